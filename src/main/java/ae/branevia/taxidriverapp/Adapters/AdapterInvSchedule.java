/*
 * Shows a list of InvestSchedule records in a RecyclerView. Each row gives the transaction type,
 * transaction id, investigation time, centre and status name. The values are copied from each
 * record to its TextViews; only the id is converted, the time string is shown as received, and any
 * failure during binding is printed.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.InvestSchedule;
import ae.branevia.taxidriverapp.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterInvSchedule extends RecyclerView.Adapter<AdapterInvSchedule.ViewHolder> {
	private Context mContext;
	private ArrayList<InvestSchedule> investSchedules;

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvType;
		TextView tvId;
		TextView tvTime;
		TextView tvLocation;
		TextView tvStatus;
		private ViewHolder(View itemView) {
			super(itemView);
			tvType = itemView.findViewById(R.id.tv_type);
			tvId = itemView.findViewById(R.id.tv_id);
			tvTime = itemView.findViewById(R.id.tv_time);
			// The field named tvLocation is bound to the tv_centre view, which shows the
			// investigation centre.
			tvLocation = itemView.findViewById(R.id.tv_centre);
			tvStatus = itemView.findViewById(R.id.tv_status);
		}
	}

	public AdapterInvSchedule(Context context, ArrayList<InvestSchedule> investSchedules) {
		this.mContext = context;
		this.investSchedules = investSchedules;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		try {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inv_schedule, parent, false);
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
			InvestSchedule schedule = investSchedules.get(position);
			final String type = schedule.getTRANS_TYPE();
			final int id = schedule.getTRANS_ID();
			final String location = schedule.getINVESTIGATION_CENTRE();
			final String time = schedule.getINVESTIGATION_TIME();
			final String status = schedule.getSTATUS_NAME();

			holder.tvType.setText(type);
			// The id is converted to text, because setText(int) would look the number up as a
			// string resource id.
			holder.tvId.setText(String.valueOf(id));
			holder.tvTime.setText(time);
			holder.tvLocation.setText(location);
			holder.tvStatus.setText(status);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	@Override
	public int getItemCount() {
		return investSchedules.size();
	}
}
