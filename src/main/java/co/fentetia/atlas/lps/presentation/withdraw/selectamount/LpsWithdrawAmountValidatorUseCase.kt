/*
 * Contract for checking a desired draw amount against the available and minimum amounts. It
 * returns Valid, or an Error that carries a scenario type and the minimum amount to display.
 */
package co.fentetia.atlas.lps.presentation.withdraw.selectamount

import co.fentetia.common.core.domain.models.Money

interface LpsWithdrawAmountValidatorUseCase {

    fun validate(
        availableAmount: Money,
        desiredAmount: Money,
        minimumAmount: Money
    ): Result

    sealed interface Result {

        object Valid : Result

        data class Error(
            val type: ErrorType,
            val minimumAmount: Money
        ) : Result
    }

    enum class ErrorType {
        SCENARIO_1,
        SCENARIO_2
    }
}
