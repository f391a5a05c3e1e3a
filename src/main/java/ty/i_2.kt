package ty

/** RxJava's Maybe under the renamed name that the project's data sources and mappers use. */
typealias i_2<T> = io.reactivex.Maybe<T>
