/*
 * Shows a list of grievance status records in a RecyclerView. Each row gives the grievance type
 * and name, transaction number, status name and remarks. Two timestamps are split into date and
 * time fields. Both timestamp strings are parsed first, and the row's texts are set only after
 * both parses succeed.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.GrievanceStatus;
import ae.branevia.taxidriverapp.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterGrievanceStatus extends RecyclerView.Adapter<AdapterGrievanceStatus.ViewHolder> {
	private Context mContext;
	/**
	 * The caller's list is kept as given, and getItemCount reads its size on each call.
	 */
	private ArrayList<GrievanceStatus> grievanceStatuses;

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tv_GrievanceType;
		TextView tv_GrievanceName;
		TextView tv_trans_no;
		TextView tv_transTime;
		TextView tv_transDate;
		TextView tvStatus;
		TextView tv_statusDate;
		TextView tv_statusTime;
		TextView tv_remarks;

		private ViewHolder(View itemView) {
			super(itemView);
			tv_GrievanceType = itemView.findViewById(R.id.tv_GrievanceType);
			tv_GrievanceName = itemView.findViewById(R.id.tv_GrievanceName);
			tv_trans_no = itemView.findViewById(R.id.tv_trans_no);
			tv_transTime = itemView.findViewById(R.id.tv_transTime);
			tv_transDate = itemView.findViewById(R.id.tv_transDate);
			tvStatus = itemView.findViewById(R.id.tv_status);
			tv_statusDate = itemView.findViewById(R.id.tv_statusDate);
			tv_statusTime = itemView.findViewById(R.id.tv_statusTime);
			tv_remarks = itemView.findViewById(R.id.tv_remarks);
		}
	}

	public AdapterGrievanceStatus(Context context, ArrayList<GrievanceStatus> grievanceStatuses) {
		this.mContext = context;
		this.grievanceStatuses = grievanceStatuses;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		try {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grievance_status_item, parent, false);
			return new ViewHolder(view);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Returned only after inflation or holder creation threw.
		return null;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		GrievanceStatus grievanceStatus = grievanceStatuses.get(position);
		// Expects the form yyyy-MM-dd'T'HH:mm:ss. SimpleDateFormat.parse reads from the start of
		// the string and ignores any trailing text, so fractional seconds or a zone suffix don't
		// cause a failure but are not applied.
		SimpleDateFormat sourcePattern = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
		try {
			Date transDate = sourcePattern.parse(grievanceStatus.getTRANS_DATE());
			// If either timestamp fails to parse, none of the row's nine texts are set. A recycled
			// holder then still shows the previous record.
			Date statusDate = sourcePattern.parse(grievanceStatus.getSTATUS_TIME());
			// These two formats use the device's default locale. "h:mm a" gives 12-hour time, so
			// 14:05 is shown as 2:05 with the locale's PM marker.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
			SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");

			holder.tv_GrievanceType.setText(grievanceStatus.getGRIEVANCE_TYPE_NAME());
			holder.tv_GrievanceName.setText(grievanceStatus.getGRIEVANCE_NAME());
			holder.tv_trans_no.setText(grievanceStatus.getTRANS_NO());
			holder.tv_transDate.setText(dateFormat.format(transDate));
			holder.tv_transTime.setText(timeFormat.format(transDate));
			// Status name and remarks are shown as received, without formatting.
			holder.tvStatus.setText(grievanceStatus.getSTATUS_NAME());
			holder.tv_statusDate.setText(dateFormat.format(statusDate));
			holder.tv_statusTime.setText(timeFormat.format(statusDate));
			holder.tv_remarks.setText(grievanceStatus.getSTATUS_REMARKS());
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return grievanceStatuses.size();
	}
}
