/*
 * Named presets for the OTP screen's help link, progress bar, channel message and SIM popup, each
 * a copy of DEFAULT with at most two fields changed.
 */
package co.fentetia.atlas.otp.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

data class OtpUiConfig(
    val helpUrl: HelpUrl,
    val isProgressBarVisible: Boolean,
    @StringRes val otpChannelMessageRes: Int? = null,
    val isSimPopupEnabled: Boolean
) {
    companion object {
        val DEFAULT = OtpUiConfig(HelpUrl.NotImplemented, isProgressBarVisible = true, isSimPopupEnabled = true)
        val WITH_CHANNEL_MESSAGE = DEFAULT.copy(otpChannelMessageRes = R.string.otp_channel_message)
        val SIM_POPUP_DISABLED = DEFAULT.copy(isSimPopupEnabled = false)
        val IMPLEMENTED_HELP = DEFAULT.copy(helpUrl = HelpUrl.Implemented(), isProgressBarVisible = false)

        /**
         * These four copy DEFAULT unchanged, so they equal it under data-class equality.
         */
        val SIMPLE = DEFAULT.copy()
        val STANDARD = DEFAULT.copy()
        val PLAIN = DEFAULT.copy()
        val EXTENDED = DEFAULT.copy()
    }
}
