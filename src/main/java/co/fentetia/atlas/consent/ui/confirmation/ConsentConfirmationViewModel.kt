/*
 * Defines the contract the confirmation screen binds to: observable URL, button state and
 * navigation events, plus input callbacks and the submit call.
 */
package co.fentetia.atlas.consent.ui.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class ConsentConfirmationViewModel : ViewModel(), WithBackNavigation {

    abstract val webUrl: MutableLiveData<String>
    abstract val nextButtonEnabled: MutableLiveData<Boolean>
    abstract val navigationEvents: LiveData<NavigationEvent>

    abstract fun submitConfirmation(referenceId: String, otpCode: String)
    abstract fun onNameChanged(name: String)
    abstract fun onCodeChanged(code: String)
    abstract fun onNextClicked()

    /**
     * The activity maps FinishWithFailure and FinishWithSuccess to a result code and finish, and
     * NavigateBack to back navigation.
     */
    sealed class NavigationEvent {
        data class FinishWithFailure(val errorResultCode: Int) : NavigationEvent()
        object FinishWithSuccess : NavigationEvent()
        object NavigateBack : NavigationEvent()
    }
}
