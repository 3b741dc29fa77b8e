/*
 * Lists Permit records, showing the issue, renew and expiry dates in each row. onBindViewHolder
 * cuts each timestamp to its yyyy-MM-dd part and hands it to Utils.getFormattedDate for display. A
 * missing date is passed on as an empty string.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Permit;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterRenewalHistory extends RecyclerView.Adapter<AdapterRenewalHistory.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, and its size and items are read from it on every bind.
     */
    ArrayList<Permit> permitList;

    public AdapterRenewalHistory(Context context, ArrayList<Permit> permitList) {
        this.mContext = context;
        this.permitList = permitList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renewal_history, parent, false);
            return new ViewHolder(inflatedView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final Permit permit = permitList.get(position);

            // A null value becomes "" before the cut, so substring is never called on null. A
            // non-null value shorter than ten characters still throws, and the catch reports it,
            // leaving the remaining fields of this row unset.
            String issueDate = (null == permit.getPERMIT_ISSUE_DATE()) ? "" : permit.getPERMIT_ISSUE_DATE().substring(0, 10);
            String renewDate = (null == permit.getPERMIT_RENEW_DATE()) ? "" : permit.getPERMIT_RENEW_DATE().substring(0, 10);
            String expiryDate = (null == permit.getPERMIT_EXPIRY_DATE()) ? "" : permit.getPERMIT_EXPIRY_DATE().substring(0, 10);

            // All three dates go through the same formatter, so a change to its pattern changes
            // every column alike.
            holder.tvPermitIssueDate.setText(Utils.getFormattedDate(issueDate));
            holder.tvPermitRenewDate.setText(Utils.getFormattedDate(renewDate));
            holder.tvPermitExpiryDate.setText(Utils.getFormattedDate(expiryDate));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return permitList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPermitIssueDate, tvPermitRenewDate, tvPermitExpiryDate;

        private ViewHolder(View view) {
            super(view);

            tvPermitIssueDate = (TextView) view.findViewById(R.id.tv_permit_issue_date);
            tvPermitRenewDate = (TextView) view.findViewById(R.id.tv_permit_renew_date);
            tvPermitExpiryDate = (TextView) view.findViewById(R.id.tv_permit_expiry_date);
        }
    }
}
