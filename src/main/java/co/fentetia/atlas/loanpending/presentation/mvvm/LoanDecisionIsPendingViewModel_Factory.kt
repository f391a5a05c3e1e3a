/*
 * Dagger factory that builds a new LoanDecisionIsPendingViewModel on each get.
 */
package co.fentetia.atlas.loanpending.presentation.mvvm

import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.analytics.LoanDecisionPendingAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.core.loans.analytics.LoanDecisionPendingBrazeAnalyticsImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class LoanDecisionIsPendingViewModel_Factory(
  private val helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
  private val loanFlowInteractorProvider: LoanFlowInteractorAtlas_Factory,
  private val brazeAnalyticsProvider: LoanDecisionPendingBrazeAnalyticsImpl_Factory
) : Factory<LoanDecisionIsPendingViewModel> {
  /**
   * Arguments follow the constructor order. The amplitude analytics come from the static
   * LoanDecisionPendingAmplitudeAnalyticsImpl_Factory.get rather than from a provider held by this
   * factory.
   */
  override fun get(): LoanDecisionIsPendingViewModel =
      LoanDecisionIsPendingViewModel(helpCenterNavigatorProvider.get(),
      loanFlowInteractorProvider.get(), LoanDecisionPendingAmplitudeAnalyticsImpl_Factory.get(),
      brazeAnalyticsProvider.get())

  companion object
}
