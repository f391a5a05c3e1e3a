/*
 * Holds presets for the disbursement card: resource ids plus one flow flag, kept as named
 * instances in the companion. Each preset sets the channel-required illustration, title,
 * description and CTA text. The default card title and description fall back to the onedraw
 * strings unless a preset overrides them, and only pendingMpesaConfig does.
 */
package co.fentetia.atlas.lps.cards.disbursement

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * Every Int field is an Android resource id rather than a display value, and the DrawableRes and
 * StringRes annotations let lint check that. useV2CashOutOptionsFlow is the only field that is not
 * a resource.
 */
data class LpsDisbursementCardUiConfig(
    val useV2CashOutOptionsFlow: Boolean,
    @DrawableRes val channelRequiredIllustration: Int,
    @StringRes val channelRequiredTitle: Int,
    @StringRes val channelRequiredDescription: Int,
    @StringRes val channelRequiredCtaText: Int,
    @StringRes val defaultCardTitle: Int = R.string.lps_disbursement_onedraw_title,
    @StringRes val defaultCardDescription: Int = R.string.lps_disbursement_onedraw_description
) {

    companion object {
        /**
         * pendingInConfig is copied from this preset, so edits here carry over to it except for
         * the illustration.
         */
        val pendingConfig = LpsDisbursementCardUiConfig(
            channelRequiredIllustration = R.drawable.ic_disbursement_pending,
            channelRequiredTitle = R.string.lps_disbursement_pending_card_header_ph,
            channelRequiredDescription = R.string.lps_disbursement_pending_card_sub_header_ph,
            channelRequiredCtaText = R.string.lps_disbursement_pending_card_button_ph,
            useV2CashOutOptionsFlow = true
        )

        /**
         * copy keeps every other field of pendingConfig, including useV2CashOutOptionsFlow = true
         * and the onedraw defaults; only the drawable differs.
         */
        val pendingInConfig = pendingConfig.copy(
            channelRequiredIllustration = R.drawable.ic_disbursement_pending_in
        )

        /**
         * Uses the same CTA string as the cash-out-selection-required presets, but with the
         * money-ready title and the account-details description.
         */
        val moneyReadyConfig = LpsDisbursementCardUiConfig(
            channelRequiredIllustration = R.drawable.ic_money_ready,
            channelRequiredTitle = R.string.lps_disbursement_money_ready,
            channelRequiredDescription = R.string.lps_disbursement_enter_account_details,
            channelRequiredCtaText = R.string.lps_disbursement_cashout_selection_required_cta,
            useV2CashOutOptionsFlow = true
        )

        /**
         * Uses the same channel-required strings and drawable as pendingConfig, but with the mpesa
         * default title and description and useV2CashOutOptionsFlow set to false.
         */
        val pendingMpesaConfig = LpsDisbursementCardUiConfig(
            channelRequiredTitle = R.string.lps_disbursement_pending_card_header_ph,
            channelRequiredDescription = R.string.lps_disbursement_pending_card_sub_header_ph,
            channelRequiredIllustration = R.drawable.ic_disbursement_pending,
            channelRequiredCtaText = R.string.lps_disbursement_pending_card_button_ph,
            defaultCardTitle = R.string.lps_disbursement_mpesa_title,
            defaultCardDescription = R.string.lps_disbursement_mpesa_description,
            useV2CashOutOptionsFlow = false
        )

        /**
         * One of exactly two presets here with useV2CashOutOptionsFlow false; the other is
         * pendingMpesaConfig.
         */
        val channelRequiredConfig = LpsDisbursementCardUiConfig(
            channelRequiredIllustration = R.drawable.img_channel_required,
            channelRequiredTitle = R.string.lps_disbursement_cashout_selection_required_title,
            channelRequiredDescription = R.string.lps_disbursement_cashout_selection_required_description,
            channelRequiredCtaText = R.string.lps_disbursement_cashout_selection_required_cta,
            useV2CashOutOptionsFlow = false
        )

        /**
         * cashOutRequiredGtVariantConfig, cashOutRequiredGtBackupConfig and
         * cashOutRequiredGtConfig hold identical values, so as data classes they compare equal;
         * changing one leaves the others unchanged.
         */
        val cashOutRequiredGtVariantConfig = LpsDisbursementCardUiConfig(
            channelRequiredIllustration = R.drawable.ic_disbursement_pending_gt,
            channelRequiredTitle = R.string.lps_disbursement_cashout_selection_required_title,
            channelRequiredDescription = R.string.lps_disbursement_cashout_selection_required_description,
            channelRequiredCtaText = R.string.lps_disbursement_cashout_selection_required_cta,
            useV2CashOutOptionsFlow = true
        )

        val cashOutRequiredGtBackupConfig = LpsDisbursementCardUiConfig(
            channelRequiredIllustration = R.drawable.ic_disbursement_pending_gt,
            channelRequiredTitle = R.string.lps_disbursement_cashout_selection_required_title,
            channelRequiredDescription = R.string.lps_disbursement_cashout_selection_required_description,
            channelRequiredCtaText = R.string.lps_disbursement_cashout_selection_required_cta,
            useV2CashOutOptionsFlow = true
        )

        val cashOutRequiredGtConfig = LpsDisbursementCardUiConfig(
            channelRequiredIllustration = R.drawable.ic_disbursement_pending_gt,
            channelRequiredTitle = R.string.lps_disbursement_cashout_selection_required_title,
            channelRequiredDescription = R.string.lps_disbursement_cashout_selection_required_description,
            channelRequiredCtaText = R.string.lps_disbursement_cashout_selection_required_cta,
            useV2CashOutOptionsFlow = true
        )
    }
}
