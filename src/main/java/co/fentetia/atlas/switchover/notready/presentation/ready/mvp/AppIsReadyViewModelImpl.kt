/*
 * Holds the ready state in a NavigationEvent, which serves as the LiveData the contract requires;
 * each show call overwrites its value with one fixed state.
 */
package co.fentetia.atlas.switchover.notready.presentation.ready.mvp

import co.fentetia.ui.events.NavigationEvent
import javax.inject.Inject

internal class AppIsReadyViewModelImpl @Inject constructor() :
    AppIsReadyViewModel() {

    override val state: NavigationEvent<AppIsReadyViewModel.State?> = NavigationEvent()

    override fun showNotReady() {
        state.value = AppIsReadyViewModel.State.NotReady
    }

    override fun showReady() {
        state.value = AppIsReadyViewModel.State.Ready
    }
}
