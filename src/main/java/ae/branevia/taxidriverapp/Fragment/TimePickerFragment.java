/*
 * Opens a time picker dialog preset to the current time and passes the chosen hour and minute to a
 * listener given through setListener. The listener is read only when a time is picked, so it may
 * be set before or after the dialog opens.
 */
package ae.branevia.taxidriverapp.Fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    private TimePickerDialog dialog;
    private OnTimeSetListener listener;

    public void setListener(OnTimeSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
// Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
// Create a new instance of TimePickerDialog and return it
        dialog = new TimePickerDialog(getActivity(), this,
                hour, minute, false);
        return dialog;
    }

    public void onTimeSet(TimePicker view, int hour, int minute) {
        // If no listener is set, the picked time is dropped.
        if(listener!= null)
            listener.onTimeSet(view, hour, minute);
    }

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hour, int minute);
    }
}
