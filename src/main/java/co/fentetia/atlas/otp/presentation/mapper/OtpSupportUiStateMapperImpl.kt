/*
 * Builds the OTP screen's UI state from an injected OtpUiConfig. It turns the config's help URL
 * choice into a help button state. The progress bar flag, channel message resource and SIM popup
 * flag are copied over unchanged. Each call of map reads the config's properties again and returns
 * a new OtpUiState.
 */
package co.fentetia.atlas.otp.presentation.mapper

import co.fentetia.atlas.otp.presentation.config.HelpUrl
import co.fentetia.atlas.otp.presentation.config.OtpUiConfig
import co.fentetia.atlas.otp.presentation.model.HelpButtonUiState
import co.fentetia.atlas.otp.presentation.model.OtpUiState
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Registered in the activity scope under OtpSupportUiStateMapper, so injection sites that ask for
 * that interface receive this class.
 */
@ContributesBinding(ActivityScope::class, boundType = OtpSupportUiStateMapper::class)
class OtpSupportUiStateMapperImpl @Inject constructor(
    private val config: OtpUiConfig
) : OtpSupportUiStateMapper {

    /** The OTP screen's state as the market's config sets it: the help link only where one is implemented. */
    internal fun map(): OtpUiState = OtpUiState(
        helpButtonUiState = when (val helpUrl = config.helpUrl) {
            is HelpUrl.Implemented -> HelpButtonUiState.Link(helpUrl.url)
            HelpUrl.NotImplemented -> HelpButtonUiState.NotVisible
        },
        isProgressBarVisible = config.isProgressBarVisible,
        otpChannelMessageRes = config.otpChannelMessageRes,
        isSimPopupEnabled = config.isSimPopupEnabled,
    )
}
