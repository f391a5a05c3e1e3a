package xy

/** RxJava's mapping function under the renamed name that the project's mappers implement. */
interface o_2<T, R> : io.reactivex.functions.Function<T, R>
