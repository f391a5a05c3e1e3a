/*
 * Amount display strings; only amount and symbol have no default.
 */
package co.fentetia.m3.theme.models

data class AmountModel(
    val header: String? = null,
    val amount: String,
    val symbol: String,
    val helperText: String? = null,
    val error: String? = null,
)
