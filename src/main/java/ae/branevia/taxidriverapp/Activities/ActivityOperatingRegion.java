/*
 * Shows the driver's operating region. On creation it fills the permit number from SessionUser and
 * requests the region through APITask_OperatingRegion, with this activity as listener. When
 * onSuccess delivers a Car, it fills the vehicle and region views. Each of the three callbacks
 * hides the progress indicator that the request started.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_OperatingRegion;
import ae.branevia.taxidriverapp.Model.Car;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ActivityOperatingRegion extends BaseBackActivity implements APITask_OperatingRegion.Listener{
	@BindView(R.id.tv_permit_no)
	TextView tvPermitNo;
	@BindView(R.id.tv_id)
	TextView tvRegionId;
	@BindView(R.id.tv_name)
	TextView tvRegionName;
	@BindView(R.id.tv_vehicleId)
	TextView tvVehicleId;
	@BindView(R.id.tv_number)
	TextView tvNumber;
	@BindView(R.id.iv_bell)
	ImageView iv_bell;

	/**
	 * Holds the region name last chosen by onSuccess; starts empty.
	 */
	private String name ="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_operation_zone);
		// Runs after setContentView because it writes into views from that layout.
		initiateUI();
	}

	private void initiateUI() {
		setTitle(getResources().getString(R.string.operating_region));
		tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
		// Without a connection no request is sent and no progress is shown, so the region views
		// keep their layout text.
		if(utils.isNetworkAvailable()){
			utils.showProgress();
			new APITask_OperatingRegion(ActivityOperatingRegion.this,mActivity).getOperatingRegion();
		}else{
			showToast("No Internet Connection");
		}

		aguid = SessionUser.getUserId();
		profileId = SessionUser.getProfileId();
		getCount(aguid,profileId);
	}
	@OnClick(R.id.rl_back)
	public void OnBackClicked() {
		backPressed();
	}

	@Override
	public void onSuccess(Car mResult) {
		utils.hideProgress();
		// A null Car hides the progress but leaves every view unchanged.
		if(mResult!=null){
			int vehcile_ID = mResult.getVEHCILE_ID();
			String taxi_NUMBER = mResult.getTAXI_NUMBER();
			int region_ID = mResult.getREGION_ID();
			// Language "0" selects the English region name; any other value, for example "1",
			// selects the Arabic one.
			if(SessionUser.getLanguage().equalsIgnoreCase("0")){
				name = mResult.getREGION_NAME_EN();
			}else{
				name = mResult.getREGION_NAME_AR();
			}

			tvNumber.setText(taxi_NUMBER);
			tvRegionId.setText(String.valueOf(region_ID));
			tvRegionName.setText(name);
			tvVehicleId.setText(String.valueOf(vehcile_ID));

		}

	}

	@Override
	public void onStringSuccess(String result) {
		utils.hideProgress();
		showToast(result);
	}

	@Override
	public void onFailure(String error) {
		utils.hideProgress();
		showToast(error);
	}

	@Override
	public void onBackPressed() {
		backPressed();
	}
}
