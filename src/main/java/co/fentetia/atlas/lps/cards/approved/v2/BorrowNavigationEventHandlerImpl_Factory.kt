/*
 * Builds BorrowNavigationEventHandlerImpl from three providers, passing their values in
 * constructor order.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationHandler
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsNavigator
import ns.Factory
import ns.Provider

class BorrowNavigationEventHandlerImpl_Factory(
    private val analyticsProvider: Provider<HomeAmplitudeAnalyticsV2>,
    private val navigatorProvider: Provider<LpsOfferDetailsNavigator>,
    private val withdrawHandlerProvider: Provider<LpsWithdrawNavigationHandler>,
) : Factory<BorrowNavigationEventHandlerImpl> {
    /**
     * Each call builds a new handler and asks every provider for its value at that moment, not
     * when the factory was made.
     */
    override fun get(): BorrowNavigationEventHandlerImpl = BorrowNavigationEventHandlerImpl(
        analyticsProvider.get(),
        navigatorProvider.get(),
        withdrawHandlerProvider.get()
    )

    companion object {
        // JvmStatic lets Java callers call create on the class itself; it only hands the providers
        // to the constructor.
        @JvmStatic
        public fun create(
            homeAnalytics: Provider<HomeAmplitudeAnalyticsV2>,
            lpsOfferDetailsNavigator: Provider<LpsOfferDetailsNavigator>,
            withdrawHandlerProvider: Provider<LpsWithdrawNavigationHandler>
        ): BorrowNavigationEventHandlerImpl_Factory = BorrowNavigationEventHandlerImpl_Factory(
            homeAnalytics,
            lpsOfferDetailsNavigator,
            withdrawHandlerProvider
        )
    }
}
