/*
 * Click handler that shows the month just before the last one visible in the picker's list. It
 * works by offsetting a copy of the constraints' start month by that list position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class PreviousMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c calendarPicker;
    public final com.google.android.material.datepicker.g constraints;

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.c picker = this.calendarPicker;
        // The target position is one less than the last visible item in the layout manager of k0.
        int position = ((LinearLayoutManager) picker.k0.getLayoutManager()).findLastVisibleItemPosition() - 1;
        // At position 0 the target is -1, so a click does nothing.
        if (position >= 0) {
            Calendar calendar = UtcCalendars.getDayCopy(this.constraints.d_3.a.a);
            // Field 2 is Calendar.MONTH, so position 3 moves the copied start month forward three
            // months before it is passed to p0.
            calendar.add(2, position);
            picker.p0(new Month(calendar));
        }
    }

    public PreviousMonthClickListener(com.google.android.material.datepicker.c calendarPicker, com.google.android.material.datepicker.g constraints) {
        this.calendarPicker = calendarPicker;
        this.constraints = constraints;
    }
}
