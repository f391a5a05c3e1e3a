package io.reactivex

/** RxJava's Single under the renamed name that the data sources, DAOs and use cases use. */
typealias B_2<T> = Single<T>
