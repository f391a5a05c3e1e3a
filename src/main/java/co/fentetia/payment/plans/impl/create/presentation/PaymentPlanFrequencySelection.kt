/*
 * Draws the payment plan frequency selection screen: a themed Scaffold with a top bar, the
 * frequency content and a bottom Continue button. It keeps no state of its own and redraws from
 * whatever PaymentPlanFrequencyUiState it is given. Every tap is sent as a UiAction through the
 * single actions.onUiAction callback, which the content also receives as onEvent.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiState
import co.fentetia.m3.theme.TalaTheme
import mx.com.tala.R

/**
 * The back arrow and the close icon send separate actions, OnBackPressed and OnCloseClicked, so
 * whoever handles them can react to each in its own way.
 */
@Composable
internal fun PaymentFrequencySelection(
    uiState: PaymentPlanFrequencyUiState,
    actions: PaymentPlanFrequencyUiActions,
    modifier: Modifier = Modifier,
) {
    // The screen applies TalaTheme itself, so every caller, the previews among them, renders themed.
    // Scaffold reserves space for the top and bottom bars. Its paddingValues go to the content so
    // the list is not drawn under either bar.
    TalaTheme { Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TalaTopAppBar.TopAppBar(
                stringResource(R.string.create_payment_plan_title),
                colors = TalaTopAppBarColor.Light,
                onNavigationClick = { actions.onUiAction(PaymentPlanFrequencyUiActions.UiAction.OnBackPressed) },
                actions = listOf(
                    TalaTopAppBarAction(
                        iconResource = TalaIconResource.XLine,
                        onClick = { actions.onUiAction(PaymentPlanFrequencyUiActions.UiAction.OnCloseClicked) },
                    ),
                ),
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacerDimensions.size24)
                    .padding(bottom = spacerDimensions.size24),
            ) {
                // Until a frequency option is selected, the Box has no child, but its bottom
                // padding still gives it a height of size24.
                if (uiState.isFrequencyOptionSelected) {
                    // This local modifier shadows the function's modifier parameter, so the
                    // caller's modifier stays on the Scaffold and only the button gets this one.
                    // The test tag lets UI tests find the button.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .debugTestTag("paymentFrequencyScreen_ctaButton")

                    // The button only sends OnContinueClicked and passes no selection; the chosen
                    // option is read from the state by whoever handles the action.
                    TalaButtons.LabeledButton(
                        text = ResourceDisplayText(R.string.continue_btn),
                        onClick = { actions.onUiAction(PaymentPlanFrequencyUiActions.UiAction.OnContinueClicked) },
                        modifier = modifier,
                    )
                }
            }
        },
    ) { paddingValues ->
        PaymentFrequencyContent(
            state = uiState,
            modifier = Modifier.padding(paddingValues),
            onEvent = actions.onUiAction,
        )
    } }
}
