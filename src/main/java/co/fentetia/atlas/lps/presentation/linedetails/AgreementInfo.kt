package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType

/**
 * A model holding the information that identifies an agreement
 *
 * @property recordType The record type of the agreement
 * @property recordId The record ID of the agreement
 * @property filename The filename of the agreement file
 * @property url The URL of the agreement, if any
 * @property agreementType The type of the agreement
 */
data class AgreementInfo(
    val recordType: String,
    val recordId: String?,
    val filename: String?,
    val url: String?,
    val agreementType: LpsAgreementType
) {
    /**
     * Loan agreement type by default
     */
    constructor(
        recordType: String,
        recordId: String?,
        filename: String?,
        url: String?
    ) : this(recordType, recordId, filename, url, LpsAgreementType.LOAN)
}
