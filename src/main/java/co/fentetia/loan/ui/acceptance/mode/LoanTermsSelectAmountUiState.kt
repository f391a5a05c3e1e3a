/*
 * Carries two string resource ids: the continue-button label and the edit-amount-later text.
 */
package co.fentetia.loan.ui.acceptance.mode

import androidx.annotation.StringRes

data class LoanTermsSelectAmountUiState(
    @StringRes val continueButtonTextResId: Int,
    @StringRes val editAmountLaterTextResIds: Int
)
