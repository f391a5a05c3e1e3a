package co.fentetia.atlas.loans.card.analytics

import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
import co.fentetia.atlas.loans.core.loans.domain.model.Loan

/**
 * Implemented by LoanHomeAnalyticsDataMapperImpl; declares the members that its callers use.
 */
interface LoanHomeAnalyticsDataMapper {
    fun toHomeAnalyticsData(loan: Loan?): HomeAnalyticsData
}
