/*
 * Decides how registration continues from the server's reply to the register call.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.RegisterUserResponseDto
import co.fentetia.atlas.auth.domain.model.RegisterUserOutcome
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class RegisterUserDataMapper : DataToDomainMapper<RegisterUserResponseDto, RegisterUserOutcome> {

    override fun mapDataToDomain(input: RegisterUserResponseDto): RegisterUserOutcome {
        // If there is no data, or no verification block in it, the flow goes straight to OTP.
        // Otherwise email verification is required, using the challenge token and verification id
        // from that block.
        val verification = input.data?.verification ?: return RegisterUserOutcome.ProceedToOtp
        return RegisterUserOutcome.RequiresEmailVerification(
            challengeToken = verification.challengeToken,
            verificationId = verification.verificationId
        )
    }
}
