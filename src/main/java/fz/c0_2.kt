package fz

/** RxJava's Single under the renamed name that the cash-out data sources and APIs use. */
typealias c0_2<T> = io.reactivex.Single<T>
