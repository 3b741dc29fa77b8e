/*
 * Shows a list of fines as RecyclerView rows and links each row to two follow-up screens. Each row
 * shows the article code and name, fine number, location, status, driver amount, black points and
 * a local date-time. Tapping the image opens the fine's GPS coordinates in Google Maps. The button
 * opens ActivitySubmitGrievance with the whole Fine attached. The adapter keeps the caller's list
 * object itself, so the caller's later changes to it show up once the adapter is notified.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Activities.ActivitySubmitGrievance;
import ae.branevia.taxidriverapp.Model.Fine;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterFine extends RecyclerView.Adapter<AdapterFine.ViewHolder> {
	/**
	 * Used to start both the map intent and the grievance activity, and to check whether the map
	 * intent can be handled.
	 */
	private Context mContext;
	private ArrayList<Fine> fineList;

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvArticleName;
		TextView tvFineNo;
		TextView tvLocation;
		TextView tvPoints;
		TextView tvFineAmount;
		ImageView iv;
		TextView tvStatus;
		Button bOpen;
		TextView tv_dateTime;
		RelativeLayout rl_Map;
		private ViewHolder(View itemView) {
			super(itemView);
			tvArticleName = itemView.findViewById(R.id.tv_article_name);
			tvFineNo = itemView.findViewById(R.id.tv_fine_no);
			tvLocation = itemView.findViewById(R.id.tv_location);
			tvPoints = itemView.findViewById(R.id.tv_points);
			tvFineAmount = itemView.findViewById(R.id.tv_fine_amount);
			iv = itemView.findViewById(R.id.iv);
			tvStatus = itemView.findViewById(R.id.tv_status);
			bOpen = itemView.findViewById(R.id.b_open);
			tv_dateTime = itemView.findViewById(R.id.tv_dateTime);
			rl_Map = itemView.findViewById(R.id.rl_Map);
		}
	}
	public AdapterFine(Context context, ArrayList<Fine> fineList) {
		this.mContext = context;
		this.fineList = fineList;
	}

	@Override
	public AdapterFine.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		try {
			// attachToRoot is false because RecyclerView attaches the row itself; attaching here
			// as well would add the view to the parent twice.
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fine, parent, false);
			return new ViewHolder(view);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Reached only when inflation or holder creation threw.
		return null;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		try {
			Fine f = fineList.get(position);
			final String articleName = f.getARTICLE_NAME();
			final String fineNo = f.getFINE_NO();
			Log.d("FINE NUM", fineNo);
			final String location = f.getLOCATION_NAME();
			final String status = f.getSTATUS_NAME();
			final String articleCode = f.getARTICLE_CODE();
			String coordinates = null;
			try {
				 // Strips embedded quote characters, so a stored value of "\"25.2,55.3\"" becomes
				 // 25.2,55.3. A null value throws here and is caught, which leaves coordinates
				 // null so the map tap does nothing.
				 coordinates= f.getGPS_COORDINATES().replace("\"","");
				Log.d("ABCD",f.getGPS_COORDINATES());
				Log.d("ABCDEFGH",coordinates);
			}catch (Exception e){
				Log.e("ERROR", "Error : " + e.getMessage(), e);
			}
			int fineAmount = f.getDRIVER_FINE_AMOUNT();
			int points = f.getDRIVER_BLACK_POINTS();

			holder.tvArticleName.setText(articleCode +" - " + articleName);
			holder.tvFineNo.setText(fineNo);
			holder.tvLocation.setText(location);
			holder.tvStatus.setText(status);
			holder.tvFineAmount.setText(String.valueOf(fineAmount));
			holder.tvPoints.setText(String.valueOf(points));
			holder.tv_dateTime.setText(Utils.getLocalDateTime(f.getFINE_DATE()));



			// Only 0 and 1 are handled. Any other value leaves the button as it was, which on a
			// recycled holder is the previous fine's setting.
			if(f.getIS_POSSIBLE_FOR_GREVIENCE()==0){
				holder.bOpen.setVisibility(View.GONE);
			}else if(f.getIS_POSSIBLE_FOR_GREVIENCE()==1){
				holder.bOpen.setVisibility(View.VISIBLE);
			}

			// The map area depends on the location name, not on the coordinates, so it can be
			// visible while a tap has no effect.
			if(f.getLOCATION_NAME()!=null && !f.getLOCATION_NAME().isEmpty() ){
				holder.rl_Map.setVisibility(View.VISIBLE);
			}else {
				holder.rl_Map.setVisibility(View.GONE);
			}
			// The lambda needs an effectively final copy, because coordinates is reassigned inside
			// the try above.
			String finalCoordinates = coordinates;
			holder.iv.setOnClickListener(v -> {

				String map = null;

				if (finalCoordinates !=null){
			 try{

					 // Builds a geo URI with zoom level 10, for example geo:25.2,55.3?z=10.
					 map="geo:"+finalCoordinates+ "?z=10";
				 }catch (Exception e) {
					 Log.e("ERROR", "Error : " + e.getMessage(), e);
				 }
			}

				// No coordinates to show on the map
				if (map == null) {
					return;
				}

				final Uri gmmIntentUri = Uri.parse(map);

				Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
				// The intent is limited to the Google Maps package. resolveActivity returns null
				// when that app can't handle it, and the tap then does nothing.
				mapIntent.setPackage("com.google.android.apps.maps");
				if (mapIntent.resolveActivity(mContext.getPackageManager()) != null) {
					mContext.startActivity(mapIntent);
				}
			});

			/*OPEN GREVIENCE ACTIVITY*/

			holder.bOpen.setOnClickListener(view -> {
				try {
					Intent intent = new Intent(mContext, ActivitySubmitGrievance.class);
					// This putExtra overload only compiles if Fine is Serializable or Parcelable.
					// The grievance screen receives this fine under the key "fine".
					intent.putExtra("fine",f);
					mContext.startActivity(intent);
				} catch (Exception e) {
					Log.e("Error ", "Error : " + e, e);
				}
			});

		} catch (Exception ex) {
			// Any failure while binding is only printed, so the row keeps whatever fields were
			// already set.
			ex.printStackTrace();
		}
	}
	@Override
	public int getItemCount() {
		return fineList.size();
	}
}
