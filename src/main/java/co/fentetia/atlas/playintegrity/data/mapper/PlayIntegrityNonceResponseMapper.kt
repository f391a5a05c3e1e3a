/*
 * Maps a nonce response to its uniqueId string, which is the only field it reads.
 */
package co.fentetia.atlas.playintegrity.data.mapper

import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityNonceResponseData
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class PlayIntegrityNonceResponseMapper :
    DataToDomainMapper<PlayIntegrityNonceResponseData, String> {
    override fun mapDataToDomain(input: PlayIntegrityNonceResponseData): String {
        val uniqueId = input.uniqueId
        // Both null and empty throw, so callers get either a non-empty id or an
        // InvalidResponseException. For example, "" throws.
        if (uniqueId.isNullOrEmpty()) {
            throw InvalidResponseException("Unexpected null uniqueId gotten")
        }
        return uniqueId
    }
}
