/*
 * Implements the total-amount use case by asking the repository for a list of projected fees and
 * picking the one dated on the requested day. A repository failure passes its throwable through
 * unchanged, while a successful list with no entry on that day becomes an Error holding a
 * ProjectedFeeNotFoundException.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.ProjectedFeeNotFoundException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.isSameDate

import com.squareup.anvil.annotations.ContributesBinding

import java.util.Date

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = TotalAmountCalculationUseCase::class)
class TotalAmountCalculationUseCaseImpl @Inject constructor(
    private val repo: LpsRepo,
) : TotalAmountCalculationUseCase {

    override suspend operator fun invoke(
        amount: Money,
        date: Date,
        account: LpsAccount,
        numInstallments: Int?,
    ): TotalAmountCalculationUseCase.TotalAmountCalculationResult {
        // cadence is always passed as null here, and numInstallments, which may be null, goes
        // through unchanged as cycleCount.
        val result: RequestResult<List<ProjectedFee>> = repo.getProjectedFees(
            amount = amount,
            accountId = account.accountId,
            cycleCount = numInstallments,
            productType = account.productType,
            cadence = null
        )

        return when (result) {
            is RequestResult.Success -> {
                // find returns the first fee whose date matches per isSameDate, so with several
                // fees on one day the first in the list wins, and an empty list gives null.
                val projectedFee = result.data.find { it.date.isSameDate(date) }

                if (projectedFee != null) {
                    TotalAmountCalculationUseCase.TotalAmountCalculationResult.Success(projectedFee = projectedFee)
                } else {
                    TotalAmountCalculationUseCase.TotalAmountCalculationResult.Error(
                        ProjectedFeeNotFoundException("Projected fee not found for selected date: $date")
                    )
                }
            }
            is RequestResult.Error -> TotalAmountCalculationUseCase.TotalAmountCalculationResult.Error(result.throwable)
        }
    }
}
