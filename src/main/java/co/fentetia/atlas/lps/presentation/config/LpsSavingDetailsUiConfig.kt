/*
 * Holds the string resources, due-date format and display switches for a savings-details view, and
 * provides ready-made presets for its variants. The secondary constructor fills in shared defaults
 * for two base presets. The other presets copy a base and override only the fields that differ.
 * Because the presets are JVM fields, Java callers read them as static fields.
 */
package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.StringRes
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

/**
 * Every property is a read-only val, so a preset cannot be changed in place. Two configs with
 * equal fields compare equal under the data-class equals, whichever preset they came from.
 */
data class LpsSavingDetailsUiConfig(
    @StringRes val dueDateLabelResId: Int,
    @StringRes val savingsLabelResId: Int,
    @StringRes val additionalServicesLabelResId: Int,
    @StringRes val lateFeeLabelResId: Int,
    @StringRes val totalTodayLabelResId: Int,
    @StringRes val totalTodayDelinquentLabelResId: Int,
    val targetDueDateFormat: DisplayFormat,
    val shouldSumTaxOnLateFee: Boolean,
    val lateFeeRepaymentStatusFilter: Set<LpsRepaymentStatus>,
    val showPaymentDetailsSection: Boolean,
) {
    /**
     * Sets the additional-services and late-fee labels to the generic saving strings, turns tax
     * summing off and shows the payment details section, so a preset can only change these four
     * fields through copy.
     */
    constructor(
        @StringRes dueDateLabelResId: Int,
        @StringRes savingsLabelResId: Int,
        @StringRes totalTodayLabelResId: Int,
        @StringRes totalTodayDelinquentLabelResId: Int,
        targetDueDateFormat: DisplayFormat,
        lateFeeRepaymentStatusFilter: Set<LpsRepaymentStatus>,
    ) : this(
        dueDateLabelResId = dueDateLabelResId,
        savingsLabelResId = savingsLabelResId,
        additionalServicesLabelResId = R.string.lps_saving_additional_service_fees,
        lateFeeLabelResId = R.string.lps_saving_late_fee,
        totalTodayLabelResId = totalTodayLabelResId,
        totalTodayDelinquentLabelResId = totalTodayDelinquentLabelResId,
        targetDueDateFormat = targetDueDateFormat,
        shouldSumTaxOnLateFee = false,
        lateFeeRepaymentStatusFilter = lateFeeRepaymentStatusFilter,
        showPaymentDetailsSection = true,
    )

    /**
     * Each copy reads its base while the companion initializes, so payTodayDetails and
     * repayTodayDetails must stay declared above the presets copied from them.
     */
    companion object {
        // Repay wording with a full-month, full-day due date, and the late-fee filter holds only
        // LATE_FEE_APPLIED; repayTodayWithoutPaymentDetails is derived from it.
        @JvmField
        val repayTodayDetails = LpsSavingDetailsUiConfig(
            dueDateLabelResId = R.string.lps_saving_to_pay_on,
            savingsLabelResId = R.string.lps_saving_discount_if_you_repay_today,
            totalTodayLabelResId = R.string.lps_saving_total_if_you_repay_today,
            totalTodayDelinquentLabelResId = R.string.lps_saving_total_if_you_repay_today,
            targetDueDateFormat = DisplayFormat.FULL_MONTH_FULL_DAY,
            lateFeeRepaymentStatusFilter = setOf(LpsRepaymentStatus.LATE_FEE_APPLIED),
        )

        // Base for the "pay today" variants below
        private val payTodayDetails = LpsSavingDetailsUiConfig(
            dueDateLabelResId = R.string.lps_saving_due_on,
            savingsLabelResId = R.string.lps_saving_savings_if_you_pay_today,
            totalTodayLabelResId = R.string.lps_saving_total_if_you_pay_today,
            totalTodayDelinquentLabelResId = R.string.lps_saving_total_if_you_pay_today,
            targetDueDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
            lateFeeRepaymentStatusFilter = setOf(LpsRepaymentStatus.LATE_FEE_APPLIED),
        )

        // Keeps the pay-today labels, so both total labels remain the same string, and swaps only
        // the late-fee label and the due-date format.
        @JvmField
        val delinquentDetails = payTodayDetails.copy(
            lateFeeLabelResId = R.string.lps_line_details_borrowing_details_late_fee_label,
            targetDueDateFormat = DisplayFormat.SHORT_DAY_FULL_MONTH_SP,
        )

        // Same instance as delinquentDetails
        @JvmField
        val delinquentDetailsAlias = delinquentDetails

        // Keeps the base FULL_DAY_SHORT_MONTH format and no tax summing, but relabels both fee
        // rows.
        @JvmField
        val penalChargesDetails = payTodayDetails.copy(
            additionalServicesLabelResId = R.string.lps_saving_additional_interest_fees,
            lateFeeLabelResId = R.string.lps_saving_penal_charges,
        )

        // Differs from repayTodayDetails only by hiding the payment details section; copy leaves
        // repayTodayDetails unchanged.
        @JvmField
        val repayTodayWithoutPaymentDetails = repayTodayDetails.copy(
            showPaymentDetailsSection = false,
        )

        // Same instance as delinquentDetails
        @JvmField
        val secondDelinquentDetailsAlias = delinquentDetailsAlias

        // Same instance as repayTodayDetails
        @JvmField
        val repayTodayDetailsAlias = repayTodayDetails

        // This is the only preset that sums tax on the late fee, and the only one whose filter
        // holds three statuses instead of just LATE_FEE_APPLIED.
        @JvmField
        val platformExtensionFeeDetails = payTodayDetails.copy(
            additionalServicesLabelResId = R.string.lps_saving_additional_interest_fees,
            lateFeeLabelResId = R.string.lps_line_details_platform_extension_fee_plus_vat,
            targetDueDateFormat = DisplayFormat.FULL_DAY_FULL_MONTH,
            shouldSumTaxOnLateFee = true,
            lateFeeRepaymentStatusFilter = setOf(
                LpsRepaymentStatus.LATE_FEE_APPLIED,
                LpsRepaymentStatus.LATE_FEE_TODAY,
                LpsRepaymentStatus.LATE_FEE_SOON,
            ),
        )
    }
}
