package co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

internal abstract class UpdateInProgressViewModel : BaseFragmentRxViewModel() {

    abstract fun onDismiss()

    abstract val scheduleLiveData: LiveData<NextCheckSchedule>

    abstract val dismissEvent: EventChannel<Unit>

    /**
     * When the next check runs: at once, or at [Delayed.nextCheckTime] (a countdown shows until then).
     */
    sealed class NextCheckSchedule {
        object Immediate : UpdateInProgressViewModel.NextCheckSchedule()

        data class Delayed(val nextCheckTime: Long) : UpdateInProgressViewModel.NextCheckSchedule()
    }
}
