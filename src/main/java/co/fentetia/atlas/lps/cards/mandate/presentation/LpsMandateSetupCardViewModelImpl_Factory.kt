/*
 * Creates a new LpsMandateSetupCardViewModelImpl on every get() call, passing it whatever
 * analytics instance the stored analytics factory returns at that moment.
 */
package co.fentetia.atlas.lps.cards.mandate.presentation

import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import ns.d_2
import ns.i_2

public class LpsMandateSetupCardViewModelImpl_Factory(
  analyticsFactory: HomeAmplitudeAnalyticsV2Impl_Factory
) : d_2<LpsMandateSetupCardViewModelImpl> {
  /**
   * Held under the wider i_2 type, so get() casts the returned value back to
   * HomeAmplitudeAnalyticsV2.
   */
  private val analyticsFactory: i_2<out HomeAmplitudeAnalyticsV2> = analyticsFactory

  public override fun `get`(): LpsMandateSetupCardViewModelImpl =
      LpsMandateSetupCardViewModelImpl(analyticsFactory.`get`() as HomeAmplitudeAnalyticsV2)

  public companion object
}
