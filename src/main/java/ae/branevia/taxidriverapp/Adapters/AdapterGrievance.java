/*
 * Backs a ListView of grievance entry rows. Each row holds a category spinner, a remarks field and
 * a remove icon. The row count comes from the size field, not from either list, and addItem
 * changes it. Spinner entries come from grievanceList, in English when SessionUser's language is
 * "0" and in Arabic otherwise. A row is preselected from complaints at the same position when the
 * names match. Category changes and remark edits both reach the registered Listener through
 * OnClicked. The listener is checked each time an event fires, so it can be registered before or
 * after rows are shown.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Complaints;
import ae.branevia.taxidriverapp.Model.Grievance;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.ArrayList;

public class AdapterGrievance extends BaseAdapter {

    /**
     * Spinner entries are built in this list's order, so a spinner index is also an index into
     * this list.
     */
    private ArrayList<Grievance> grievanceList;
    /**
     * Provides the preselected category for each row by position. Its size also decides whether
     * the remove icon is shown.
     */
    private ArrayList<Complaints> complaints;

    private Context mContext;
    /**
     * The number of rows shown. It can be larger than complaints, and the extra rows get no
     * preselection.
     */
    private int size = 1;
    private Listener listener;

    public class ViewHolder {
        Spinner spCategory;
        EditText etRemarks;
        ImageView fab_remove;
        CardView cv;
        TextWatcher remarksWatcher;
    }

    public AdapterGrievance(Context context, ArrayList<Grievance> grievanceList, int size, ArrayList<Complaints> complaints) {
        this.mContext = context;
        this.grievanceList = grievanceList;
        this.complaints = complaints;
        this.size = size;
    }

    /**
     * Replaces the count rather than adding to it: with size 2, addItem(3) gives three rows. The
     * refresh then rebinds every row, and the new last row plays the slide animation.
     */
    public void addItem(final int count) {
        size = count;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, because the rows have no backing item object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled view keeps its holder in the tag, so the findViewById lookups run only for
        // newly inflated rows.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grievance, parent, false);
            holder = new ViewHolder();

            holder.spCategory = convertView.findViewById(R.id.spCategory);
            holder.etRemarks = convertView.findViewById(R.id.et_remarks);
            holder.fab_remove = convertView.findViewById(R.id.fab_remove);
            holder.cv = convertView.findViewById(R.id.cv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {

            ArrayList<String> items = new ArrayList<>();

            // The entry list is rebuilt on every bind from the current language setting, so a
            // language change shows once the rows rebind.
            for (int i = 0; i < grievanceList.size(); i++) {
                if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
                    items.add(grievanceList.get(i).getNAME_EN());
                } else {
                    items.add(grievanceList.get(i).getNAME_AR());
                }

            }

            // The remove icon appears only when more than one complaint exists. With exactly one,
            // it is hidden on every row.
            if (complaints.size() > 1) {

                holder.fab_remove.setVisibility(View.VISIBLE);
            } else {
                holder.fab_remove.setVisibility(View.GONE);
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, items);
            dataAdapter.setDropDownViewResource
                    (android.R.layout.simple_spinner_dropdown_item);

            holder.spCategory.setAdapter(dataAdapter);

            if (complaints != null && !complaints.isEmpty()) {
                if (complaints.size() > position) {
                    if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
                        String cName = complaints.get(position).getNAME_EN();
                        // Matches by display name in the current language. If no entry has that
                        // name, the spinner keeps the selection it got from the new adapter.
                        if (items.contains(cName)) {
                            int index = items.indexOf(cName);
                            holder.spCategory.setSelection(index);
                        }
                    } else {
                        String cName = complaints.get(position).getNAME_AR();
                        if (items.contains(cName)) {
                            int index = items.indexOf(cName);
                            holder.spCategory.setSelection(index);
                        }
                    }
                }
            }

            // Replaced on every bind so that it captures this bind's position. The spinner can
            // report its initial selection once laid out, which sends the listener the category
            // with empty remarks.
            holder.spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                    if (listener != null) {

                        int index = parent.getSelectedItemPosition();

                        // Category changes always report remarks as an empty string. Remark edits
                        // use the second call path, below.
                        listener.OnClicked(grievanceList.get(index), position, "");

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Detaching the old watcher stops a recycled EditText from also reporting to the
            // position it was bound to before. Without this, watchers would pile up on every bind.
            holder.etRemarks.removeTextChangedListener(holder.remarksWatcher);
            holder.remarksWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (listener != null) {
                        String etRemarks = editable.toString();
                        // Uses the spinner's current selection, so each remark update pairs the
                        // text with the category now chosen in that row.
                        listener.OnClicked(grievanceList.get(holder.spCategory.getSelectedItemPosition()), position, etRemarks);
                    }

                }
            };
            holder.etRemarks.addTextChangedListener(holder.remarksWatcher);

            holder.fab_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // Only the last row animates; with size 3 that is position 2.
            if (position == size - 1) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_right);
                holder.cv.startAnimation(animation);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return convertView;
    }

    public interface Listener {
        /**
         * One callback serves both events. Remarks are empty for category changes and hold the
         * full field text for edits.
         */
        void OnClicked(Grievance grievance, int position, String remarks);
    }

    public void setOnClickListener(Listener listener) {
        this.listener = listener;
    }

}
