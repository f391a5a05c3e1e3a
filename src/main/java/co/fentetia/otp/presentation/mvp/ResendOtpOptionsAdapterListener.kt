package co.fentetia.otp.presentation.mvp

import co.fentetia.otp.presentation.model.ChannelOtpItem

/**
 * Channel listener that ignores every item it receives.
 */
internal object ResendOptionsAdapterListener : (ChannelOtpItem) -> Unit {
    override fun invoke(item: ChannelOtpItem) {
        // No-op listener for channel options.
    }
}
