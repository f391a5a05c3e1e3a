/*
 * Previews CalendarComponent with sample data, keeping the day list in local state so that a tap
 * marks only that day as selected.
 */
package co.fentetia.components.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.components.calendar.util.availableDaysStatePreviewData
import co.fentetia.utilities.isSameDate

@Composable
fun CalendarComponentPreview() {
    var daysState by remember { mutableStateOf(availableDaysStatePreviewData.value) }
    // The callback rebuilds every day with isSelected set only where the date matches the tapped
    // one, so an earlier selection is cleared.
    CalendarComponent(
        daysState,
        { selectedDay ->
            val filteredData = AvailableDaysState(
                days = daysState.days.map { day ->
                    day.copy(
                        isSelected = selectedDay.date.isSameDate(day.date),
                    )
                },
            )
            // Assigning new state triggers a recomposition that shows the new selection.
            daysState = filteredData
        },
    )
}
