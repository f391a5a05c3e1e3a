/*
 * Exception that reports validation failures as a list of per-field errors, each with a code and
 * message.
 */
package co.fentetia.atlas.tiab.cashout.api.exception

class FieldValidationException(val fieldErrors: List<FieldError>) : Exception() {
    data class FieldError(
        val fieldName: String,
        val errorCode: String,
        val message: String
    )
}
