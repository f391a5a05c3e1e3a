package co.fentetia.atlas.loans.core.loans.analytics

import dagger.internal.Factory

object LoanNotApprovedAmplitudeAnalyticsImpl_Factory : Factory<LoanNotApprovedAmplitudeAnalyticsImpl> {
  override fun get() = LoanNotApprovedAmplitudeAnalyticsImpl()
}
