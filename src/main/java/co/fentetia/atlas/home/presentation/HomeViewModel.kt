package co.fentetia.atlas.home.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

/**
 * Home screen contract: LiveData the view observes, plus the actions the view and its exit and
 * reward dialogs forward to the model.
 */
abstract class HomeViewModel() : BaseActivityRxViewModel(), ViewModelCallbacks {

    abstract fun onStart()

    abstract fun onResume()

    abstract val exitEvents: LiveData<Unit>

    /**
     * Fires when the exit confirmation dialog should be shown.
     */
    abstract val dismissEvents: LiveData<Unit>

    /**
     * The total of the referral rewards not shown yet.
     */
    abstract val moneyEvents: LiveData<Money>

    abstract fun clearDismissEvent()

    /**
     * The referral reward dialog was dismissed: the rewards whose total it showed are marked shown.
     */
    abstract fun onDismissed()

    abstract fun exitApp()

    abstract fun trackExitViewed()

    abstract fun trackExitClicked()

    abstract fun trackCancelClicked()

    abstract fun trackExitConfirmationDismissed()
}
