/*
 * Declares what the resend screen's view model offers. OtpInfo and channel choices go in, and the
 * option list, its selection updates, the confirmed channel and a back-navigation finish event
 * come out as observable data.
 */
package co.fentetia.otp.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.presentation.model.ChannelOtpItem
import co.fentetia.otp.presentation.model.ResendOtpItem

abstract class ResendOtpViewModel : BaseActivityRxViewModel(), ErrorSource, PresenterContract, WithFinishEvent {
    abstract val channelSelectionEvent: LiveData<ChannelCode>
    abstract fun confirmChannelSelection()

    abstract fun selectChannel(channel: ChannelOtpItem)
    abstract val updatedResendOptions: LiveData<List<ResendOtpItem>>

    abstract fun setOtpInfo(otpInfo: OtpInfo)

    abstract val resendOptions: LiveData<List<ResendOtpItem>>

    /** Fires when the screen is to close (back). */
    abstract fun finishEvent(): SingleLiveEvent<Unit>

    /**
     * Exposes the abstract finishEvent() as the WithFinishEvent property, so implementations only
     * provide the function.
     */
    override val finishEvent: SingleLiveEvent<*> get() = finishEvent()
}
