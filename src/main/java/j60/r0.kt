package j60

/** Retrofit's Response under the renamed name that the project's API interfaces use. */
typealias r0<T> = retrofit2.Response<T>
