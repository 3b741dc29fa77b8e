/*
 * Lets the driver choose an exam centre, a date and a time. initiateUI fills the date and time
 * fields with the current moment, reads an optional "id" extra, and asks APITask_ExamCentre for
 * the list of centres. onSuccess turns that list into English names for the spinner. Tapping
 * either field opens a picker fragment, and the picker's listener writes the chosen value back
 * into the field. Both fields block the soft keyboard, so edits come from the pickers.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_ExamCentre;
import ae.branevia.taxidriverapp.Fragment.DatePickerFragment;
import ae.branevia.taxidriverapp.Fragment.TimePickerFragment;
import ae.branevia.taxidriverapp.Model.ExamCentre;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityBookExam extends BaseBackActivity implements APITask_ExamCentre.Listener {

    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.sp_exam_centre)
    Spinner spExamCentre;
    /**
     * Rebuilt each time the centre list is fetched successfully.
     */
    private ArrayAdapter<String> centreAdapter;
    /**
     * Stays 0 when the intent has no "id" extra. In this class it is only logged.
     */
    private int id = 0;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookexam);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.book_exam));

        // TYPE_NULL keeps the keyboard closed, so taps reach the click handlers and the pickers
        // fill the fields.
        etDate.setInputType(InputType.TYPE_NULL);
        etTime.setInputType(InputType.TYPE_NULL);

        // Date and time are formatted separately from two Calendar reads. The patterns give a
        // four-digit year with zero-padded month and day, and a 24-hour time with seconds.
        String event_date = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault()).format(Calendar.getInstance().getTime());
        String event_time = new SimpleDateFormat("HH:mm:ss",
                Locale.getDefault()).format(Calendar.getInstance().getTime());

        etDate.setText(event_date);
        etTime.setText(event_time);

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", 0);
            Log.e(TAG, "initiateUI: " + id);
        }


        // When offline, no progress indicator is shown and the spinner gets no adapter, but the
        // date and time fields still work.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_ExamCentre(this, mActivity).getExamCentre();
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

    @OnClick(R.id.et_date)
    public void OnDateClick() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.show(getSupportFragmentManager(), "DatePickerFragment");
        // The value passed is one millisecond after the current time. It is set after show has
        // been called.
        datePickerFragment.setMinTime(new Date().getTime() + 1);
        datePickerFragment.setListener((view, year, monthOfYear, dayOfMonth) -> {
            // Calendar.getInstance() starts at the current moment, so cal.set changes only the
            // date and keeps the time of day. monthOfYear is zero-based, as Calendar expects, so
            // it is passed through unchanged.
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth);
            String date = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault()).format(cal.getTime());
            etDate.setText(date);
        });
    }


    @OnClick(R.id.et_time)
    public void onTimeClick() {
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        timePickerFragment.show(getSupportFragmentManager(), "TimePickerFragment");
        timePickerFragment.setListener((view, hourOfDay, minute) -> {
            // Only hour, minute and second are replaced, and seconds are forced to 0. For example,
            // picking 9:05 shows "09:05:00".
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            cal.set(Calendar.MINUTE, minute);
            cal.set(Calendar.SECOND, 0);
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss",
                    Locale.getDefault());
            etTime.setText(df.format(cal.getTime()));
        });
    }

    @Override
    public void onSuccess(ArrayList<ExamCentre> centre) {
        // Names are added in the order the server returns them, so spinner position i matches
        // centre i.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < centre.size(); i++) {
            items.add(centre.get(i).getNAME_EN());
        }
        // The dropdown item layout is used both for the closed spinner and for the open list.
        centreAdapter = new ArrayAdapter<>(ActivityBookExam.this,
                android.R.layout.simple_spinner_dropdown_item, items);
        centreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spExamCentre.setAdapter(centreAdapter);
        utils.hideProgress();
    }

    @Override
    public void onFailure(String error) {
        utils.hideProgress();
        // On failure the spinner gets no adapter, and the error is shown as a toast.
        showToast(error);
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }
}
