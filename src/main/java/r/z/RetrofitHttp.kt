package r.z

// Retrofit's request annotations under the renamed names that the older card APIs use.

/** Retrofit's Body. */
typealias a = retrofit2.http.Body

/** Retrofit's Header. */
typealias i_2 = retrofit2.http.Header

/** Retrofit's POST. */
typealias o_2 = retrofit2.http.POST

/** Retrofit's Query. */
typealias t = retrofit2.http.Query
