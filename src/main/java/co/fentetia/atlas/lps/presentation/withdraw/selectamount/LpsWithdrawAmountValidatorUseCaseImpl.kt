package co.fentetia.atlas.lps.presentation.withdraw.selectamount

import co.fentetia.common.core.domain.models.Money
import javax.inject.Inject

/**
 * Checks a draw's amount (no file held it; written from the interface and the view model's use): an
 * amount at the minimum or over is valid (the ruler ends at what is available); one below it is refused,
 * as the first scenario where the line has the minimum available and as the second where it has less.
 */
class LpsWithdrawAmountValidatorUseCaseImpl @Inject constructor() : LpsWithdrawAmountValidatorUseCase {

    override fun validate(availableAmount: Money, desiredAmount: Money, minimumAmount: Money): LpsWithdrawAmountValidatorUseCase.Result =
        when {
            desiredAmount.minorUnitAmount >= minimumAmount.minorUnitAmount -> LpsWithdrawAmountValidatorUseCase.Result.Valid
            availableAmount.minorUnitAmount >= minimumAmount.minorUnitAmount ->
                LpsWithdrawAmountValidatorUseCase.Result.Error(LpsWithdrawAmountValidatorUseCase.ErrorType.SCENARIO_1, minimumAmount)
            else -> LpsWithdrawAmountValidatorUseCase.Result.Error(LpsWithdrawAmountValidatorUseCase.ErrorType.SCENARIO_2, minimumAmount)
        }
}
