package co.fentetia.atlas.lps.domain.usecase

/**
 * LPS Validate Payment Amount use case for the domain layer
 */
interface LpsValidatePaymentAmountUseCase {

    sealed class ValidatePaymentAmountResult {
        data object Success : ValidatePaymentAmountResult()
        /**
         * Error carries exactly one error type. Success carries no data.
         */
        data class Error(val type: PaymentAmountErrorType) : ValidatePaymentAmountResult()
    }

    enum class PaymentAmountErrorType {
        AmountIsZero,
        AmountExceedsMaximum
    }
}
