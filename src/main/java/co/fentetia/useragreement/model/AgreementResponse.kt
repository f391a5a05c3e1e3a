/*
 * Models the agreement payload carried inside the server's base response envelope, where Data
 * wraps a single AgreementDTO whose agreement field holds Base64-encoded HTML.
 */
package co.fentetia.useragreement.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class AgreementResponse : BaseServerApiResponse<AgreementResponse.Data>() {
    // Response DTO
    data class AgreementDTO(
        val userId: Long,
        val productRecordId: String?,
        val subtypeRecordId: String?,
        val agreement: String?,
        val documentHandle: String?,
        val fileName: String?,
        val agreementTimestamp: String?
    )

    /**
     * The mapper reads only this nested agreement object, and userId is its one non-null field.
     */
    data class Data(
        val agreement: AgreementDTO
    )
}
