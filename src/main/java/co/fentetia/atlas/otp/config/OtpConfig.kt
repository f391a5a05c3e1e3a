/*
 * Wraps an OtpUiConfig in a single-field data class and offers eight ready-made instances, each
 * pointing at a different OtpUiConfig constant, so callers pick a preset rather than build one.
 */
package co.fentetia.atlas.otp.config

import co.fentetia.atlas.otp.presentation.config.OtpUiConfig

data class OtpConfig(
    val uiConfig: OtpUiConfig
) {

    /**
     * Each preset is created once, when the companion is first used, and then shared; being data
     * class instances, two presets compare equal only when their uiConfig values are equal.
     */
    companion object {

        val presetOne = OtpConfig(
            uiConfig = OtpUiConfig.DEFAULT
        )
        val presetTwo = OtpConfig(
            uiConfig = OtpUiConfig.SIMPLE
        )
        val presetThree = OtpConfig(
            uiConfig = OtpUiConfig.WITH_CHANNEL_MESSAGE
        )
        val presetFour = OtpConfig(
            uiConfig = OtpUiConfig.PLAIN
        )
        val presetFive = OtpConfig(
            uiConfig = OtpUiConfig.IMPLEMENTED_HELP
        )
        val presetSix = OtpConfig(
            uiConfig = OtpUiConfig.STANDARD
        )
        val presetSeven = OtpConfig(
            uiConfig = OtpUiConfig.EXTENDED
        )
        val presetEight = OtpConfig(
            uiConfig = OtpUiConfig.SIM_POPUP_DISABLED
        )

    }
}
