/*
 * Holds the isCurrencyOnLeft flag for cash-in UI and offers eight presets. Data-class equality
 * compares only that flag, so primary through septenary are all equal to one another.
 * currencyOnRight is the single preset with the flag set to false.
 */
package co.fentetia.atlas.cashin.presentation

data class CashInUiConfig(
    val isCurrencyOnLeft: Boolean,
) {
    companion object {
        val primary = CashInUiConfig(
            isCurrencyOnLeft = true,
        )
        val secondary = CashInUiConfig(
            isCurrencyOnLeft = true,
        )
        val tertiary = CashInUiConfig(
            isCurrencyOnLeft = true,
        )
        val quaternary = CashInUiConfig(
            isCurrencyOnLeft = true,
        )
        val quinary = CashInUiConfig(
            isCurrencyOnLeft = true,
        )
        val senary = CashInUiConfig(
            isCurrencyOnLeft = true,
        )
        val septenary = CashInUiConfig(
            isCurrencyOnLeft = true,
        )
        val currencyOnRight = CashInUiConfig(
            isCurrencyOnLeft = false,
        )
    }
}
