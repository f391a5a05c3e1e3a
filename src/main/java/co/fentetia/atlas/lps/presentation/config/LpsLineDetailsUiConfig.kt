/*
 * Bundles the string resource ids, date formats and display flags that a line details screen
 * reads, so one immutable value picks the wording and layout options for a given product. Most
 * fields carry defaults, so a preset names only what differs; screen title, credit limit
 * description, interests label, tax description, late fee label, payment details, subtitle and the
 * two show flags have no default and must always be passed. Two sealed interfaces stand for
 * choices that need their own data: PaymentDetailsConfig is either Implemented with its texts or
 * NotImplemented, and SubtitleConfig is Static, DueDateFormatted or DueStatusBased. As a data
 * class it compares by value, and copy can derive a variant from any preset.
 */
package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.StringRes
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.utilities.DisplayFormat

import mx.com.tala.R

/**
 * UI configuration for LPS LineDetails screen components.
 */
data class LpsLineDetailsUiConfig(
    @StringRes val screenTitleResId: Int,
    @StringRes val creditLimitDescriptionResId: Int,
    @StringRes val borrowingDetailsSectionTitleResId: Int =
        R.string.lps_line_details_borrowing_details_section_title,
    @StringRes val interestsLabelResId: Int,
    /**
     * Label for the detailed interests row
     */
    @StringRes val interestsDetailedLabelResId: Int =
        R.string.lps_line_details_borrowing_details_daily_interest_label,
    /**
     * Available taxDescriptionResId values:
     * - *vatLabel (VAT - Value Added Tax)
     * - *itbisLabel (ITBIS - Tax on Goods and Services)
     * - *ivaLabel (IVA - Impuesto al Valor Agregado)
     * - *gstLabel (GST - Goods and Services Tax)
     */
    @StringRes val taxDescriptionResId: Int,
    val taxDescriptionIncludesRate: Boolean = false,
    @StringRes val lateFeeLabelResId: Int,
    @StringRes val userAgreementButtonTextResId: Int =
        R.string.loc_multidraw_line_details_view_agreements,
    /**
     * The [paymentDetailsConfig] can be:
     * - Implemented: Shows maximum amount label and late fee description
     * - `NotImplemented`: LineDetails does not implement payment details feature
     */
    val paymentDetailsConfig: PaymentDetailsConfig,
    val usePrincipalBalanceForDrawnAmount: Boolean = false,
    val dateDisplayFormat: DisplayFormat = DisplayFormat.FULL_MONTH_FULL_DAY_FULL_YEAR,
    val showPaymentDetails: Boolean,
    val showDueDetails: Boolean,
    // Display configuration
    val showLateFeeContainer: Boolean = false,
    // Subtitle configuration
    val subtitleConfig: SubtitleConfig,
    // Late fee display position (true = after processing fee)
    val showLateFeeAfterProcessingFee: Boolean = false,
    /**
     * Date format for borrowing details bottom sheet payment date.
     */
    val borrowingDetailsPaymentDateFormat: DisplayFormat =
        DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR_NO_COMMA,
    val transactionHistoryDateFormat: DisplayFormat =
        DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR_WITH_COMMA,
    val showOverdueInterestNote: Boolean = false,
    val showProcessingFeeForOneDraw: Boolean = true,
    val makePaymentButtonUnderlined: Boolean = false,
    @StringRes val borrowingDetailsPaymentDateLabelResId: Int =
        R.string.lps_line_details_borrowing_details_payment_date_label,
    /**
     * Custom label for the credit limit row in the borrowing details bottom sheet.
     */
    @StringRes val thirdPartyCreditLimitLabelResId: Int? = null,
    /**
     * Consent record types to hide from the consents bottom sheet.
     */
    val hiddenConsentRecordTypes: Set<UserConsentRecordType> = emptySet()
) {
    /**
     * Configuration for payment details feature (who owes what in a given moment in time).
     * Determines whether the feature is implemented and if so,
     * provides the corresponding text resources.
     */
    sealed interface PaymentDetailsConfig {
        /**
         * LineDetails implements both maximum amount label and late fee description.
         */
        data class Implemented(
            @StringRes val maxPaymentDescriptionResId: Int,
            @StringRes val lateFeeAppliedDescriptionResId: Int,
            val isOverdueHighlighted: Boolean
        ) : PaymentDetailsConfig

        /**
         * LineDetails does not implement payment details feature.
         */
        data object NotImplemented : PaymentDetailsConfig
    }

    /**
     * Configuration for subtitle display.
     */
    sealed interface SubtitleConfig {
        /**
         * Static subtitle text (e.g., "Balance Indicator").
         */
        data class Static(
            @StringRes val subtitleResId: Int
        ) : SubtitleConfig

        /**
         * Subtitle showing formatted due date.
         */
        data class DueDateFormatted(
            @StringRes val templateResId: Int = R.string.lps_line_details_due_date_indicator,
            val dateFormat: DisplayFormat,
            @StringRes val delinquentSubtitleResId: Int?
        ) : SubtitleConfig

        /**
         * Subtitle based on due status (Overdue/Grace/On Time/Due Today/Due Tomorrow).
         * Provides per-status customization of subtitle text.
         */
        data class DueStatusBased(
            @StringRes val overdueSubtitleResId: Int = R.string.lps_line_details_balance_today,
            @StringRes val graceSubtitleResId: Int = R.string.lps_line_details_balance_today,
            @StringRes val onTimeSubtitleResId: Int = R.string.lps_line_details_balance_today,
            @StringRes val dueTodaySubtitleResId: Int = R.string.lps_line_details_due_today,
            @StringRes val dueTomorrowSubtitleResId: Int = R.string.lps_line_details_due_tomorrow,
            @StringRes val defaultSubtitleResId: Int = R.string.lps_line_details_balance_today
        ) : SubtitleConfig
    }

    // Each preset is built once when the companion object is first used. baseConfig and
    // fallbackConfig both point at the same sharedBaseConfig instance, so they are equal and
    // identical. defaultConfig is separate: it uses the ITBIS tax and late fee labels where
    // sharedBaseConfig uses the VAT and plain late fee labels. paymentDetailsConfig and
    // showPaymentDetails are set on their own, for example platformFeeConfig carries Implemented
    // with showPaymentDetails false. Only multidrawConfig, dueDateFormattedConfig and
    // platformFeeConfig carry Implemented. Only dueDateFormattedConfig uses a DueDateFormatted
    // subtitle, and only platformFeeConfig uses a DueStatusBased one, with all of its defaults.
    companion object {
        /**
         * Base configuration with ITBIS tax and late fee labels.
         */
        val defaultConfig = LpsLineDetailsUiConfig(
            screenTitleResId = R.string.loc_multidraw_line_details_title_tiab,
            creditLimitDescriptionResId = R.string.loc_multidraw_line_details_credit_limit_tiab,
            interestsLabelResId = R.string.loc_multidraw_line_details_interests_tiab,
            interestsDetailedLabelResId = R.string.lps_line_details_borrowing_details_daily_interest_label,
            taxDescriptionResId = R.string.lps_line_details_borrowing_details_itbis_label,
            lateFeeLabelResId = R.string.lps_line_details_borrowing_details_late_fee_with_itbis_label,
            paymentDetailsConfig = PaymentDetailsConfig.NotImplemented,
            showPaymentDetails = false,
            showDueDetails = false,
            subtitleConfig = SubtitleConfig.Static(
                R.string.loc_line_details_balance_indicator
            )
        )

        /**
         * The shared base configuration.
         */
        val baseConfig = sharedBaseConfig

        /**
         * Configuration for TIAB.
         */
        val tiabConfig = LpsLineDetailsUiConfig(
            screenTitleResId = R.string.loc_multidraw_line_details_title_tiab,
            creditLimitDescriptionResId = R.string.loc_multidraw_line_details_credit_limit_tiab,
            interestsLabelResId = R.string.loc_multidraw_line_details_interests_tiab,
            interestsDetailedLabelResId = R.string.lps_line_details_borrowing_details_daily_interest_label,
            taxDescriptionResId = R.string.loc_multidraw_line_details_gst_with_rate,
            taxDescriptionIncludesRate = true,
            lateFeeLabelResId = R.string.lps_line_details_borrowing_details_late_fee_label_in,
            userAgreementButtonTextResId = R.string.loc_multidraw_line_details_view_agreements,
            // LineDetails does not implement payment details feature.
            paymentDetailsConfig = PaymentDetailsConfig.NotImplemented,
            showPaymentDetails = false,
            showDueDetails = false,
            subtitleConfig = SubtitleConfig.Static(
                R.string.loc_multidraw_line_details_balance_indicator
            ),
            dateDisplayFormat = DisplayFormat.FULL_MONTH_FULL_DAY_FULL_YEAR
        )

        /**
         * Configuration using the PH string resources (loc-multidraw-ph).
         */
        val phConfig = LpsLineDetailsUiConfig(
            screenTitleResId = R.string.loc_multidraw_line_details_title_ph,
            creditLimitDescriptionResId = R.string.loc_multidraw_line_details_credit_limit_tiab,
            borrowingDetailsSectionTitleResId =
                R.string.loc_multidraw_line_details_details_title_tiab,
            interestsLabelResId = R.string.loc_multidraw_line_details_interests_tiab,
            interestsDetailedLabelResId = R.string.loc_multidraw_line_details_interests_tiab,
            taxDescriptionResId = R.string.lps_line_details_borrowing_details_vat_label,
            lateFeeLabelResId =
                R.string.lps_line_details_borrowing_details_late_fee_with_no_info_label,
            userAgreementButtonTextResId = R.string.loc_multidraw_line_details_view_agreements_ph,
            // LineDetails does not implement payment details feature.
            paymentDetailsConfig = PaymentDetailsConfig.NotImplemented,
            showPaymentDetails = false,
            showDueDetails = false,
            subtitleConfig = SubtitleConfig.Static(
                R.string.loc_multidraw_line_details_balance_indicator
            ),
            borrowingDetailsPaymentDateFormat = DisplayFormat.FULL_MONTH_FULL_DAY_FULL_YEAR,
            borrowingDetailsPaymentDateLabelResId = R.string.loc_multidraw_line_details_due_date
        )

        /**
         * Configuration for loc-multidraw (includes payment details and due details).
         */
        val multidrawConfig = LpsLineDetailsUiConfig(
            screenTitleResId = R.string.loc_multidraw_line_details_title,
            creditLimitDescriptionResId = R.string.loc_multidraw_line_details_credit_limit,
            borrowingDetailsSectionTitleResId = R.string.loc_multidraw_line_details_details_title,
            interestsLabelResId = R.string.loc_multidraw_line_details_interests,
            interestsDetailedLabelResId = R.string.loc_multidraw_line_details_interests,
            taxDescriptionResId = R.string.loc_multidraw_line_details_iva_ke,
            lateFeeLabelResId =
                R.string.lps_line_details_borrowing_details_late_fee_with_no_info_label,
            userAgreementButtonTextResId = R.string.loc_multidraw_line_details_view_agreements,
            paymentDetailsConfig = PaymentDetailsConfig.Implemented(
                maxPaymentDescriptionResId =
                    R.string.loc_multidraw_line_details_payment_max_title_ph,
                lateFeeAppliedDescriptionResId =
                    R.string.loc_multidraw_line_details_payment_details_late_fee_applied_description_ke,
                isOverdueHighlighted = true
            ),
            showPaymentDetails = true,
            showDueDetails = true,
            // Subtitle configuration
            subtitleConfig = SubtitleConfig.Static(
                R.string.loc_multidraw_line_details_balance_indicator
            ),
            borrowingDetailsPaymentDateFormat = DisplayFormat.FULL_MONTH_FULL_DAY_FULL_YEAR,
            borrowingDetailsPaymentDateLabelResId = R.string.loc_multidraw_line_details_due_date,
        )

        /**
         * Configuration whose subtitle shows the formatted due date.
         */
        val dueDateFormattedConfig = LpsLineDetailsUiConfig(
            screenTitleResId = R.string.loc_multidraw_line_details_title,
            creditLimitDescriptionResId = R.string.loc_multidraw_line_details_credit_limit,
            borrowingDetailsSectionTitleResId =
                R.string.lps_line_details_borrowing_details_section_title,
            interestsLabelResId = R.string.loc_multidraw_line_details_interests,
            interestsDetailedLabelResId =
                R.string.lps_line_details_borrowing_details_interest_label,
            taxDescriptionResId = R.string.loc_multidraw_line_details_iva_with_rate,
            taxDescriptionIncludesRate = true,
            lateFeeLabelResId = R.string.lps_line_details_borrowing_details_late_fee_label,
            userAgreementButtonTextResId = R.string.loc_multidraw_line_details_view_agreements,
            paymentDetailsConfig = PaymentDetailsConfig.Implemented(
                maxPaymentDescriptionResId =
                    R.string.loc_multidraw_line_details_payment_max_title,
                lateFeeAppliedDescriptionResId =
                    R.string.loc_multidraw_line_details_payment_savings_title,
                isOverdueHighlighted = false
            ),
            usePrincipalBalanceForDrawnAmount = true,
            dateDisplayFormat = DisplayFormat.FULL_DAY_FULL_MONTH,
            showPaymentDetails = true,
            showDueDetails = true,
            // Display configuration
            showLateFeeContainer = true,
            subtitleConfig = SubtitleConfig.DueDateFormatted(
                dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                delinquentSubtitleResId = R.string.lps_line_details_balance_today
            ),
            borrowingDetailsPaymentDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR_COMMA,
            transactionHistoryDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR_COMMA,
            showProcessingFeeForOneDraw = false,
            makePaymentButtonUnderlined = true
        )

        /**
         * Fallback configuration returning [sharedBaseConfig].
         */
        val fallbackConfig = sharedBaseConfig

        /**
         * Configuration with platform fee labels:
         * - Uses "Platform Fee" label instead of "Interest"
         * - Uses the VAT on platform fee tax label
         * - Late fee label = "Late Fee"
         */
        val platformFeeConfig = LpsLineDetailsUiConfig(
            screenTitleResId = R.string.loc_multidraw_line_details_title_tiab,
            creditLimitDescriptionResId = R.string.loc_multidraw_line_details_credit_limit_tiab,
            borrowingDetailsSectionTitleResId =
                R.string.lps_line_details_borrowing_details_section_title,
            interestsLabelResId = R.string.lps_line_details_platform_fee,
            interestsDetailedLabelResId = R.string.lps_line_details_borrowing_details_daily_interest_label,
            taxDescriptionResId = R.string.lps_line_details_borrowing_details_vat_on_platform_fee_label,
            taxDescriptionIncludesRate = true,
            lateFeeLabelResId = R.string.lps_line_details_borrowing_details_late_fee_label,
            userAgreementButtonTextResId = R.string.loc_multidraw_line_details_view_agreements_ph,
            paymentDetailsConfig = PaymentDetailsConfig.Implemented(
                maxPaymentDescriptionResId =
                    R.string.loc_multidraw_line_details_payment_max_title,
                lateFeeAppliedDescriptionResId =
                    R.string.loc_multidraw_line_details_payment_savings_title_tiab,
                isOverdueHighlighted = true
            ),
            showPaymentDetails = false,
            showDueDetails = false,
            // Subtitle configuration
            subtitleConfig = SubtitleConfig.DueStatusBased(),
            showLateFeeAfterProcessingFee = true,
            borrowingDetailsPaymentDateFormat =
                DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR_WITH_COMMA,
            transactionHistoryDateFormat = DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR_WITH_COMMA,
            showOverdueInterestNote = true,
            showProcessingFeeForOneDraw = true,
            thirdPartyCreditLimitLabelResId = R.string.lps_line_details_cimb_approved_limit,
            hiddenConsentRecordTypes = setOf(UserConsentRecordType.SELFIE)
        )
    }
}
