/*
 * Builds a new CashInChannelAnalyticsImpl on each get() call. The cashin list analytics comes from
 * its factory's static get(), and the Braze analytics from the injected factory.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import co.fentetia.cashin.analytics.CashInChannelListAnalyticsImpl_Factory
import co.fentetia.cashin.braze.PaymentOptionBrazeAnalyticsImpl_Factory

import dagger.internal.Factory

public class CashInChannelAnalyticsImpl_Factory(
  private val brazeAnalyticsProvider: PaymentOptionBrazeAnalyticsImpl_Factory,
) : Factory<CashInChannelAnalyticsImpl> {
  public override fun `get`(): CashInChannelAnalyticsImpl = CashInChannelAnalyticsImpl(
      CashInChannelListAnalyticsImpl_Factory.get(), brazeAnalyticsProvider.get())

  public companion object
}
