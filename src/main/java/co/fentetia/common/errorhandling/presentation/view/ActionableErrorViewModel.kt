/*
 * Defines the contract that the error view depends on. It has an event stream that chooses which
 * error to display, and a click handler for each error's button. Neither event object carries any
 * data.
 */
package co.fentetia.common.errorhandling.presentation.view

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel

abstract class ActionableErrorViewModel : BaseRxViewModel() {

  abstract fun liveEvents(): LiveData<ActionableErrorEvent>

  abstract fun onNetworkErrorClicked()

  abstract fun onOopsErrorClicked()

  sealed class ActionableErrorEvent {
    object DisplayNetworkError : ActionableErrorEvent()

    object DisplayOopsError : ActionableErrorEvent()
  }

}
