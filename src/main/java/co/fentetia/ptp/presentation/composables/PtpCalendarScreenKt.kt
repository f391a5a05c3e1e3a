/*
 * Renders a Compose screen for choosing a payment date. It is a Scaffold whose top bar offers
 * close and back, whose scrollable body is drawn by PaymentCalendarMainContent, and whose bottom
 * bar holds a continue button. The composables read everything they show from
 * PtpCalendarViewModel.UiState and report each tap as a UiAction passed to actions.onUiAction. The
 * only screen state they keep is the body's scroll position. A private preview feeds the screen
 * four sample days built from the current date.
 */
package co.fentetia.ptp.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.calendar.domain.model.Day
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.PtpCalendarDay
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModel
import mx.com.tala.R
import java.util.Calendar

// Today and the next three days; the first is flagged as today, the second as selected.
private val previewDays = listOf(
    Calendar.getInstance(),
    Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) },
    Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) },
    Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) },
).mapIndexed { index, calendar ->
    Day(
        calendar.time,
        calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.YEAR),
        index == 0,
        index == 1,
        true,
        true,
    )
}.map { PtpCalendarDay(it, PtpScheduleOption.Alerts()) }

/**
 * Shows the screen in its initial state, with previewDays as the only available days.
 */
@Composable
private fun CalendarInitialStatePreview() {
    TalaTheme {
        // Only availableDays is supplied, so other UiState fields keep their declared defaults. The
        // empty handler drops every action.
        PtpCalendarScreen(
            uiState = PtpCalendarViewModel.UiState(availableDays = previewDays),
            actions = PtpCalendarViewModel.UiActions({ })
        )
    }
}

/**
 * The caller supplies both the state to draw and the single handler that receives the close, back
 * and continue actions.
 */
@Composable
fun PtpCalendarScreen(
    uiState: PtpCalendarViewModel.UiState,
    actions: PtpCalendarViewModel.UiActions
) {
    // Applies the theme here too, so the screen is styled even when a caller does not wrap it; in
    // the preview this nests inside another TalaTheme.
    TalaTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = stringResource(R.string.choose_when_to_pay),
                    colors = TalaTopAppBarColor.Light,
                    actions = listOf(
                        TalaTopAppBarAction(
                            iconResource = TalaIconResource.XLine,
                            onClick = {
                                actions.onUiAction(
                                    PtpCalendarViewModel.UiActions.UiAction.OnCloseClicked
                                )
                            }
                        )
                    ),
                    onNavigationClick = {
                        actions.onUiAction(PtpCalendarViewModel.UiActions.UiAction.OnBackPressed)
                    }
                )
            },
            bottomBar = { CalendarBottomBar(uiState, actions) }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .background(Palette.Screen.background)
                    .verticalScroll(rememberScrollState())
            ) {
                // The enclosing Column applies innerPadding before scrolling, so this content is
                // not drawn under the top or bottom bar and scrolls in the space between them.
                PaymentCalendarMainContent(uiState, actions)
            }
        }
    }
}

/**
 * The modifier is applied only to the outer Column and is chained before its own width and
 * padding, while the button inside always fills the available width.
 */
@Composable
fun CalendarBottomBar(
    state: PtpCalendarViewModel.UiState,
    actions: PtpCalendarViewModel.UiActions,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimensions.Spacers.contentPadding)
    ) {
        // The button stays disabled while state.continueButtonEnabled is false; each tap that is
        // handled sends OnContinueClicked.
        TalaButtons.DebouncedTextButton(
            onClick = {
                actions.onUiAction(PtpCalendarViewModel.UiActions.UiAction.OnContinueClicked)
            },
            text = stringResource(R.string.continue_btn),
            modifier = Modifier.fillMaxWidth(),
            enabled = state.continueButtonEnabled
        )
    }
}
