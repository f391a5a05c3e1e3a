package co.fentetia.platform.rx.extensions

import androidx.lifecycle.MutableLiveData
import co.fentetia.presentation.utils.rx.withProgressIndicator
import io.reactivex.Completable
import io.reactivex.Single

/** The view models' loading state around a stream, [withProgressIndicator], under the name the wallet's screens call. */
fun <T> Single<T>.thenObserve(loadingState: MutableLiveData<Boolean>): Single<T> = withProgressIndicator(loadingState)

fun Completable.thenObserve(loadingState: MutableLiveData<Boolean>): Completable = withProgressIndicator(loadingState)
