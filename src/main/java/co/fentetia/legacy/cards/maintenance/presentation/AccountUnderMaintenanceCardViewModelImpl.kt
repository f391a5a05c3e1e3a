/*
 * Loads the maintenance message from the repository and publishes it as card state, turning any
 * failure into ErrorState.
 */
package co.fentetia.legacy.cards.maintenance.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.legacy.cards.maintenance.domain.AccountUnderMaintenanceRepository
import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountUnderMaintenanceCardViewModelImpl @Inject constructor(
    private val accountUnderMaintenanceRepository: AccountUnderMaintenanceRepository
) : AccountUnderMaintenanceCardViewModel() {

    /**
     * It is exposed as MutableLiveData here, while callers typed by the base class see only
     * LiveData.
     */
    override val accountUnderMaintenanceState: MutableLiveData<AccountUnderMaintenanceState> =
        MutableLiveData()

    private fun onGetMaintenanceMessageFailed() {
        accountUnderMaintenanceState.value = AccountUnderMaintenanceState.ErrorState
    }

    private fun onGetMaintenanceMessageSuccess(maintenanceMessage: MaintenanceMessage) {
        accountUnderMaintenanceState.value =
            AccountUnderMaintenanceState.MaintenanceState(maintenanceMessage)
    }

    /**
     * The fetch runs on the io scheduler and results come back on the main thread, where setting a
     * LiveData value is allowed. Each call starts a new subscription, so the last one to finish
     * sets the final state.
     */
    override fun refreshContent() {
        val disposable =
            accountUnderMaintenanceRepository.getMaintenanceMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { maintenanceMessage: MaintenanceMessage ->
                        onGetMaintenanceMessageSuccess(
                            maintenanceMessage
                        )
                    }, { onGetMaintenanceMessageFailed() }
                )
        trackDisposable(disposable)

    }
}
