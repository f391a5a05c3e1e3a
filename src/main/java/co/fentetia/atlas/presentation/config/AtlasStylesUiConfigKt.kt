/*
 * Defines the shared style bundle behind most AtlasStylesUiConfig presets, and the JvmName fixes
 * the name of the Java facade class that holds it.
 */
@file:JvmName("AtlasStylesUiConfigKt")

package co.fentetia.atlas.presentation.config

import mx.com.tala.R

/**
 * Internal, so code outside this module reaches it only through the companion presets.
 */
internal val commonStyles = AtlasStylesUiConfig(
    loanTermsSelectAmountScreenStyle = R.style.Common_RebrandTheme_LoanTermsSelectAmount,
    loanTermsSelectDateScreenStyle = R.style.Common_RebrandTheme_LoanTermsSelectDate,
    cashOutPopularBanksScreenStyle = R.style.Common_RebrandTheme_CashOutPopularBanks,
    cashOutAllBanksScreenStyle = R.style.Common_RebrandTheme_CashOutAllBanks,
    confirmDetailsScreenStyle = R.style.Common_RebrandTheme_ConfirmDetails,
    loanTermsReviewScreenStyle = R.style.Common_RebrandTheme_LoanTermsReview
)
