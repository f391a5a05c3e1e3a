/*
 * Builds a new view model on each get call. The UI provider, payment hooks and V2 analytics come
 * from the factories passed to the constructor, while the disbursed analytics come from a static
 * factory call. Arguments are passed in constructor order.
 */
package co.fentetia.atlas.lps.cards.disbursed

import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import dagger.internal.Factory

class LpsDisbursedCardViewModelImpl_Factory(
    private val uiProviderFactory: LpsDisbursedCardUiProviderImpl_Factory,
    private val paymentHooksFactory: LpsPaymentHooksImpl_Factory,
    private val analyticsV2Factory: HomeAmplitudeAnalyticsV2Impl_Factory,
) : Factory<LpsDisbursedCardViewModelImpl> {

    override fun get(): LpsDisbursedCardViewModelImpl {
        val uiProvider: LpsDisbursedCardUiProvider = uiProviderFactory.get()
        // This is the only dependency not taken from a constructor-supplied factory; it comes from
        // LpsDisbursedAmplitudeAnalyticsImpl_Factory's static get.
        val analytics: LpsDisbursedAmplitudeAnalytics = LpsDisbursedAmplitudeAnalyticsImpl_Factory.get()
        val paymentHooks: LpsPaymentHooks = paymentHooksFactory.get()
        val analyticsV2: HomeAmplitudeAnalyticsV2 = analyticsV2Factory.get()
        return LpsDisbursedCardViewModelImpl(uiProvider, analytics, paymentHooks, analyticsV2)
    }

    companion object
}
