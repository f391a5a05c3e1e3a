package co.fentetia.atlas.loancontract.kfs

import androidx.lifecycle.LiveData
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

abstract class KfsWaitingScreenViewModel : BaseActivityRxViewModel(), ViewModelCallbacks {

    /**
     * These states say what the waiting screen shows.
     */
    sealed class KfsWaitingState {
        object KfsWaitingLoading : KfsWaitingState()
        object KfsWaitingRejected : KfsWaitingState()
        object KfsWaitingReady : KfsWaitingState()
        object KfsWaitingFailed : KfsWaitingState()
    }

    /**
     * These events are navigation outcomes and are kept apart from the screen state.
     */
    sealed class KfsWaitingEvent {
        object KfsWaitingEventCompleted : KfsWaitingEvent()
        object KfsWaitingEventCancelled : KfsWaitingEvent()
        object KfsWaitingEventRetry : KfsWaitingEvent()
        object KfsWaitingEventClose : KfsWaitingEvent()
        object KfsWaitingEventError : KfsWaitingEvent()
    }

    abstract fun getWaitingState(): LiveData<KfsWaitingState>
    abstract fun getMessage(): LiveData<String>
    abstract fun getProgress(): LiveData<Float>
    abstract fun getNavigationEvent(): LiveData<KfsWaitingEvent>

    /**
     * Waiting state is derived from Rails loan status updates passed in here.
     */
    abstract fun onRailsStatusChanged(status: RailsLoanModel.RailsStatus)

    abstract fun onCloseClicked()
    abstract fun onBack()
    abstract fun retry()
}
