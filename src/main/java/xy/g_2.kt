package xy

/** RxJava's Consumer under the renamed name that the project's consumers implement. */
interface g_2<T> : io.reactivex.functions.Consumer<T>
