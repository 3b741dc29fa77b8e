/*
 * Lists Schedule entries with chapter id, course name, chapter code, chapter name and date. Course
 * and chapter names are in English when the session language is "0" and in Arabic for any other
 * value. The language is checked afresh on every bind, so a language change shows once the list is
 * rebound. The date is cut to its yyyy-MM-dd part and passed through Utils.getFormattedDate.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Schedule;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterSchedule extends RecyclerView.Adapter<AdapterSchedule.ViewHolder> {

    private Context mContext;
    private ArrayList<Schedule> schedules;

    public AdapterSchedule(Context context, ArrayList<Schedule> schedules) {
        this.mContext = context;
        this.schedules = schedules;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
            return new ViewHolder(inflatedView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final Schedule schedule = schedules.get(position);

            int chapterId = schedule.getCHAPTER_ID();
            String chapterCode = schedule.getCHAPTER_CODE();
            String courseName;
            String chapterName;

            // Read from SessionUser for each row. A null language would throw on equalsIgnoreCase,
            // the catch below would report it, and the row would stay unbound.
            String lang = SessionUser.getLanguage();

            if (lang.equalsIgnoreCase("0")) {
                courseName = schedule.getCOURSE_NAME_EN();
                chapterName = schedule.getCHAPTER_NAME_EN();
            } else {
                courseName = schedule.getCOURSE_NAME_AR();
                chapterName = schedule.getCHAPTER_NAME_AR();
            }

            // A null schedule date, or one shorter than ten characters, throws here before any
            // view is set, so the catch leaves this row's views unfilled.
            String scheduleDate = schedule.getSCHEDULE_DATE().substring(0, 10);

            // An int passed to setText would be taken as a string resource id, so the id is
            // converted to a String first.
            holder.tvChapterId.setText(String.valueOf(chapterId));
            holder.tvCourseName.setText(courseName);
            holder.tvChapterCode.setText(chapterCode);
            holder.tvChapterName.setText(chapterName);
            holder.tvDate.setText(Utils.getFormattedDate(scheduleDate));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvChapterId, tvCourseName, tvChapterCode, tvChapterName, tvDate;

        private ViewHolder(View view) {
            super(view);

            tvChapterId = (TextView) view.findViewById(R.id.tv_chapter_id);
            tvCourseName = (TextView) view.findViewById(R.id.tv_course_name);
            tvChapterCode = (TextView) view.findViewById(R.id.tv_chapter_code);
            tvChapterName = (TextView) view.findViewById(R.id.tv_chapter_name);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
