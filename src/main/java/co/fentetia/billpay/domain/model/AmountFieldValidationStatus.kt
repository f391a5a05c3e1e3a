/*
 * Models amount validation as missing, valid, or invalid with a Reason; unlike the outer type,
 * Reason is not sealed.
 */
package co.fentetia.billpay.domain.model

sealed interface AmountFieldValidationStatus {
    object Missing : AmountFieldValidationStatus
    object Valid : AmountFieldValidationStatus
    data class Invalid(val reason: Reason) : AmountFieldValidationStatus

    interface Reason {
        object InsufficientBalance : Reason

        object MinimumAmount : Reason
    }
}
