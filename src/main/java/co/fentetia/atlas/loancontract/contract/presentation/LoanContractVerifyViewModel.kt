package co.fentetia.atlas.loancontract.contract.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

abstract class LoanContractVerifyViewModel : BaseFragmentRxViewModel(), ViewModelCallbacks {

    /**
     * What the screen shows after a step: the code is being checked, none was entered, the server
     * refused the code, or the request failed.
     */
    sealed class ViewState {
        object Verifying : ViewState()
        object EmptyCode : ViewState()
        object InvalidOtp : ViewState()
        object GenericError : ViewState()
    }

    // UI Bindings
    abstract val otpRequestAllowed: LiveData<Boolean>
    abstract val lastAttemptWarning: EventChannel<Boolean>
    abstract val lowAttemptsWarning: EventChannel<Boolean>
    abstract val resendCountdown: LiveData<Long>
    abstract val remainingAttempts: LiveData<Int>
    abstract val otpCodeValid: LiveData<Boolean>
    /** A code read from the SMS that arrived, for the input. */
    abstract val autoOtpCode: LiveData<String>
    abstract val maskedPhoneNumber: LiveData<String>
    abstract override val isLoading: MutableLiveData<Boolean>
    abstract val maxAttemptsExhausted: EventChannel<Boolean>
    abstract val maxAttemptsEvent: EventChannel<Unit>
    abstract val hasAttemptsLeft: EventChannel<Boolean>
    abstract val viewState: EventChannel<ViewState>

    abstract fun start(loanContractStateListener: LoanContractStateListener)
    abstract fun onOtpCodeChanged(code: String?)
    abstract fun onOtpCodeEntered(code: String?)
    abstract fun onResendClicked()
    abstract fun onHelpClicked()
    abstract fun onBackPressed()
}
