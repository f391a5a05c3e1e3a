package co.fentetia.mvp.rx.extensions

import co.fentetia.common.presentation.mvp.ProgressIndicator
import io.reactivex.Single

/**
 * [view]'s progress indicator shown from the subscription until the result or the error arrives (the
 * first commit lacks the extension; written from the bill pay presenters that call it).
 */
fun <T> Single<T>.bindProgress(view: ProgressIndicator): Single<T> =
    doOnSubscribe { view.showProgressIndicator() }.doFinally { view.dismissProgressIndicator() }
