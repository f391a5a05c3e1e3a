/*
 * Draws a calendar header: a month bar with back and forward arrows around the current month name
 * and year, stacked above a row of weekday names. CalendarMonthAndWeekHeaderComponent places
 * MonthHeaderContent over DaysOfWeekComponent. MonthHeaderContent reads MonthHeaderState to decide
 * which arrows are enabled and passes arrow clicks to the CalendarUiActions callbacks. All month
 * and weekday text comes from the JVM default locale when it is composed.
 */
package co.fentetia.components.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.fentetia.components.calendar.model.CalendarUiActions
import co.fentetia.components.calendar.model.DaysOfWeekHeaderState
import co.fentetia.components.calendar.model.MonthHeaderState
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import mx.com.tala.R

/**
 * Horizontal gap placed between the month name and the year in MonthHeaderContent.
 */
val spacing = 8.dp

@Composable
fun CalendarMonthAndWeekHeaderComponent(
    uiActions: CalendarUiActions,
    daysOfWeekHeaderState: DaysOfWeekHeaderState,
    monthHeaderState: MonthHeaderState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        MonthHeaderContent(uiActions, monthHeaderState)
        DaysOfWeekComponent(daysOfWeekHeaderState)
    }
}

@Composable
fun DaysOfWeekComponent(
    daysOfWeekHeaderState: DaysOfWeekHeaderState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        // Each day gets weight 1 with fill, so the columns share the width equally and keep the
        // list's order. A seven-day list gives seven columns of one seventh each.
        daysOfWeekHeaderState.daysOfWeek.forEach { dayOfWeek ->
            TalaText.TitleText(
                text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                modifier = Modifier.weight(1f, true),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun MonthHeaderButton(
    isEnabled: Boolean,
    imageVector: ImageVector,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        enabled = isEnabled
    ) {
        // IconButton already blocks clicks when disabled. This tint only changes how the arrow
        // looks, so a disabled arrow does not use the primary icon colour.
        val color = if (isEnabled) TalaTheme.palette.icon.primary
        else colorResource(R.color.taupe_rebrand)

        Image(
            painter = rememberVectorPainter(image = imageVector),
            contentDescription = "Header button",
            modifier = Modifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            alpha = DefaultAlpha,
            colorFilter = ColorFilter.tint(color)
        )
    }
}

@Composable
fun MonthHeaderContent(
    uiActions: CalendarUiActions,
    monthHeaderState: MonthHeaderState,
    modifier: Modifier = Modifier
) {
    // Destructures the state by its component order and reads the three parts as current,
    // previous-bound and next-bound months.
    val (currentMonth, previousMonth, nextMonth) = monthHeaderState

    // The comparisons are strict, so an arrow turns off once the current month reaches its bound.
    // A current month two after the first bound enables the left arrow, and one equal to it
    // disables it.
    val isPreviousEnabled = currentMonth > previousMonth
    val isNextEnabled = currentMonth < nextMonth

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        MonthHeaderButton(
            isEnabled = isPreviousEnabled,
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            onClick = { uiActions.onPreviousMonthClick() }
        )

        // The name is recomputed only when currentMonth changes. A default-locale change alone
        // does not refresh it until the month changes.
        val monthName = remember(currentMonth) {
            val monthDisplayName =
                currentMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            // Only the first character is title-cased, so a lowercase locale name such as "marzo"
            // becomes "Marzo". Names that already start uppercase pass through unchanged.
            monthDisplayName.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }

        TalaText.OverlineText(text = monthName)

        Spacer(modifier = Modifier.width(spacing))

        TalaText.OverlineText(text = currentMonth.year.toString())

        MonthHeaderButton(
            isEnabled = isNextEnabled,
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            onClick = { uiActions.onNextMonthClick() }
        )
    }
}


@Composable
private fun CalendarMonthAndWeekHeaderPreviewVN() {
    // Changes the process-wide default locale, which the weekday and month lookups above read.
    Locale.setDefault(Locale.forLanguageTag("vi-VN"))

    val uiActions = CalendarUiActions(
        onPreviousMonthClick = {},
        onNextMonthClick = {},
        onScrollToMonth = {},
    )

    val currentMonth = YearMonth.now()
    // Bounds two months on either side of now mean current > first and current < last, so both
    // arrows render enabled.
    val startMonth = YearMonth.now().minusMonths(2)
    val endMonth = YearMonth.now().plusMonths(2)

    val monthHeaderState = MonthHeaderState(
        currentYearMonth = currentMonth,
        firstYearMonth = startMonth,
        lastYearMonth = endMonth
    )

    CalendarMonthAndWeekHeaderComponent(
        uiActions = uiActions,
        daysOfWeekHeaderState = DaysOfWeekHeaderState(listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY
        )),
        monthHeaderState = monthHeaderState
    )

}
