package io.reactivex

/** RxJava's MaybeSource under the renamed name that the onboarding lookups return. */
typealias p_2<T> = MaybeSource<T>
