package co.fentetia.shared.rx.progress

import co.fentetia.common.presentation.mvp.ProgressIndicator
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Shows [indicator]'s progress while the request runs and dismisses it once it ends, with a result, an error or a
 * dispose (no file held it; written from the older cards' presenters).
 */
fun <T> Single<T>.withProgressIndicator(indicator: ProgressIndicator): Single<T> =
    doOnSubscribe { indicator.showProgressIndicator() }
        .doFinally { indicator.dismissProgressIndicator() }

/** The same for a request with no result. */
fun Completable.withProgressIndicator(indicator: ProgressIndicator): Completable =
    doOnSubscribe { indicator.showProgressIndicator() }
        .doFinally { indicator.dismissProgressIndicator() }
