/*
 * Holds the resource ids for one approved-loan card preset and exposes them through
 * LpsApprovedV2UiConfig. The companion defines eight presets for markets and skins.
 * InstallmentsApprovedUiConfig copies seven of them through its own mapper, so editing those
 * presets changes the installment configs too. Several interface methods return fields whose names
 * differ: getSubtitle returns the automated-KYC title, getBackgroundResId returns the
 * repeat-borrower button, and getTextColorResId returns the description string.
 */
package co.fentetia.atlas.lps.cards.approved.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.fentetia.atlas.lps.cards.presentation.config.LpsApprovedV2UiConfig

import mx.com.tala.R

data class OneDrawApprovedUiConfig(
    @DrawableRes
    val topImageResId: Int,

    @StringRes
    val titleResId: Int,

    @StringRes
    val titleAutomatedKycResId: Int?,

    @StringRes
    val buttonResId: Int,

    @StringRes
    val buttonAutomatedKycResId: Int?,

    @StringRes
    val buttonRepeatBorrowerResId: Int?,

    @StringRes
    val automatedKycDescriptionResId: Int,

    val shouldShowAmount: Boolean = true,
) : LpsApprovedV2UiConfig {

    override fun getCoverImage() = topImageResId

    override fun getTitle()= titleResId

    /**
     * Follows shouldShowAmount, which every companion preset leaves at its default true, so all
     * presets report true.
     */
    override val isPoolConfig get() = shouldShowAmount

    override fun getSubtitle()= titleAutomatedKycResId

    override fun getButtonText() = buttonResId

    /**
     * Non-null only in keConfig, where it holds lps_approved_continue; every other preset returns
     * null.
     */
    override fun getBackgroundResId() = buttonRepeatBorrowerResId

    override fun getTextColorResId() = automatedKycDescriptionResId

    override fun getSecondarySubtitle() = buttonAutomatedKycResId

    companion object {
        /**
         * defaultConfig and defaultLatamConfig hold identical values, so as data class instances
         * they compare equal and share a hashCode.
         */
        val defaultConfig = OneDrawApprovedUiConfig(
            topImageResId = R.drawable.img_one_draw_approved,
            titleResId = R.string.lps_approved_v2_title_repaid_after_dpd_latam,
            titleAutomatedKycResId = R.string.lps_approved_automated_kyc_latam,
            buttonResId = R.string.lps_approved_v2_button_latam,
            buttonAutomatedKycResId = R.string.lps_approved_start_verification_latam,
            buttonRepeatBorrowerResId = null,
            automatedKycDescriptionResId = R.string.lps_approved_verify_identity_message_latam,
        )

        /**
         * Uses the same strings as defaultConfig, and only the cover image differs;
         * lightSkinLatamConfig repeats these values exactly.
         */
        val lightSkinConfig = OneDrawApprovedUiConfig(
            topImageResId = R.drawable.img_one_draw_approved_light_skin,
            titleResId = R.string.lps_approved_v2_title_repaid_after_dpd_latam,
            titleAutomatedKycResId = R.string.lps_approved_automated_kyc_latam,
            buttonResId = R.string.lps_approved_v2_button_latam,
            buttonAutomatedKycResId = R.string.lps_approved_start_verification_latam,
            buttonRepeatBorrowerResId = null,
            automatedKycDescriptionResId = R.string.lps_approved_verify_identity_message_latam,
        )

        /**
         * Title and automated-KYC title share one string, so getTitle and getSubtitle both give
         * lps_approved_for_title.
         */
        val inConfig = OneDrawApprovedUiConfig(
            topImageResId = R.drawable.img_one_draw_approved_in,
            titleResId = R.string.lps_approved_for_title,
            titleAutomatedKycResId = R.string.lps_approved_for_title,
            buttonResId = R.string.lps_approved_v2_button,
            buttonAutomatedKycResId = R.string.lps_approved_verify_button,
            buttonRepeatBorrowerResId = null,
            automatedKycDescriptionResId = R.string.lps_approved_verify_identity_message,
        )

        /**
         * The only preset with a repeat-borrower button; its title equals its automated-KYC title,
         * lps_approved_automated_kyc.
         */
        val keConfig = OneDrawApprovedUiConfig(
            topImageResId = R.drawable.img_approved_ke,
            titleResId = R.string.lps_approved_automated_kyc,
            titleAutomatedKycResId = R.string.lps_approved_automated_kyc,
            buttonResId = R.string.lps_approved_v2_button,
            buttonAutomatedKycResId = R.string.lps_approved_start_verification,
            buttonRepeatBorrowerResId = R.string.lps_approved_continue,
            automatedKycDescriptionResId = R.string.lps_approved_verify_identity_message,
        )

        /**
         * Equal by value to lightSkinConfig.
         */
        val lightSkinLatamConfig = OneDrawApprovedUiConfig(
            topImageResId = R.drawable.img_one_draw_approved_light_skin,
            titleResId = R.string.lps_approved_v2_title_repaid_after_dpd_latam,
            titleAutomatedKycResId = R.string.lps_approved_automated_kyc_latam,
            buttonResId = R.string.lps_approved_v2_button_latam,
            buttonAutomatedKycResId = R.string.lps_approved_start_verification_latam,
            buttonRepeatBorrowerResId = null,
            automatedKycDescriptionResId = R.string.lps_approved_verify_identity_message_latam,
        )

        /**
         * Not read by InstallmentsApprovedUiConfig, whose DEFAULT_LATAM comes from vnConfig
         * instead.
         */
        val defaultLatamConfig = OneDrawApprovedUiConfig(
            topImageResId = R.drawable.img_one_draw_approved,
            titleResId = R.string.lps_approved_v2_title_repaid_after_dpd_latam,
            titleAutomatedKycResId = R.string.lps_approved_automated_kyc_latam,
            buttonResId = R.string.lps_approved_v2_button_latam,
            buttonAutomatedKycResId = R.string.lps_approved_start_verification_latam,
            buttonRepeatBorrowerResId = null,
            automatedKycDescriptionResId = R.string.lps_approved_verify_identity_message_latam,
        )

        /**
         * Pairs the light-skin image with strings lacking the _latam suffix and uses the
         * view-offer label as its main button.
         */
        val lightSkinRepaidConfig = OneDrawApprovedUiConfig(
            topImageResId = R.drawable.img_one_draw_approved_light_skin,
            titleResId = R.string.lps_approved_v2_title_repaid_after_dpd,
            titleAutomatedKycResId = R.string.lps_approved_automated_kyc,
            buttonResId = R.string.lps_approved_view_offer_button,
            buttonAutomatedKycResId = R.string.lps_approved_start_verification,
            buttonRepeatBorrowerResId = null,
            automatedKycDescriptionResId = R.string.lps_approved_verify_identity_message,
        )

        /**
         * Source of InstallmentsApprovedUiConfig.DEFAULT_LATAM; its strings carry the _vn suffix
         * except the title and button, which it shares with inConfig.
         */
        val vnConfig = OneDrawApprovedUiConfig(
            topImageResId = R.drawable.img_one_draw_approved_vn,
            titleResId = R.string.lps_approved_for_title,
            titleAutomatedKycResId = R.string.lps_approved_automated_kyc_vn,
            buttonResId = R.string.lps_approved_v2_button,
            buttonAutomatedKycResId = R.string.lps_approved_verify_now,
            buttonRepeatBorrowerResId = null,
            automatedKycDescriptionResId = R.string.lps_approved_verify_identity_message_vn
        )
    }
}
