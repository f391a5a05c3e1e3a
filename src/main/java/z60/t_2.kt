package z60

/** Retrofit's Query annotation under the renamed name that the blog posts API uses. */
typealias t_2 = retrofit2.http.Query
