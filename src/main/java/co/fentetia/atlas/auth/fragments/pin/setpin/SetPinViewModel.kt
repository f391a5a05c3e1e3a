/*
 * Declares the contract SetPinFragment drives: the fragment pushes typed codes, submits and clicks
 * in, and observes the exposed LiveData for error text, three requirement checks, submit
 * visibility and PIN visibility.
 */
package co.fentetia.atlas.auth.fragments.pin.setpin

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class SetPinViewModel: BaseFragmentRxViewModel() {

    enum class ErrorState {
        PIN_NOT_MATCHING,
        PIN_POLICY,
        PIN_ASCENDING,
        PIN_DESCENDING,
        PIN_SAME_DIGIT,
        NO_ERROR;
    }

    abstract val submitEnabled: LiveData<Boolean>

    abstract val errorState: LiveData<ErrorState>

    abstract val ascendingStatus: LiveData<PinRequirementStatus>

    abstract val descendingStatus: LiveData<PinRequirementStatus>

    abstract val sameDigitStatus: LiveData<PinRequirementStatus>

    abstract val pinVisible: LiveData<Boolean>

    abstract fun onPinChanged(code: String?)

    abstract fun onNextClicked()

    abstract fun submitPin(code: String)

    abstract fun initialize(mode: Mode, otpMode: Boolean)

    /**
     * The fragment passes true when the code view's digits are currently hidden.
     */
    abstract fun togglePinVisibility(shouldShow: Boolean)
}
