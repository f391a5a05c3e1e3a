package co.fentetia.atlas.loans.core.loans.analytics

import dagger.internal.Factory

object LoanDecisionPendingAmplitudeAnalyticsImpl_Factory : Factory<LoanDecisionPendingAmplitudeAnalyticsImpl> {
  override fun get() = LoanDecisionPendingAmplitudeAnalyticsImpl()
}
