/*
 * Holds the theme style resource ids for six loan-term, cash-out and confirm-details screens and
 * offers named preset bundles. Only mxStyles picks MX-specific themes, and every other preset
 * points at the shared commonStyles object.
 */
package co.fentetia.atlas.presentation.config

import mx.com.tala.R

data class AtlasStylesUiConfig(
    val loanTermsSelectAmountScreenStyle: Int,
    val loanTermsSelectDateScreenStyle: Int,
    val cashOutPopularBanksScreenStyle: Int,
    val cashOutAllBanksScreenStyle: Int,
    val confirmDetailsScreenStyle: Int,
    val loanTermsReviewScreenStyle: Int,
) {
    /**
     * defaultStyles through quaternaryStyles and both MX variants below are one object, so editing
     * commonStyles changes all six presets.
     */
    companion object {
        val defaultStyles = commonStyles
        val secondaryStyles = commonStyles
        val tertiaryStyles = commonStyles
        val quaternaryStyles = commonStyles

        // mx styles
        val mxStyles = AtlasStylesUiConfig(
            loanTermsSelectAmountScreenStyle = R.style.Global_RebrandTheme_LoanTermsSelectAmount_MX,
            loanTermsSelectDateScreenStyle = R.style.Global_RebrandTheme_LoanTermsSelectDate_MX,
            cashOutPopularBanksScreenStyle = R.style.Common_RebrandTheme_CashOutPopularBanks_MX,
            cashOutAllBanksScreenStyle = R.style.Common_RebrandTheme_CashOutAllBanks_MX,
            confirmDetailsScreenStyle = R.style.Common_RebrandTheme_ConfirmDetails_MX,
            loanTermsReviewScreenStyle = R.style.Global_RebrandTheme_LoanTermsReview_MX
        )
        /**
         * The MX secondary and tertiary presets fall back to the common styles, not to mxStyles.
         */
        val mxSecondaryStyles = quaternaryStyles
        val mxTertiaryStyles = quaternaryStyles
    }
}
