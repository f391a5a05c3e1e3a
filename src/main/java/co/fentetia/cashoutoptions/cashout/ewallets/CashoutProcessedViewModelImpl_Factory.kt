/*
 * Builds a new CashoutProcessedViewModelImpl on each get call. The mapper comes from
 * mapperProvider and the navigator from navigatorProvider. The analytics comes from the shared
 * CashoutProcessedAnalyticsImpl_Factory.INSTANCE rather than from a constructor argument.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutProcessedAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutProcessedAnalyticsImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import ns.d_2
import ns.i_2

internal class CashoutProcessedViewModelImpl_Factory(
  private val mapperProvider:CashoutProcessedMapperImpl_Factory,
  private val navigatorProvider:i_2<*>
) : d_2<CashoutProcessedViewModelImpl> {
  override 
  fun `get`():CashoutProcessedViewModelImpl {
    val mapper = this.mapperProvider.`get`() as CashoutProcessedMapper
    val analytics = CashoutProcessedAnalyticsImpl_Factory.INSTANCE.`get`() as CashoutProcessedAnalytics
    // navigatorProvider is star-projected, so its result is cast, and the cast throws
    // ClassCastException if it is not a HelpCenterNavigator.
    val navigator = this.navigatorProvider.`get`() as HelpCenterNavigator
    return CashoutProcessedViewModelImpl(mapper, analytics, navigator)
  }

  companion object
}
