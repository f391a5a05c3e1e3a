package co.fentetia.atlas.lps.presentation.config

import co.fentetia.utilities.DisplayFormat

import mx.com.tala.R

// Base configuration shared by several line details configurations
val sharedBaseConfig: LpsLineDetailsUiConfig = LpsLineDetailsUiConfig(
    screenTitleResId = R.string.loc_multidraw_line_details_title_tiab,
    creditLimitDescriptionResId = R.string.loc_multidraw_line_details_credit_limit_tiab,
    borrowingDetailsSectionTitleResId =
        R.string.lps_line_details_borrowing_details_section_title,
    interestsLabelResId = R.string.loc_multidraw_line_details_interests_tiab,
    interestsDetailedLabelResId =
        R.string.lps_line_details_borrowing_details_daily_interest_label,
    taxDescriptionResId = R.string.lps_line_details_borrowing_details_vat_label,
    lateFeeLabelResId = R.string.lps_line_details_borrowing_details_late_fee_label,
    userAgreementButtonTextResId = R.string.loc_multidraw_line_details_view_agreements,
    paymentDetailsConfig = LpsLineDetailsUiConfig.PaymentDetailsConfig.NotImplemented,
    usePrincipalBalanceForDrawnAmount = false,
    showPaymentDetails = false,
    showDueDetails = false,
    subtitleConfig = LpsLineDetailsUiConfig.SubtitleConfig.Static(
        R.string.loc_line_details_balance_indicator
    ),
    borrowingDetailsPaymentDateFormat =
        DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR_NO_COMMA,
    transactionHistoryDateFormat =
        DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR_WITH_COMMA,
    showOverdueInterestNote = false,
    showProcessingFeeForOneDraw = true,
    makePaymentButtonUnderlined = false
)
