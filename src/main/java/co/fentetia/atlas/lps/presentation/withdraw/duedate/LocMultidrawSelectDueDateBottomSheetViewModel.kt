package co.fentetia.atlas.lps.presentation.withdraw.duedate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel

/**
 * The due-date sheet's view model (no file held it; written from the sheet's calls and
 * LocMultidrawSelectDueDateViewModelImpl's overrides): the sheet reads the default date, the chosen
 * date's state and the finish under its own names; next confirms the date and back closes.
 */
abstract class LocMultidrawSelectDueDateBottomSheetViewModel : BaseRxViewModel() {

    abstract val availableDueDates: MutableLiveData<List<Long>>
    abstract val defaultDueDateEvent: EventChannel<Long>
    abstract val dueDateState: MutableLiveData<DueDateState>
    abstract val finishEvent: EventChannel<Unit>

    abstract fun onStart()
    abstract fun onDueDateSelected(milliseconds: Long)
    abstract fun onConfirmClicked()
    abstract fun onCloseClicked()

    val selectedDueDate: LiveData<Long> get() = defaultDueDateEvent
    val dismissEvent: EventChannel<Unit> get() = finishEvent
    val uiModel: LiveData<DueDateState> get() = dueDateState

    fun onBackClicked() = onCloseClicked()

    fun onNextClicked() = onConfirmClicked()
}
