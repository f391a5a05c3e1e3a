package co.fentetia.common.presentation.coroutines

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * postValue allows calls from any thread. onCompletion also runs on error and cancellation, so the
 * flag is reset. A fast true then false can merge so observers see only false.
 */
fun <T> Flow<T>.withBooleanLiveData(liveData: MutableLiveData<Boolean>): Flow<T> =
    this
        .onStart { liveData.postValue(true) }
        .onCompletion { liveData.postValue(false) }

/** [withBooleanLiveData] under the name the line details use: [liveData] is true while the flow runs. */
fun <T> Flow<T>.withLoading(liveData: MutableLiveData<Boolean>): Flow<T> = withBooleanLiveData(liveData)
