/*
 * Converts a biometric-options response into the domain result by copying only the challenge from
 * its data payload.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.BiometricOptionsResponseDto
import co.fentetia.atlas.auth.domain.model.BiometricOptionsResult
import co.fentetia.common.core.data.mappers.DataToDomainMapper

/**
 * Mapper for converting BiometricOptionsResponseDto to BiometricOptionsResult domain model
 */
class BiometricOptionsResultMapper : DataToDomainMapper<BiometricOptionsResponseDto, BiometricOptionsResult> {

    /**
     * Throws NullPointerException when the response has no data; the challenge itself is passed
     * through as received.
     */
    override fun mapDataToDomain(input: BiometricOptionsResponseDto): BiometricOptionsResult {
        return BiometricOptionsResult(
            challenge = input.data!!.challenge
        )
    }
}
