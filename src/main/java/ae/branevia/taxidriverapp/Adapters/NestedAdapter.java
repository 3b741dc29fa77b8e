/*
 * Shows a question's options as radio buttons in a RecyclerView and keeps one of them checked. A
 * tap records the row's position, rebinds every row so only that one is checked, and passes the
 * chosen option to the listener.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Model.Options;
import ae.branevia.taxidriverapp.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.ArrayList;

/**
 * The options of one multiple-choice feedback question, one radio button each; a single option is
 * chosen at a time and handed to the listener.
 */
public class NestedAdapter extends RecyclerView.Adapter<NestedAdapter.ViewHolder> {

	private Context mContext;
	private ArrayList<Options> optionsArrayList;
	private Listener mCallBack;
	/**
	 * -1 means nothing is chosen yet, so no row is bound as checked.
	 */
	private int selectedPosition = -1;

	public NestedAdapter(Context mContext, ArrayList<Options> optionsArrayList, Listener listener) {
		this.mContext = mContext;
		this.optionsArrayList = optionsArrayList;
		this.mCallBack = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_nested_option, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		Options options = optionsArrayList.get(position);
		holder.rbOption.setText(options.getOptionText());
		holder.rbOption.setChecked(position == selectedPosition);
	}

	@Override
	public int getItemCount() {
		// With no list the adapter shows no rows, so onBindViewHolder is never reached with a null
		// list.
		if (optionsArrayList == null) {
			return 0;
		}
		return optionsArrayList.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		RadioButton rbOption;

		private ViewHolder(View view) {
			super(view);

			rbOption = (RadioButton) view.findViewById(R.id.rb_option);
			rbOption.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					selectedPosition = getAdapterPosition();
					// The rows are separate RadioButtons with no group, so this rebind is what
					// unchecks the one chosen before.
					notifyDataSetChanged();
					// mCallBack is called without a null check, so the adapter needs a listener
					// from its constructor.
					mCallBack.onListSuccess(optionsArrayList.get(selectedPosition));
				}
			});
		}
	}

	public interface Listener {
		void onListSuccess(Options selected);
	}
}
