/*
 * Describes the select-date screen as either an Implemented bundle of string resource ids and
 * display switches or the fieldless NotImplemented marker, so callers branch with a when over the
 * sealed type. The companion object holds two prebuilt Implemented presets that differ in every
 * field, plus defaultConfig, which resolves to NotImplemented. All values are read-only vals, so
 * each preset is one shared instance and is never modified.
 */
package co.fentetia.atlas.loans.offer.presentation.config

import androidx.annotation.Keep
import androidx.annotation.StringRes
import mx.com.tala.R

sealed interface LoanTermSelectDateUiConfig {
    @Keep
    data class Implemented(
        @StringRes
        val totalAmountResId: Int,
        @StringRes
        val confirmButtonResId: Int,
        val smartTipsResIdsArray: List<Int>,
        @StringRes
        val ivaFeePricingTestResId: Int,
        val needToShowSubTotal: Boolean,
        val needToMakeServiceFeeBold: Boolean,
        val needToShowFullDate: Boolean,
        val needToShowIVAFee: Boolean,
        @StringRes
        val loanAmountTitlePricingTestResId: Int,
        @StringRes
        val serviceFeeTitleResId: Int,
        @StringRes
        val serviceFeeTitlePricingTestResId: Int,
        val pricingTestEligibility: PricingTestEligibility,
        @StringRes
        val totalOwedTitlePricingTestResId: Int,
       ) : LoanTermSelectDateUiConfig {

        /**
         * Only standardEcoConfig is POTENTIALLY_ELIGIBLE. In standardConfig, which is
         * NOT_ELIGIBLE, the pricing-test ids point at ordinary titles; for example,
         * serviceFeeTitlePricingTestResId there equals serviceFeeTitleResId.
         */
        @Keep
        enum class PricingTestEligibility {
            NOT_ELIGIBLE,
            POTENTIALLY_ELIGIBLE
        }
    }

        /**
         * Fieldless singleton, so any when over this sealed interface must handle it alongside
         * Implemented.
         */
        data object NotImplemented : LoanTermSelectDateUiConfig

        companion object {
            /**
             * Typed as the concrete NotImplemented, not the interface, and is the same singleton
             * object.
             */
            val notImplementedConfig: NotImplemented = NotImplemented

            /**
             * Shows the full date and the IVA fee row, hides the subtotal, keeps the service fee
             * plain, and gives every pricing-test field its own distinct string.
             */
            val standardEcoConfig = Implemented(
                totalAmountResId = R.string.loan_ui_acceptance_date_total_owed_title,
                confirmButtonResId = R.string.loan_ui_acceptance_continue_rebranded,
                smartTipsResIdsArray = listOf(
                    R.string.loan_ui_acceptance_smart_tips_note_1,
                    R.string.loan_ui_acceptance_smart_tips_note_2,
                    R.string.loan_ui_acceptance_smart_tips_note_3_mx,
                ),
                ivaFeePricingTestResId = R.string.loan_ui_select_date_screen_iva_pricing_test_title,
                needToShowSubTotal = false,
                needToMakeServiceFeeBold = false,
                needToShowFullDate = true,
                needToShowIVAFee = true,
                loanAmountTitlePricingTestResId = R.string.loan_ui_acceptance_date_loan_amount_pricing_test_title_mx,
                serviceFeeTitleResId = R.string.loan_ui_select_date_screen_service_fee_title_mx,
                serviceFeeTitlePricingTestResId = R.string.loan_ui_select_date_screen_service_fee_princing_test_title_mx,
                pricingTestEligibility = Implemented.PricingTestEligibility.POTENTIALLY_ELIGIBLE,
                totalOwedTitlePricingTestResId = R.string.loan_ui_acceptance_date_total_owed_pricing_test_title,

                )

            /**
             * Opposite of standardEcoConfig on all four flags: subtotal shown, service fee bold,
             * short date, IVA row hidden. Its ivaFeePricingTestResId is a plain IVA title rather
             * than a pricing-test one.
             */
            val standardConfig: Implemented = Implemented(
                totalAmountResId = R.string.loan_ui_review_your_loan_screen_ph_total_owed,
                confirmButtonResId = R.string.loan_ui_acceptance_select_date_screen_ph_continue,
                smartTipsResIdsArray = listOf(
                    R.string.loan_ui_acceptance_ph_smart_tips_note_1,
                    R.string.loan_ui_acceptance_ph_smart_tips_note_2,
                    R.string.loan_ui_acceptance_ph_smart_tips_note_3,
                    R.string.loan_ui_acceptance_ph_smart_tips_note_4,
                ),
                ivaFeePricingTestResId = R.string.loan_ui_select_date_screen_iva_title,
                needToShowSubTotal = true,
                needToMakeServiceFeeBold = true,
                needToShowFullDate = false,
                needToShowIVAFee = false,
                loanAmountTitlePricingTestResId = R.string.loan_ui_acceptance_date_loan_amount_title,
                serviceFeeTitleResId = R.string.loan_ui_select_date_screen_service_fee_title_eng_value,
                serviceFeeTitlePricingTestResId = R.string.loan_ui_select_date_screen_service_fee_title_eng_value,
                pricingTestEligibility = Implemented.PricingTestEligibility.NOT_ELIGIBLE,
                totalOwedTitlePricingTestResId = R.string.loan_ui_acceptance_date_total_owed_title
            )

            /**
             * Resolves to NotImplemented, so a caller that takes the default has no labels until
             * it chooses one of the Implemented presets.
             */
            val defaultConfig: LoanTermSelectDateUiConfig = notImplementedConfig
}
}
