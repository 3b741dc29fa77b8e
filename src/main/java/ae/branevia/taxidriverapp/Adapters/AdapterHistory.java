/*
 * Shows a list of History records in a RecyclerView. Each row gives the taxi number, sticker
 * number, renewal date and expiry date. Each date string is cut to its first ten characters and
 * passed to Utils.getFormattedDate for display.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.History;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterHistory extends RecyclerView.Adapter<AdapterHistory.ViewHolder> {
	private Context mContext;
	private ArrayList<History> historyList;

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvTaxiNo;
		TextView tvSticker;
		TextView tvRenew;
		TextView tvExpiry;

		private ViewHolder(View itemView) {
			super(itemView);
			tvTaxiNo = itemView.findViewById(R.id.tv_taxi_no);
			tvSticker = itemView.findViewById(R.id.tv_sticker);
			tvRenew = itemView.findViewById(R.id.tv_renew);
			tvExpiry = itemView.findViewById(R.id.tv_expiry);
		}
	}
	public AdapterHistory(Context context, ArrayList<History> historyList) {
		this.mContext = context;
		this.historyList = historyList;
	}

	@Override
	public AdapterHistory.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		try {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
			return new ViewHolder(view);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		try {
			History h = historyList.get(position);
			final int taxiNo = h.getTAXI_NUMBER();
			final String sticker = h.getSTICKER_NO();

			// A null date is replaced by an empty string before formatting.
			String formattedRenewDate = "";

			if(h.getRENEW_DATE() != null) {
				String renewDate = h.getRENEW_DATE();
				// A value shorter than ten characters throws here. The catch below prints it, and
				// the row's texts stay unset.
				formattedRenewDate = renewDate.substring(0, 10);
			}

			String formattedExpiryDate = "";
			if(h.getEXIPRY_DATE() != null) {
				String expiryDate = h.getEXIPRY_DATE();
				formattedExpiryDate = expiryDate.substring(0, 10);
			}

			// The int is converted to text, because setText(int) would treat the number as a
			// string resource id.
			holder.tvTaxiNo.setText(String.valueOf(taxiNo));
			holder.tvSticker.setText(sticker);
			holder.tvRenew.setText(Utils.getFormattedDate(formattedRenewDate));
			holder.tvExpiry.setText(Utils.getFormattedDate(formattedExpiryDate));

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	@Override
	public int getItemCount() {
		return historyList.size();
	}
}
