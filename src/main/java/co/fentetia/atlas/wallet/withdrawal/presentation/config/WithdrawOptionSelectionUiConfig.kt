/*
 * Holds the string resources for the withdrawal option selection screen, either as Implemented
 * resource IDs or as an empty NotImplemented case.
 */
package co.fentetia.atlas.wallet.withdrawal.presentation.config

import androidx.annotation.StringRes

import mx.com.tala.R

sealed class WithdrawOptionSelectionUiConfig {
    /**
     * All three IDs have defaults, so Implemented() works with no arguments.
     */
    data class Implemented(
        @StringRes val toolbarTitle: Int = R.string.withdraw_options_screen_toolbar_title,
        @StringRes val screenTitle: Int = R.string.withdraw_channel_selection_title,
        @StringRes val screenSubtitle: Int = R.string.withdraw_channel_selection_subtitle
    ) : WithdrawOptionSelectionUiConfig()

    data object NotImplemented : WithdrawOptionSelectionUiConfig()

    companion object {
        val implemented = Implemented()
    }
}
