package ty

/** RxJava's CompletableSource under the renamed name that the consent and onboarding updaters return. */
typealias e_2 = io.reactivex.CompletableSource
