package z80

/** RxJava's Single under the renamed name that some data sources import. */
typealias y<T> = io.reactivex.Single<T>
