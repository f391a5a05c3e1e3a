package co.fentetia.atlas.tiab.cashin.data

import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSource
import co.fentetia.atlas.tiab.cashin.domain.CashInRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound as CashInRepo in the activity scope, so consumers inject the interface and receive this
 * implementation.
 */
@ContributesBinding(boundType = CashInRepo::class, scope = ActivityScope::class)
class CashInRepoImpl @Inject constructor(
  private val remoteDataSource: CashInRemoteDataSource
) : CashInRepo
