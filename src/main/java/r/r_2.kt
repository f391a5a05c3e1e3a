package r

/** Retrofit's Response under the renamed name that the older card APIs return. */
typealias r_2<T> = retrofit2.Response<T>
