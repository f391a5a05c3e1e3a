/*
 * Joins two analytics objects behind the local CashInChannelListAnalytics interface, which Anvil
 * binds in the activity scope. Kotlin class delegation forwards every cashin list analytics member
 * to analytics and every PaymentOptionBrazeAnalytics member to brazeAnalytics.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import co.fentetia.cashin.braze.PaymentOptionBrazeAnalytics
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = CashInChannelListAnalytics::class)
class CashInChannelAnalyticsImpl constructor(
    private val analytics: co.fentetia.cashin.analytics.CashInChannelListAnalytics,
    private val brazeAnalytics: PaymentOptionBrazeAnalytics
) : CashInChannelListAnalytics,
    co.fentetia.cashin.analytics.CashInChannelListAnalytics by analytics,
    PaymentOptionBrazeAnalytics by brazeAnalytics
