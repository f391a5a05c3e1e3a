/*
 * A check yields Valid, or Invalid carrying one Reason: InsufficientBalance, MinimumAmount or
 * ReachedMaximumInputSize. Because these types are sealed, a when over them can be exhaustive.
 */
package co.fentetia.cashin.domain.model

sealed interface AmountValidationStatus {
    data object Valid : AmountValidationStatus

    data class Invalid(val reason: Reason) : AmountValidationStatus

    sealed interface Reason {
        data object InsufficientBalance : Reason
        data object MinimumAmount : Reason
        data object ReachedMaximumInputSize : Reason
    }
}
