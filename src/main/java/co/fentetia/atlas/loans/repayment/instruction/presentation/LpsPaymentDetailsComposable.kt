/*
 * Renders the LPS payment details section from view model state, routing early-payments link
 * clicks to the activity.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.fentetia.atlas.loans.repayment.instruction.presentation.content.renderSection

@Composable
internal fun LpsPaymentDetailsComposable(
    activity: PaymentInstructionsActivity,
    view: ComposeView,
) {
    val model = activity.viewModel.observeLpsPaymentDetails().collectAsStateWithLifecycle(initialValue = null).value
    // Until a model arrives nothing is drawn, and the setup effect below is not launched.
    if (model == null) return

    // Keyed on Unit, so model updates do not relaunch it.
    LaunchedEffect(Unit) {
        activity.setupLpsPaymentDetailsView(view)
    }

    renderSection(
        uiModel = model,
        onEarlyPaymentsLinkClick = SetupLpsEarlyPaymentLink(activity),
    )
}
