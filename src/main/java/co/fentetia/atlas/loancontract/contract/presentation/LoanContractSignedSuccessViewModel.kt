package co.fentetia.atlas.loancontract.contract.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

internal abstract class LoanContractSignedSuccessViewModel : BaseFragmentRxViewModel() {
    /**
     * Screen state; only the email variant carries data.
     */
    sealed class SignedSuccessState {
        object SignedSuccessIdle : SignedSuccessState()
        data class ShowLoanSignatureDescriptionWithEmail(val email: String) : SignedSuccessState()
    }

    abstract fun onContinue()
    /**
     * Exposed read-only; the implementation owns any mutable holder.
     */
    abstract fun getState(): LiveData<SignedSuccessState>
}
