package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * What a screen's view model offers the screen besides its own contract: whether it is loading,
 * and its requests to go back. A view model that shows no loading keeps the default, which never
 * loads; one that never goes back keeps the default event, which never fires.
 */
interface ViewModelCallbacks {
    val isLoading: LiveData<Boolean>
        get() = notLoading

    /** [isLoading] under the name that some view models override. */
    val loading: LiveData<Boolean>
        get() = isLoading

    /** [loading] under the name that the screens observe it by. */
    val progressState: LiveData<Boolean>
        get() = loading

    val navigateBackEvent: LiveData<Unit>
        get() = noBackEvent
}

private val notLoading: LiveData<Boolean> = MutableLiveData(false)

private val noBackEvent: LiveData<Unit> = MutableLiveData()
