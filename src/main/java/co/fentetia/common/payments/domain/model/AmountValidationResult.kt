/*
 * Lists four amount-check outcomes: valid, too large, too little, or overflow.
 */
package co.fentetia.common.payments.domain.model

enum class AmountValidationResult {
    VALID,
    TOO_LARGE,
    TOO_LITTLE,
    OVERFLOW_EXCEPTION
}
