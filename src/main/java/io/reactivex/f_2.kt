package io.reactivex

/** RxJava's CompletableSource under the renamed name that the onboarding sync mappers return. */
typealias f_2 = CompletableSource
