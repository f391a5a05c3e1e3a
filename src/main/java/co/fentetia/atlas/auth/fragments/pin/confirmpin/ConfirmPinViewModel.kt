/*
 * Contract the confirm-PIN screen binds to: state and effects arrive as flows, progress and PIN
 * error as LiveData, and user input goes in through the setters.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.Flow as EventStream
import kotlinx.coroutines.flow.StateFlow as StateStream

abstract class ConfirmPinViewModel : BaseFragmentRxViewModel(), WithBackNavigation {
    /**
     * As a StateFlow it always holds a current value, which a new collector receives at once.
     */
    abstract val viewState: StateStream<ConfirmPinUiState>
    abstract val progressVisible: MutableLiveData<Boolean>
    abstract val effects: EventStream<ConfirmPinUiEffect>
    abstract val pinError: MutableLiveData<String>

    abstract fun setProgressVisible(value: Boolean)
    abstract fun clearPin()
    abstract fun setPin(pin: String)
    abstract fun setUpdateEnabled(updateEnabled: Boolean)
    abstract fun setFingerprintEnabled(isEnabled: Boolean)
}
