/*
 * Repository bound to CashOutExperimentsRepo in ActivityScope through Anvil. It holds the local
 * feature-flag data source, which IsUnbankedDisbursementFlowEnabledUseCaseImpl reaches by casting
 * in order to read its preferences.
 */
package co.fentetia.atlas.cashout.options.data

import co.fentetia.atlas.cashout.options.data.datasource.CashOutFeatureFlagLocalDataSource
import co.fentetia.atlas.cashout.options.data.datasource.CashOutFeatureFlagRemoteDataSource
import co.fentetia.atlas.cashout.options.domain.CashOutExperimentsRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
        scope = ActivityScope::class,
        boundType = CashOutExperimentsRepo::class
)
class CashOutExperimentsRepoImpl(
        val localDataSource: CashOutFeatureFlagLocalDataSource,
        remoteDataSource: CashOutFeatureFlagRemoteDataSource
) :
        CashOutExperimentsRepo
