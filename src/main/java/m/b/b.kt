package m.b

/** RxJava's Completable under the renamed name that the payment and learn-tab repositories use. */
typealias b = io.reactivex.Completable
