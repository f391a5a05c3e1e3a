/*
 * Lists four input kinds: text, phone, numeric and uppercase alphanumeric.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

enum class DataType {

    TEXT,

    PHONE,

    NUMERIC,

    ALPHANUMERIC_UPPER;

    companion object
}
