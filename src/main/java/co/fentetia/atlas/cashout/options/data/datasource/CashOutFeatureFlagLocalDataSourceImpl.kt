/*
 * Local flag store whose only state is a SharedPreferences instance, bound to
 * CashOutFeatureFlagLocalDataSource in ActivityScope through Anvil.
 */
package co.fentetia.atlas.cashout.options.data.datasource

import android.content.SharedPreferences

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
        scope = ActivityScope::class,
        boundType = CashOutFeatureFlagLocalDataSource::class
)
class CashOutFeatureFlagLocalDataSourceImpl(val preferences: SharedPreferences) :
    CashOutFeatureFlagLocalDataSource {
    companion object {
    }
}
