/*
 * Declares the view model contract the dialog depends on. The dialog feeds it the failure data and
 * button choices, and it replies through navigation and dismiss LiveData streams.
 */
package co.fentetia.atlas.home.presentation.lps.disbursementfailed

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

abstract class DisbursementFailedViewModel :
    BaseFragmentRxViewModel(),
    ViewModelCallbacks {

    sealed interface NavigationEvent {
        object OpenHelp : NavigationEvent
        object Retry : NavigationEvent
    }

    abstract val navigationEvents: LiveData<NavigationEvent>
    abstract val dismissRequests: LiveData<Unit>

    abstract fun retry()
    abstract fun openUrl(url: String)
    abstract fun setFailureData(data: DisbursementFailedData)
    /**
     * sendAgain is true for the send-again button and false for the help button.
     */
    abstract fun selectAction(sendAgain: Boolean)
}
