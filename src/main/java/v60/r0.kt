package v60

/** Retrofit's Response under the renamed name that the cash-out and blog APIs use. */
typealias r0<T> = retrofit2.Response<T>
