package app.annotations

/**
 * The Retrofit annotations under the renamed names that the project's API interfaces use
 * (POST, GET, Body, Path, Url, Query, Headers, Header).
 */
typealias o_2 = retrofit2.http.POST
typealias f_2 = retrofit2.http.GET
typealias a_2 = retrofit2.http.Body
typealias s_2 = retrofit2.http.Path
typealias y_2 = retrofit2.http.Url
typealias t_2 = retrofit2.http.Query
typealias k_2 = retrofit2.http.Headers
typealias i_2 = retrofit2.http.Header
