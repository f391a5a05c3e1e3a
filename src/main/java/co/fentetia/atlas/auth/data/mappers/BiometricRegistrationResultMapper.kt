/*
 * Converts a biometric-registration response into the domain result, which holds just the
 * credential id, and refuses responses that lack it.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.BiometricRegistrationResponseDto
import co.fentetia.atlas.auth.domain.model.BiometricRegistrationResult
import co.fentetia.common.core.data.mappers.DataToDomainMapper

/**
 * Mapper for converting BiometricRegistrationResponseDto to BiometricRegistrationResult domain model
 */
class BiometricRegistrationResultMapper : DataToDomainMapper<BiometricRegistrationResponseDto, BiometricRegistrationResult> {

    /**
     * There are two failure modes: a missing data payload throws NullPointerException, while a
     * payload with a null credential id throws IllegalArgumentException.
     */
    override fun mapDataToDomain(input: BiometricRegistrationResponseDto): BiometricRegistrationResult {
        return BiometricRegistrationResult(
            credentialId = input.data!!.credentialId ?: throw IllegalArgumentException("Credential id is null")
        )
    }
}
