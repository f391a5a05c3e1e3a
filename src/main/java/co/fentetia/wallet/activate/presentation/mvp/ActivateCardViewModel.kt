/*
 * Defines the contract between the activation screen and its view model. The inputs are text
 * changes, the next action, back navigation and the two dialog outcomes. The outputs are LiveData
 * streams for button state, keyboard and error hiding, progress, finishing and the activation
 * result. CardActivationState limits the result to three cases, which the activity handles
 * exhaustively.
 */
package co.fentetia.wallet.activate.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract

abstract class ActivateCardViewModel :
    BaseActivityRxViewModel(),
    ErrorSource,
    ViewModelCallbacks,
    PresenterContract
{
    abstract fun onCardNumberChanged(input: String)
    abstract val nextActionEnabled: LiveData<Boolean>
    abstract fun onNextClicked(cardNumberInput: String)
    abstract val hideKeyboardEvent: LiveData<Unit>
    abstract val cardActivationState: LiveData<CardActivationState>
    abstract fun onActivationComplete()
    abstract fun onActivationIndeterminate()
    abstract val hideErrorEvent: LiveData<Unit>
    abstract fun progress(): LiveData<Boolean>
    abstract fun finishEvent(): LiveData<Unit>

    // Sealed, so a `when` used as an expression over these objects must cover all three.
    sealed interface CardActivationState {
        object InputError : CardActivationState
        object ActivationError : CardActivationState
        object Activated : CardActivationState
    }
}
