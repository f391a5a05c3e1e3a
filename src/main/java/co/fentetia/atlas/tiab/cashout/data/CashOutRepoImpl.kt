package co.fentetia.atlas.tiab.cashout.data

import co.fentetia.atlas.tiab.cashout.data.datasource.CashOutRemoteDataSource
import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this as CashOutRepo in the activity-scoped graph.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CashOutRepo::class)
class CashOutRepoImpl @Inject constructor(
    val remoteDataSource: CashOutRemoteDataSource
) : CashOutRepo {
    override suspend fun getDisbursementData(id: Long, product: String): RequestResult<DisbursementData> =
        remoteDataSource.getDisbursementData(id, product)
}
