package co.fentetia.atlas.loancontract.kfs.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import java.io.File

internal abstract class KfsViewModel : BaseActivityRxViewModel(), ViewModelCallbacks {
    sealed class KfsEvent {
        object KfsEventDone : KfsEvent()
        object KfsEventRetake : KfsEvent()
    }

    /**
     * Returned as MutableLiveData, so callers can write the selected file, not only observe it.
     */
    abstract fun getSelectedFile(): MutableLiveData<File>
    abstract fun getNavigationEvent(): LiveData<KfsEvent>

    abstract fun selectFile(path: String)
    abstract fun retake()
}
