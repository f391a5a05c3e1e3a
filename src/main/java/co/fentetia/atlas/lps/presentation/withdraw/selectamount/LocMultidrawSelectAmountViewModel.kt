package co.fentetia.atlas.lps.presentation.withdraw.selectamount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import java.util.Date

/**
 * The select-amount sheet's view model (no file held it; written from the sheet's calls and
 * LocMultidrawSelectAmountViewModelImpl's overrides): the sheet reads the state, ruler size, close
 * events, error message and loading under its own names; its start hands on the chosen due date, next
 * draws the amount and a ruler pick is the ruler's change.
 */
abstract class LocMultidrawSelectAmountViewModel : BaseRxViewModel() {

    abstract fun getUiState(): MutableLiveData<LocMultidrawSelectAmountUiData>
    abstract fun getCloseEvents(): EventChannel<Unit>
    abstract fun getErrorMessages(): EventChannel<String>
    abstract fun getRulerValue(): MutableLiveData<Int>
    abstract fun getLoading(): MutableLiveData<Boolean>

    abstract fun performDraw()
    abstract fun onBackPressed()
    abstract fun onDueDateChanged(dueDate: Date?)
    abstract fun onRulerValueChanged(selectedStepValue: Int, maxRulerValue: Int)

    val uiData: LiveData<LocMultidrawSelectAmountUiData> get() = getUiState()
    val maxAvailableRulerValue: LiveData<Int> get() = getRulerValue()
    val dismissEvent: EventChannel<Unit> get() = getCloseEvents()
    val tooltipText: LiveData<String> get() = getErrorMessages()
    val viewCommands: LiveData<Boolean> get() = getLoading()

    fun onStart(dueDate: Date?) = onDueDateChanged(dueDate)

    fun onBackClicked() = onBackPressed()

    fun onNextClicked() = performDraw()

    fun onAmountSelected(selectedStepValue: Int, maxRulerValue: Int) = onRulerValueChanged(selectedStepValue, maxRulerValue)
}
