/*
 * Converts a biometric-session response into the domain result carrying the user id and session id
 * from its data payload.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.BiometricSessionResponseDto
import co.fentetia.atlas.auth.domain.model.BiometricSessionResult
import co.fentetia.common.core.data.mappers.DataToDomainMapper

/**
 * Mapper for converting BiometricSessionResponseDto to BiometricSessionResult domain model
 */
class BiometricSessionResultMapper : DataToDomainMapper<BiometricSessionResponseDto, BiometricSessionResult> {

    override fun mapDataToDomain(input: BiometricSessionResponseDto): BiometricSessionResult {
        // A response without data is rejected with IllegalArgumentException; the ids inside are
        // copied without further checks.
        val data = input.data ?: throw IllegalArgumentException("Data cannot be null in BiometricSessionResultMapper")
        return BiometricSessionResult(
            userId = data.userId,
            sessionId = data.sessionId
        )
    }
}
