/*
 * Shows a date-picker dialog whose latest selectable day is eight years before today, and reports
 * the picked date through a listener. newInstance stores a millisecond timestamp in the arguments,
 * and onCreateDialog reads it back and, if it is nonzero, moves the picker to that day. onDateSet
 * forwards the year, zero-based month and day to the OnDateSelected set with setOnDateSelected.
 */
package es.weldaria.sdk360.login.customs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.widget.DatePicker;

import es.weldaria.sdk360.R;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
{
    private OnDateSelected onDateSelected;

    public static DatePickerFragment newInstance(long currentDate)
    {
        DatePickerFragment frag = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putLong("date", currentDate);
        frag.setArguments(args);

        return frag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        //Calendario para obtener la fecha actual.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        //Instanciar un nuevo DatePickerDialog y retornarlo
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.SDKTheme_DatePicker, this, year, month, day);

        DatePicker datePicker = dialog.getDatePicker();

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        // Keeps the current month, day and time of day but takes eight from the year, so if today
        // is the 10th of a month in year Y, the cap is that same day in Y-8.
        cal.set(minCalendar.get(Calendar.YEAR)-8, minCalendar.get(Calendar.MONTH), minCalendar.get(Calendar.DAY_OF_MONTH));

        datePicker.setMaxDate(cal.getTimeInMillis());

        Bundle bundle = getArguments();

        // A stored value of zero means no preset date, so the picker stays on today's date.
        if(bundle.getLong("date") != 0)
        {
            Calendar currentDate = Calendar.getInstance();
            currentDate.setTimeInMillis(bundle.getLong("date"));
            datePicker.updateDate(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));

        }

        return dialog;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected)
    {
        this.onDateSelected = onDateSelected;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day)
    {
        // With no listener set, the chosen date is dropped.
        if(this.onDateSelected != null)
            this.onDateSelected.selected(year, month, day);
    }

    public interface OnDateSelected
    {
        void selected(int year, int month, int day);
    }
}
