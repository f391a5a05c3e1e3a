/*
 * Builds LpsNeedHelpWithPaymentHandlerImpl on demand. get() takes the home analytics and the
 * navigator from their providers and creates the drawn card analytics directly. create is the
 * static entry point that wires in the two provider factories.
 */
package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.presentation.recoveries.LpsToRecoveriesNavigatorImpl_Factory

import ns.d_2
import ns.i_2

public class LpsNeedHelpWithPaymentHandlerImpl_Factory(
  private val homeAnalytics: i_2<out HomeAmplitudeAnalyticsV2>,
  private val recoveriesNavigator: LpsToRecoveriesNavigatorImpl_Factory,
) : d_2<LpsNeedHelpWithPaymentHandlerImpl> {
  /**
   * Each call returns a new handler with its own new LpsDrawnCardAmplitudeAnalyticsImpl, so
   * handlers from this factory share no drawn card analytics instance.
   */
  override fun `get`(): LpsNeedHelpWithPaymentHandlerImpl = LpsNeedHelpWithPaymentHandlerImpl(LpsDrawnCardAmplitudeAnalyticsImpl(),
      homeAnalytics.get(), recoveriesNavigator.get())

  public companion object {
    @JvmStatic
    public fun create(homeAnalytics: HomeAmplitudeAnalyticsV2Impl_Factory,
        recoveriesNavigator: LpsToRecoveriesNavigatorImpl_Factory):
        LpsNeedHelpWithPaymentHandlerImpl_Factory = LpsNeedHelpWithPaymentHandlerImpl_Factory(homeAnalytics,
        recoveriesNavigator)
  }
}
