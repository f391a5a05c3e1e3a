/*
 * Creates LpsDisbursementCashOutHandlerImpl by reading five stored sources and casting each result
 * to the constructor's parameter type. create is the typed entry point: it accepts concrete
 * factories for the analytics, cashout flow, navigator and V2 flag, but stores them all as i_2<*>.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.cashout.LpsCashoutFlowImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigator
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl_Factory
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

class LpsDisbursementCashOutHandlerImpl_Factory(
  private val analyticsProvider: i_2<*>,
  private val cashoutFlowProvider: i_2<*>,
  private val navigatorProvider: i_2<*>,
  private val errorNavigatorProvider: i_2<*>,
  private val useV2CashOutOptionsFlowProvider: i_2<*>,
) : d_2<LpsDisbursementCashOutHandlerImpl> {
  /**
   * Each cast is unchecked at compile time, so a source yielding the wrong type throws
   * ClassCastException here; the Boolean flag is read from its source again on every call.
   */
  override fun get(): LpsDisbursementCashOutHandlerImpl =
    LpsDisbursementCashOutHandlerImpl(
      analyticsProvider.get() as HomeAmplitudeAnalyticsV2,
      cashoutFlowProvider.get() as LpsCashoutFlow,
      navigatorProvider.get() as LpsDisbursementCardNavigator,
      errorNavigatorProvider.get() as ActionableErrorNavigator,
      useV2CashOutOptionsFlowProvider.get() as Boolean,
    )

  companion object {
    // The errorNavigator source is the only argument typed i_2<ActionableErrorNavigator> rather
    // than a concrete factory class.
    fun create(
      analyticsProvider: HomeAmplitudeAnalyticsV2Impl_Factory,
      cashoutFlowProvider: LpsCashoutFlowImpl_Factory,
      navigatorProvider: LpsDisbursementCardNavigatorImpl_Factory,
      errorNavigatorProvider: i_2<ActionableErrorNavigator>,
      useV2CashOutOptionsFlowProvider:
          ShouldUseV2CashOutOptionsFlowModule_ShouldUseV2CashOutOptionsFlowFactory,
    ): LpsDisbursementCashOutHandlerImpl_Factory =
      LpsDisbursementCashOutHandlerImpl_Factory(
        analyticsProvider,
        cashoutFlowProvider,
        navigatorProvider,
        errorNavigatorProvider,
        useV2CashOutOptionsFlowProvider,
      )
  }
}
