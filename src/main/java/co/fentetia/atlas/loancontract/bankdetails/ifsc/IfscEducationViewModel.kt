/*
 * Contract for the IFSC education screen. The view calls the three click handlers and observes
 * navigation for the resulting Dismiss, GoogleLink or ContactUs event.
 */
package co.fentetia.atlas.loancontract.bankdetails.ifsc

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.PresenterContract

abstract class IfscEducationViewModel : BaseActivityRxViewModel(), PresenterContract {

    abstract val navigation: LiveData<NavigationEvent>

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
        object GoogleLink : NavigationEvent()
        object ContactUs : NavigationEvent()
    }

    abstract fun onContactUsClick()
    abstract fun onGoogleLinkClick()
    abstract fun onCancelClick()
}
