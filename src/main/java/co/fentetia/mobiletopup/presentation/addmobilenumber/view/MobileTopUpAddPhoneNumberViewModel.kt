/*
 * Contract the activity depends on: three user actions come in, and three LiveData streams go out.
 * validatedPhone enables continue, errorMessage shows an error, and finishEvent closes the screen,
 * while loading and back navigation come from the inherited interfaces.
 */
package co.fentetia.mobiletopup.presentation.addmobilenumber.view

import androidx.lifecycle.LiveData

import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.NavigateBackHandler
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.LoadingStateProvider

abstract class MobileTopUpAddPhoneNumberViewModel :
    BaseActivityRxViewModel(), LoadingStateProvider, WithFinishEvent, NavigateBackHandler {

    abstract fun onContinueClicked(phone: String)
    abstract fun onDoneClicked()
    abstract fun validatePhoneNumber(phone: String)
    abstract val validatedPhone: LiveData<String>
    abstract val finishEvent: LiveData<Unit>
    abstract val errorMessage: LiveData<String>
}
