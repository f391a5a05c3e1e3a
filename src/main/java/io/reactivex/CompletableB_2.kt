package io.reactivex

/** RxJava's Completable under the renamed name that the onboarding storage uses. */
typealias b_2 = Completable
