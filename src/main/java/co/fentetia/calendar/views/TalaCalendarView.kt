package co.fentetia.calendar.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import co.fentetia.atlas.views.calendar.databinding.CalendarLayoutBinding
import co.fentetia.calendar.domain.model.Day
import co.fentetia.utilities.isSameDate
import co.fentetia.utilities.view.setDebounceClickListener

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit

import java.util.Locale

import kotlin.math.abs

import mx.com.tala.R

@SuppressLint("SetTextI18n")
class TalaCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /** Listeners */
    private var listener: CalendarViewListener? = null                  // Calendar view listener

    var localiseMonth = false

    /** View Binding */
    private val binding = CalendarLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /** Configurations */
    private var startWithMonday = false

    /** Calendar Days */

    private var days: List<Day>? = null
    private val differ = AsyncListDiffer(
        DayListUpdateCallback(this),
        AsyncDifferConfig.Builder(
            object : DiffUtil.ItemCallback<Day>() {
                override fun areItemsTheSame(oldItem: Day, newItem: Day): Boolean {
                    return oldItem.date.isSameDate(newItem.date)
                }

                override fun areContentsTheSame(oldItem: Day, newItem: Day): Boolean {
                    return oldItem == newItem
                }
            }
        ).build()
    )

    /** Utilities methods for calendar view */
    private val starterDay: DayOfWeek get() =
        if (startWithMonday) DayOfWeek.MONDAY else DayOfWeek.SUNDAY

    /** Days of the week header matching [starterDay] */
    private val viewForDaysOfWeek: View get() {
        val inflater = LayoutInflater.from(context)
        return if (startWithMonday)
            (inflater.inflate(R.layout.calendar_days_header_with_first_day_monday, null, false)
                ?: throw NullPointerException("rootView")) as LinearLayout
        else
            (inflater.inflate(R.layout.calendar_days_header_with_first_day_sunday, null, false)
                ?: throw NullPointerException("rootView")) as LinearLayout
    }

    init {
        with(binding) {

            /** Setting-up calendar **/

            calendarView.dayBinder =
                object : MonthDayBinder<DayViewContainer> {
                    override fun create(view: View): DayViewContainer =
                        DayViewContainer(view).apply {
                            callback = { day, calendarDay ->
                                val clickedDate = calendarDay.date

                                when (calendarDay.position) {
                                    DayPosition.MonthDate -> {
                                        listener?.onDateSelected(day)
                                    }

                                    else -> {
                                        days?.last()?.let {
                                            if (clickedDate.monthValue - it.month != 1)
                                                calendarView.smoothScrollToMonth(clickedDate.yearMonth)
                                            else
                                                listener?.onDateSelected(day)
                                        }
                                    }
                                }
                            }
                        }

                    /** Each cell shows its day of the month and answers clicks for the day of [days] that it stands for. */
                    override fun bind(container: DayViewContainer, data: CalendarDay) {
                        val date = data.date
                        container.calendarDay = data
                        container.day = days?.firstOrNull {
                            it.year == date.year && it.month + 1 == date.monthValue && it.dayOfMonth == date.dayOfMonth
                        }
                        container.binding.dayText.text = date.dayOfMonth.toString()
                        container.binding.dayText.isEnabled = container.day?.isEnabled == true
                        container.binding.dayText.isSelected = container.day?.isSelected == true
                    }
                }

            calendarView.monthScrollListener = { month ->
                val monthNow = month.yearMonth

                monthHeader.apply {
                    currentMonth.text = "${
                        
                        if (localiseMonth)
                            monthNow.month.getDisplayName(
                                TextStyle.FULL, Locale.getDefault()
                            ).lowercase()
                            .replaceFirstChar {
                                it.titlecase(Locale.getDefault())
                            } else
                            monthNow.month.name.lowercase()
                            .replaceFirstChar {
                                it.titlecase(Locale.getDefault())
                            }
                    } ${monthNow.year}"
                }.run {

                    days?.let {
                        val firstDayInCalendarList = it.first()

                        val firstMonth = YearMonth.of(
                            firstDayInCalendarList.year, firstDayInCalendarList.month + 1
                        )

                        val lastCalendarDayInList = it.last()

                        val lastMonth = YearMonth.of(
                            lastCalendarDayInList.year, lastCalendarDayInList.month + 1
                        )

                        val isGreaterThanFirstMonth = monthNow > firstMonth
                        val isLessThanLastMonth = monthNow < lastMonth

                        prevMonth.isEnabled = isGreaterThanFirstMonth

                        nextMonth.isEnabled = isLessThanLastMonth
                    }
                }
            }

            /** Next / Prev month buttons */

            prevMonth.setDebounceClickListener {
                with(calendarView) {

                    val previousMonth = findFirstVisibleMonth()?.yearMonth ?: return@setDebounceClickListener

                    smoothScrollToMonth(previousMonth.minusMonths(1))

                }
            }

            nextMonth.setDebounceClickListener {
                with(calendarView) {

                    val nextMonth = findFirstVisibleMonth()?.yearMonth ?: return@setDebounceClickListener

                    smoothScrollToMonth(nextMonth.plusMonths(1))

                }
            }
        }
    }

    fun scrollToDay(position: Int) {
        days?.get(position)?.let {
            val date = LocalDate.of(it.year, it.month + 1, it.dayOfMonth)

            binding.calendarView.apply {
                scrollToDate(date)
            }
        } ?: run {
            error("Date not found at position: $position")
        }
    }

    fun setDays(days: List<Day>, shouldStartWithMonday: Boolean = false) {

        startWithMonday = shouldStartWithMonday


        if (this.days == days) return        // Avoid further, no days changed


        with(binding.calendarView) {
            if (this@TalaCalendarView.days == null) {
                /** First time, set up calendar and days */

                val startMonth = YearMonth.of(days.first().year, days.first().month + 1)

                val endMonth = YearMonth.of(days.last().year, days.last().month + 1)

                val distanceBwnMonths = abs(ChronoUnit.MONTHS.between(endMonth, startMonth))

                val currentMonth = YearMonth.now()
                    .plusMonths(distanceBwnMonths)

                /**
                 * The days of the week header, i.e. [viewForDaysOfWeek],
                 * has to match the calendar's [starterDay]
                 */

                setup(startMonth, currentMonth, starterDay)           // Set-up calendar

                binding.daysWeekContainer.addView(viewForDaysOfWeek)

                this@TalaCalendarView.days = days                     // Set days

                notifyCalendarChanged()                               // Notify calendar

                differ.submitList(days)

            } else {
                this@TalaCalendarView.days = days

                notifyCalendarChanged()                               // Rebind visible cells

                differ.submitList(days)
            }

            /** Scroll calendar to selected month **/
            this@TalaCalendarView.days?.let { newDays ->
                newDays.firstOrNull { it.isSelected }.also { day ->
                    day?.let {
                        YearMonth.of(it.year, it.month + 1).apply {
                            binding.calendarView.scrollToMonth(this)
                        }
                    }
                }
            }
        }
    }

    /** Setters/Clickers */


    fun setCallback(callback: CalendarViewListener) {
        this.listener = callback
    }
}
