/*
 * Describes the deposit amount screen's texts as string resources, or marks that screen as not
 * implemented. The shared default instance is what the implemented deposit configuration uses.
 */
package co.fentetia.atlas.wallet.deposit.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

sealed class AmountUiConfig {

    object NotImplemented : AmountUiConfig()

    data class Implemented(
        @StringRes val toolbarTitleRes: Int = R.string.deposit_toolbar_title,
        @StringRes val currencyRes: Int = R.string.deposit_amount_currency_ksh,
        @StringRes val ctaTextRes: Int = R.string.deposit_amount_cta,
        @StringRes val upperLimitErrorMessageRes: Int = R.string.deposit_amount_max_error,
        @StringRes val lowerLimitErrorMessageRes: Int = R.string.deposit_amount_min_error,
    ) : AmountUiConfig()

    companion object {
        /**
         * Shared instance holding every default resource.
         */
        val implemented = Implemented()
    }
}
