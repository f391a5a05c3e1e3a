package co.fentetia.common.presentation.rx

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.presentation.mvp.ProgressIndicator
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/*
 * The stream shows loading: the live data turns true when it is subscribed and false when it ends,
 * fails or is disposed. Place it after observeOn(main thread), as the view models do.
 */

fun <T> Single<T>.withLoading(loading: MutableLiveData<in Boolean>): Single<T> =
    doOnSubscribe { loading.value = true }.doFinally { loading.value = false }

fun Completable.withLoading(loading: MutableLiveData<in Boolean>): Completable =
    doOnSubscribe { loading.value = true }.doFinally { loading.value = false }

fun <T> Observable<T>.withLoading(loading: MutableLiveData<in Boolean>): Observable<T> =
    doOnSubscribe { loading.value = true }.doFinally { loading.value = false }

fun <T> Maybe<T>.withLoading(loading: MutableLiveData<in Boolean>): Maybe<T> =
    doOnSubscribe { loading.value = true }.doFinally { loading.value = false }

/** [withLoading] under the name that the cash-out view models call, on the stream or with it. */
fun <T> Single<T>.withLoadingState(loading: MutableLiveData<in Boolean>): Single<T> = withLoading(loading)

@JvmName("withLoadingStateOf")
fun <T> withLoadingState(single: Single<T>, loading: MutableLiveData<in Boolean>): Single<T> = single.withLoading(loading)

/** [withLoading] under the name that the confirm-details view models call with their loading event. */
fun <T> Single<T>.withLiveEvent(loading: MutableLiveData<in Boolean>): Single<T> = withLoading(loading)

/** [withLoading] under the name that the bank transfer options call. */
fun <T> Single<T>.trackLoading(loading: MutableLiveData<in Boolean>): Single<T> = withLoading(loading)

/** [withLoading] under the name that the bank selection calls with its progress event. */
fun <T> Single<T>.withProgress(loading: MutableLiveData<in Boolean>): Single<T> = withLoading(loading)

/** The stream shows [view]'s progress indicator while it runs, as [withLoading] shows loading. */
fun <T> Single<T>.withView(view: ProgressIndicator): Single<T> =
    doOnSubscribe { view.showProgressIndicator() }.doFinally { view.dismissProgressIndicator() }

fun <T> Maybe<T>.withView(view: ProgressIndicator): Maybe<T> =
    doOnSubscribe { view.showProgressIndicator() }.doFinally { view.dismissProgressIndicator() }

fun Completable.withViewCompletable(view: ProgressIndicator): Completable =
    doOnSubscribe { view.showProgressIndicator() }.doFinally { view.dismissProgressIndicator() }

/** Shows [view]'s progress indicator while the stream runs, as the presenters bind their loads to their screen. */
fun <T> Single<T>.bindTo(view: ProgressIndicator): Single<T> =
    doOnSubscribe { view.showProgressIndicator() }.doFinally { view.dismissProgressIndicator() }

/** [withLoading] under the name that the wallet's view models call it by. */
fun <T> Single<T>.trackProgress(progress: MutableLiveData<in Boolean>): Single<T> = withLoading(progress)
