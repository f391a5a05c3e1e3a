package m.b

/** RxJava's Single under the renamed name that the legacy repositories and APIs use. */
typealias y<T> = io.reactivex.Single<T>
