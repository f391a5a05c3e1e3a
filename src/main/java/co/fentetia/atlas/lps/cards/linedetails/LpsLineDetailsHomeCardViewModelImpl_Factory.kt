/*
 * Builds a line-details home card view model on demand by pulling each of its four dependencies
 * from a provider object and casting it to the type the constructor needs. The companion create
 * method only stores the four given factories in a new instance, so nothing is built until get is
 * called. Each get call asks every provider again, so whether dependencies are shared between view
 * models depends on those providers.
 */
package co.fentetia.atlas.lps.cards.linedetails

import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.presentation.installments.creditdetails.CreditDetailsNavigator
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigator
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory
import ns.d_2
import ns.i_2

class LpsLineDetailsHomeCardViewModelImpl_Factory(
  private val creditDetailsNavigatorProvider: i_2<*>,
  private val homeAnalyticsProvider: i_2<*>,
  private val lpsLineDetailsNavigatorProvider: i_2<*>,
  private val uiModelMapperFactory: LpsLineDetailsHomeCardUiModelMapperImpl_Factory
) : d_2<LpsLineDetailsHomeCardViewModelImpl> {
  /**
   * Arguments are resolved in constructor order: credit navigator, analytics, line-details
   * navigator, mapper. Any provider returning another type fails its cast with ClassCastException
   * before the view model is constructed.
   */
  override fun `get`(): LpsLineDetailsHomeCardViewModelImpl =
      LpsLineDetailsHomeCardViewModelImpl(creditDetailsNavigatorProvider.get() as
      CreditDetailsNavigator, homeAnalyticsProvider.get() as HomeAmplitudeAnalyticsV2,
      lpsLineDetailsNavigatorProvider.get() as LpsLineDetailsNavigator, uiModelMapperFactory.get() as
      LpsLineDetailsHomeCardUiModelMapper)

  companion object {
    // JvmStatic lets Java callers call create directly rather than through Companion.
    @JvmStatic
    fun create(creditDetailsNavigator: CreditDetailsNavigatorImpl_Factory,
        homeAnalytics: HomeAmplitudeAnalyticsV2Impl_Factory,
        lpsLineDetailsNavigator: LpsLineDetailsNavigatorImpl_Factory,
        uiModelMapper: LpsLineDetailsHomeCardUiModelMapperImpl_Factory):
        LpsLineDetailsHomeCardViewModelImpl_Factory =
        LpsLineDetailsHomeCardViewModelImpl_Factory(creditDetailsNavigator, homeAnalytics,
        lpsLineDetailsNavigator, uiModelMapper)
  }
}
