/*
 * Lists Service entries by name, with each row carrying a select image. Names are in English when
 * the session language is "0" and in Arabic otherwise. Taps go to one optional Listener, set
 * through setOnClickListener, which gets the service id and the name shown in that row. The shared
 * name field only keeps the latest bind's value, so each click handler uses its own captured copy.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Service;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterServices extends RecyclerView.Adapter<AdapterServices.ViewHolder> {

    private Context mContext;
    private ArrayList<Service> services;
    private Listener listener;
    /**
     * Written by every bind, so it holds the name of whichever row was bound last rather than that
     * of any particular row.
     */
    private String name = "";

    public AdapterServices(Context context, ArrayList<Service> serviceList) {
        this.mContext = context;
        this.services = serviceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
            return new ViewHolder(inflatedView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final Service service = services.get(position);
            String lang = SessionUser.getLanguage();
            if (lang.equalsIgnoreCase("0")) {
                name = service.getNAME_EN();
            } else {
                name = service.getNAME_AR();
            }
            final int id = service.getID();
            // Keep this row's name; the field is overwritten by later binds
            final String itemName = name;
            holder.tvName.setText(name);

            // Set again on every bind so a recycled holder reports its new service. A null
            // listener makes taps do nothing.
            holder.bSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.OnClicked(id, itemName);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvId;
        /**
         * Cast to ImageView, so the b_select view in item_service must be an ImageView or the cast
         * throws inside onCreateViewHolder's try.
         */
        ImageView bSelect;

        private ViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tv_name);
            bSelect = (ImageView) view.findViewById(R.id.b_select);
        }
    }

    public void setOnClickListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the select image, given the service id and its name in the current language.
     */
    public interface Listener {
        public void OnClicked(int id, String name);
    }
}
