/*
 * Lists Level entries with their English description and questionnaire id, each with a select
 * button. A single optional Listener, set through setOnClickListener, receives the id and name of
 * the row whose button is tapped. The listener is read at click time, so it may be set before or
 * after rows are bound.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Level;
import ae.branevia.taxidriverapp.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterLevels extends RecyclerView.Adapter<AdapterLevels.ViewHolder> {

    private Context mContext;
    private ArrayList<Level> levels;
    /**
     * Null until setOnClickListener is called, and while it is null, taps on select do nothing.
     */
    private Listener listener;

    public AdapterLevels(Context context, ArrayList<Level> levels) {
        this.mContext = context;
        this.levels = levels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_levels, parent, false);
            return new ViewHolder(inflatedView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final Level level = levels.get(position);
            final String name = level.getLEVEL_DESCRION_EN();
            final int id = level.getQUESTIONAIRE_ID();
            holder.tvName.setText(name);
            holder.tvId.setText(String.valueOf(id));

            // The id and name are final locals, so each click reports the row the holder was bound
            // for at that time, even after it is rebound elsewhere.
            holder.bSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.OnClicked(id, name);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvId;
        Button bSelect;

        private ViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvId = (TextView) view.findViewById(R.id.tv_date);
            bSelect = (Button) view.findViewById(R.id.b_select);
        }
    }

    public void setOnClickListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the select button, given the row's questionnaire id and English description.
     */
    public interface Listener {
        void OnClicked(int id, String name);
    }
}
