package z80

/** RxJava's Observable under the renamed name that the OTP listener and countdowns use. */
typealias s_2<T> = io.reactivex.Observable<T>
