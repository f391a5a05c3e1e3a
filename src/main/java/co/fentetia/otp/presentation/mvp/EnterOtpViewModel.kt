/*
 * Abstract view model for a screen where the user enters a one-time code. The screen pushes input
 * in through initialize, onPinChanged, onSubmitPin, onResendClicked, selectChannel and
 * cancelChannelSelection, and it observes the LiveData fields for display state and one-shot
 * events. Closing the screen goes through navigateBackSignal, which also serves as the base
 * class's finishEvent.
 */
package co.fentetia.otp.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.otp.domain.model.OtpInfo

abstract class EnterOtpViewModel : BaseActivityRxViewModel(), ErrorSource, PresenterContract, ViewModelCallbacks, WithFinishEvent {

    /**
     * Must run before the other inputs, because the implementation keeps the given info in a
     * lateinit field that the other methods read.
     */
    abstract fun initialize(otpInfo: OtpInfo)

    abstract fun onSubmitPin()

    abstract fun onResendClicked()

    abstract fun onPinChanged(pin: String)

    abstract fun selectChannel(channelCode: ChannelCode)

    abstract fun cancelChannelSelection()

    abstract val errorState: LiveData<EnterOtpErrorState>

    abstract val codeLength: LiveData<Int>

    abstract val targetText: LiveData<String>

    /**
     * Carries the multifactor auth id and a channel; the implementation sends null for the channel
     * after a successful verification or a cancel.
     */
    abstract val channelSelection: LiveData<Pair<String, ChannelCode?>>

    abstract val pinValid: LiveData<Boolean>

    abstract val resendEnabled: LiveData<Boolean>

    abstract val resendEvents: LiveData<Unit>

    abstract val countdownSeconds: LiveData<Long>

    /** Fires when the screen is to close (back); the screen finishes on it as its [finishEvent]. */
    abstract val navigateBackSignal: SingleLiveEvent<Unit>

    override val finishEvent: SingleLiveEvent<*> get() = navigateBackSignal

    /** True while the code is being verified. */
    abstract val loadingState: LiveData<Boolean>

    /**
     * The implementation sets NO_ERROR on every pin edit, which clears any error that is showing.
     */
    enum class EnterOtpErrorState {
        INCORRECT_PIN_ERROR,
        TOO_MANY_VERIFICATION_PIN_ERROR,
        TOO_MANY_RESEND_ATTEMPT_ERROR,
        OTP_EXPIRED_ERROR,
        OTP_GENERIC_VERIFICATION_ERROR,
        OTP_RESEND_ERROR,
        NO_ERROR
    }
}
