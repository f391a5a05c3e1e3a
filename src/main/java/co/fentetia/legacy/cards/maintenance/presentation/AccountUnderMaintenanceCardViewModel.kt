/*
 * Defines the card's view model contract: a two-case state LiveData and a refreshContent that
 * fills it. onStart only runs refreshContent, so the first load and later refreshes share one
 * path.
 */
package co.fentetia.legacy.cards.maintenance.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage

abstract class AccountUnderMaintenanceCardViewModel: BaseViewModel() {
    sealed interface AccountUnderMaintenanceState {
        data class MaintenanceState(val message: MaintenanceMessage): AccountUnderMaintenanceState

        object ErrorState: AccountUnderMaintenanceState
    }

    abstract fun refreshContent()

    abstract val accountUnderMaintenanceState: LiveData<AccountUnderMaintenanceState>

    fun onStart() {
        refreshContent()
    }
}
