package z60

/** Retrofit's GET annotation under the renamed name that the blog posts API uses. */
typealias f_2 = retrofit2.http.GET
