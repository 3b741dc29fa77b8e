/*
 * Lists the complaints within a date range that the driver picks, starting with the last thirty
 * days. Each bound is kept in two forms: the EditText shows dd-MM-yyyy, while fromDate and toDate
 * hold yyyy-MM-dd for APITask_Complaints. The four date controls set isFromDate and open a
 * DatePickerFragment, whose listener writes the chosen day back into the bound that flag names.
 * Apply resends the request with the stored strings, and the callbacks show either the list or the
 * no-complaints message.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_Complaints;
import ae.branevia.taxidriverapp.Adapters.AdapterComplaints;
import ae.branevia.taxidriverapp.Fragment.DatePickerFragment;
import ae.branevia.taxidriverapp.Model.Complaint;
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

public class ActivityComplaints extends BaseBackActivity implements APITask_Complaints.Listener {

    @BindView(R.id.et_from_date)
    EditText etFromDate;
    @BindView(R.id.et_to_date)
    EditText etToDate;
    @BindView(R.id.rvComplaints)
    RecyclerView rvComplaints;
    @BindView(R.id.tv_no_complaints)
    TextView tvNoComplaints;
    /**
     * Shared by the click handlers and the picker listener; the listener reads it when a date is
     * set, so it must still name the field the dialog was opened for.
     */
    boolean isFromDate = true;
    @BindView(R.id.iv_bell) ImageView iv_bell;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    /**
     * Request-format bounds; initiateUI fills both before sending the first request.
     */
    private String fromDate = "";
    private String toDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.complaints));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        rvComplaints.setLayoutManager(layoutManager);
        rvComplaints.setVisibility(View.GONE);
        tvNoComplaints.setVisibility(View.GONE);
        // TYPE_NULL gives the fields no keyboard input, so typing does not edit them; their click
        // handlers below open the picker instead.
        etFromDate.setInputType(InputType.TYPE_NULL);
        etToDate.setInputType(InputType.TYPE_NULL);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_right);
        rvComplaints.setLayoutAnimation(animation);
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat postFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // toDate is taken before the thirty-day subtraction, because add changes cal in place;
        // each bound is written in both formats from the same Calendar value.
        toDate = postFormat.format(cal.getTime());
        etToDate.setText(sdf.format(cal.getTime()));
        cal.add(Calendar.DAY_OF_YEAR, -30);
        fromDate = postFormat.format(cal.getTime());
        etFromDate.setText(sdf.format(cal.getTime()));
        if (utils.isNetworkAvailable()){
            utils.showProgress();
            new APITask_Complaints(this,mActivity).getComplaints(fromDate,toDate);
        }else {
            showToast("No Internet Connection");
        }
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid,profileId);
    }


    @OnClick(R.id.et_from_date)
    public void OnFromDateClick(){
        isFromDate = true;
        showDatePickerDialog();
    }

    @OnClick(R.id.et_to_date)
    public void OnToDateClick(){
        isFromDate = false;
        showDatePickerDialog();
    }

    @OnClick(R.id.iv_fromdate)
    public void OnFromDateCalendarClick(){
        isFromDate = true;
        showDatePickerDialog();
    }

    @OnClick(R.id.iv_todate)
    public void OnToDateCalendarClick(){
        isFromDate = false;
        showDatePickerDialog();
    }

    private void showDatePickerDialog() {
        // Reads the displayed text, which is dd-MM-yyyy, so after splitting on "-" index 2 is the
        // year, 1 the month and 0 the day. The month is made zero-based to match Calendar, e.g.
        // "05-03-Y" gives day 5, month 2, year Y. An empty field falls back to today.
        String time = isFromDate == true ? etFromDate.getText().toString() : etToDate.getText().toString();
        String[] date;
        int year, month, day;
        if (time != null && time.length() > 0) {
            date = time.split("-");
            year = Integer.valueOf(date[2]);
            month = Integer.valueOf(date[1]) - 1;
            day = Integer.valueOf(date[0]);
        } else {
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerFragment datePickerFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        // The bundle string carries the zero-based month without padding, so "05-03-Y" is passed
        // as "5-2-Y".
        bundle.putString("date", day + "-" + month + "-" + year);
        datePickerFragment.setArguments(bundle);
        datePickerFragment.show(getSupportFragmentManager(), "DatePickerFragment");
        datePickerFragment.setMaxTime(new Date().getTime());
        // The picker month is zero-based, so it is raised by one, and month and day are padded to
        // two digits. For example, year Y, month 2 and day 5 give "Y-03-05" for the request and
        // "05-03-Y" for the field, matching the formats set in initiateUI.
        datePickerFragment.setListener((view, year1, monthOfYear, dayOfMonth) -> {
            monthOfYear = monthOfYear + 1;
            String monthText = monthOfYear + "";
            if (monthOfYear < 10)
                monthText = "0" + String.valueOf(monthOfYear);

            String dayText = dayOfMonth + "";
            if (dayOfMonth < 10)
                dayText = "0" + String.valueOf(dayOfMonth);

            if (isFromDate) {
                fromDate = year1 + "-" + monthText + "-" + dayText;
                etFromDate.setText(dayText + "-" + monthText + "-" + year1);
            } else {
                toDate = year1 + "-" + monthText + "-" + dayText;
                etToDate.setText(dayText + "-" + monthText + "-" + year1);
            }

        });
    }

    @OnClick(R.id.bt_apply)
    public void onApply(){
        // An empty from field also clears the to field, so both must be picked again; the to field
        // is checked only when from is set.
        if (etFromDate.getText().length() == 0) {
            showToast("Select From Date");
            etToDate.getText().clear();
        } else if (etToDate.getText().length() == 0) {
            showToast("Select To Date");
        } else if (utils.isNetworkAvailable()){
            utils.showProgress();
            new APITask_Complaints(this,mActivity).getComplaints(fromDate,toDate);
        }else {
            showToast("No Internet Connection");
        }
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
    public void onSuccess(ArrayList<Complaint> complaints) {
        utils.hideProgress();
        // Each successful reply replaces any earlier list with a new adapter; an empty reply hides
        // the list and shows the message.
        if (complaints.size() > 0){
            AdapterComplaints adapterComplaints = new AdapterComplaints(this,complaints);
            rvComplaints.setAdapter(adapterComplaints);
            rvComplaints.setVisibility(View.VISIBLE);
            tvNoComplaints.setVisibility(View.GONE);
        }else {
            rvComplaints.setVisibility(View.GONE);
            tvNoComplaints.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A string reply is shown as having no complaints, without a toast.
     */
    @Override
    public void onStringSuccess(String response) {
        utils.hideProgress();
        rvComplaints.setVisibility(View.GONE);
        tvNoComplaints.setVisibility(View.VISIBLE);
    }

    /**
     * A failure hides the list even if an earlier range had results, and it also shows the message
     * as a toast.
     */
    @Override
    public void onFailure(String message) {
        utils.hideProgress();
        rvComplaints.setVisibility(View.GONE);
        tvNoComplaints.setVisibility(View.VISIBLE);
        showToast(message);
    }
}
