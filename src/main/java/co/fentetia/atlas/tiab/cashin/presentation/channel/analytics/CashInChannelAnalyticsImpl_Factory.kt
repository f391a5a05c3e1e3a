/*
 * Builds a new CashInChannelAnalyticsImpl on each get call. The channel-list half comes from the
 * shared CashInChannelListAnalyticsImpl_Factory instance, and the Braze half comes from the
 * injected factory.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel.analytics

import co.fentetia.cashin.analytics.CashInChannelListAnalyticsImpl_Factory
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalytics
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalyticsImpl_Factory

import ns.d_2

class CashInChannelAnalyticsImpl_Factory(
    private val paymentOptionBrazeAnalyticsFactory: PaymentOptionBrazeAnalyticsImpl_Factory,
) : d_2<CashInChannelAnalyticsImpl> {
    override fun get(): CashInChannelAnalyticsImpl {
        // Each factory result is cast to the interface its parameter declares, so a result of any
        // other type throws ClassCastException here.
        return CashInChannelAnalyticsImpl(
            channelListAnalytics = CashInChannelListAnalyticsImpl_Factory.instance.get() as co.fentetia.cashin.analytics.CashInChannelListAnalytics,
            brazeAnalytics = paymentOptionBrazeAnalyticsFactory.get() as PaymentOptionBrazeAnalytics,
        )
    }

    /**
     * Declared with no members.
     */
    companion object
}
