/*
 * Builds and shows a date and time dialog from one layout: the constructor presets both pickers
 * from the calendar, wires the two buttons and shows the dialog before returning, so the listener
 * and hideDatePicker are applied to a dialog already on screen. The listener is read only when OK
 * is pressed, which is why setting it after construction still works.
 */
package com.telsalia.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TimePicker;

import com.telsalia.base.R;

import java.util.Calendar;

/**
 * Date and time picking dialog. It opens as soon as it is built, set to the given calendar; OK
 * hands the picked values to the listener and closes it.
 */
public class DatePicker {

    private final AlertDialog dialog;
    private final android.widget.DatePicker datePicker;
    private final TimePicker timePicker;
    /**
     * Null until set; while it is null, OK just closes the dialog.
     */
    private OnDateTimeSetListener dateTimeSetListener;

    public DatePicker(Context context, Calendar calendar) {
        View view = View.inflate(context, R.layout.common_dialog_dateline, null);
        datePicker = view.findViewById(R.id.datePicker);
        timePicker = view.findViewById(R.id.timePicker);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // 24-hour mode matches the HOUR_OF_DAY value set next, so 15 shows as 15 rather than 3 PM.
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));

        dialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the listener.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // month is 0-based, as in Calendar.
                if (dateTimeSetListener != null) {
                    dateTimeSetListener.onDateTimeSet(datePicker, timePicker, datePicker.getYear(),
                            datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute());
                }
                dialog.dismiss();
            }
        });
        DialogUtils.showStyle(context, dialog);
    }

    /**
     * Leaves only the time picker, for choices within the given day.
     */
    public void hideDatePicker() {
        // The hidden date picker still holds the calendar's date and OK keeps reporting it, so the
        // listener receives that day with the chosen time.
        datePicker.setVisibility(View.GONE);
    }

    public void setOnDateTimeSetListener(OnDateTimeSetListener listener) {
        this.dateTimeSetListener = listener;
    }

    public interface OnDateTimeSetListener {
        void onDateTimeSet(android.widget.DatePicker view, TimePicker timePicker, int year, int month,
                           int dayOfMonth, int hour, int minute);
    }
}
