/*
 * Books an investigation for the schedule passed in the "investSchedule" intent extra. The date
 * and time fields start at the current moment, and the list of exam centres is loaded into the
 * spinner. The user can change the date and time through picker fragments. On submit, the date
 * text and the 24-hour time in sTImeValue are joined into a "yyyy-MM-ddTHH:mm:ss" string and sent
 * with the schedule's TRANS_ID, the profile id, the chosen centre's id and the remarks. If the
 * server answers -99 with a possible date, a dialog offers that slot, and accepting it resends the
 * booking with that string.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_BookingInvestication;
import ae.branevia.taxidriverapp.APITask.APITask_InvesticationCentre;
import ae.branevia.taxidriverapp.Fragment.DatePickerFragment;
import ae.branevia.taxidriverapp.Fragment.TimePickerFragment;
import ae.branevia.taxidriverapp.Model.BookingStatus;
import ae.branevia.taxidriverapp.Model.ExamCentre;
import ae.branevia.taxidriverapp.Model.InvestSchedule;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//to select booking options
public class ActivityInvesticationBooking extends BaseBackActivity implements APITask_InvesticationCentre.Listener, APITask_BookingInvestication.Listener {

    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;

    @BindView(R.id.et_date)
    TextView etDate;

    @BindView(R.id.et_time)
    TextView etTime;

    @BindView(R.id.b_submit)
    Button b_submit;

    @BindView(R.id.et_remarks)
    EditText etRemarks;

    @BindView(R.id.sp_exam_centre)
    Spinner spExamCentre;

    /**
     * Filled in onSuccess and indexed by spinner position; this works because the spinner labels
     * are built in the same order.
     */
    ArrayList<ExamCentre> examCentreArrayList;

    private ArrayAdapter<String> centreAdapter;

    /**
     * Read from the "id" extra (default 0) and only logged.
     */
    private int id = 0;

    /**
     * The 24-hour "HH:mm:ss" time that goes into the request; it is kept apart from etTime, which
     * shows "hh:mm a". The time picker updates both.
     */
    String sTImeValue = "";

    /**
     * Supplies TRANS_ID for the booking request; it is read from the intent before initiateUI
     * runs.
     */
    InvestSchedule investSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investication_booking);
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        if (getIntent() != null) {
            investSchedule = (InvestSchedule) getIntent().getSerializableExtra("investSchedule");
        }
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.book_investigation));

        // The date field uses yyyy-MM-dd because its text goes straight into the request string.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        String sDate = dateFormat.format(date);

        DateFormat dateFormat2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Calendar calendar2 = Calendar.getInstance();
        Date date2 = calendar2.getTime();
        String sTime = dateFormat2.format(date2);

        etDate.setText(sDate);
        etTime.setText(sTime);

        // Preloads the request time with now, so submitting without opening the time picker uses
        // it; for example 14:05:30 displays as "02:05 PM" but is sent as "14:05:30".
        DateFormat dateFormat3 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        Calendar calendar3 = Calendar.getInstance();
        Date date3 = calendar3.getTime();
        sTImeValue = dateFormat3.format(date3);


        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
            Log.e(TAG, "initiateUI: " + id);
        }

        // Progress is shown here and hidden by onSuccess or onFailure once the centre list
        // arrives.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            APITask_InvesticationCentre investication = new APITask_InvesticationCentre(this, mActivity);
            investication.getInvesticationCentre();

        } else {
            showToast("No Internet Connection");
        }

        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid, profileId);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        backPressed();
    }


    @OnClick(R.id.b_submit)
    public void OnBookingClick() {

        String sDate = etDate.getText().toString();

        // For example "2019-04-10" + "T" + "14:05:30" gives "2019-04-10T14:05:30".
        String dateTime = sDate + "T" + sTImeValue;
        Log.d("str", dateTime);
        bookingInvestication(dateTime);

    }

    private void bookingInvestication(String selectedTime) {

        // Spinner returns INVALID_POSITION (-1) when nothing is selected, for example after
        // onFailure installs an empty adapter.
        if (spExamCentre.getSelectedItemPosition() < 0) {
            showToast("Select Investigation Centre");
        } else if (utils.isNetworkAvailable()) {
            int position = spExamCentre.getSelectedItemPosition();


            utils.showProgress();

            String driverProfileId = SessionUser.getProfileId();
            Log.d("str", driverProfileId);
            // The spinner position maps straight into examCentreArrayList because the labels were
            // added in list order.
            String cenId = String.valueOf(examCentreArrayList.get(position).getID());
            Log.d("cen", cenId);
            String remark = etRemarks.getText().toString();
            Log.d("rem", remark);
            String tran_id = String.valueOf(investSchedule.getTRANS_ID());
            Log.d("tran", String.valueOf(investSchedule.getTRANS_ID()));

            APITask_BookingInvestication bookingInvestication = new APITask_BookingInvestication(this, mActivity);
            bookingInvestication.bookingInvestication(tran_id, driverProfileId, cenId, remark, selectedTime);


        } else {
            showToast("No Internet Connection");
        }
    }

    @OnClick(R.id.et_date)
    public void OnDateClick() {
        DatePickerFragment mDatePicker = new DatePickerFragment();
        mDatePicker.show(getSupportFragmentManager(), "DatePickerFragment");
        // Passes now plus one millisecond as the picker's minimum time.
        mDatePicker.setMinTime(new Date().getTime() + 1L);
        mDatePicker.setListener((view, year, month, dayOfMonth) -> {
            Calendar mCalendar = Calendar.getInstance();
            // The picker's month is zero-based, which is what Calendar.set expects; only the date
            // part is formatted.
            mCalendar.set(year, month, dayOfMonth);
            SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dob = mDateFormat.format(mCalendar.getTime());
            etDate.setText(dob);
        });
    }

    @OnClick(R.id.et_time)
    public void onTimeClick() {
        TimePickerFragment timePicker = new TimePickerFragment();
        timePicker.show(getSupportFragmentManager(), "TimePickerFragment");
        timePicker.setListener((view, hourOfDay, minute) -> {
            Calendar calendar = Calendar.getInstance();
            // Seconds are forced to 0, so picking 9:30 PM stores "21:30:00" for the request and
            // shows "09:30 PM".
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);

            DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            sTImeValue = dateFormat.format(calendar.getTime());

            DateFormat dateFormat2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            etTime.setText(dateFormat2.format(calendar.getTime()));

        });
    }

    @Override
    public void onSuccess(ArrayList<ExamCentre> examCentres) {

        // Labels are added in the same order as examCentres, so spinner positions match list
        // indices.
        List<String> categories = new ArrayList<String>();
        this.examCentreArrayList = examCentres;
        for (int i = 0; i < examCentres.size(); i++) {
            categories.add(examCentres.get(i).getNAME_EN());
        }

        centreAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);
        centreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spExamCentre.setAdapter(centreAdapter);
        utils.hideProgress();

    }

    /**
     * Replaces the spinner contents with an empty adapter, so a later submit reports that no
     * centre is selected.
     */
    @Override
    public void onFailure(String msg) {
        utils.hideProgress();
        List<String> categories = new ArrayList<String>();
        centreAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);
        centreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spExamCentre.setAdapter(centreAdapter);
        utils.hideProgress();
        showToast(msg);
    }

    @Override
    public void onBookingSuccess(ArrayList<BookingStatus> bookingStatuses) {

        utils.hideProgress();
        // Only the first status is read, and its message is always shown.
        if (bookingStatuses != null && bookingStatuses.size() > 0) {

            BookingStatus bookingStatus = bookingStatuses.get(0);
            showToast(bookingStatus.getMSG());

            // -99: the selected slot is taken, a next possible date is offered
            int bookingValue = bookingStatus.getSUCCESS();
            if (bookingValue == -99) {
                // The offered date is cast to String; the slicing in showDilaog expects a
                // "yyyy-MM-ddTHH:mm:ss" layout.
                Object object = bookingStatus.getVALIDPOSSIBLEDATE();
                if (object != null) {
                    String sDate = (String) object;
                    showDilaog(sDate);
                }
            }
        }
    }

    /**
     * Shows the next free slot and resends the booking if the user accepts it. Characters 0–10
     * give the date and characters 11–19 the time, and only the hour and minute are shown. For
     * example, "2019-04-11T10:30:00" displays as "2019-04-11 10:30 AM".
     */
    private void showDilaog(String date) {

        String sDate = date +"";
        String sNewDate;
        String sNewTime;

        Dialog dialog = new Dialog(this);

        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.CENTER);
        // Touching outside does not close the dialog; the user must tap OK or Cancel.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(R.layout.dialog_investication);


        sNewDate = sDate.substring(0, 10);
        String[] time = sDate.substring(11, 19).split(":");

        SimpleDateFormat mDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(time[0]));
        mCalendar.set(Calendar.MINUTE, Integer.valueOf(time[1]));


        sNewTime = mDateFormat.format(mCalendar.getTime());

        String message = "Your selected slot is not available, Next available time slot is: " + sNewDate + " " + sNewTime;
        TextView texMessgae = (TextView) dialog.findViewById(R.id.textMessgae);
        texMessgae.setText(message);

        TextView textOk = (TextView) dialog.findViewById(R.id.textOk);
        TextView textCancel = (TextView) dialog.findViewById(R.id.textCancel);
        textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Resends the offered string unchanged as the selected time, using the current
                // spinner selection and remarks.
                bookingInvestication(sDate);
            }
        });

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Booking failure only hides the progress indicator and shows the message; the form keeps its
     * values for a retry.
     */
    @Override
    public void onBookingFailure(String msg) {
        utils.hideProgress();
        showToast(msg);
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }
}
