/*
 * Builds LpsDrawnCardViewModelImpl for the injection graph. On every call, get pulls the mapper
 * and both payment handlers from their providers, pairs them with a newly constructed analytics
 * instance, and passes all four to newInstance, which only forwards them to the constructor.
 */
package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelMapper
import ns.Factory
import ns.Provider

public class LpsDrawnCardViewModelImpl_Factory(
  private val mapperProvider: Provider<LpsDrawnUiModelMapper>,
  private val makePaymentHandlerProvider: Provider<LpsMakePaymentHandler>,
  private val needHelpWithPaymentHandlerProvider: Provider<LpsNeedHelpWithPaymentHandler>,
) : Factory<LpsDrawnCardViewModelImpl> {
  override fun get(): LpsDrawnCardViewModelImpl = newInstance(
    LpsDrawnCardAmplitudeAnalyticsImpl(),
    mapperProvider.get(),
    makePaymentHandlerProvider.get(),
    needHelpWithPaymentHandlerProvider.get(),
  )

  /**
   * newInstance is static for Java callers and can build the view model from dependencies that are
   * already resolved, without any providers.
   */
  public companion object {
    @JvmStatic
    public fun newInstance(
      analytics: LpsDrawnCardAmplitudeAnalyticsImpl,
      mapper: LpsDrawnUiModelMapper,
      makePaymentHandler: LpsMakePaymentHandler,
      needHelpWithPaymentHandler: LpsNeedHelpWithPaymentHandler,
    ): LpsDrawnCardViewModelImpl = LpsDrawnCardViewModelImpl(analytics, mapper, makePaymentHandler,
        needHelpWithPaymentHandler)
  }
}
