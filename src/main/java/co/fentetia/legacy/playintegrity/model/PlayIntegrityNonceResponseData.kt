/*
 * Holds the nonce reply's identifier and status; both may be null, so callers must check them
 * before use.
 */
package co.fentetia.legacy.playintegrity.model

data class PlayIntegrityNonceResponseData(
    val uniqueId: String?,
    val status: String?
)
