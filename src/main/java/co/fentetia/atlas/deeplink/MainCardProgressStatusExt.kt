package co.fentetia.atlas.deeplink

import io.reactivex.Single

/** Shows the main card's progress indicator from subscription until this call succeeds or fails. */
fun <T> Single<T>.withProgress(progressStatusProvider: MainCardProgressStatusProvider): Single<T> =
    doOnSubscribe { progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible) }
        .doFinally { progressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden) }
