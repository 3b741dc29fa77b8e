package ae.branevia.taxidriverapp.Fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private OnDateSetListener listener;
    /**
     * Bounds in epoch ms; 0 means none. The callers set them right after show(), so they are
     * applied when the dialog is created.
     */
    private long maxTime, minTime;

    public void setListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
// Use the current date as the default values for the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
// or the "date" argument: day-month-year with the zero-based month, e.g. "5-2-2019"
        if (getArguments() != null && getArguments().getString("date") != null) {
            String[] date = getArguments().getString("date").split("-");
            day = Integer.valueOf(date[0]);
            month = Integer.valueOf(date[1]);
            year = Integer.valueOf(date[2]);
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        if (maxTime != 0)
            dialog.getDatePicker().setMaxDate(maxTime);
        if (minTime != 0)
            dialog.getDatePicker().setMinDate(minTime);
        return dialog;
    }

    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (listener != null)
            listener.onDateSet(view, year, month, dayOfMonth);
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }
}
