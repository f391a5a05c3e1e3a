package z80

/** RxJava's Completable under the renamed name that some data sources import. */
typealias b = io.reactivex.Completable
