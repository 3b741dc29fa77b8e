/*
 * Fills item_complaint rows from a list of Complaint records, one row per position. Each row shows
 * the transaction number, area, vehicle number, complainer, details, status, complaint type and a
 * localized date and time. onCreateViewHolder inflates a row and ViewHolder caches its eight
 * TextViews, and onBindViewHolder copies the fields of the record at that position into them.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Complaint;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterComplaints extends
		RecyclerView.Adapter<AdapterComplaints.ViewHolder> {


	private Context mContext;
	private ArrayList<Complaint> complaintsList;


	public AdapterComplaints(Context mContext, ArrayList<Complaint> complaintsList) {
		this.mContext = mContext;
		this.complaintsList = complaintsList;



	}

	/**
	 * Any failure while inflating is printed, and RecyclerView gets null in place of a holder.
	 */
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		try {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_complaint, parent, false);
			ViewHolder vh = new ViewHolder(view);
			return vh;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// All lookups and setText calls share one try, so an exception stops binding partway
		// through. The views not yet set keep the text of whatever item the recycled holder showed
		// last.
		try {
			Complaint complaint = complaintsList.get(position);

			String transno = complaint.getTRANS_NO();
			String area = complaint.getAREA();
			String vehicleno = complaint.getVEHICLE_NO();
			String name = complaint.getCOMPLAINER();
			String complaintdet = complaint.getCOMPLAINT_DET();
			String status = complaint.getSTATUS_NAME();
			// The type is always taken from the Arabic field, whatever the session language; no
			// English variant is read here.
			String complainttype = complaint.getCOMPLAINT_TYPE_AR();
			String time = complaint.getCOMPLAINT_TIME();

			holder.tvTransNo.setText(transno);
			holder.tvArea.setText(area);
			holder.tvVehicleNo.setText(vehicleno);
			holder.tvName.setText(name);
			holder.tvComplaintdet.setText(complaintdet);
			holder.tvStatus.setText(status);
			holder.tvComplainttype.setText(complainttype);
			// COMPLAINT_TIME is passed unchanged to Utils.getLocalDateTime, which produces the
			// displayed date and time.
			holder.dateTimeText.setText(Utils.getLocalDateTime(time));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return complaintsList.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder  {
		TextView tvTransNo;
		TextView tvArea;
		TextView tvVehicleNo;
		TextView tvName;
		TextView tvStatus;
		TextView tvComplaintdet;
		TextView tvComplainttype;
		TextView dateTimeText;

		private ViewHolder(View view) {
			super(view);

			tvTransNo = (TextView) view.findViewById(R.id.tv_trans_no);
			tvArea = (TextView) view.findViewById(R.id.tv_area);
			tvVehicleNo = (TextView) view.findViewById(R.id.tv_vehicle_no);
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tvStatus = (TextView) view.findViewById(R.id.tv_status);
			tvComplaintdet = (TextView) view.findViewById(R.id.tv_complaint_det);
			tvComplainttype = (TextView) view.findViewById(R.id.tv_complaint_type);
			dateTimeText = (TextView) view.findViewById(R.id.tv_dateTime);
		}
	}
}
