/*
 * Shows when the driver's and the vehicle's next inspections are due, with a live countdown for
 * each. onCreate loads the layout, and initiateUI shows the permit number and, when online, starts
 * two requests: one for inspection details and one for the car profile. The results come back
 * through the listener callbacks. onSuccess(ArrayList) turns the first inspection's two server
 * timestamps into display strings and countdown lengths, then starts both CountdownViews.
 * onSuccess(Car) fills in the vehicle number. The inspection-task callbacks hide the progress
 * indicator; the car callback does not.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_CarProfile;
import ae.branevia.taxidriverapp.APITask.APITask_Inspection;
import ae.branevia.taxidriverapp.Model.Car;
import ae.branevia.taxidriverapp.Model.Inspection;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// inspection
public class ActivityInspection extends BaseBackActivity implements APITask_Inspection.Listener, APITask_CarProfile.Listener {

    @BindView(R.id.cdown_driver)
    CountdownView cdown_driver;

    @BindView(R.id.cdown_vehicle)
    CountdownView cdown_vehicle;

    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;

    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @BindView(R.id.tv_timeDriver)
    TextView tv_timeDriver;

    @BindView(R.id.tv_timeVehicle)
    TextView tv_timeVehicle;

    @BindView(R.id.tv_dateDriver)
    TextView tv_dateDriver;

    @BindView(R.id.tv_dateVehicle)
    TextView tv_dateVehicle;

    @BindView(R.id.tv_vehicleNum)
    TextView tv_vehicleNum;

    /**
     * Set in onSuccess(ArrayList): currentDate is the moment the response is handled, and the two
     * inspection dates are parsed from the trimmed server timestamps.
     */
    private Date currentDate, vehicleInspectionDate, driverInspectionDate;

    /**
     * Milliseconds left until each inspection, or 0 once the time has passed; each is handed to
     * CountdownView.start.
     */
    private long vehicleCountDown, driverCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection);
        initiateUI();
    }

    private void initiateUI() {

        setTitle(getResources().getString(R.string.inspection));

        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));

        // Both requests are sent only when a network is available; when offline only a toast is
        // shown.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            APITask_Inspection inspection = new APITask_Inspection(this, mActivity);
            inspection.getInspectionDetails();

            APITask_CarProfile profile = new APITask_CarProfile(this, mActivity);
            profile.getCarProfile();
        } else {
            showToast("No Internet Connection");
        }
        // aguid and profileId are inherited fields; getCount runs with the session ids whether or
        // not the requests were sent.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid, profileId);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        backPressed();
    }

    @Override
    public void onSuccess(ArrayList<Inspection> inspections) {
        utils.hideProgress();

        // Expects at least one element and reads only the first.
        Inspection inspection = inspections.get(0);

        String inpectionDateVehicle = inspection.getVEH_INSPECTION_TIME().substring(0, 19); // 2019-04-09T05:32:10.44 to 2019-04-09T05:32:10, IGNORING MILLISECONDS
        String inpectionDateDriver = inspection.getDRV_INSPECTION_TIME().substring(0, 19); // 2019-04-09T05:32:10.44 to 2019-04-09T05:32:10

        // The same moment as a string in the parse pattern, because getTimeDiffInMS takes strings
        // rather than the Date used for the after() checks.
        String currentDateTime = Utils.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");

        String vehicle_date = inpectionDateVehicle.replace("T", " "); // 2019-04-09T05:32:10 to 2019-04-09 05:32:10
        String driver_date = inpectionDateDriver.replace("T", " ");

        String vehicle_time = vehicle_date.substring(11, 19); // from 2019-04-09 05:32:10 to 05:32:10
        String driver_time = driver_date.substring(11, 19);

        // The pattern matches the strings only after the "T" has been replaced with a space.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        currentDate = calendar.getTime();

        try {
            vehicleInspectionDate = sdf.parse(vehicle_date);
            driverInspectionDate = sdf.parse(driver_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A past inspection shows 0; otherwise getTimeDiffInMS measures the gap between the
        // current-time string and the inspection string.
        if (currentDate.after(vehicleInspectionDate)) { // checking if current time is after inspection time
            vehicleCountDown = 0L;
        } else {
            vehicleCountDown = Utils.getTimeDiffInMS(currentDateTime, vehicle_date, "yyyy-MM-dd HH:mm:ss");
        }
        if (currentDate.after(driverInspectionDate)) { // checking if current time is after inspection time
            driverCountDown = 0L;
        } else {
            driverCountDown = Utils.getTimeDiffInMS(currentDateTime, driver_date, "yyyy-MM-dd HH:mm:ss");

        }

        // The full space-separated timestamp goes to the date formatter, while the time labels use
        // the hh:mm:ss slice taken above.
        String formattedDateVehicle = Utils.getFormattedDateString(vehicle_date);
        String formattedDateDriver = Utils.getFormattedDateString(driver_date);

        tv_dateDriver.setText(formattedDateDriver);
        tv_dateVehicle.setText(formattedDateVehicle);

        tv_timeDriver.setText(driver_time);
        tv_timeVehicle.setText(vehicle_time);

        // A value of 0 starts a countdown that is already finished for an inspection that has
        // passed.
        cdown_driver.start(driverCountDown);
        cdown_vehicle.start(vehicleCountDown);
    }

    @Override
    public void onSuccess(Car car) {
        // If the car is null, the vehicle number label is left unchanged.
        if (car != null) {
            String number = car.getTAXI_NUMBER();
            tv_vehicleNum.setText("Vehicle Number : " + number);
        }
    }

    @Override
    public void onStringSuccess(String msg) {
        utils.hideProgress();
        showToast(msg);
    }

    /**
     * The same handling serves both request tasks: hide the progress indicator and show the server
     * message.
     */
    @Override
    public void onFailure(String msg) {
        utils.hideProgress();
        showToast(msg);
    }

    /**
     * The hardware back key takes the same backPressed path as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        backPressed();
    }
}
