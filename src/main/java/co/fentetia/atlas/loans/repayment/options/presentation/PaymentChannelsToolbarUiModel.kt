/*
 * Holds the toolbar title string resource, which defaults to the payment option header title.
 */
package co.fentetia.atlas.loans.repayment.options.presentation

import androidx.annotation.StringRes
import mx.com.tala.R

data class PaymentChannelsToolbarUiModel(
    @StringRes val title: Int = R.string.payment_option_header_title
)
