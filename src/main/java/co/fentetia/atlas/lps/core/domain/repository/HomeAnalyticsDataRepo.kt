package co.fentetia.atlas.lps.core.domain.repository

import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData

/**
 * Keeps the account data that the home's analytics events carry.
 */
interface HomeAnalyticsDataRepo {
    fun saveAccountData(lpsAccountApr: HomeAnalyticsData)
}
