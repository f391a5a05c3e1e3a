/*
 * Base for bottom-sheet view models: subclasses supply the texts and the two button actions. A
 * shared state LiveData starts as Cancelable(false) and drives the hosting sheet.
 */
package co.fentetia.loctierone.presentation.viewmodels.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import co.fentetia.loctierone.presentation.views.utils.LabelText

abstract class BaseBottomSheetViewModel : ViewModel() {

    val state: MutableLiveData<BottomSheetState> = MutableLiveData(BottomSheetState.Cancelable(false))

    protected fun postDismissed() {
        // postValue may be called off the main thread; observers get the value on the main thread.
        state.postValue(BottomSheetState.Dismissed)
    }

    abstract fun onPrimaryAction()

    abstract fun onSecondaryAction()

    abstract val titleText: LiveData<LabelText?>

    abstract val subtitleText: LiveData<LabelText?>

    abstract val primaryButtonText: LiveData<LabelText>

    abstract val secondaryButtonText: LiveData<LabelText?>

    val isLoading: LiveData<Boolean>
        get() = state.map { false }
}
