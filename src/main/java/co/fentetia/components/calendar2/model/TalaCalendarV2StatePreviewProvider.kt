/*
 * Supplies sample calendar states for Compose previews, built from consecutive days starting
 * today; the days helper varies only the count and which offset is selected.
 */
package co.fentetia.components.calendar2.model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import co.fentetia.m3.theme.models.StringDisplayText
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class TalaCalendarV2StatePreviewProvider : PreviewParameterProvider<TalaCalendarV2State> {

    /**
     * Captured once per provider instance, so all four states share the same start date.
     */
    private val today = LocalDate.now()

    override val values: Sequence<TalaCalendarV2State> = sequenceOf(
        // Default: 2 months, 60 days, nothing selected
        TalaCalendarV2State(
            days(count = 60),
        ),
        // Date 14 days from today selected
        TalaCalendarV2State(
            days(count = 60, selectedOffset = 14),
            tooltipText = StringDisplayText("Pay KSh 5,000 after 14 days from today"),
        ),
        // Error state
        TalaCalendarV2State(
            days(count = 60),
            errorText = StringDisplayText("Choose a date between the next 15 & 61 days"),
        ),
        // 1 month only
        TalaCalendarV2State(
            days(count = 30),
        ),
    )

    /**
     * Without selectedOffset no day is selected, since no Int offset equals null.
     */
    private fun days(
        count: Int,
        selectedOffset: Int? = null,
    ): ImmutableList<TalaCalendarV2Day> {
        // Each date is local midnight of today plus the offset.
        return (0 until count).map { offset ->
            val date = Date.from(
                today.plusDays(offset.toLong())
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
            )
            // With the modulo rule, offsets 0, 5, 10 and so on are invalid, so today itself is
            // never valid.
            TalaCalendarV2Day(
                date = date,
                isValid = offset % 5 != 0, // every 5th day is invalid
                isSelected = offset == selectedOffset,
            )
        }.toImmutableList()
    }
}
