package co.fentetia.loctierone.common

import io.reactivex.B_2
import io.reactivex.Completable
import subjects.EventSubject

/**
 * False is sent after completion, error or disposal, so the indicator never stays on.
 */
fun Completable.withProgressIndicator(progressIndicatorSubject: EventSubject<Boolean>): Completable =
    doOnSubscribe { progressIndicatorSubject.onNext(true) }.doFinally { progressIndicatorSubject.onNext(false) }

fun <T> B_2<T>.withProgressIndicator(progressIndicatorSubject: EventSubject<Boolean>): B_2<T> =
    q { progressIndicatorSubject.onNext(true) }.o { progressIndicatorSubject.onNext(false) }
