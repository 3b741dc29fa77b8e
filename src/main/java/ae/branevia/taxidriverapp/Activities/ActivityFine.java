/*
 * Shows a driver's fines for a date range. On start it fills both date fields with a default range
 * ending today and asks APITask_Fines for fines; the user can then pick new dates and query again
 * with the apply button. The activity is the task's listener, so results come back through
 * onListSuccess, onStringSuccess or onFailure, and each of these hides the progress shown before
 * the request. fromDate and toDate hold the values sent to the API while the EditTexts show
 * day-month-year text. isFromDate is shared state that tells the picker callback which pair to
 * update.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_Fines;
import ae.branevia.taxidriverapp.Adapters.AdapterFine;
import ae.branevia.taxidriverapp.Fragment.DatePickerFragment;
import ae.branevia.taxidriverapp.Model.Fine;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ActivityFine extends BaseBackActivity implements APITask_Fines.Listener{
    @BindView(R.id.tv_permit_no) TextView tvPermitNo;
    @BindView(R.id.et_from_date) EditText etFromDate;
    @BindView(R.id.et_to_date) EditText etToDate;
    @BindView(R.id.iv_from_calendar) ImageView iv_from_calendar;
    @BindView(R.id.iv_to_calendar) ImageView iv_to_calendar;
    @BindView(R.id.rvFines) RecyclerView rvFines;
    @BindView(R.id.tv_no_fines) TextView tvNoFines;
    @BindView(R.id.iv_back) ImageView imageBack;
    @BindView(R.id.iv_bell) ImageView iv_bell;
    /**
     * Day-month-year format for the text shown in the date fields; it is used only in initiateUI.
     */
    private SimpleDateFormat displayFormat;
    /**
     * Range values passed to getFines. They are set in initiateUI and replaced whenever a date is
     * picked, and are sent as they are, not re-read from the fields.
     */
    private String fromDate = "";
    private String toDate = "";
    /*Which date field the picker is editing*/
    boolean isFromDate = true;
    AdapterFine adapterFine;
    /**
     * The last list delivered by onListSuccess; every successful query replaces it.
     */
    private ArrayList<Fine> fineList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fine);
        // initiateUI reads the bound view fields, so it has to run after setContentView.
        initiateUI();
    }

    private void initiateUI()
    {
        setTitle(getResources().getString(R.string.fines));
            // When the session language value is "1" the back icon is turned 180 degrees; for any
            // other value it keeps its layout orientation.
            if (SessionUser.getLanguage().equalsIgnoreCase("1")) {
                imageBack.setRotation(180);
            }
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        // Both the list and the empty message stay hidden until the first response decides which
        // one to show.
        rvFines.setVisibility(View.GONE);
        tvNoFines.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFines.setLayoutManager(mLayoutManager);

        //set editView does not open keypad
        etFromDate.setInputType(InputType.TYPE_NULL);
        etToDate.setInputType(InputType.TYPE_NULL);

        Calendar calendar = Calendar.getInstance();
        // The API gets year-month-day text while the fields show day-month-year, so the same
        // instant is formatted twice.
        final SimpleDateFormat mysqlDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        // Today is taken as the end of the range before the calendar is moved back below. Swapping
        // the two blocks would make both ends the earlier date.
        toDate = mysqlDateFormat.format(calendar.getTime());
        etToDate.setText(displayFormat.format(calendar.getTime()));

        //Default range starts 30 days back
        calendar.add(Calendar.DAY_OF_YEAR, -30);
        fromDate = mysqlDateFormat.format(calendar.getTime());
        etFromDate.setText(displayFormat.format(calendar.getTime()));

        // The request is sent only when a network is available. Whichever listener callback fires
        // hides the progress shown here.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_Fines(this,mActivity).getFines(fromDate,toDate);
        } else {
            showToast("No Internet Connection");
        }

        // Passes the session user and profile ids to the inherited getCount, storing them first in
        // the inherited aguid and profileId fields.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid,profileId);
    }

    @OnClick(R.id.et_from_date)
    public void OnFromDateClick() {
        // The from field and its icon both mark the from side before opening the picker; the to
        // handlers below do the same for the to side.
        isFromDate = true;
        showDatePickerDialog();
    }

    @OnClick(R.id.et_to_date)
    public void OnToDateClick() {
        isFromDate = false;
        showDatePickerDialog();
    }

    @OnClick(R.id.iv_from_calendar)
    public void OnFromDateCalendarClick() {
        isFromDate = true;
        showDatePickerDialog();
    }

    @OnClick(R.id.iv_to_calendar)
    public void OnToDateCalendarClick() {
        isFromDate = false;
        showDatePickerDialog();
    }

    private void showDatePickerDialog() {
        // The picker starts on the date already in the selected field, parsed from its
        // day-month-year text. An empty field falls back to today.
        String date = isFromDate ? etFromDate.getText().toString() : etToDate.getText().toString();
        int year, month, day;
        if (date != null && date.length() > 0) {
            String[] datesplit = date.split("-");
            // The split parts are day, month and year in that order. The month is made zero-based
            // to match Calendar, so "07" becomes 6.
            year = Integer.valueOf(datesplit[2]);
            month = Integer.valueOf(datesplit[1]) - 1;
            day = Integer.valueOf(datesplit[0]);
        } else {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerFragment newFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the day, the zero-based month and the year as one hyphen-joined
        // string under the key "date".
        bundle.putString("date", day + "-" + month + "-" + year);
        newFragment.setArguments(bundle);
        newFragment.show(getSupportFragmentManager(), "DatePickerFragment");
        // Passes the current time to the fragment as its upper bound.
        newFragment.setMaxTime(new Date().getTime());
        // The callback reads isFromDate only when a date is chosen, so it updates whichever field
        // was tapped last.
        newFragment.setListener((view, year1, monthOfYear, dayOfMonth) -> {
            // The picker month is zero-based. Adding one and left-padding below gives two digits:
            // month 2 becomes "03" and day 7 becomes "07".
            monthOfYear = monthOfYear + 1;
            String month1, day1;
            if (monthOfYear < 10) {
                month1 = "0" + String.valueOf(monthOfYear);
            } else {
                month1 = String.valueOf(monthOfYear);
            }
            if (dayOfMonth < 10) {
                day1 = "0" + String.valueOf(dayOfMonth);
            } else {
                day1 = String.valueOf(dayOfMonth);
            }
            if (isFromDate) {
                // The API value is built year-month-day while the field shows day-month-year.
                fromDate = year1 + "-" + month1 + "-" + day1;
                etFromDate.setText(day1 + "-" + month1 + "-" + year1);
            } else {
                toDate = year1 + "-" + month1 + "-" + day1;
                etToDate.setText(day1 + "-" + month1 + "-" + year1);
            }
        });
    }

    @OnClick(R.id.b_apply)
    public void onApply() {
        // A new request is sent only when both fields hold text. It uses the stored fromDate and
        // toDate, not the field text.
        if (etFromDate.getText().length() == 0) {
           showToast("Select From Date");
            etToDate.getText().clear();
        } else if (etToDate.getText().length() == 0) {
            showToast("Select To Date");
        }else {
            if (utils.isNetworkAvailable()) {
                utils.showProgress();
                new APITask_Fines(this,mActivity).getFines(fromDate,toDate);
            } else {
                showToast("No Internet Connection");
            }
        }
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        // Both the on-screen back area and the system back button go through the inherited
        // backPressed.
        backPressed();
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    public void onListSuccess(ArrayList<Fine> fineList) {
        this.fineList = fineList;
        utils.hideProgress();
        // A non-empty list gets a new adapter and the down layout animation; an empty list shows
        // the no-fines message instead.
        if (fineList.size() > 0 ) {
            rvFines.setVisibility(View.VISIBLE);
            tvNoFines.setVisibility(View.GONE);
            adapterFine = new AdapterFine(ActivityFine.this, fineList);
            final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_down);
            rvFines.setLayoutAnimation(controller);
            rvFines.setAdapter(adapterFine);
        } else {
            rvFines.setVisibility(View.GONE);
            tvNoFines.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStringSuccess(String message) {
        utils.hideProgress();
        // A plain message response is handled like an empty result: the list is hidden, the
        // no-fines text is shown and the message appears as a toast.
        rvFines.setVisibility(View.GONE);
        tvNoFines.setVisibility(View.VISIBLE);
        showToast(message);
    }

    @Override
    public void onFailure(String message) {
        // A failure leaves the list and the empty text as they were and only reports the message.
        utils.hideProgress();
        showToast(message);
    }
}
