/*
 * Extracts the created account id from a CreateAccountV2 response as a Long.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.CreateAccountV2Response
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class CreateAccountV2Mapper : DataToDomainMapper<CreateAccountV2Response, Long> {

    override fun mapDataToDomain(input: CreateAccountV2Response): Long {
        return try {
            input.data?.accountId?.toLong() ?: throw IllegalArgumentException(
                "accountId should not be null"
            )
        } catch (e: Exception) {
            // Any failure is rethrown as InvalidResponseException carrying the original message.
            // This covers null data, a null accountId, or a throw from toLong.
            throw InvalidResponseException("Error getting info from created account: ${e.message}")
        }
    }
}
