package co.fentetia.atlas.deeplink

import io.reactivex.Completable
import io.reactivex.Single

/** Shows the main card's progress indicator from subscription until this call succeeds or fails. */
fun <T> Single<T>.withProgress(progressStatusProvider: MainCardProgressStatusProvider): Single<T> =
    doOnSubscribe { progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible) }
        .doFinally { progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden) }

/** Shows the main card's progress indicator from subscription until this call completes or fails. */
fun Completable.withProgress(progressStatusProvider: MainCardProgressStatusProvider): Completable =
    doOnSubscribe { progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible) }
        .doFinally { progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden) }
