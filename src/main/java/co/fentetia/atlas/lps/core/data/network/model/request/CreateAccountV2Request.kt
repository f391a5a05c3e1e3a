/*
 * Request body that creates an account for a user, with the client type set to "ANDROID" unless
 * given.
 */
package co.fentetia.atlas.lps.core.data.network.model.request

private const val DEFAULT_CLIENT_TYPE = "ANDROID"

data class CreateAccountV2Request(
    val clientType: String = DEFAULT_CLIENT_TYPE,
    val userId: Long,
)
