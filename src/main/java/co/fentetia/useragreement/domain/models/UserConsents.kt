package co.fentetia.useragreement.domain.models

/**
 * User consents of a product ([productItemId] belongs to).
 *
 * @property product of consents.
 * @property productItemId product item id of the consents.
 * @property areAllConsentsSubmitted return true if all the consents were submitted. Otherwise, false.
 * @property consents list of the product consents.
 */
data class UserConsents(
    val product: String,
    val productItemId: Long,
    val areAllConsentsSubmitted: Boolean,
    val consents: List<Consent>,
) {
    /**
     * rawRecordType keeps the original string, so a consent whose recordType is null still carries
     * its type; the document fields may each be null.
     */
    data class Consent(
        val recordType: UserConsentRecordType?,
        val rawRecordType: String,
        val recordId: String?,
        val isSubmitted: Boolean,
        val agreementFileName: String?,
        val contractSignedPdfUrl: String?,
        val contractUnsignedHtmlUrl: String?,
    )
}
