/*
 * Shows the signed-in driver's vehicle record on a read-only screen. On creation it fills the
 * permit number from the session and, if a network is available, shows a progress indicator and
 * starts APITask_CarProfile. It then hands the session user and profile ids to the inherited
 * getCount. Each of the three Listener callbacks hides the progress indicator, but only onSuccess
 * with a non-null Car fills the text views.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_CarProfile;
import ae.branevia.taxidriverapp.Model.Car;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ActivityCarProfile extends BaseBackActivity implements APITask_CarProfile.Listener {

    @BindView(R.id.tv_number)
    TextView tvTaxiNumber;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_sticker_number)
    TextView tvStickerNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_chassis_no)
    TextView tvChasisNumber;
    @BindView(R.id.tv_fuel)
    TextView tvFuel;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_add_region)
    TextView tvAddRegion;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.iv_bell) ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_profile);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.car_profile));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        // Without a connection no request is sent and no progress indicator is shown, so no
        // callback will arrive to hide one; the getCount call below runs in both branches.
        if (utils.isNetworkAvailable()){
            utils.showProgress();
            new APITask_CarProfile(this,mActivity).getCarProfile();
        }else {
            showToast("No Internet Connection");
        }
        // Sets the inherited aguid and profileId fields from the session before passing them on,
        // so getCount receives the current user's values.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid,profileId);
    }
    @OnClick(R.id.rl_back)
    public void OnBackClicked(){
        backPressed();
    }
    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    public void onSuccess(Car car) {
        utils.hideProgress();
        if (car != null) {
            String TAXI_NUMBER = car.getTAXI_NUMBER();
            String OPERATING_REGION = car.getOPERATING_REGION();
            String STICKER_NO = car.getSTICKER_NO();
            String temp = car.getEXPIRY_DATE();
            // Only the first ten characters of the expiry value are kept before
            // Utils.getFormattedDate turns them into the displayed text.
            String EXPIRY_DATE = temp.substring(0,10);
            String MAKE = car.getMAKE();
            String MODEL = car.getMODEL();
            String CHASSIS_NO = car.getCHASSIS_NO();
            String FUEL_TYPE = car.getFUEL_TYPE();
            int SEAT_COUNT = car.getSEAT_COUNT();
            String ENGINE_NO =car.getENGINE_NO();
            String VEHICLE_STATUS =car.getVEHICLE_STATUS();
            String additional_regions = car.getADDITIONAL_REGION();

            tvTaxiNumber.setText(TAXI_NUMBER);
            tvRegion.setText(OPERATING_REGION);
            tvStickerNumber.setText(STICKER_NO);
            tvDate.setText(Utils.getFormattedDate(EXPIRY_DATE));
            tvMake.setText(MAKE);
            tvModel.setText(MODEL);
            tvChasisNumber.setText(CHASSIS_NO);
            tvFuel.setText(FUEL_TYPE);
            // The seat count is an int, so it is turned into a string first; setText with an int
            // argument would treat it as a string resource id instead.
            tvSeat.setText(String.valueOf(SEAT_COUNT));
            tvEngineNumber.setText(ENGINE_NO);
            tvStatus.setText(VEHICLE_STATUS);
            tvAddRegion.setText(additional_regions);
        }
    }

    /**
     * A string reply carries no Car, so this only dismisses the progress indicator and leaves the
     * fields as they were.
     */
    @Override
    public void onStringSuccess(String response) {
        utils.hideProgress();
    }

    @Override
    public void onFailure(String message) {
        utils.hideProgress();
        showToast(message);
    }
}
