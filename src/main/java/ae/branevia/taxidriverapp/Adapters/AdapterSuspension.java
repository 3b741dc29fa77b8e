/*
 * Lists Suspension records with type, start and end dates, completion status and reason.
 * onBindViewHolder cuts each timestamp to its yyyy-MM-dd part and formats it through
 * Utils.getFormattedDate. It then turns the completed flag into one of two status labels.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Suspension;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterSuspension extends RecyclerView.Adapter<AdapterSuspension.ViewHolder> {

    private Context mContext;
    private ArrayList<Suspension> suspensionArrayList;

    public AdapterSuspension(Context context, ArrayList<Suspension> suspensionArrayList) {
        this.mContext = context;
        this.suspensionArrayList = suspensionArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_suspension, parent, false);

            return new ViewHolder(inflatedView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final Suspension suspension = suspensionArrayList.get(position);

            String type = suspension.getSUSPENSION_TYPE();
            // Replacing T with a space leaves the first ten characters of a yyyy-MM-ddTHH:mm:ss
            // value unchanged, so the from and until dates end up cut the same way.
            String fromDateTime = suspension.getSUSPENSION_FROM().replace("T"," ");
            String fromDate = fromDateTime.substring(0, 10);
            // A null or short from or until value throws here before any view is set, and the
            // catch reports it, so the row stays unfilled for this bind.
            String untilDate = suspension.getSUSPENSION_UNTIL().substring(0, 10);

            String completed = suspension.getCOMPLETED();
            String reason = suspension.getSUSPENSION_REASON();

            holder.tv_type.setText(type);
            holder.tv_date1.setText(Utils.getFormattedDate(fromDate));
            holder.tv_date2.setText(Utils.getFormattedDate(untilDate));

            // Only "Yes", in any letter case, counts as completed. "no", an empty string or any
            // other text shows Not Completed. A null flag throws, leaving the status and reason
            // unset.
            if(completed.equalsIgnoreCase("Yes")){
                holder.tv_status.setText("Completed");
            }else {
                holder.tv_status.setText("Not Completed");
            }
            holder.tv_reasons.setText(reason);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return suspensionArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each field maps to the view with the matching id in list_item_suspension.
         */
        TextView tv_type, tv_date1, tv_date2,tv_reasons, tv_status;

        private ViewHolder(View view) {
            super(view);
            tv_reasons = (TextView) view.findViewById(R.id.tv_reasons);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_date1 = (TextView) view.findViewById(R.id.tv_date1);
            tv_date2 = (TextView) view.findViewById(R.id.tv_date2);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
        }
    }
}
