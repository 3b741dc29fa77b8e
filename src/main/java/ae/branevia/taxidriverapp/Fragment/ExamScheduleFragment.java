/*
 * Shows exam results for a date range that the user picks from two read-only date fields. When the
 * view is created it fills the range with today and thirty days later and fetches at once. Each
 * field or calendar icon sets isFromDate and opens a shared date picker, and the picker's callback
 * writes to whichever end that flag names. Every date is kept twice: fromDate and toDate hold the
 * API form for requests, and the fields hold the display form. onApply validates and refetches,
 * and the listener callbacks either render the filtered, sorted list or switch to the no-results
 * text.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.APITask.APITask_ExamResults;
import ae.branevia.taxidriverapp.Adapters.AdapterExamStatusResults;
import ae.branevia.taxidriverapp.Model.ExamResult;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class ExamScheduleFragment extends BaseFragment implements APITask_ExamResults.Listener  {

    @BindView(R.id.et_from_date)
    EditText etFromDate;
    @BindView(R.id.et_to_date)
    EditText etToDate;
    @BindView(R.id.rv_examResults)
    RecyclerView rvExamResults;
    @BindView(R.id.tv_no_results)
    TextView tvNoResults;
    /**
     * These are the request-form range ends sent to the API. initiateUI sets both before the first
     * fetch, and the picker callback then updates one at a time.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * Set by the last field or icon tapped. The picker callback reads it when a date is chosen, so
     * it decides which end of the range is updated.
     */
    boolean isFromDate = true;

    public ExamScheduleFragment() {
    }

    public static ExamScheduleFragment newInstance() {
        return new ExamScheduleFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateUI();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_schedule, container, false);
        return view;

    }

    private void initiateUI() {

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        layoutManager
                .setOrientation(LinearLayoutManager.VERTICAL);
        rvExamResults.setLayoutManager(layoutManager);
        rvExamResults.setVisibility(View.GONE);
        tvNoResults.setVisibility(View.GONE);
        etFromDate.setInputType(InputType.TYPE_NULL);
        etToDate.setInputType(InputType.TYPE_NULL);

        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim_down);

        rvExamResults.setLayoutAnimation(controller);

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat API_sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        SimpleDateFormat VIEW_sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        fromDate = API_sdf.format(calendar.getTime());
        etFromDate.setText(VIEW_sdf.format(calendar.getTime()));

        // Moves the same Calendar forward 30 days, so the default range spans today through 30
        // days later.
        calendar.add(Calendar.DAY_OF_YEAR, 30);
        toDate = API_sdf.format(calendar.getTime());
        etToDate.setText(VIEW_sdf.format(calendar.getTime()));

        // The first fetch happens immediately with the default range. Without a connection only a
        // toast is shown, and both result views stay hidden.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_ExamResults(this, mActivity).getExamResults(fromDate, toDate);
        } else {
            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.et_from_date)
    public void OnFromDateClick() {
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

    /**
     * Seeds the picker with the date shown in the chosen field, or with today when that field is
     * empty.
     */
    private void showDatePickerDialog() {

        int year,month,day;
        String EdTextDate= "";


            if (isFromDate) {
                EdTextDate = etFromDate.getText().toString();
            } else {
                EdTextDate = etToDate.getText().toString();
            }

            if(EdTextDate!=null && EdTextDate.length()>0) {

                // Field text is always written as dd-MM-yyyy by this class, so index 2 is the year
                // and index 0 the day. The month is lowered by one to the zero-based form Calendar
                // uses; for example, a field of 05-03 in year Y gives day 5 and month 2.
                String[] DateArray = EdTextDate.split("-");
                 year = Integer.valueOf(DateArray[2]);
                 month = Integer.valueOf(DateArray[1])-1;
                 day = Integer.valueOf(DateArray[0]);


            } else {
                Calendar calendar = Calendar.getInstance();
                 year = calendar.get(Calendar.YEAR);
                 month = calendar.get(Calendar.MONTH);
                 day = calendar.get(Calendar.DAY_OF_MONTH);

            }


        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        // Passes day-month-year with the zero-based month, so the example above becomes 5-2-Y.
        args.putString("date",day+"-"+month+"-"+year);
        fragment.setArguments(args);

        fragment.show(getFragmentManager(), "DatePickerFragment");
        fragment.setMaxTime(new Date().getTime());


        // The callback receives a zero-based month, adds one, and zero-pads both month and day.
        // For example, month 2 and day 5 of year Y yield 03-05-Y for the API and 05-03-Y in the
        // field.
        fragment.setListener((view, selectedYear, monthOfYear, dayOfMonth) -> {

            // API dates are MM-dd-yyyy, the fields show dd-MM-yyyy
            String monthStr, dayStr;
            monthOfYear=monthOfYear+1;
            if (monthOfYear < 10) {
                monthStr = "0" + String.valueOf(monthOfYear);
            } else {
                monthStr = String.valueOf(monthOfYear);
            }

            if (dayOfMonth < 10) {
                dayStr = "0" + String.valueOf(dayOfMonth);
            } else {
                dayStr = String.valueOf(dayOfMonth);
            }

            if (isFromDate) {
                fromDate = monthStr + "-" + dayStr + "-" + selectedYear;
                etFromDate.setText(dayStr + "-" + monthStr + "-" + selectedYear);
            } else {
                toDate = monthStr + "-" + dayStr + "-" + selectedYear;
                etToDate.setText(dayStr + "-" + monthStr + "-" + selectedYear);
            }
        });
    }

    @OnClick(R.id.b_apply)
    public void onApply() {
        // An empty from-date also clears the to-date, so the user must set both again. No request
        // is sent in either empty case.
        if(etFromDate.getText().length() == 0){
            Toast.makeText(getContext(), "Select From Date", Toast.LENGTH_LONG).show();
            etToDate.getText().clear();
        } else if (etToDate.getText().length() == 0) {
            Toast.makeText(getContext(), "Select To Date", Toast.LENGTH_LONG).show();
        }else if (utils.isNetworkAvailable()) {
            utils.showProgress();
            // Refetches with the API-form dates last stored by initiateUI or the picker, without
            // reparsing the field text.
            new APITask_ExamResults(this, mActivity).getExamResults(fromDate, toDate);
        } else {
            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onSuccess(ArrayList<ExamResult> results) {
        utils.hideProgress();
        ArrayList<ExamResult> examResultList = new ArrayList<ExamResult>();
        if (results.size() > 0 ) {
        for (int i = 0; i < results.size(); i++) {
            // Entries with STATUS_FLAG 3 are dropped. The rest are copied field by field into new
            // objects, so only the nine fields set below reach the adapter.
            if(results.get(i).getSTATUS_FLAG() != 3) {
                ExamResult examResultOBJ = new ExamResult();
                examResultOBJ.setASSESSMENT_CENTER(results.get(i).getASSESSMENT_CENTER());
                examResultOBJ.setASSESSMENT_DATE(results.get(i).getASSESSMENT_DATE());
                examResultOBJ.setASSESSMENT_MARK(results.get(i).getASSESSMENT_MARK());
                examResultOBJ.setSERVICE_TYPE_NAME(results.get(i).getSERVICE_TYPE_NAME());
                examResultOBJ.setSERVICE_TYPE_NAME_AR(results.get(i).getSERVICE_TYPE_NAME_AR());
                examResultOBJ.setIS_PASSED(results.get(i).getIS_PASSED());
                examResultOBJ.setLEVEL_DESCRION_EN(results.get(i).getLEVEL_DESCRION_EN());
                examResultOBJ.setLEVEL_DESCRION_AR(results.get(i).getLEVEL_DESCRION_AR());
                examResultOBJ.setLINE_ID(results.get(i).getLINE_ID());
                examResultList.add(examResultOBJ);
            }
        }
        }
        // Compares o2 to o1, so entries with larger values of Utils.getFormattedDateInt on the
        // first ten characters of ASSESSMENT_DATE come first. Every kept date must have at least
        // ten characters, or substring throws.
        Collections.sort(examResultList, new Comparator<ExamResult>() {
            @Override
            public int compare(ExamResult o1, ExamResult o2) {
                return Integer.valueOf(Utils.getFormattedDateInt(o2.getASSESSMENT_DATE().substring(0,10))).compareTo(Integer.valueOf(Utils.getFormattedDateInt(o1.getASSESSMENT_DATE().substring(0,10))));
            }
        });

        if (examResultList.size() > 0) {

            AdapterExamStatusResults examStatusAdapter = new AdapterExamStatusResults(getContext(), examResultList);
            rvExamResults.setAdapter(examStatusAdapter);
            showResults(examResultList);
            rvExamResults.setVisibility(View.VISIBLE);
            tvNoResults.setVisibility(View.GONE);

        } else {
            rvExamResults.setVisibility(View.GONE);
            tvNoResults.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with the rows just listed; ExamResultsFragment lists them with their category buttons.
     */
    void showResults(ArrayList<ExamResult> examResults) {
    }

    @Override
    public void onStringSuccess(String message) {
        utils.hideProgress();
        rvExamResults.setVisibility(View.GONE);
        tvNoResults.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure(String error) {
        utils.hideProgress();
        rvExamResults.setVisibility(View.GONE);
        tvNoResults.setVisibility(View.VISIBLE);
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
    }

}
