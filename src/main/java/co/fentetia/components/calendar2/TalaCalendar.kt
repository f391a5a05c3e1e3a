/*
 * Renders a month calendar inside a white card, with weekday columns rotated to start on a chosen
 * day. VerticalScrollable builds that weekday order once per first day, then hands it with the
 * state and callbacks to the private content composable. That composable stacks an optional title,
 * the weekday header, the grid with an optional scroll hint over its bottom, and an error banner.
 * The banner's visibility is local state driven by state.errorText and state.errorTrigger, and it
 * hides itself three seconds after each error.
 */
package co.fentetia.components.calendar2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.components.calendar2.model.TalaCalendarV2State
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.models.DisplayText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date

/**
 * Calendar components for displaying interactive monthly calendars with selectable days.
 */
public object TalaCalendar {

    /**
     * Internal helper that composes the card content: title, weekday header, calendar grid,
     * scroll hint and error banner.
     */
    @Composable
    private fun VerticallyScrollableCardContent(
        title: DisplayText?,
        daysOfWeek: ImmutableList<DayOfWeek>,
        state: TalaCalendarV2State,
        onSelectDay: (Date) -> Unit,
        onLastMonthVisible: () -> Unit,
        showScrollHint: Boolean,
        scrollHintText: DisplayText,
    ) {
        // Local error banner state; shows only on state change and auto-dismisses
        var bannerVisible by remember { mutableStateOf(state.errorText != null) }
        // Keeps the last non-null error so the banner still has text during its exit animation,
        // after errorText has turned null.
        var lastErrorText by remember { mutableStateOf(state.errorText) }
        // Keying on errorTrigger lets the same message show again when only the trigger changes. A
        // key change during the delay cancels this run and restarts the three-second timer.
        LaunchedEffect(state.errorTrigger, state.errorText) {
            val incoming = state.errorText
            if (incoming == null) {
                bannerVisible = false
            } else {
                lastErrorText = incoming
                bannerVisible = true
                // If errorText is still non-null after the delay, the banner hides anyway and
                // stays hidden until a key changes.
                delay(3000L)
                bannerVisible = false
            }
        }

        Column {
            if (title != null) CalendarTitle(title = title)
            WeekdayHeader(daysOfWeek = daysOfWeek)
            // Weight gives the grid all the height the title, header and banner leave free.
            Box(modifier = Modifier.weight(1f)) {
                CalendarGrid(
                    state = state,
                    daysOfWeek = daysOfWeek,
                    onSelectDay = onSelectDay,
                    modifier = Modifier.fillMaxSize(),
                    onLastMonthVisible = onLastMonthVisible,
                )
                // Inside the Box, the gradient is drawn over the grid first, then the hint on top,
                // pinned to the bottom.
                if (showScrollHint) {
                    CalendarGradient()
                    TalaCalendarV2ScrollHint(
                        text = scrollHintText,
                        modifier = Modifier.align(Alignment.BottomCenter),
                    )
                }
            }

            // Top-level overload rather than the ColumnScope one
            androidx.compose.animation.AnimatedVisibility(
                visible = bannerVisible,
                enter = EnterTransition.None,
                exit = shrinkOut() + fadeOut(),
            ) {
                // Reads the saved text rather than state.errorText, so the content does not vanish
                // before the shrink and fade finish.
                val text = lastErrorText
                if (text != null) {
                    TalaCalendarV2ErrorBanner(text = text)
                }
            }
        }
    }

    /**
     * Renders a vertically scrollable calendar inside a card, with an optional title and
     * a scroll hint.
     */
    @Composable
    public fun VerticalScrollable(
        state: TalaCalendarV2State,
        scrollHintText: DisplayText,
        onSelectDay: (Date) -> Unit,
        modifier: Modifier = Modifier,
        title: DisplayText? = null,
        firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY,
        showScrollHint: Boolean = true,
        onLastMonthVisible: () -> Unit = {},
    ) {
        // DayOfWeek ordinals run from MONDAY=0 to SUNDAY=6. For SUNDAY, dropping 6 leaves
        // [SUNDAY], and taking 6 gives MONDAY to SATURDAY, so the week starts on Sunday. For
        // MONDAY the order is unchanged.
        val daysOfWeek =
            remember(firstDayOfWeek) {
                firstDayOfWeek.let { first ->
                    DayOfWeek.entries.drop(first.ordinal).plus(DayOfWeek.entries.take(first.ordinal))
                }.toImmutableList()
            }

        // The card background is always white, whatever the theme.
        TalaCard.Card(modifier = modifier, containerColor = Color.White) {
            VerticallyScrollableCardContent(
                title = title,
                daysOfWeek = daysOfWeek,
                state = state,
                onSelectDay = onSelectDay,
                onLastMonthVisible = onLastMonthVisible,
                showScrollHint = showScrollHint,
                scrollHintText = scrollHintText,
            )
        }
    }
}
