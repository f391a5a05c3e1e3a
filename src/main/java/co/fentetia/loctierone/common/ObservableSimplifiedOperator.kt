/*
 * Makes a subject emit true when the stream is subscribed and false once it completes, errors or
 * is disposed. Both overloads behave the same for their own stream type.
 */
package co.fentetia.loctierone.common

import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject

fun Completable.withProgressIndicator(progressIndicatorSubject: PublishSubject<Boolean>): Completable =
    doOnSubscribe { progressIndicatorSubject.onNext(true) }.doFinally { progressIndicatorSubject.onNext(false) }

fun <T> B_2<T>.withProgressIndicator(progressIndicatorSubject: PublishSubject<Boolean>): B_2<T> =
    doOnSubscribe { progressIndicatorSubject.onNext(true) }.doFinally { progressIndicatorSubject.onNext(false) }
