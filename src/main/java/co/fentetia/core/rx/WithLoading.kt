package co.fentetia.core.rx

import co.fentetia.common.presentation.mvp.ProgressIndicator
import io.reactivex.Single

/** Shows [view]'s progress indicator from subscription until the result or error arrives. */
fun <T> Single<T>.withLoading(view: ProgressIndicator): Single<T> =
    doOnSubscribe { view.showProgressIndicator() }.doFinally { view.dismissProgressIndicator() }
