/*
 * Request body that names a policy; the name is required.
 */
package co.fentetia.atlas.consent.data.network.models

data class PolicyMetadataRequest(
    val name: String
)
