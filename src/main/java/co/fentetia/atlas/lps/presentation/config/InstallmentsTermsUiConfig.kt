/*
 * Bundles the installments terms screen's settings into one immutable value: the title text, the
 * title's due-date pattern, string resource ids for the amount, interest and balance labels, a
 * cycle date display format, ordered lists of payment-info rows and disclosures, and the
 * checkboxes to enable. PaymentInfo and Disclosure are sealed, so a when over either can be
 * checked for every case. Callers pick one of the four companion presets rather than assembling
 * fields. The presets share much of their content but vary in labels, date patterns, list contents
 * and checkbox set.
 */
package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.StringRes
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

/**
 * Installments terms UI configuration.
 *
 * @param title of the terms screen.
 * @param titleDueDateFormat used to format the due date in the title.
 * @param amountDrawnLabel label of the drawn amount.
 * @param interestsLabel label of the interests.
 * @param interestsLabelWithDetails label of the interests with additional details.
 * @param totalBalanceLabel label of the total balance.
 * @param cycleDateFormat that will be used to format the cycle date.
 * @param paymentInfo items to show in the list of total payment info.
 * @param disclosures items of the terms screen.
 * @param checkboxesUiConfig checkboxes to show.
 */
data class InstallmentsTermsUiConfig(
    val title: DisplayText,
    val titleDueDateFormat: String,
    @StringRes val amountDrawnLabel: Int,
    @StringRes val interestsLabel: Int,
    @StringRes val interestsLabelWithDetails: Int,
    @StringRes val totalBalanceLabel: Int,
    val cycleDateFormat: DisplayFormat,
    val paymentInfo: List<PaymentInfo>,
    val disclosures: List<Disclosure>,
    val checkboxesUiConfig: CheckboxesUiConfig,
) {

    /** Payment info item to show in the list of installment summary. */
    sealed interface PaymentInfo {
        /**
         * Object items carry no settings; in every preset ChosenAmount starts the paymentInfo list
         * and TotalBalanceToPay ends it.
         */
        data object TotalBalanceToPay : PaymentInfo
        data object ChosenAmount : PaymentInfo
        /**
         * Taxes appears in acceptTermsConfig, borrowingSummaryConfig and totalPaymentConfig, but
         * not in defaultConfig.
         */
        data object Taxes : PaymentInfo

        /**
         * showDetails is true for both Interests and ProcessingFee only in defaultConfig, and
         * false in the other three presets; as data classes, Interests(true) and Interests(false)
         * are not equal.
         */
        data class Interests(val showDetails: Boolean) : PaymentInfo

        data class ProcessingFee(val showDetails: Boolean) : PaymentInfo
    }

    /** Disclosure item of the terms screen. */
    sealed interface Disclosure {
        /**
         * LatePaymentFee, IdentityVerification and NoCreditReportsObligation are used together, in
         * that order, by acceptTermsConfig and borrowingSummaryConfig only.
         */
        data object NoCreditReportsObligation : Disclosure
        data object IdentityVerification : Disclosure
        data object LatePaymentFee : Disclosure
        data object MayaPartnership : Disclosure
        /**
         * OneTimeProcessingFee, ServiceFee and EffectiveInterestRate appear only in defaultConfig.
         */
        data object OneTimeProcessingFee : Disclosure
        data object ServiceFee : Disclosure
        data object EffectiveInterestRate : Disclosure
        /**
         * Interest is used only by totalPaymentConfig, where it is followed by ConditionalCharges.
         */
        data object Interest : Disclosure
        /**
         * feesLinkUrl may be null: defaultConfig passes a URL while totalPaymentConfig passes
         * null, so code reading this field has to handle both cases.
         */
        data class ConditionalCharges(val feesLinkUrl: String?) : Disclosure
    }

    /**
     * Checkboxes configuration UI which specifies which checkboxes
     * will be shown.
     */
    data class CheckboxesUiConfig(
        val enabledCheckboxes:
            List<InstallmentsTermsUiModel.CheckboxType>,
    ) {
        /**
         * Two shared checkbox sets; each preset references one of these instances instead of
         * building its own list.
         */
        companion object {
            /**
             * Enables three checkbox types; only acceptTermsConfig uses this set.
             */
            val defaultCheckboxes = CheckboxesUiConfig(
                enabledCheckboxes = listOf(
                    InstallmentsTermsUiModel.CheckboxType.AGREEMENT,
                    InstallmentsTermsUiModel.CheckboxType.POLICY,
                    InstallmentsTermsUiModel.CheckboxType.AUTHORIZE_DISCOUNT_NEGOTIATE,
                ),
            )

            /**
             * A single terms-and-conditions checkbox, used by defaultConfig,
             * borrowingSummaryConfig and totalPaymentConfig.
             */
            val termsAndConditionsOnly = CheckboxesUiConfig(
                enabledCheckboxes = listOf(InstallmentsTermsUiModel.CheckboxType.TERMS_AND_CONDITIONS),
            )
        }
    }

    /**
     * Of the four presets, acceptTermsConfig and borrowingSummaryConfig match field for field
     * except title and checkboxesUiConfig, so a change to one's labels or lists is not mirrored in
     * the other.
     */
    companion object {

        /**
         * Differs from the other presets in several ways: it puts the month before the day in both
         * the title pattern and cycleDateFormat, uses the total_service_fees label resources for
         * interests, lists Interests before ProcessingFee, and has its own disclosure set.
         */
        val defaultConfig = InstallmentsTermsUiConfig(
            title = ResourceDisplayText(R.string.installments_terms_borrowing_summary),
            titleDueDateFormat = "MMM dd, EEE",
            amountDrawnLabel = R.string.installments_terms_chosen_amount,
            interestsLabel = R.string.installments_terms_total_service_fees,
            interestsLabelWithDetails = R.string.installments_terms_total_service_fees_with_details,
            totalBalanceLabel = R.string.installments_terms_full_payment,
            cycleDateFormat = DisplayFormat.SHORT_MONTH_FULL_DAY,
            paymentInfo = listOf(
                PaymentInfo.ChosenAmount,
                PaymentInfo.Interests(showDetails = true),
                PaymentInfo.ProcessingFee(showDetails = true),
                PaymentInfo.TotalBalanceToPay,
            ),
            disclosures = listOf(
                Disclosure.OneTimeProcessingFee,
                Disclosure.ServiceFee,
                Disclosure.EffectiveInterestRate,
                Disclosure.ConditionalCharges(
                    feesLinkUrl = "https://support.example/hc/en-us/articles/" +
                        "8941239154964-cash-out-and-repayment-channels",
                ),
                Disclosure.MayaPartnership,
            ),
            checkboxesUiConfig = CheckboxesUiConfig.termsAndConditionsOnly,
        )

        /**
         * UI configuration with the accept terms title.
         */
        val acceptTermsConfig = InstallmentsTermsUiConfig(
            title = ResourceDisplayText(R.string.installments_terms_accept_terms),
            titleDueDateFormat = "dd MMM, EEE",
            amountDrawnLabel = R.string.installments_terms_amount_drawn,
            interestsLabel = R.string.installments_terms_interest,
            interestsLabelWithDetails = R.string.installments_terms_interest_with_details,
            totalBalanceLabel = R.string.installments_terms_total_balance_to_pay,
            cycleDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
            paymentInfo = listOf(
                PaymentInfo.ChosenAmount,
                PaymentInfo.ProcessingFee(showDetails = false),
                PaymentInfo.Interests(showDetails = false),
                PaymentInfo.Taxes,
                PaymentInfo.TotalBalanceToPay,
            ),
            disclosures = listOf(
                Disclosure.LatePaymentFee,
                Disclosure.IdentityVerification,
                Disclosure.NoCreditReportsObligation,
            ),
            checkboxesUiConfig = CheckboxesUiConfig.defaultCheckboxes,
        )

        /**
         * UI configuration with the borrowing summary title.
         */
        val borrowingSummaryConfig = InstallmentsTermsUiConfig(
            title = ResourceDisplayText(R.string.installments_terms_borrowing_summary),
            titleDueDateFormat = "dd MMM, EEE",
            amountDrawnLabel = R.string.installments_terms_amount_drawn,
            interestsLabel = R.string.installments_terms_interest,
            interestsLabelWithDetails = R.string.installments_terms_interest_with_details,
            totalBalanceLabel = R.string.installments_terms_total_balance_to_pay,
            cycleDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
            paymentInfo = listOf(
                PaymentInfo.ChosenAmount,
                PaymentInfo.ProcessingFee(showDetails = false),
                PaymentInfo.Interests(showDetails = false),
                PaymentInfo.Taxes,
                PaymentInfo.TotalBalanceToPay,
            ),
            disclosures = listOf(
                Disclosure.LatePaymentFee,
                Disclosure.IdentityVerification,
                Disclosure.NoCreditReportsObligation,
            ),
            checkboxesUiConfig = CheckboxesUiConfig.termsAndConditionsOnly,
        )

        /**
         * The only preset whose title pattern includes a year and no weekday. It also uses the
         * total_payment balance label, shares the chosen_amount label with defaultConfig, and has
         * just two disclosures.
         */
        val totalPaymentConfig = InstallmentsTermsUiConfig(
            title = ResourceDisplayText(R.string.installments_terms_borrowing_summary),
            titleDueDateFormat = "dd MMM yyyy",
            amountDrawnLabel = R.string.installments_terms_chosen_amount,
            interestsLabel = R.string.installments_terms_interest,
            interestsLabelWithDetails = R.string.installments_terms_interest_with_details,
            totalBalanceLabel = R.string.installments_terms_total_payment,
            cycleDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
            paymentInfo = listOf(
                PaymentInfo.ChosenAmount,
                PaymentInfo.ProcessingFee(showDetails = false),
                PaymentInfo.Interests(showDetails = false),
                PaymentInfo.Taxes,
                PaymentInfo.TotalBalanceToPay,
            ),
            disclosures = listOf(
                Disclosure.Interest,
                Disclosure.ConditionalCharges(null),
            ),
            checkboxesUiConfig = CheckboxesUiConfig.termsAndConditionsOnly,
        )
    }
}
