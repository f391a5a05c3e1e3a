/*
 * Builds the borrow action handler from two providers, one for analytics and one for withdraw
 * navigation. Each get call asks both providers for an instance and constructs a new handler from
 * them, so nothing is cached here.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2

import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationHandler
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl_Factory

import ns.d_2
import ns.i_2

public class LpsDrawAvailableV2BorrowActionHandlerImpl_Factory(
    private val analyticsProvider: i_2<out HomeAmplitudeAnalyticsV2>,
    private val navigationHandlerProvider: i_2<out LpsWithdrawNavigationHandler>,
) : d_2<LpsDrawAvailableV2BorrowActionHandlerImpl> {
    /**
     * The analytics provider is read before the navigation provider, which matches the
     * constructor's parameter order.
     */
    public override fun `get`(): LpsDrawAvailableV2BorrowActionHandlerImpl =
            LpsDrawAvailableV2BorrowActionHandlerImpl(analyticsProvider.get(),
            navigationHandlerProvider.get())

    /**
     * Because create is JvmStatic, Java code can call it on the factory class itself rather than
     * through Companion.
     */
    public companion object {
        // The concrete Impl factories are passed as providers of the interface types.
        @JvmStatic
        public fun create(homeAnalytics: HomeAmplitudeAnalyticsV2Impl_Factory,
                lpsWithdrawNavigationHandler: LpsWithdrawNavigationHandlerImpl_Factory):
                LpsDrawAvailableV2BorrowActionHandlerImpl_Factory =
                LpsDrawAvailableV2BorrowActionHandlerImpl_Factory(homeAnalytics,
                lpsWithdrawNavigationHandler)
    }
}
