package co.fentetia.atlas.loans.core.loans.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import dagger.internal.Factory
import javax.inject.Provider

class LoanDecisionPendingBrazeAnalyticsImpl_Factory(
  private val brazeUserTrackerProvider: Provider<out BrazeUserTracker>
) : Factory<LoanDecisionPendingBrazeAnalyticsImpl> {
  override fun get() = LoanDecisionPendingBrazeAnalyticsImpl(brazeUserTrackerProvider.get())
}
