package ty

/** RxJava's Completable under the renamed name that the project's APIs and repositories return. */
typealias a_2 = io.reactivex.Completable
