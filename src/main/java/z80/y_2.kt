package z80

/** RxJava's Single under the second renamed name that the data sources and interactors use. */
typealias y_2<T> = io.reactivex.Single<T>
