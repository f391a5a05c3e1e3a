/*
 * Supplies a new LoanTermsSelectAmountViewModelImpl on each get() call. Most dependencies come
 * from the factories it holds, and the amount analytics and LOC analytics come from static get()
 * calls on their factories.
 */
package co.fentetia.loan.ui.acceptance.amount

import co.fentetia.atlas.loans.cdd.LoanTermsSelectAmountUiStateMapperImpl_Factory
import co.fentetia.atlas.loans.splitio.MarketFeedbackPhase1ExperimentProviderImpl
import co.fentetia.atlas.loans.splitio.MarketFeedbackPhase1ExperimentProviderImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.loan.domain.ScheduleSmartTipsNotificationsUseCaseImpl_Factory
import co.fentetia.loan.ui.acceptance.amount.analytics.LoanTermsSelectAmountAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.analytics.LocLoanTermsSelectAmountAnalytics_Factory
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorWithResultImpl_Factory
import co.fentetia.loan.ui.acceptance.mode.LoanTermsSelectAmountUiStateMapper
import ns.d_2
import ns.i_2

class LoanTermsSelectAmountViewModelImpl_Factory(
  private val scheduleUseCaseFactory: ScheduleSmartTipsNotificationsUseCaseImpl_Factory,
  private val navigatorFactory: LoanAcceptanceNavigatorWithResultImpl_Factory,
  private val errorNavigatorFactory: i_2<ActionableErrorNavigator>,
  private val uiStateMapperFactory: LoanTermsSelectAmountUiStateMapperImpl_Factory,
  private val brazeAnalyticsFactory: LoanTermsBrazeAnalyticsImpl_Factory,
  marketFeedbackProviderFactory: MarketFeedbackPhase1ExperimentProviderImpl_Factory
) : d_2<LoanTermsSelectAmountViewModelImpl> {
  /**
   * Arguments follow the constructor order: use case, analytics, navigator, error navigator, UI
   * state mapper cast to its interface, Braze analytics, a directly constructed market feedback
   * provider, and LOC analytics.
   */
  override fun get(): LoanTermsSelectAmountViewModelImpl = LoanTermsSelectAmountViewModelImpl(
      scheduleUseCaseFactory.get(), LoanTermsSelectAmountAnalyticsImpl_Factory.get(), navigatorFactory.get(), errorNavigatorFactory.get(), uiStateMapperFactory.get() as LoanTermsSelectAmountUiStateMapper, brazeAnalyticsFactory.get(), MarketFeedbackPhase1ExperimentProviderImpl(), LocLoanTermsSelectAmountAnalytics_Factory.get())

  companion object
}
