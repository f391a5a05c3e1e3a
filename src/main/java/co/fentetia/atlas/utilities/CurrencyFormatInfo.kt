/*
 * Maps the currencies CURRENCY_KE, CURRENCY_PH and CURRENCY_MX to string resource IDs for money
 * formats. Callers use these IDs to render amounts.
 */
package co.fentetia.atlas.utilities

import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Currency
import mx.com.tala.R

internal object CurrencyFormatInfo {
    private val formatResIds = mapOf(
        CURRENCY_KE to R.string.money_format_kes,
        CURRENCY_PH to R.string.money_format_php,
        CURRENCY_MX to R.string.money_format_mxn
    )

    /**
     * The lookup relies on Currency equality, and any other currency throws
     * IllegalArgumentException instead of using a default format.
     */
    fun getFormatResId(currency: Currency): Int {
        return formatResIds[currency] ?: throw IllegalArgumentException("Format for currency " +
                "$currency not found.")
    }
}
