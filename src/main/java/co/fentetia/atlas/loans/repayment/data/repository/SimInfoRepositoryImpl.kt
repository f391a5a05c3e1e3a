/*
 * Binds SimInfoRepositoryImpl as the SimInfoRepository for the activity scope. It only holds the
 * injected SimInfoLocalDataSource and adds no behaviour.
 */
package co.fentetia.atlas.loans.repayment.data.repository

import co.fentetia.atlas.loans.repayment.data.sources.SimInfoLocalDataSource
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class SimInfoRepositoryImpl @Inject constructor(
    val localDataSource: SimInfoLocalDataSource
) : SimInfoRepository
