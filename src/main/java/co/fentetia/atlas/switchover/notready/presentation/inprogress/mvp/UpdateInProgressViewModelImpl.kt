/*
 * Backs the update-in-progress dialog. On each ON_START it subscribes to the availability checker
 * and turns every result into a NextCheckSchedule posted to LiveData. It also relays dismiss
 * clicks as a one-shot event.
 */
package co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import co.fentetia.atlas.switchover.notready.presentation.checks.AtlasAvailabilityChecker
import co.fentetia.atlas.switchover.notready.presentation.checks.AvailabilityCheckResult
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressViewModel.NextCheckSchedule
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressViewModel.NextCheckSchedule.Delayed
import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressViewModel.NextCheckSchedule.Immediate
import co.fentetia.common.mvvm.EventChannel
import javax.inject.Inject

internal class UpdateInProgressViewModelImpl @Inject constructor(
    private val atlasAvailabilityChecker: AtlasAvailabilityChecker,
) : UpdateInProgressViewModel() {
    override val scheduleLiveData: MutableLiveData<NextCheckSchedule> = MutableLiveData()
    override val dismissEvent: EventChannel<Unit> = EventChannel()

    override fun onDismiss() {
        dismissEvent.send(Unit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The empty error consumer drops stream errors, so they reach neither the fragment nor
        // RxJava's global error handler.
        addDisposable(
            atlasAvailabilityChecker.observeStates()
                .subscribe({ publishSchedule(it) }) {}
        )
    }

    private fun publishSchedule(checkResult: AvailabilityCheckResult) {
        // A next check time of -1 means no countdown is scheduled
        val schedule = if (checkResult.nextCheckTimeStampMillis == -1L) {
            // Only exactly -1 maps to Immediate. Any other value, including 0 or other negatives,
            // becomes Delayed, and the fragment counts down to it.
            Immediate
        } else {
            Delayed(checkResult.nextCheckTimeStampMillis)
        }
        // postValue is safe off the main thread. If several values are posted before the main
        // thread runs, observers see only the last.
        scheduleLiveData.postValue(schedule)
    }
}
