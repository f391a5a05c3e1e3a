/*
 * Holds the select-amount screen's two text ids, for the continue button and the edit-amount-later
 * note, as either an Implemented value or a NotImplemented marker. The companion object keeps two
 * prebuilt presets.
 */
package co.fentetia.atlas.loans.offer.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

sealed interface LoanTermsSelectAmountUiConfig {

    data class Implemented(
        @StringRes
        val continueButtonTextResId: Int,
        @StringRes
        val editAmountLaterTextResIds: Int,
    ) : LoanTermsSelectAmountUiConfig

    data object NotImplemented : LoanTermsSelectAmountUiConfig

    companion object {
        val standardConfig: Implemented = Implemented(
            continueButtonTextResId = R.string.loan_ui_acceptance_continue_rebranded,
            editAmountLaterTextResIds = R.string.loan_ui_acceptance_edit_amount_later
        )

        /**
         * Differs from standardConfig in both ids; there are no flags to set here.
         */
        val phConfig: Implemented = Implemented(
            continueButtonTextResId = R.string.loan_ui_select_amount_screen_ph_continue_button_text_value,
            editAmountLaterTextResIds = R.string.loan_ui_select_amount_screen_ph_edit_amount_later_text_value
        )
    }
}
