/*
 * Handles processed-screen events by forwarding them to analytics. It keeps no UI state; its only
 * work is logging that the screen was viewed.
 */
package co.fentetia.atlas.cashout.processed.presentation

import co.fentetia.atlas.cashout.analytics.CashOutOtcProcessedAnalytics

class CashOutOtcProcessedViewModelImpl(
    private val analytics: CashOutOtcProcessedAnalytics
) : CashOutOtcProcessedViewModel() {

    /**
     * The when covers the sealed event class, so adding a subtype requires a new branch here; each
     * OnStartWithData logs one view event with its outlet name.
     */
    override fun handleEvent(event: CashOutOtcProcessedEvent) {
        when (event) {
            is CashOutOtcProcessedEvent.OnStartWithData -> {
                analytics.logCashOutOtcProcessedViewed(event.outletName)
            }
        }
    }
}
