/*
 * The three possible outcomes of validating a bill field: valid, missing or invalid.
 */
package co.fentetia.billpay.domain.model

enum class BillFieldValidationStatus {
    VALID,
    MISSING,
    INVALID
}
