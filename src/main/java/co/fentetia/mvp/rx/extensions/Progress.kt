package co.fentetia.mvp.rx.extensions

import co.fentetia.common.presentation.mvp.ProgressIndicator
import io.reactivex.Completable
import io.reactivex.Single

/**
 * [view]'s progress indicator shown from the subscription until the result or the error arrives (the
 * first commit lacks the extension; written from the bill pay presenters that call it). The older
 * presenters import it as bindToView, bindSingleToView and bindCompletableToView.
 */
fun <T> Single<T>.bindProgress(view: ProgressIndicator): Single<T> =
    doOnSubscribe { view.showProgressIndicator() }.doFinally { view.dismissProgressIndicator() }

fun Completable.bindProgress(view: ProgressIndicator): Completable =
    doOnSubscribe { view.showProgressIndicator() }.doFinally { view.dismissProgressIndicator() }
