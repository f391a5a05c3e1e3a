/*
 * Maps a record-based agreement response to the domain Agreement. It fails fast on a null response
 * or on a payload with neither HTML nor a file name, and decodes the HTML from Base64 into UTF-8
 * text.
 */
package co.fentetia.useragreement.mapper

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.useragreement.domain.models.Agreement
import co.fentetia.useragreement.model.AgreementResponse
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class UserAgreementFromRecordsMapper : DataToDomainMapper<AgreementResponse?, Agreement> {
    @OptIn(ExperimentalEncodingApi::class)
    override fun mapDataToDomain(data: AgreementResponse?): Agreement {
        val baseResponse = data ?: throw IllegalArgumentException("Agreement response should not be null")
        val agreementDTO = baseResponse.data.agreement

        // Throw an exception if we do not have an html or a file name
        if (agreementDTO.agreement == null && agreementDTO.fileName == null) {
            throw IllegalArgumentException("Agreement response must contain either html content or a file name")
        }

        // The html content arrives Base64-encoded
        val agreement = if (agreementDTO.agreement != null) {
            // Decoding uses the standard Base64 alphabet and throws IllegalArgumentException on
            // malformed input, so a bad payload fails the same way as a missing one.
            String(Base64.decode(agreementDTO.agreement), Charsets.UTF_8)
        } else {
            ""
        }
        // A file-only agreement yields an empty htmlContent rather than null, so callers must
        // check fileName to tell the two cases apart.
        return Agreement(
            htmlContent = agreement,
            fileName = agreementDTO.fileName,
            documentHandle = agreementDTO.documentHandle,
        )
    }
}
