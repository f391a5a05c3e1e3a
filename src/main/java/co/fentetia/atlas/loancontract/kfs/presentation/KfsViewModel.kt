package co.fentetia.atlas.loancontract.kfs.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import java.io.File

internal abstract class KfsViewModel : BaseActivityRxViewModel(), ViewModelCallbacks {
    /**
     * What the KFS screen reports once: the document was accepted, or a request failed.
     */
    sealed class Event {
        object Accepted : Event()
        object Error : Event()
    }

    /**
     * The downloaded KFS document, shown by the screen's PDF view.
     */
    abstract val contractFileLiveData: LiveData<File>
    abstract val loadingLiveData: MutableLiveData<Boolean>
    abstract val events: EventChannel<Event>

    /** Downloads the KFS document stored under [document]. */
    abstract fun onStartWithData(document: String)

    /** Signs the KFS document, then opens the loan's contract. */
    abstract fun signDoc()
}
