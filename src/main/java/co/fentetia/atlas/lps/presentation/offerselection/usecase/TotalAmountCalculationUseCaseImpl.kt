/*
 * Finds the projected fee for a chosen amount and due date. invoke fetches the projected fees for
 * the amount from the repository. A network failure is returned as an error carrying its
 * exception. Otherwise findFeeForDate picks the fee that matches the due date.
 */
package co.fentetia.atlas.lps.presentation.offerselection.usecase

import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.DateUtils
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import java.util.Date
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = TotalAmountCalculationUseCase::class
)
class TotalAmountCalculationUseCaseImpl @Inject constructor(
    private val lpsRepository: LpsRepository,
) : TotalAmountCalculationUseCase {

    private fun findFeeForDate(projectedFees: List<ProjectedFee>, selectedDueDate: Date): TotalAmountCalculationUseCase.Result {
        // Uses the first fee in list order that DateUtils.isSameDay matches to the due date, and
        // ignores any later matches.
        val feeFound = projectedFees.find { DateUtils.isSameDay(it.date, selectedDueDate) }
        // An empty list, or a list with no matching fee, returns an error holding an
        // IllegalArgumentException.
        return feeFound?.let {
            TotalAmountCalculationUseCase.Result.Success(it)
        } ?: TotalAmountCalculationUseCase.Result.Error(IllegalArgumentException("Not date found in projected fee"))
    }

    override suspend operator fun invoke(selectedAmount: Money, selectedDueDate: Date): TotalAmountCalculationUseCase.Result {
        return when (val result = lpsRepository.getProjectedFees(selectedAmount)) {
            is NetworkResult.Success ->
                findFeeForDate(result.data, selectedDueDate)
            is NetworkResult.Failure -> {
                TotalAmountCalculationUseCase.Result.Error(result.exception)
            }
        }
    }
}
