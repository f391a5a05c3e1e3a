package co.fentetia.atlas.loancontract.contract.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

abstract class LoanContractVerifyViewModel : BaseFragmentRxViewModel(), ViewModelCallbacks {

    /**
     * The single current verify state; Error is the only variant carrying data.
     */
    sealed class VerifyState {
        object VerifyIdle : VerifyState()
        object VerifySuccess : VerifyState()
        object VerifyPending : VerifyState()
        /**
         * The message is private and read only through getMessage, but data class equality still
         * compares it.
         */
        data class Error(private var message: String) : VerifyState() {
            fun getMessage(): String = message
        }

        object VerifyCancelled : VerifyState()
    }

    abstract fun attachStateListener(listener: LoanContractStateListener)
    abstract fun enterCode(code: String)
    abstract fun resendCode()
    abstract fun submit()
    abstract fun verifyCode(code: String)
    abstract fun onBack()

    // UI Bindings
    abstract fun getAttemptsRemaining(): LiveData<Int>
    abstract fun getErrorMessage(): LiveData<String>
    abstract fun getPhoneNumber(): LiveData<String>
    abstract fun getState(): LiveData<VerifyState>
    /**
     * Unit carries no value; each emission only signals that a result arrived.
     */
    abstract fun getVerificationResult(): LiveData<Unit>
    abstract fun getTimeRemaining(): LiveData<Long>
    abstract fun isCodeValid(): LiveData<Boolean>
    abstract fun isLoading(): LiveData<Boolean>
    abstract fun isResendVisible(): LiveData<Boolean>
    abstract fun isSubmitEnabled(): LiveData<Boolean>
    abstract fun isVerified(): LiveData<Boolean>
    abstract fun isTimerRunning(): LiveData<Boolean>
}
