/*
 * Shows each InvestSchedule as a list row with its type, id, status, number and date, and gives
 * every row a booking link. onCreateViewHolder inflates the row, and ViewHolder looks up its text
 * views once. onBindViewHolder then fills those views from the schedule at the given position.
 * Tapping the link starts ActivityInvesticationBooking with that row's schedule passed as the
 * "investSchedule" extra.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Activities.ActivityInvesticationBooking;
import ae.branevia.taxidriverapp.Model.InvestSchedule;
import ae.branevia.taxidriverapp.R;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterInvestigations extends RecyclerView.Adapter<AdapterInvestigations.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference and read by position on every bind, and getItemCount reports
     * its size, so the caller must notify the adapter after changing it.
     */
    private ArrayList<InvestSchedule> investSchedules;

    public AdapterInvestigations(Context context, ArrayList<InvestSchedule> schedules) {
        this.mContext = context;
        this.investSchedules = schedules;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_investigations, parent, false);
            return new ViewHolder(inflatedView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final InvestSchedule investSchedule = investSchedules.get(position);

            String type = investSchedule.getTRANS_TYPE();
            int id = investSchedule.getTRANS_ID();
            String statusName = investSchedule.getSTATUS_NAME();
            String startDate = investSchedule.getTRANS_DATE();
            String number = investSchedule.getTRANS_NO();
            // Keeps only the first ten characters, the yyyy-MM-dd part of a yyyy-MM-ddTHH:mm:ss
            // value. A null date stays null. A non-null string shorter than ten characters throws,
            // and the catch below reports it.
            final String fineDate = (null == startDate) ? startDate : startDate.substring(0, 10);

            holder.tvType.setText(type);
            holder.tvId.setText(String.valueOf(id));
            holder.tvStatus.setText(statusName);
            holder.tvNumber.setText(number);
            holder.tvFineDate.setText(fineDate);

            // The listener is set again on every bind, so a recycled row books the schedule it now
            // shows, which is captured through the final local.
            holder.booking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ActivityInvesticationBooking.class);
                    // This putExtra overload needs InvestSchedule to be Serializable or Parcelable
                    // for the call to compile.
                    intent.putExtra("investSchedule",investSchedule);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return investSchedules.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvType,tvId,tvStatus,tvNumber,tvFineDate,booking;

        private ViewHolder(View view) {
            super(view);

            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvId = (TextView) view.findViewById(R.id.tv_id);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvFineDate = (TextView) view.findViewById(R.id.tv_fine_date);
            booking = (TextView) view.findViewById(R.id.tv_boook);
        }
    }
}
