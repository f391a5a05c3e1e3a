/*
 * Declares payment amount validation that returns either Success or an Error carrying one of two
 * reasons: a zero amount or an amount above the maximum.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal

/**
 * LPS Validate Payment Amount use case for the domain layer
 */
interface LpsValidatePaymentAmountUseCase {

    sealed class ValidatePaymentAmountResult {
        data object Success : ValidatePaymentAmountResult()
        data class Error(val type: PaymentAmountErrorType) : ValidatePaymentAmountResult()
    }

    enum class PaymentAmountErrorType {
        AmountIsZero,
        AmountExceedsMaximum
    }

    /**
     * Compares a raw Decimal amount with the amount inside the Money maximum.
     */
    fun validatePaymentAmount(amount: Decimal, maximumAmount: Money): LpsValidatePaymentAmountUseCase.ValidatePaymentAmountResult
}
