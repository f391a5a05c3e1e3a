/*
 * Exposes the disbursement lookup as an injectable use case that forwards straight to
 * CashOutRepo.getDisbursementData.
 */
package co.fentetia.atlas.tiab.cashout.domain

import co.fentetia.atlas.tiab.cashout.api.domain.GetDisbursementDataUseCase
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class to GetDisbursementDataUseCase within ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetDisbursementDataUseCase::class)
class GetDisbursementDataUseCaseImpl @Inject constructor(
    private val cashOutRepo: CashOutRepo
) : GetDisbursementDataUseCase {
    /**
     * drawId becomes the repo's id argument, and both Success and Error come back unchanged.
     */
    override suspend fun execute(drawId: Long, product: String): RequestResult<DisbursementData> =
        cashOutRepo.getDisbursementData(drawId, product)
}
