/*
 * Shows Certificate records in item_certificates rows with chapter code and name, course name, and
 * the VALIDITY timestamp split into a formatted date and a time. The language in SessionUser picks
 * English or Arabic names at bind time, so a row keeps its old text after a language change until
 * it is bound again. ViewHolder looks up the four TextViews once per inflated row.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Certificate;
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

public class AdapterCertificates extends
		RecyclerView.Adapter<AdapterCertificates.ViewHolder> {

	private Context mContext;
	private ArrayList<Certificate> certificates;

	public AdapterCertificates(Context mContext, ArrayList<Certificate> certificates)
	{
		this.mContext = mContext;
		this.certificates = certificates;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		try {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_certificates, parent, false);
			ViewHolder vh = new ViewHolder(view);
			return vh;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		try {
			Certificate certificate = certificates.get(position);

			String chapterName, courseName;
			int courseId, chapterCode;
			String validity, time;

			// Language code "0" selects the _EN names; any other code uses the _AR names.
			if(SessionUser.getLanguage().equalsIgnoreCase("0")){
				chapterName = certificate.getCHAPTER_NAME_EN();
				courseName = certificate.getCOURSE_NAME_EN();
			}else {
				chapterName = certificate.getCHAPTER_NAME_AR();
				courseName = certificate.getCOURSE_NAME_AR();
			}
			courseId = certificate.getCHAPTER_ID();
			chapterCode = certificate.getCHAPTER_CODE();

			// VALIDITY is read as a "YYYY-MM-DDThh:mm:ss" style string: characters 0 to 9 give the
			// date and 11 to 18 the time, skipping the separator at index 10. A value shorter than
			// 19 characters throws here, and the catch below prints the error while the row's
			// views keep their earlier text.
			validity = certificate.getVALIDITY().substring(0,10);
			time = certificate.getVALIDITY().substring(11,19);


			// A chapter code of 12 named "Safety" is shown as "12 - Safety".
			holder.tvChapterName.setText(chapterCode + " - " + chapterName);
			holder.tvCourseName.setText(courseName);
			holder.tvValidity.setText(Utils.getFormattedDate(validity));
			holder.tvTime.setText(time);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return certificates.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvCourseName, tvChapterName, tvValidity, tvTime;

		private ViewHolder(View view) {
			super(view);

			tvCourseName = (TextView) view.findViewById(R.id.tv_course_name);
			tvChapterName = (TextView) view.findViewById(R.id.tv_chapter_name);
			tvValidity = (TextView) view.findViewById(R.id.tv_validity);
			tvTime = (TextView) view.findViewById(R.id.tv_time);
		}
	}
}
