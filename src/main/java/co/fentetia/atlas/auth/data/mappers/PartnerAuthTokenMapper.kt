/*
 * Converts a partner auth token response into the domain token, taking the JWT from the payload's
 * token field.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.PartnerAuthTokenResponseDto
import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.mappers.DataToDomainMapper

/**
 * Mapper for converting PartnerAuthTokenResponseDto to PartnerAuthToken domain model
 */
class PartnerAuthTokenMapper : DataToDomainMapper<PartnerAuthTokenResponseDto, PartnerAuthToken> {

    /**
     * A missing payload and a null token are treated alike; both throw IllegalArgumentException.
     */
    override fun mapDataToDomain(input: PartnerAuthTokenResponseDto): PartnerAuthToken {
        return PartnerAuthToken(
            jwt = input.data?.token ?: throw IllegalArgumentException("Partner token is null in response")
        )
    }
}
