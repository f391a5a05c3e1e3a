/*
 * Holds the bound views of one calendar day cell, along with the domain Day and the library
 * CalendarDay it shows, and passes debounced taps on the cell to a callback that can be replaced.
 */
package co.fentetia.calendar.views

import android.view.View
import co.fentetia.atlas.views.calendar.databinding.ItemCalendarDayBinding
import co.fentetia.calendar.domain.model.Day
import co.fentetia.utilities.view.setDebounceClickListener
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer

class DayViewContainer(
    view: View
): ViewContainer(view) {

    var day: Day? = null
    var calendarDay: CalendarDay? = null
    /**
     * Does nothing by default, so taps made before a real callback is assigned have no effect.
     */
    var callback: (Day, CalendarDay) -> Unit = { _, _ -> }
    val binding: ItemCalendarDayBinding = ItemCalendarDayBinding.bind(view)

    init {
        view.setDebounceClickListener {
            // Taps are dropped until both fields are set, which keeps the non-null assertions
            // below from throwing.
            if (calendarDay != null && day != null) {
                callback(day!!, calendarDay!!)
            }
        }
    }
}
