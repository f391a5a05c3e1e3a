package ty

/** RxJava's MaybeSource under the renamed name that the project's mappers return. */
typealias l_2<T> = io.reactivex.MaybeSource<T>
