/*
 * Bundles the shared channel-list analytics and the Braze payment-option analytics behind one
 * interface for this screen.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel.analytics

import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalytics
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Forwards every inherited call to one of the two constructor arguments through Kotlin interface
 * delegation.
 */
@ContributesBinding(ActivityScope::class, CashInChannelListAnalytics::class)
class CashInChannelAnalyticsImpl(
    val channelListAnalytics: co.fentetia.cashin.analytics.CashInChannelListAnalytics,
    val brazeAnalytics: PaymentOptionBrazeAnalytics,
) : CashInChannelListAnalytics,
    co.fentetia.cashin.analytics.CashInChannelListAnalytics by channelListAnalytics,
    PaymentOptionBrazeAnalytics by brazeAnalytics
