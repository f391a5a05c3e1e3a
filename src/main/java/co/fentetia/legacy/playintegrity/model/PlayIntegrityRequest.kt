/*
 * Bundles an identifier, package name and token for a Play Integrity request; none of the three
 * may be null.
 */
package co.fentetia.legacy.playintegrity.model

data class PlayIntegrityRequest(
    val uniqueId: String,
    val packageName: String,
    val token: String
)
