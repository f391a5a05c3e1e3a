package io.reactivex

/** RxJava's Maybe under the renamed name that the DAOs return. */
typealias l_2<T> = Maybe<T>
