/*
 * Draws one calendar cell for the library's CalendarDay by finding the matching PtpCalendarDay and
 * deriving enabled, selected and today flags from its Day. Those flags, with the month position
 * and the AvailableDaysState, go to DayContent, which draws the number, the highlight and the
 * installment icon. AlertsComponent adds a coloured dot beside the cell when an entry was found. A
 * click reports the CalendarDay together with the matched Day.
 */
package co.fentetia.ptp.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.calendar.domain.model.Day
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.ptp.presentation.models.PtpCalendarDay
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import kotlinx.collections.immutable.ImmutableList
import lk.g_2

@Composable
fun PtpCalendarDayComponent(
    calendarDay: CalendarDay,
    availableDaysState: AvailableDaysState,
    modifier: Modifier = Modifier,
    ptpCalendarDays: ImmutableList<PtpCalendarDay> = g_2.p0(),
    onSelectDay: (CalendarDay, Day?) -> Unit,
) {
    // Only MonthDate positions count as the current month, so leading and trailing days from
    // neighbouring months are false here and can be greyed when selection is restricted.
    val isFromCurrentMonth = calendarDay.position == DayPosition.MonthDate

    // Keyed on both inputs, so the linear search runs again only when the day or the list changes.
    // For example, a date with dayOfMonth 5 and monthValue 3 matches an entry whose Day has
    // dayOfMonth 5 and month 2 in the same year.
    val filteredDay = remember(calendarDay, ptpCalendarDays) {
        // If several entries match, the first one wins; no match yields null.
        ptpCalendarDays.firstOrNull { d: PtpCalendarDay ->
            // Day months are zero-based, LocalDate months start at 1
            d.day.dayOfMonth == calendarDay.date.dayOfMonth &&
                    d.day.month == calendarDay.date.monthValue - 1 &&
                    d.day.year == calendarDay.date.year
        }
    }
    // With no matching entry, all three flags fall back to false, so the cell is neither clickable
    // nor highlighted.
    val isEnabled = filteredDay?.day?.isEnabled ?: false

    val isSelected = filteredDay?.day?.isSelected ?: false
    val isToday = filteredDay?.day?.isToday ?: false

    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .padding(spacerDimensions.size4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DayContent(
            isToday,
            isSelected,
            isEnabled,
            calendarDay,
            filteredDay,
            onSelectDay,
            interactionSource,
            isFromCurrentMonth,
            availableDaysState
        )

        // The alert dot needs a matched entry; cells with no entry get no dot.
        if (filteredDay != null) {
            AlertsComponent(filteredDay)
        }
    }
}

@Composable
fun AlertsComponent(
    filteredDay: PtpCalendarDay,
) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        // A waiver takes precedence: when both flags are set, only the teal dot is drawn and the
        // red late-fee dot is skipped.
        if (filteredDay.alerts.hasWaiver) {
            Box(
                modifier = Modifier
                    .size(Dimensions.Radius.base)
                    .align(Alignment.TopEnd)
                    .background(Palette.Teal.primary, shape = CircleShape)
            )
        } else if (filteredDay.alerts.hasLateFee) {
            Box(
                Modifier
                    .size(Dimensions.Radius.base)
                    .align(Alignment.TopEnd)
                    .background(Palette.Red.primary, shape = CircleShape)
            )
        }
    }
}

@Composable
fun DayContent(
    isToday: Boolean,
    isSelected: Boolean,
    isEnabled: Boolean,
    calendarDay: CalendarDay,
    filteredDay: PtpCalendarDay?,
    onSelectDay: (CalendarDay, Day?) -> Unit,
    interactionSource: MutableInteractionSource,
    isFromCurrentMonth: Boolean,
    availableDaysState: AvailableDaysState,
) {
    // The cell is square, and the padding comes before the background so the highlight is inset.
    // Clicks show no ripple and are allowed only when isEnabled is true. Because isEnabled needs a
    // matched entry, the Day passed to onSelectDay is non-null whenever a click can happen.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(spacerDimensions.size4)
            .then(
                when {
                    // Selection is checked before today, so a selected day that is also today gets
                    // the orange fill and no border.
                    isSelected -> Modifier.background(
                        color = Palette.Orange.primary,
                        shape = RoundedCornerShape(Dimensions.Radius.base)
                    )

                    isToday -> Modifier.border(
                        width = 1.dp,
                        color = Palette.Black.primary,
                        shape = RoundedCornerShape(Dimensions.Radius.base)
                    )

                    else -> Modifier
                },
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                onClick = {
                    onSelectDay(
                        calendarDay,
                        filteredDay?.day
                    )
                }
            ),
        contentAlignment = Alignment.Center
    ) {

        // The order of checks matters. An out-of-month day under restriction shows as Hint even if
        // it is selected or enabled. Because clickable looks only at isEnabled, such a day can
        // still be tapped.
        val (text, color) = calendarDay.date.dayOfMonth.toString() to
                when {
                    isFromCurrentMonth.not() && availableDaysState.restrictSelectionToCurrentMonth -> TalaTextColor.Hint

                    // White text is paired with the orange selected background.
                    isSelected -> TalaTextColor.White

                    isEnabled -> TalaTextColor.Primary

                    else -> TalaTextColor.Hint
                }

        TalaText.TitleText(
            text = text,
            color = color
        )

        // A missing entry makes this expression null, which is not true, so no icon is drawn.
        if (filteredDay?.alerts?.includesNextInstallment == true) {
            // The icon is pinned to the start edge and then shifted right and up by size4, so it
            // overlaps the cell's upper-left area.
            TalaIcons.Icon(
                resource = TalaIconResource.AlertCircle,
                size = TalaIconSize.XXSmall,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(
                        spacerDimensions.size4,
                        -spacerDimensions.size4
                    )
                    .background(
                        color = Palette.Orange.secondary,
                        shape = CircleShape
                    )
                    .padding(spacerDimensions.size4),
            )
        }
    }
}


@Composable
private fun PtpCalendarDayComponentPreview() {
    TalaTheme {
    }
}
