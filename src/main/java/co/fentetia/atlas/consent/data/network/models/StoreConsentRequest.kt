/*
 * Body that stores a consent decision; the policy fields are optional and the references are
 * required.
 */
package co.fentetia.atlas.consent.data.network.models

data class StoreConsentRequest(
    val consent: Boolean,
    val policyMetadata: PolicyMetadataRequest? = null,
    val policyVerificationData: String? = null,
    val referenceId: String,
    val referenceType: String
)
