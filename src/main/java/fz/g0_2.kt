package fz

/** RxJava's SingleSource under the renamed name that the error functions return. */
typealias g0_2<T> = io.reactivex.SingleSource<T>
