/*
 * Shows Notifications as list rows with their type, message and creation time on alternating
 * backgrounds. Tapping a row opens a screen chosen by its source type, asks the server through
 * ApiService to mark it read, and removes it from the list at once. The service, user id and
 * profile id are fetched in onCreateViewHolder and shared by every holder. Clicks therefore depend
 * on a holder having been created first, which any visible row already guarantees.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.APITask.ApiClient;
import ae.branevia.taxidriverapp.APITask.ApiService;
import ae.branevia.taxidriverapp.Activities.ActivityComplaints;
import ae.branevia.taxidriverapp.Activities.ActivityExamResults;
import ae.branevia.taxidriverapp.Activities.ActivityFine;
import ae.branevia.taxidriverapp.Activities.ActivityGrievance;
import ae.branevia.taxidriverapp.Activities.ActivityInspection;
import ae.branevia.taxidriverapp.Activities.ActivityInvestigation;
import ae.branevia.taxidriverapp.Activities.ActivityPermits;
import ae.branevia.taxidriverapp.Activities.ActivityTraining;
import ae.branevia.taxidriverapp.Model.Notifications;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterNotifications extends RecyclerView.Adapter<AdapterNotifications.ViewHolder> {

    private Context mContext;
    private ArrayList<Notifications> notificationsArrayList;
    /**
     * Set in onCreateViewHolder from ApiClient and reused by every row's click handler.
     */
    ApiService apiService;
    /**
     * Read from SessionUser each time a holder is created, so they follow whichever session user
     * is current at that moment.
     */
    String aguid, profileId;

    public AdapterNotifications(Context context, ArrayList<Notifications> notifications) {
        this.mContext = context;
        this.notificationsArrayList = notifications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notifications, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflatedView);
            apiService = ApiClient.createService(ApiService.class);
            aguid = SessionUser.getUserId();
            profileId = SessionUser.getProfileId();
            return viewHolder;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final Notifications notifications = notificationsArrayList.get(position);

            // Even positions (0, 2, 4) get the first color and odd ones the second. After a
            // removal, notifyDataSetChanged rebinds the shifted rows so the stripes keep
            // alternating.
            if(position % 2 == 0){
                holder.itemView.setBackgroundColor(Color.parseColor("#e1e1e1"));

            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#87ceeb"));
            }
            holder.tv_notifications_header.setText(notifications.getMESSAGETYPE());

            holder.tv_notifications.setText(notifications.getMESSAGE());

            // The server timestamp must match yyyy-MM-dd'T'HH:mm:ss.SSS exactly, milliseconds
            // included. Otherwise parse throws, the catch reports it, and the date view is not set
            // on this bind.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).parse(notifications.getCREATEDDATE());
            // No locale is given, so the AM/PM marker follows the device's default locale.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy h:mm a");
            holder.tv_notificationsDate.setText(outputFormat.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return notificationsArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_notifications_header, tv_notifications, tv_notificationsDate;

        private ViewHolder(View view) {
            super(view);

            tv_notifications_header = (TextView) view.findViewById(R.id.tv_notifications_header);
            tv_notifications =  (TextView) view.findViewById(R.id.tv_notifications);
            tv_notificationsDate = (TextView) view.findViewById(R.id.tv_notificationsDate);


            // One listener is attached per holder at creation, and it finds its current row
            // through getAdapterPosition rather than a value captured at bind time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the row is being removed or is not yet laid
                    // out, and taps in that state are ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final Notifications notifications = notificationsArrayList.get(position);
                    Log.d("idof", String.valueOf(notifications.getID()));
                    Log.d("sType", String.valueOf(notifications.getSOURCE_TYPE()));

                    // Each listed source type code opens one screen. Any other code opens nothing,
                    // but the notification is still marked read and removed.
                    switch (notifications.getSOURCE_TYPE()) {
                        case 57108:
                            mContext.startActivity(new Intent(mContext, ActivityInvestigation.class));
                            break;

                        case 57107:
                            mContext.startActivity(new Intent(mContext, ActivityTraining.class));
                            break;

                        case 57106:
                            mContext.startActivity(new Intent(mContext, ActivityComplaints.class));
                            break;

                        case 57105:
                            mContext.startActivity(new Intent(mContext, ActivityGrievance.class));
                            break;

                        case 57104:
                            mContext.startActivity(new Intent(mContext, ActivityInspection.class));
                            break;

                        case 57103:
                            mContext.startActivity(new Intent(mContext, ActivityPermits.class));
                            break;

                        case 57102:
                            mContext.startActivity(new Intent(mContext, ActivityExamResults.class));
                            break;

                        case 57101:
                            mContext.startActivity(new Intent(mContext, ActivityFine.class));
                            break;

                        default:
                            break;
                    }

                    // The call runs asynchronously with the session user id and the notification
                    // id. The row is removed below before the server answers, so a failure is only
                    // logged and the row does not come back.
                    Call<String> notRead = apiService.updateNotificationReadStatus(aguid, notifications.getID());
                    notRead.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            Log.d("AdapterNotifications","onResponse: "+response.code());
                            Log.d("AdapterNotifications","rawResponse: "+response.raw().toString());
                            // A non-null reply body is shown to the user as a long toast.
                            if(response.body() != null){
                                Toast.makeText(mContext,response.body(),Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            Log.d("AdapterNotifications","onFailure: "+t.getMessage());
                        }
                    });

                    // Removing by position shifts later items down by one, and
                    // notifyDataSetChanged then rebinds the whole list to match.
                    notificationsArrayList.remove(position);
                    notifyDataSetChanged();

                }
            });
        }
    }
}
