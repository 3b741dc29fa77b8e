/*
 * Adapts a list of Investigation objects for a RecyclerView, one row per list element. Rows are
 * inflated from the item_complaint layout, and the holder looks up its tv_trans_no text view.
 * Binding fetches the item at the position inside a try block that prints any exception.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Investigation;
import ae.branevia.taxidriverapp.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterInvestigation extends RecyclerView.Adapter<AdapterInvestigation.ViewHolder> {
	private Context mContext;
	/**
	 * The caller's list is kept as given, so getItemCount reflects the list's current size.
	 */
	private ArrayList<Investigation> investigationList;

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvTransNo;
		private ViewHolder(View itemView) {
			super(itemView);
			tvTransNo = itemView.findViewById(R.id.tv_trans_no);
		}
	}

	public AdapterInvestigation(Context context, ArrayList<Investigation> investigationList) {
		this.mContext = context;
		this.investigationList = investigationList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		try {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint, parent, false);
			return new ViewHolder(view);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Returned only after inflation or holder creation threw.
		return null;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		try {
			Investigation investigation = investigationList.get(position);
			investigation.getSTATUS();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	@Override
	public int getItemCount() {
		return investigationList.size();
	}
}
