package co.fentetia.presentation.utils.rx

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The view models' loading state around a stream (no file held it; written from the older repay screen's calls):
 * true while it runs, false once it ends, fails or is disposed. Set from the main thread, where it is observed.
 */
fun Completable.withProgressIndicator(loadingState: MutableLiveData<Boolean>): Completable =
    doOnSubscribe { loadingState.value = true }.doFinally { loadingState.value = false }

fun <T> Single<T>.withProgressIndicator(loadingState: MutableLiveData<Boolean>): Single<T> =
    doOnSubscribe { loadingState.value = true }.doFinally { loadingState.value = false }
