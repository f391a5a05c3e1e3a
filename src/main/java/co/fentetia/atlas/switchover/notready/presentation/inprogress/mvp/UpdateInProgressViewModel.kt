package co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

internal abstract class UpdateInProgressViewModel : BaseFragmentRxViewModel() {

    abstract fun retry()

    /**
     * Both state and dismissEvents are nullable LiveData, so observers must handle null values.
     */
    abstract val state: LiveData<State?>

    abstract val dismissEvents: LiveData<Unit?>

    sealed class State {
        object Idle : UpdateInProgressViewModel.State()

        data class NextCheck(val nextCheckTime: Long) : UpdateInProgressViewModel.State()
    }
}
