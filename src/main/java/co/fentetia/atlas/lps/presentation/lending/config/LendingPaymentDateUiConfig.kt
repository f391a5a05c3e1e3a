/*
 * Holds the string resource IDs for the messages shown when a payment date is invalid or not
 * selected. Default keeps both built-in resources.
 */
package co.fentetia.atlas.lps.presentation.lending.config

import androidx.annotation.StringRes
import mx.com.tala.R

data class LendingPaymentDateUiConfig(
    @get:StringRes
    val invalidDateDescription: Int = R.string.lending_payment_date_invalid_date_15_to_61,

    @get:StringRes
    val emptyDateDescription: Int = R.string.lending_payment_date_no_date_selected,
) {
    companion object {
        val Default = LendingPaymentDateUiConfig()
    }
}
