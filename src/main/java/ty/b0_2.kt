package ty

/** RxJava's Single under the renamed name that the project's API interfaces use. */
typealias b0_2<T> = io.reactivex.Single<T>
