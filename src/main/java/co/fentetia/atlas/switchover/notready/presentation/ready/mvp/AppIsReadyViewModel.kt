/*
 * Contract for a view model that exposes a ready or not-ready state through LiveData, which
 * callers set with showReady or showNotReady.
 */
package co.fentetia.atlas.switchover.notready.presentation.ready.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel

internal abstract class AppIsReadyViewModel : BaseActivityRxViewModel() {

    abstract fun showNotReady()

    abstract val state: LiveData<State?>

    abstract fun showReady()

    sealed class State {
        object Ready : AppIsReadyViewModel.State()

        object NotReady : AppIsReadyViewModel.State()
    }
}
