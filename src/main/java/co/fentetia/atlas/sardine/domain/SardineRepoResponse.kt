/*
 * Repository result: a nullable session key, a refreshed flag, and optional error and status
 * codes.
 */
package co.fentetia.atlas.sardine.domain

data class SardineRepoResponse(
    val sardineSessionKey: String?,
    val refreshed: Boolean,
    val error: Throwable? = null,
    val httpStatusCode: Int? = null,
    val metadataStatusCode: Int? = null,
)
