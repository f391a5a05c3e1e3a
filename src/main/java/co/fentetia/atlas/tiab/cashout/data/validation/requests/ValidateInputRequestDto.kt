/*
 * Holds the cash-out validation request: an item name plus a list of type and value field pairs.
 */
package co.fentetia.atlas.tiab.cashout.data.validation.requests

data class ValidateInputRequestDto(
    val cashOutItemName: String,
    val fields: List<ValidationFields>
) {
    data class ValidationFields(
        val type: String,
        val value: String
    )
}
