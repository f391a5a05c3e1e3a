/*
 * Remote flag source with no state or behavior, bound to CashOutFeatureFlagRemoteDataSource in
 * ActivityScope, so a bare constructor call builds it.
 */
package co.fentetia.atlas.cashout.options.data.datasource

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
        scope = ActivityScope::class,
        boundType = CashOutFeatureFlagRemoteDataSource::class
)
class CashOutFeatureFlagRemoteDataSourceImpl : CashOutFeatureFlagRemoteDataSource {
    companion object
}
