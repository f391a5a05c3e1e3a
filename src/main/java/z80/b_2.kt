package z80

/** RxJava's Completable under the second renamed name that the data sources and interactors use. */
typealias b_2 = io.reactivex.Completable
