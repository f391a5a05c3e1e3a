/*
 * Adapts approved-card presets to LpsApprovedV2UiConfig for installment offers. fromOneDrawConfig
 * copies most presets field by field from an OneDrawApprovedUiConfig preset, and
 * automatedKycConfig is built directly. Callers read presets through the upper-case getters, and
 * the view reads resource ids through the interface methods, several of which return fields with
 * differing names.
 */
package co.fentetia.atlas.lps.cards.approved.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.fentetia.atlas.lps.cards.presentation.config.LpsApprovedV2UiConfig

import mx.com.tala.R

data class InstallmentsApprovedUiConfig(

    @DrawableRes
    internal val topImageResId: Int,

    @StringRes
    internal val titleResId: Int,

    @StringRes
    private val titleAutomatedKycResId: Int?,

    @StringRes
    private val buttonResId: Int,

    @StringRes
    private val buttonAutomatedKycResId: Int?,

    @StringRes
    private val automatedKycDescriptionResId: Int,

    private val shouldShowAmount: Boolean = true,

) : LpsApprovedV2UiConfig {

    override fun getCoverImage() = topImageResId

    override fun getTitle()= titleResId

    /**
     * Constant true for every instance.
     */
    override val isPoolConfig = true

    override fun getSubtitle()= titleAutomatedKycResId

    override fun getButtonText() = buttonResId

    /**
     * Always null here, so a one-draw repeat-borrower label never reaches this type; KE's
     * lps_approved_continue, for example, is not returned.
     */
    override fun getBackgroundResId() = null

    override fun getTextColorResId() = automatedKycDescriptionResId

    override fun getSecondarySubtitle() = buttonAutomatedKycResId

    companion object {
        internal val defaultConfig = fromOneDrawConfig(OneDrawApprovedUiConfig.defaultConfig)

        internal val lightSkinConfig = fromOneDrawConfig(OneDrawApprovedUiConfig.lightSkinConfig)

        internal val inConfig = fromOneDrawConfig(OneDrawApprovedUiConfig.inConfig)

        /**
         * LIGHT_SKIN_LATAM is built from the one-draw lightSkinLatamConfig.
         */
        internal val lightSkinLatamConfig = fromOneDrawConfig(OneDrawApprovedUiConfig.lightSkinLatamConfig)

        /**
         * Its null automated-KYC title and button make getSubtitle and getSecondarySubtitle return
         * null.
         */
        internal val automatedKycConfig =
            InstallmentsApprovedUiConfig(
                topImageResId = R.drawable.img_one_draw_approved_mx,
                titleResId = R.string.lps_approved_v2_title,
                titleAutomatedKycResId = null,
                buttonResId = R.string.lps_approved_v2_button,
                buttonAutomatedKycResId = null,
                automatedKycDescriptionResId = R.string.lps_approved_verify_identity_message_latam,
            )

        /**
         * KE is built from the one-draw keConfig.
         */
        private val keConfig = fromOneDrawConfig(OneDrawApprovedUiConfig.keConfig)

        internal val lightSkinRepaidConfig =
            fromOneDrawConfig(OneDrawApprovedUiConfig.lightSkinRepaidConfig)

        /**
         * Built from the one-draw vnConfig, so DEFAULT_LATAM shows the vn image and, for example,
         * lps_approved_automated_kyc_vn as subtitle.
         */
        internal val defaultLatamConfig =
            fromOneDrawConfig(OneDrawApprovedUiConfig.vnConfig)

        /**
         * Copies six resource ids; buttonRepeatBorrowerResId has no counterpart, and
         * shouldShowAmount takes its default true.
         */
        private fun fromOneDrawConfig(oneDrawConfig: OneDrawApprovedUiConfig) =
            InstallmentsApprovedUiConfig(
                topImageResId = oneDrawConfig.topImageResId,
                titleResId = oneDrawConfig.titleResId,
                titleAutomatedKycResId = oneDrawConfig.titleAutomatedKycResId,
                buttonResId = oneDrawConfig.buttonResId,
                buttonAutomatedKycResId = oneDrawConfig.buttonAutomatedKycResId,
                automatedKycDescriptionResId = oneDrawConfig.automatedKycDescriptionResId,
            )

        /**
         * Each getter returns the same stored instance on every read. As data class instances,
         * LIGHT_SKIN and LIGHT_SKIN_LATAM compare equal, because their one-draw sources hold
         * identical values.
         */
        val DEFAULT get() = defaultConfig
        val IN get() = inConfig
        val LIGHT_SKIN get() = lightSkinConfig
        val LIGHT_SKIN_LATAM get() = lightSkinLatamConfig
        val LIGHT_SKIN_REPAID get() = lightSkinRepaidConfig
        val AUTOMATED_KYC get() = automatedKycConfig
        val KE get() = keConfig
        val DEFAULT_LATAM get() = defaultLatamConfig
    }
}
