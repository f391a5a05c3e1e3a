/*
 * Account-analytics local store that holds shared preferences, a Gson instance and a
 * home-analytics mapper, each injected through its constructor.
 */
package co.fentetia.atlas.lps.core.data.local

import android.content.SharedPreferences
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapper
import co.fentetia.dagger.scopes.AppScope
import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the LpsAccountAnalyticsLocalDataSource wherever AppScope is used.
 */
@ContributesBinding(scope = AppScope::class, boundType = LpsAccountAnalyticsLocalDataSource::class)
class LpsAccountAnalyticsLocalDataSourceImpl @Inject constructor(
    internal val sharedPreferences: SharedPreferences,
    internal val gson: Gson,
    internal val lpsHomeAnalyticsMapper: LpsHomeAnalyticsMapper,
):LpsAccountAnalyticsLocalDataSource {

    /**
     * Empty companion object; it declares no members.
     */
    companion object

}
