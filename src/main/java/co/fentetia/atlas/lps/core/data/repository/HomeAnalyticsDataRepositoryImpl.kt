/*
 * Saves home analytics account data by turning it into JSON with the data source's Gson and
 * storing that string in the data source's shared preferences under one fixed key. Anvil binds
 * this class as the app-scoped repository.
 */
package co.fentetia.atlas.lps.core.data.repository

import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSource
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl
import co.fentetia.atlas.lps.core.domain.repository.HomeAnalyticsDataRepository
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class HomeAnalyticsDataRepositoryImpl(
    private val localDataSource: LpsAccountAnalyticsLocalDataSource
) : HomeAnalyticsDataRepository {
    override fun saveAccountData(accountData: HomeAnalyticsData) {
        // Serializes the data to JSON and stores it in the data source's preferences
        val dataSource = localDataSource as LpsAccountAnalyticsLocalDataSourceImpl
        val json = dataSource.gson.toJson(accountData)
        val editor = dataSource.sharedPreferences.edit()
        // Every call uses the same key, so each save overwrites the previous one.
        editor.putString("key_account_data", json)
        editor.apply()
    }
}
