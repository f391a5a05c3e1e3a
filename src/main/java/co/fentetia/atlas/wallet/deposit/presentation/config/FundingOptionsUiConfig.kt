/*
 * Gives the funding options screen its toolbar and screen title string resources, or marks the
 * screen not implemented. The default toolbar title is the same one the amount screen uses.
 */
package co.fentetia.atlas.wallet.deposit.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

sealed class FundingOptionsUiConfig {

    data object NotImplemented : FundingOptionsUiConfig()

    data class Implemented(
        @StringRes val toolbarTitle: Int = R.string.deposit_toolbar_title,
        @StringRes val screenTitle: Int = R.string.deposit_options_title
    ) : FundingOptionsUiConfig()

    companion object {
        val implemented  = Implemented()
    }
}
