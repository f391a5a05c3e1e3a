package co.fentetia.atlas.lps.presentation.drawcanceled

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent

/** The draw-canceled sheet's view model (no file held it; written from LpsDrawCanceledDialog's calls). */
abstract class BaseViewModel : ViewModel() {
    abstract fun onCloseClicked()
    abstract fun dismissEvent(): LiveData<Unit>
}

/** Either button of the sheet closes it. */
class LpsDrawCanceledViewModelImpl : BaseViewModel() {
    private val dismissEvent = SingleLiveEvent<Unit>()

    override fun onCloseClicked() = dismissEvent.emit(Unit)

    override fun dismissEvent(): LiveData<Unit> = dismissEvent
}
