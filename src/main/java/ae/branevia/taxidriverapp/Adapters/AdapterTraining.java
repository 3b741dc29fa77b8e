/*
 * Lists the driver's trainings in a RecyclerView, one item_training row each. Each row shows the
 * course name above the chapter code and name, in English or Arabic by the language saved in
 * SessionUser.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Training;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The trainings the driver still needs: course name and "chapter code - chapter name", in the
 * chosen language.
 */
public class AdapterTraining extends RecyclerView.Adapter<AdapterTraining.ViewHolder> {

	private Context mContext;
	private ArrayList<Training> trainings;

	public AdapterTraining(Context mContext, ArrayList<Training> trainings) {
		this.mContext = mContext;
		this.trainings = trainings;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_training, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		Training training = trainings.get(position);

		String courseName, chapterName;
		// Only "0" picks English. "1", or the empty string SessionUser returns when no language
		// was saved, picks the Arabic names.
		if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
			courseName = training.getCOURSE_NAME_EN();
			chapterName = training.getCHAPTER_NAME_EN();
		} else {
			courseName = training.getCOURSE_NAME_AR();
			chapterName = training.getCHAPTER_NAME_AR();
		}

		holder.tvCourseName.setText(courseName);
		// The code comes first, joined by " - ": code "C1" and name "Basics" show as "C1 -
		// Basics".
		holder.tvChapterName.setText(training.getCHAPTER_CODE() + " - " + chapterName);
	}

	@Override
	public int getItemCount() {
		// The list is read as it stands, so it must not be null.
		return trainings.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvCourseName, tvChapterName;

		private ViewHolder(View view) {
			super(view);

			// The views are looked up once per row here, not on each bind.
			tvCourseName = (TextView) view.findViewById(R.id.tv_course_name);
			tvChapterName = (TextView) view.findViewById(R.id.tv_chapter_name);
		}
	}
}
