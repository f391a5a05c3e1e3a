package ty

/** RxJava's SingleSource under the renamed name that the project's mappers return. */
typealias f0_2<T> = io.reactivex.SingleSource<T>
