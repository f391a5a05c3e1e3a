/*
 * Carries a nullable error message together with the ApiRequest it belongs to, as a ResponseError.
 */
package app.core2

data class BasicResponseError(
    override val errorMessage: String?,
    val originalRequest: ApiRequest
) : ResponseError
