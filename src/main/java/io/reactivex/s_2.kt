package io.reactivex

/** RxJava's Observable under the renamed name that some streams use. */
typealias s_2<T> = Observable<T>
