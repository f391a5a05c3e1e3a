/*
 * Describes the loan review screen as either an Implemented bundle or the NotImplemented marker.
 * The bundle holds string and plural resource ids, eight visibility flags, optional rate texts and
 * optional legal links. Optional fields default to false or null, yet both companion presets set
 * every flag explicitly. The presets are opposite on all eight flags: standardConfig shows IVA,
 * three checkboxes, identity text, CAT/TIR and the full date, while phConfig shows fee details,
 * the top payment date and the subtotal.
 */
package co.fentetia.atlas.loans.offer.presentation.config

import androidx.annotation.Keep
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * Configuration for the loan terms review UI.
 */
sealed interface LoanTermsReviewUiConfig {


    /**
     * Takes twelve required ids. actualPaymentDueDate is a plurals id, so it is resolved with a
     * quantity rather than as a plain string. Each nullable rate id is null in the preset that
     * hides its row: phConfig nulls catRateText and tirRateText while isCatAndTirVisible is false,
     * and standardConfig nulls the monthly, annual, tax and fee-detail ids while
     * isFeeDetailsVisible is false. The two link fields default to non-null values, but a preset
     * may pass null, so readers must handle null.
     */
    @Keep
    data class Implemented(
        @StringRes
        val subTitleResId: Int,
        @StringRes
        val loanAmountTitlePricingTestResId : Int,
        @StringRes
        val serviceFeeTitle: Int,
        @StringRes
        val serviceFeePricingTestTitle: Int,
        @StringRes
        val ivaFeePricingTestTitle: Int,
        @StringRes
        val loanDetails: Int,
        @PluralsRes
        val actualPaymentDueDate: Int,
        @StringRes
        val buttonText: Int,
        @StringRes
        val lateFeeText: Int,
        @StringRes
        val lateFeeAmountText: Int,
        @StringRes
        val totalAmountText: Int,
        @StringRes
        val totalAmount: Int,

        val isFeeDetailsVisible: Boolean = false,
        val isActualPaymentTopVisible: Boolean = false,
        val isSubTotalVisible: Boolean = false,
        val isIvaVisible: Boolean = false,
        val isThreeCheckboxVisible: Boolean = false,
        val isIdentityTextVisible: Boolean = false,
        val isCatAndTirVisible: Boolean = false,
        val isFullDateVisible: Boolean = false,

        @StringRes
        val monthlyRateText: Int? = null,
        @StringRes
        val annualRateText: Int? = null,
        @StringRes
        val grtAndDstTaxText: Int? = null,
        @StringRes
        val feeDetails: Int? = null,
        @StringRes
        val catRateText : Int? = null,
        @StringRes
        val tirRateText: Int? = null,

        val urlForTermsAndCondition: String? = "https://lender.example/contrato-de-usario/",   // ✅ Optional, defaults to Mexico URL
        val urlForPrivacyPolicy: String? = "https://lender.example/aviso-de-privacidad-mx/",           // ✅ Optional, defaults to Mexico URL

    ) : LoanTermsReviewUiConfig

    @Keep
    data object NotImplemented : LoanTermsReviewUiConfig

    companion object {

        /**
         * Its pricing-test title ids point at distinct pricing-test strings, and it omits both
         * link fields, so their non-null defaults apply.
         */
        val standardConfig = Implemented(
            subTitleResId = R.string.loan_ui_review_your_loan_screen_subtitle,
            loanAmountTitlePricingTestResId  = R.string.loan_ui_acceptance_date_loan_amount_pricing_test_title_mx,
            serviceFeeTitle = R.string.loan_ui_acceptance_date_service_fee_title_mx,
            serviceFeePricingTestTitle = R.string.loan_ui_acceptance_date_service_fee_pricing_test_title_mx,
            ivaFeePricingTestTitle = R.string.loan_ui_review_your_loan_screen_iva_pricing_text_title,
            loanDetails = R.string.loan_ui_review_your_loan_screen_loan_details_title,
            actualPaymentDueDate = R.plurals.loan_ui_review_your_loan_screen_late_fee_duration,
            buttonText = R.string.loan_ui_acceptance_confirm_rebranded,
            lateFeeText = R.string.loan_ui_review_your_loan_screen_late_fee_title_mx,
            lateFeeAmountText = R.string.loan_ui_review_your_loan_screen_late_fee_amount,
            totalAmountText = R.string.loan_ui_review_your_loan_screen_total,
            totalAmount = R.string.loan_ui_acceptance_date_total_owed_title,
            monthlyRateText = null,
            annualRateText = null,
            grtAndDstTaxText = null,
            feeDetails = null,
            catRateText = R.string.loan_ui_review_your_loan_screen_cat_rate,
            tirRateText = R.string.loan_ui_review_your_loan_screen_tir_rate,
            isFeeDetailsVisible = false,
            isActualPaymentTopVisible = false,
            isSubTotalVisible = false,
            isIvaVisible = true,
            isThreeCheckboxVisible = true,
            isIdentityTextVisible = true,
            isCatAndTirVisible = true,
            isFullDateVisible = true
        )


        /**
         * Passes null for both link fields, overriding the defaults. It reuses one id for both
         * serviceFeeTitle and serviceFeePricingTestTitle and supplies the monthly, annual, tax and
         * fee-detail ids that standardConfig leaves null.
         */
        val phConfig = Implemented(
            subTitleResId = R.string.loan_ui_review_your_loan_screen_ph_subtitle,
            loanAmountTitlePricingTestResId = R.string.loan_ui_acceptance_date_loan_amount_title,
            serviceFeeTitle = R.string.loan_ui_review_your_loan_screen_ph_service_fee_title,
            serviceFeePricingTestTitle = R.string.loan_ui_review_your_loan_screen_ph_service_fee_title,
            ivaFeePricingTestTitle = R.string.loan_ui_review_your_loan_screen_iva_title,
            loanDetails = R.string.loan_ui_review_your_loan_screen_ph_loan_details_title,
            actualPaymentDueDate = R.plurals.loan_ui_review_your_loan_screen_ph_late_fee_duration,
            buttonText = R.string.loan_ui_review_your_loan_screen_ph_button_text,
            lateFeeText = R.string.loan_ui_review_your_loan_screen_ph_late_fee_title,
            lateFeeAmountText = R.string.loan_ui_review_your_loan_screen_ph_late_fee_amount,
            totalAmountText = R.string.loan_ui_review_your_loan_screen_ph_total_text_value,
            totalAmount = R.string.loan_ui_review_your_loan_screen_ph_total_owed,
            monthlyRateText = R.string.loan_ui_review_your_loan_screen_ph_monthly_interest_rate,
            annualRateText = R.string.loan_ui_review_your_loan_screen_ph_annual_interest_rate,
            grtAndDstTaxText = R.string.loan_ui_review_your_loan_screen_ph_tax_grt_dst,
            feeDetails = R.string.loan_ui_review_your_loan_screen_ph_fee_details_title,
            catRateText = null,
            tirRateText = null,
            isFeeDetailsVisible = true,
            isActualPaymentTopVisible = true,
            isSubTotalVisible = true,
            isIvaVisible = false,
            isThreeCheckboxVisible = false,
            isIdentityTextVisible = false,
            isCatAndTirVisible = false,
            isFullDateVisible = false,
              urlForPrivacyPolicy = null,
            urlForTermsAndCondition = null
        )
    }
}
