package co.fentetia.atlas.loancontract.kfs

import androidx.lifecycle.LiveData
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

abstract class KfsWaitingScreenViewModel : BaseActivityRxViewModel(), ViewModelCallbacks {

    /**
     * What the waiting screen shows: the KFS being made (Started), made and ready (Success), failed
     * (Error), still not made after the polls (Pending, contact us); Idle for a loan past the KFS.
     */
    enum class ScreenState { Idle, Started, Pending, Success, Error, ContractAvailable }

    /**
     * These actions are navigation outcomes and are kept apart from the screen state.
     */
    enum class ScreenAction { Retry, Cancel, Finished, ShowDocument, OpenHelpCenter }

    abstract val progress: LiveData<Float>

    /** The name of the KFS document to show, set before [ScreenAction.ShowDocument]. */
    abstract val documentId: LiveData<String>
    abstract val states: LiveData<ScreenState>
    abstract val actions: LiveData<ScreenAction>

    /**
     * Waiting state is derived from Rails loan status updates passed in here.
     */
    abstract fun onRailsStatusChanged(railsStatus: RailsLoanModel.RailsStatus)

    /** Asks the server for the loan's state until the KFS is no longer being made. */
    abstract fun startPolling()

    abstract fun onRetryClicked()
    abstract fun onCancelClicked()
    abstract fun onContactUsClicked()
}
