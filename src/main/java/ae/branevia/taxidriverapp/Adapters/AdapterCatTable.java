/*
 * Binds a list of ExamCatDetails to item_exam_cat_detail rows, one row per category, showing its
 * name, its mark and a pass or fail label. RecyclerView calls onCreateViewHolder to inflate a row
 * and cache its three TextViews in ViewHolder, then onBindViewHolder to fill them from the list
 * entry at the row's position. getItemCount returns the list size, so the list must not be null.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.ExamCatDetails;
import ae.branevia.taxidriverapp.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterCatTable extends RecyclerView.Adapter<AdapterCatTable.ViewHolder> {

	private Context mContext;
	private ArrayList<ExamCatDetails> examCatDetailsArrayList;

	public AdapterCatTable(Context mContext, ArrayList<ExamCatDetails> examCatDetailsArrayList) {
		this.mContext = mContext;
		this.examCatDetailsArrayList = examCatDetailsArrayList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		try {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_exam_cat_detail, parent, false);
			ViewHolder vh = new ViewHolder(view);
			return vh;
		} catch (Exception e) {
			e.printStackTrace();
			// If inflation throws, the stack trace is printed and RecyclerView gets null instead
			// of a holder.
			return null;
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		ExamCatDetails examCatDetails = examCatDetailsArrayList.get(position);

		String catName = examCatDetails.getCATEGORY_NAME();
		int marks = examCatDetails.getMARK();
		int result = examCatDetails.getIS_PASS();


		holder.tv_catName.setText(catName);
		holder.tv_Marks.setText(String.valueOf(marks));
		// Only an IS_PASS value of exactly 1 reads "Pass"; 0 or any other number shows "Fail".
		// Unlike the other lists, these labels are fixed English text rather than string
		// resources.
		if (result == 1) {
			holder.tv_Result.setText("Pass");
		} else {
			holder.tv_Result.setText("Fail");
		}
	}

	@Override
	public int getItemCount() {
		return examCatDetailsArrayList.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tv_catName, tv_Marks, tv_Result;

		private ViewHolder(View view) {
			super(view);

			tv_catName = (TextView) view.findViewById(R.id.tv_catName);
			tv_Marks = (TextView) view.findViewById(R.id.tv_Marks);
			tv_Result = (TextView) view.findViewById(R.id.tv_Result);

		}
	}
}
