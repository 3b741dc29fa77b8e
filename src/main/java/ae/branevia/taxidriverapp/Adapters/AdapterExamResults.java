/*
 * Lists exam results in item_exam_result rows with centre, service type, assessment date and time,
 * mark, a coloured pass or fail label, an optional level description and a category button.
 * Binding reads the ExamResult at the row's position. Pressing the button looks up the result
 * again by the holder's current adapter position and opens ExamCatDialogFragment for that result's
 * LINE_ID. The click handler casts mContext to AppCompatActivity to reach its fragment manager, so
 * the adapter must be built with such an activity.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Fragment.ExamCatDialogFragment;
import ae.branevia.taxidriverapp.Model.ExamResult;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterExamResults extends RecyclerView.Adapter<AdapterExamResults.ViewHolder> {

	private Context mContext;
	private ArrayList<ExamResult> examResults;

	public AdapterExamResults(Context mContext, ArrayList<ExamResult> examResults) {
		this.mContext = mContext;
		this.examResults = examResults;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		try {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_exam_result, parent, false);
			ViewHolder vh = new ViewHolder(view);
			return vh;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		try {
			ExamResult examResult = examResults.get(position);

			String centre, type;
			String date, time, dateTime;

			String marks;
			String description;
			int status;

			centre = examResult.getASSESSMENT_CENTER();
			Log.d("LineId","This is lineId " + examResult.getLINE_ID());
			type = examResult.getSERVICE_TYPE_NAME();
			// Every "T" in ASSESSMENT_DATE becomes a space, so a "YYYY-MM-DDThh:mm:ss" value
			// splits into a date at characters 0 to 9 and a time at 11 to 18. A shorter string
			// throws, and the catch below handles it.
			dateTime = (examResult.getASSESSMENT_DATE()).replace("T"," ");
			date = dateTime.substring(0, 10);
			time = dateTime.substring(11, 19);

			// The mark is a double, so a mark of 80 is shown as "80.0".
			marks = Double.toString(examResult.getASSESSMENT_MARK());
			status = examResult.getIS_PASSED();
			// Only 1 counts as passed and shows the pass string in green; every other value shows
			// the fail string in red.
			if (status == 1) {
				holder.tv_status_exam.setText(R.string.pass);
				holder.tv_status_exam.setTextColor(mContext.getResources().getColor(R.color.green));
			} else {
				holder.tv_status_exam.setText(R.string.fail);
				holder.tv_status_exam.setTextColor(mContext.getResources().getColor(R.color.red));
			}

			// Language "0" reads the English description and any other code the Arabic one. A null
			// description sets the view to GONE so it takes no space. VISIBLE is set again on each
			// non-null bind because a recycled holder may arrive hidden.
			if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
				if (examResult.getLEVEL_DESCRION_EN() != null) {
					description = examResult.getLEVEL_DESCRION_EN();
					holder.tvDescription.setText(description);
					holder.tvDescription.setVisibility(View.VISIBLE);
				} else {
					holder.tvDescription.setVisibility(View.GONE);
				}
			} else {
				if (examResult.getLEVEL_DESCRION_AR() != null) {
					description = examResult.getLEVEL_DESCRION_AR();
					holder.tvDescription.setText(description);
					holder.tvDescription.setVisibility(View.VISIBLE);
				} else {
					holder.tvDescription.setVisibility(View.GONE);
				}
			}

			holder.tvCentre.setText(centre);
			holder.tvType.setText(type);
			holder.tvDate.setText(Utils.getFormattedDate(date));
			holder.tvTime.setText(time);
			holder.tvMarks.setText(marks);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return examResults.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvCentre, tvType, tvDate, tvTime, tvMarks, tv_status_exam, tvDescription;
		Button tv_Category;


		private ViewHolder(View view) {
			super(view);

			tvCentre = (TextView) view.findViewById(R.id.tv_centre);
			tvType = (TextView) view.findViewById(R.id.tv_type);
			tvDate = (TextView) view.findViewById(R.id.tv_date);
			tvTime = (TextView) view.findViewById(R.id.tv_time);
			tvMarks = (TextView) view.findViewById(R.id.tv_marks);
			tv_status_exam = (TextView) view.findViewById(R.id.tv_status_exam);
			tvDescription = (TextView) view.findViewById(R.id.tv_level_description);
			tv_Category = (Button)view.findViewById(R.id.tv_category);

			// The listener is attached once per holder. getAdapterPosition is read at click time,
			// so it reflects the item bound now and not the one bound when the holder was created.
			tv_Category.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					int position  = getAdapterPosition();
					ExamResult examResult = examResults.get(position);
					FragmentManager fm = ((AppCompatActivity)mContext).getSupportFragmentManager();
					ExamCatDialogFragment.newInstance(examResult.getLINE_ID()).show(fm,"lineId");
				}
			});
		}
	}
}
