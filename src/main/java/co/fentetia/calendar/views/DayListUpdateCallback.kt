/*
 * Turns list diff results into scroll requests on the calendar view for each changed day position;
 * inserts, removals and moves do nothing.
 */
package co.fentetia.calendar.views

import androidx.recyclerview.widget.ListUpdateCallback

internal class DayListUpdateCallback(
    val calendarView: TalaCalendarView
): ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
    }

    override fun onRemoved(position: Int, count: Int) {
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {

    }

    /**
     * Each changed position is passed on in order, so a change of count 3 at position 5 scrolls to
     * 5, then 6, then 7.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        if (count == 1) {
            calendarView.scrollToDay(position)
        } else {
            repeat(count) {
                calendarView.scrollToDay(position + it)
            }
        }
    }
}
