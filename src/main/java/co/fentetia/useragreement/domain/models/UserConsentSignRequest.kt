package co.fentetia.useragreement.domain.models

/**
 * All three fields are non-null; emptiness is not checked here.
 */
data class UserConsentSignRequest(
    val documentId: String,
    val identifier: String,
    val tokenId: String,
)
