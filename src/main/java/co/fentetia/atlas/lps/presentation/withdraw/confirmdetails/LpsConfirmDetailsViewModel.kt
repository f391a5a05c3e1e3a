package co.fentetia.atlas.lps.presentation.withdraw.confirmdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel

/**
 * The confirm-details sheet's view model (no file held it; written from the sheet's calls and
 * LpsConfirmDetailsViewModelImpl's overrides): the sheet reads the progress under its own name, its
 * start is the view model's initialization, continue confirms, edit cancels the draw and back cancels it
 * from the back key.
 */
abstract class LpsConfirmDetailsViewModel : BaseRxViewModel() {

    abstract val progress: MutableLiveData<Boolean>
    abstract val dismissEvent: EventChannel<Unit>
    abstract val uiData: MutableLiveData<LpsConfirmDetailsUiData>

    val progressState: LiveData<Boolean> get() = progress

    abstract fun initialize(fromSelectDueDateScreen: Boolean)
    abstract fun onConfirmClicked()
    abstract fun onCancelClicked()
    abstract fun onBackPressed()

    fun onViewStarted(fromSelectDueDateScreen: Boolean) = initialize(fromSelectDueDateScreen)

    fun onContinueButtonClick() = onConfirmClicked()

    fun onEditButtonClick() = onCancelClicked()

    fun onBackButtonClick() = onBackPressed()
}
