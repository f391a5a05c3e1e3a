/*
 * Models a user-agreement response wrapped in the shared base server response, with Data as its
 * payload type.
 */
package co.fentetia.api.client.useragreement.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class AgreementResponse : BaseServerApiResponse<AgreementResponse.Data>() {

    data class Data(
        val agreement: Agreement
    )

    /**
     * Only userId and the agreement text are required; every other field may be null.
     */
    data class Agreement(
        val userId: Long,
        val productRecordId: String?,
        val subtypeRecordId: String?,
        val agreement: String,
        val documentHandle: String?,
        val fileName: String?,
        val agreementTimestamp: String?
    )
}
