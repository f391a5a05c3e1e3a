/*
 * Persists one HomeAnalyticsData snapshot as JSON in shared preferences and reads it back, bound
 * as the app-scoped HomeAnalyticsDataRepo. Both methods use the preferences and Gson of the
 * concrete LpsAccountAnalyticsLocalDataSourceImpl, so the injected data source must be that class,
 * and both use the single key "key_account_data".
 */
package co.fentetia.atlas.lps.core.data.repository

import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSource
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl
import co.fentetia.atlas.lps.core.domain.repository.HomeAnalyticsDataRepo
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeAnalyticsDataRepoImpl @Inject constructor(
    private val localDataSource: LpsAccountAnalyticsLocalDataSource,
) : HomeAnalyticsDataRepo {
    internal fun getAccountData(): HomeAnalyticsData? {
        val impl = localDataSource as LpsAccountAnalyticsLocalDataSourceImpl
        // A missing key gives null here, and the method then returns null instead of parsing.
        val json = impl.sharedPreferences.getString("key_account_data", null)
        if (json != null) {
            return impl.gson.fromJson(json, HomeAnalyticsData::class.java)
        }
        return null
    }

    override fun saveAccountData(lpsAccountApr: HomeAnalyticsData) {
        val impl = localDataSource as LpsAccountAnalyticsLocalDataSourceImpl
        // Saving overwrites any earlier snapshot under the same key.
        val json = impl.gson.toJson(lpsAccountApr)
        val editor = impl.sharedPreferences.edit()
        editor.putString("key_account_data", json)
        editor.apply()
    }
}
