package co.fentetia.atlas.loancontract.contract.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class LoanContractSignedSuccessViewModel : BaseFragmentRxViewModel() {
    /**
     * What the screen reveals: the success message, and the note that the signed contract goes to
     * the user's email.
     */
    sealed class UiEvent {
        object SuccessEvent : UiEvent()
        data class EmailEvent(val email: String) : UiEvent()
    }

    /** Continuing: the target date screen with the loan's details, or home when they can't be had. */
    abstract fun getTargetDateSelectionDetails()
    abstract fun getUiEvents(): LiveData<UiEvent>
}
