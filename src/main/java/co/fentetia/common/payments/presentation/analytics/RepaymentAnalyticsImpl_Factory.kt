/*
 * Builds a RepaymentAnalyticsImpl on each get from three parts: the channel mapper object, a fresh
 * amplitude analytics and a Braze analytics taken from the Braze factory.
 */
package co.fentetia.common.payments.presentation.analytics

import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import ns.d_2

internal class RepaymentAnalyticsImpl_Factory(
    private val brazeFactory: RepaymentBrazeAnalyticsImpl_Factory,
) : d_2<RepaymentAnalyticsImpl> {

  /**
   * Every call returns a new instance with new amplitude analytics (the mapper is an object).
   */
  override fun get(): RepaymentAnalyticsImpl = newInstance(
      PaymentChannelTypeToExitValueMapper,
      RepaymentAmplitudeAnalyticsImpl_Factory.get(),
      brazeFactory.get(),
    )

  companion object {
      // Only wraps the given Braze factory; nothing is built until get is called.
      fun create(brazeFactory: RepaymentBrazeAnalyticsImpl_Factory) =
            RepaymentAnalyticsImpl_Factory(brazeFactory)

      // Passes its arguments straight to the constructor, in the same order.
      fun newInstance(
             mapper: PaymentChannelTypeToExitValueMapper,
             amplitudeAnalytics: RepaymentAmplitudeAnalytics,
             brazeAnalytics: RepaymentBrazeAnalytics,
        ) = RepaymentAnalyticsImpl(mapper, amplitudeAnalytics, brazeAnalytics)
    }
}
