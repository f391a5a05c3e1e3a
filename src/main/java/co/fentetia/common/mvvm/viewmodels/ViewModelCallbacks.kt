package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * What a screen's view model offers the screen besides its own contract: whether it is loading.
 * A view model that shows no loading keeps the default, which never loads.
 */
interface ViewModelCallbacks {
    val isLoading: LiveData<Boolean>
        get() = notLoading
}

private val notLoading: LiveData<Boolean> = MutableLiveData(false)
