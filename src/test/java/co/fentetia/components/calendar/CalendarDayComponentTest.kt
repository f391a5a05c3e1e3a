package co.fentetia.components.calendar

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.calendar.domain.model.Day
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.m3.theme.TalaTheme
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import java.time.LocalDate
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarDayComponentTest {

    // Day months are zero-based: 2 is March.
    private fun day(dayOfMonth: Int, enabled: Boolean) =
        Day(Date(), dayOfMonth, 2, 2024, false, false, false, enabled)

    /** Shows one day cell, taps its middle and returns the day that the cell handed on, if any. */
    private fun tapCell(calendarDay: CalendarDay, days: List<Day>): Day? {
        var picked: Day? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TalaTheme {
                CalendarDayComponent(
                    calendarDay = calendarDay,
                    availableDaysState = AvailableDaysState(days),
                    modifier = Modifier.size(100.dp),
                    onSelectDay = { _, day -> picked = day },
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val middle = 50f * activity.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, middle, middle, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, middle, middle, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return picked
    }

    @Test
    fun `tapping a month day hands on the available day of that date`() {
        val fifteenth = day(15, enabled = true)
        val picked = tapCell(
            CalendarDay(LocalDate.of(2024, 3, 15), DayPosition.MonthDate),
            listOf(day(14, enabled = true), fifteenth),
        )
        assertEquals(fifteenth, picked)
    }

    @Test
    fun `a day that is not enabled, or that has no available day, takes no tap`() {
        assertNull(tapCell(CalendarDay(LocalDate.of(2024, 3, 15), DayPosition.MonthDate), listOf(day(15, enabled = false))))
        assertNull(tapCell(CalendarDay(LocalDate.of(2024, 4, 15), DayPosition.OutDate), listOf(day(15, enabled = true))))
    }
}
