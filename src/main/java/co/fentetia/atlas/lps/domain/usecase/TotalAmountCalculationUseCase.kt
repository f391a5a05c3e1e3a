/*
 * Declares a suspendable use case that maps an amount, date, account and optional installment
 * count to a projected fee or an error.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.Money
import java.util.Date

import co.fentetia.atlas.lps.core.domain.model.ProjectedFee

interface TotalAmountCalculationUseCase {

    sealed class TotalAmountCalculationResult {
        data class Success(val projectedFee: ProjectedFee) : TotalAmountCalculationResult()
        /**
         * throwable is nullable, so an Error may carry no cause.
         */
        data class Error(val throwable: Throwable?) : TotalAmountCalculationResult()
    }

    suspend operator fun invoke(amount: Money, date: Date, account: LpsAccount, numInstallments: Int?): TotalAmountCalculationUseCase.TotalAmountCalculationResult
}
