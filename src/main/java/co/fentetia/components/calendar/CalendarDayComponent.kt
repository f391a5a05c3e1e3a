/*
 * Draws one calendar cell. It looks up the matching Day in the available-days state, fills the
 * cell with an orange rounded background when that day is selected, and reports taps to
 * onSelectDay only when the day is enabled. The text colour is chosen by the first matching rule,
 * in order.
 */
package co.fentetia.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.calendar.domain.model.Day
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition

val dayPadding = 8.dp

@Composable
fun CalendarDayComponent(
    calendarDay: CalendarDay,
    availableDaysState: AvailableDaysState,
    modifier: Modifier = Modifier,
    onSelectDay: (CalendarDay, Day) -> Unit,
) {
    val day = calendarDay.date
    val isOutDate = calendarDay.position == DayPosition.MonthDate
    // The lookup is keyed on both inputs, so it reruns only when the state or the cell changes,
    // and it gives null when no Day matches.
    val dayState: Day? = remember(availableDaysState, calendarDay) {
        availableDaysState.days.find(calendarDay)
    }
    // A null dayState counts as neither enabled nor selected.
    val dayEnabled = dayState?.isEnabled == true
    val daySelected = dayState?.isSelected == true

    // The source is remembered so it lasts across recompositions, and indication = null below
    // removes the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(dayPadding)
            .then(
                if (daySelected) {
                    // This comes after padding, so the highlight is inset from the cell edge by
                    // dayPadding.
                    Modifier.background(Palette.Orange.primary, shape = RoundedCornerShape(10.dp))
                } else {
                    Modifier
                },
            )
            .clickable(
                enabled = dayEnabled,
                onClick = {
                    if (dayState != null) {
                        // The null check lets dayState pass as the non-null Day the callback
                        // needs.
                        onSelectDay(calendarDay, dayState)
                    }
                },
                indication = null,
                interactionSource = interactionSource,
            ),
        contentAlignment = Alignment.Center,
    ) {
        TalaText.LabelText(
            text = day.dayOfMonth.toString(),
            color = when {
                (!isOutDate && availableDaysState.restrictSelectionToCurrentMonth) -> {
                    TalaTextColor.Hint
                }

                daySelected -> TalaTextColor.White
                dayEnabled -> TalaTextColor.Primary
                else -> TalaTextColor.Hint
            },
        )
    }
}

/**
 * For a date with monthValue 3 and dayOfMonth 5, it matches a Day with month 2, dayOfMonth 5 and
 * the same year. It returns the first match, or null.
 */
private fun List<Day>.find(calendarDay: CalendarDay): Day? {
    val date = calendarDay.date
    return firstOrNull {
        // Day months are zero-based
        it.dayOfMonth == date.dayOfMonth &&
            it.month == (date.monthValue - 1) &&
            it.year == date.year
    }
}
