/*
 * Contract for the OTP screen logic. The screen starts it with a Mode and optional security
 * answers, forwards input edits, submissions, resend, number change, back and stop, and observes
 * state through LiveData. One-off outcomes arrive as Event values on events.
 */
package co.fentetia.atlas.auth.fragments.otp

import androidx.lifecycle.LiveData

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class OtpViewModel : BaseFragmentRxViewModel() {

    abstract val loading: LiveData<Boolean>

    abstract fun startWithMode(mode: Mode, securityAnswers: Map<Int, String>?)

    abstract fun onOtpInputChanged(input: String?)

    abstract fun submitOtp(input: String?)

    abstract val maskedPhoneNumber: LiveData<String>

    abstract val countDownSeconds: LiveData<Long>

    abstract val inputValid: LiveData<Boolean>

    abstract val resendEnabled: LiveData<Boolean>

    abstract fun onNavigateBack()

    abstract fun changeMobileNumber()

    abstract val receivedOtp: LiveData<String>

    abstract fun resendOtp()

    abstract fun onStop()

    abstract val events: LiveData<Event>

    /**
     * One-off signals covering errors, the attempts limit, and hiding the keyboard or the error.
     */
    enum class Event {
        Hide_keyboard,
        Otp_Attempts_Limit_Exceeded,
        Error_Invalid_code,
        Error_Input_Required,
        Error_User_Locked,
        Hide_Error
    }
}
