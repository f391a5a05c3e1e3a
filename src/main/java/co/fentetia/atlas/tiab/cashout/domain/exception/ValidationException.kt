/*
 * Signals a failed validation, carrying the validation error message as text.
 */
package co.fentetia.atlas.tiab.cashout.domain.exception

internal class ValidationException(val validationErrorMessage: String) : Exception()
