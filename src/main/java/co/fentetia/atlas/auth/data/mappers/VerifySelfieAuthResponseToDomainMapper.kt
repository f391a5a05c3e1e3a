/*
 * Unwraps the data payload of a selfie-auth verification response and hands it to the injected
 * data mapper to produce LoginData.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthResponseDto
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class VerifySelfieAuthResponseToDomainMapper
constructor(
    private val dataMapper: VerifySelfieAuthDataToDomainMapper
) : DataToDomainMapper<VerifySelfieAuthResponseDto, LoginData> {
    @Throws(InvalidResponseException::class)
    override fun mapDataToDomain(input: VerifySelfieAuthResponseDto): LoginData {
        // A null payload stops here with an IllegalArgumentException carrying this message, so the
        // data mapper always receives a non-null value.
        val data = requireNotNull(input.data) { "VerifySelfieAuthResponseDto.data must not be null" }
        return dataMapper.map(data)
    }
}
