package io.reactivex.internal.operators.completable

/** RxJava's CompletableCreate (a Completable from a CompletableOnSubscribe) under its renamed name. */
typealias d_2 = CompletableCreate
