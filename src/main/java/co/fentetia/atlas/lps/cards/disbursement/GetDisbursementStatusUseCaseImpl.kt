/*
 * Loads disbursement data for a draw from the cashout repository and converts it to a domain
 * status with the mapper. The result is a Single that emits either the mapped status or an error.
 * Anvil binds this class as the use case's implementation in the activity scope.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.cashout.banks.domain.CashoutRepo
import co.fentetia.atlas.cashout.common.data.responses.CashoutData
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapper
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = GetDisbursementStatusUseCase ::class
)
class GetDisbursementStatusUseCaseImpl @Inject constructor(
    private val repository: CashoutRepo,
    private val mapper: CashoutDisbursementStatusMapper,
) : GetDisbursementStatusUseCase {
    override fun fetchDisbursementStatus(drawId: Long): Single<CashoutDisbursementStatus> =
        repository.getDisbursementDataByDrawId(drawId)
            .map {
                // A null data field makes requireNotNull throw IllegalArgumentException, and a
                // payload of another type fails the cast with ClassCastException. Because both
                // happen inside map, RxJava delivers them as the Single's error and not as a
                // value.
                val data = requireNotNull(it.data) { "cashout data must not be null" } as CashoutData
                mapper.toDisbursementStatus(data)
            }
}
