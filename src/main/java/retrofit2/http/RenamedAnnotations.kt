package retrofit2.http

/** Retrofit's POST under the renamed name that the engagement API's requests carry. */
typealias o = POST

/** Retrofit's Query under the renamed name that the engagement APIs' parameters carry. */
typealias t = Query
