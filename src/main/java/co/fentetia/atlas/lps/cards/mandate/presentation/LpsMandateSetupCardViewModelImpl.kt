/*
 * Implements the Mandate Setup card ViewModel by logging one analytics click event each time
 * autopay setup is requested, with no other state or side effect.
 */
package co.fentetia.atlas.lps.cards.mandate.presentation

import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState

class LpsMandateSetupCardViewModelImpl(
    private val analytics: HomeAmplitudeAnalyticsV2
) : LpsMandateSetupCardViewModel() {

    override fun setupMandate() {
        val event = LpsMandateSetupCardViewModel.Event.OnSetupAutopayClicked
        when (event) {
            LpsMandateSetupCardViewModel.Event.OnSetupAutopayClicked -> {
                val cardState = LpsCardAnalyticsState.AUTOPAY_MANDATE_SETUP_PENDING
                val action = "setup_mandate"
                // Reports the card as pending mandate setup with the fixed action setup_mandate,
                // an empty string and null for the last two arguments.
                analytics.logLpsCardClickedEvent(cardState, action, "", null)
            }
        }
    }
}
