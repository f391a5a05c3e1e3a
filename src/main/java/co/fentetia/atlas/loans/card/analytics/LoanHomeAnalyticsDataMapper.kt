package co.fentetia.atlas.loans.card.analytics

import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
import co.fentetia.atlas.loans.core.loans.domain.model.Loan

/**
 * The home's analytics data for a loan; LoanHomeAnalyticsDataMapperImpl is bound to it in activity scope.
 */
interface LoanHomeAnalyticsDataMapper {
    fun toHomeAnalyticsData(loan: Loan?): HomeAnalyticsData
}
