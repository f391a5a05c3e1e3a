package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * LPS Interests and fees UI configuration.
 *
 * @property interestsPerDayResId - "Service fees per day" or "Interests per day"
 * @property lateFeeTomorrowResId - "Service fee added" or "Penal charges added" or "Late fee added" or "Platform fee added"
 * @property lateFeeTodayResId - "Service fee added" or "Penal charges added" or "Late fee added" or "Platform fee added"
 * @property lateFeeAppliedResId - "Service fee applied" or "Penal charges applied" or "Late fee applied" or "Platform fee applied"
 */
data class LpsInterestsAndFeesUiConfig(
    @StringRes val interestsPerDayResId: Int,
    @StringRes val lateFeeTomorrowResId: Int,
    @StringRes val lateFeeTodayResId: Int,
    @StringRes val lateFeeAppliedResId: Int,
    val showInterestPerDaySection: Boolean,
) {

    /**
     * Presets built through this constructor always get the generic interests/fees-per-day label
     * and a visible per-day section. Only copy can change either.
     */
    constructor(
        @StringRes lateFeeTomorrowResId: Int,
        @StringRes lateFeeTodayResId: Int,
        @StringRes lateFeeAppliedResId: Int,
    ) : this(
        interestsPerDayResId = R.string.lps_interests_and_fees_interests_fees_per_day,
        lateFeeTomorrowResId = lateFeeTomorrowResId,
        lateFeeTodayResId = lateFeeTodayResId,
        lateFeeAppliedResId = lateFeeAppliedResId,
        showInterestPerDaySection = true,
    )

    /**
     * lateFeeMexico replaces only the today string and hides the per-day section. Its tomorrow and
     * applied strings stay the lateFeeDefault ones.
     */
    companion object {
        /**
         * Default LPS interests and fees UI configuration.
         */
        val lateFeeDefault = LpsInterestsAndFeesUiConfig(
            lateFeeTomorrowResId = R.string.lps_interests_and_fees_late_fee_added_tomorrow,
            lateFeeTodayResId = R.string.lps_interests_and_fees_late_fee_added_today,
            lateFeeAppliedResId = R.string.lps_interests_and_fees_late_fee_applied,
        )

        val penalCharges = LpsInterestsAndFeesUiConfig(
            lateFeeTomorrowResId = R.string.lps_interests_and_fees_penal_charges_added_tomorrow,
            lateFeeTodayResId = R.string.lps_interests_and_fees_penal_charges_added_today,
            lateFeeAppliedResId = R.string.lps_interests_and_fees_penal_charges_applied,
        )

        // Only the per-day label changes; the three late-fee strings stay those of lateFeeDefault.
        val serviceFees = lateFeeDefault.copy(
            interestsPerDayResId = R.string.lps_interests_and_fees_service_fees_per_day,
        )

        // Keeps the generic per-day label and the visible section, and replaces all three late-fee
        // strings.
        val platformFee = lateFeeDefault.copy(
            lateFeeAppliedResId = R.string.lps_interests_and_fees_platform_fee_applied,
            lateFeeTomorrowResId = R.string.lps_interests_and_fees_platform_fee_added_tomorrow,
            lateFeeTodayResId = R.string.lps_interests_and_fees_platform_fee_added_today,
        )

        /**
         * Configuration with the Mexico late fee text.
         */
        val lateFeeMexico = lateFeeDefault.copy(
            lateFeeTodayResId = R.string.lps_interests_and_fees_late_fee_added_today_mx,
            showInterestPerDaySection = false,
        )
    }
}
