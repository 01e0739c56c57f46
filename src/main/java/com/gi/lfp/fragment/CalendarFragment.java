/*
 * Shows a single-selection month calendar that runs from a fixed start date to one year after
 * today, with today preselected. A Today button selects the current date again, and each selection
 * is shown as a short toast in day/month/year form. ChangeDate is an AsyncTask that swaps the
 * content for the progress view before its background step, which returns true.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.timessquare.CalendarPickerView;

import es.zenvivex.gi.main.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends Fragment {

    @SuppressWarnings("unused")
    private static final String TAG = CalendarFragment.class.getSimpleName();

    public static final String SELECTED_DATE = "selected_date";

    /**
     * Progress and content containers whose visibility ChangeDate toggles.
     */
    private ViewGroup progress;
    private ViewGroup content;

    private CalendarPickerView calendar;

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.calendar_fragment, null);
        progress = (ViewGroup) view.findViewById(R.id.calendar_progress);
        content = (ViewGroup) view.findViewById(R.id.calendar_content);

        // Getting the first and last available dates
        Calendar minDate = Calendar.getInstance();
        // A fixed lower bound. Calendar months are zero-based, and only year, month and day are
        // set, so the time of day stays the current one.
        minDate.set(2013, 10, 1);
        Calendar maxDate = Calendar.getInstance();
        // The upper bound is one year from now, so the preselected current date always lies inside
        // the range.
        maxDate.add(Calendar.YEAR, 1);

        calendar = (CalendarPickerView) view.findViewById(R.id.calendar_view);
        calendar.init(minDate.getTime(), maxDate.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDate(new Date());

        TextView todayButton = (TextView) view.findViewById(R.id.calendar_btn_today);
        todayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                calendar.selectDate(new Date());
            }
        });

        calendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {

            @Override
            public void onDateSelected(Date date) {

                // Built on each selection, with a two-digit day and month and a four-digit year in
                // the default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String stringDate = dateFormat.format(date);
                Activity activity = getActivity();
                // The callback can fire after the fragment has detached, and no toast is shown
                // then.
                if (activity != null) {
                    Toast.makeText(activity, stringDate, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });

        return view;
    }

    private class ChangeDate extends AsyncTask<Void, Void, Boolean> {

        private Date date;

        /**
         * Public constructor
         *
         * @param date The date to load
         */
        public ChangeDate(Date date) {

            this.date = date;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            // Runs on the UI thread and hides the content before the background step starts.
            content.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected Boolean doInBackground(Void... params) {

            boolean result = true;
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void onPostExecute(Boolean result) {

            super.onPostExecute(result);
        }
    }
}
