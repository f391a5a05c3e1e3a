/*
 * Maps the verify-PIN response data to a PinVerificationState by its verified flag. True gives a
 * verified state carrying the next step and attribute name. False gives a failure state split by
 * the number of remaining attempts. Null gives a generic error.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.model.PinVerificationState
import co.fentetia.atlas.auth.data.responses.PhoneUpdateVerifyResponseAuth
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

class PinVerificationResponseMapper :
    DataToDomainMapper<PhoneUpdateVerifyResponseAuth.Data, PinVerificationState> {
    override fun mapDataToDomain(input: PhoneUpdateVerifyResponseAuth.Data): PinVerificationState {
        return when {
            input.verified == true -> {
                PinVerificationState.PinVerified(
                    nextStep = input.nextStep ?: throw IllegalArgumentException("Required value was null."),
                    attributeName = input.attributeName ?: throw IllegalArgumentException("Required value was null.")
                )
            }
            input.verified == false -> {
                // A failed verification with a null attempts count throws instead of yielding a
                // state.
                val attemptsLeft =
                    input.attemptsLeft?.toInt() ?: throw IllegalArgumentException("Required value was null.")
                // Zero and negative counts both mean no attempts left. For example, 2 gives
                // VerificationFailedButAttemptsLeft(2) and 0 gives
                // VerificationFailedAndNoAttemptsLeft.
                if (attemptsLeft > 0)
                    PinVerificationState.VerificationFailedButAttemptsLeft(
                        attemptsLeft = attemptsLeft
                    )
                else
                    PinVerificationState.VerificationFailedAndNoAttemptsLeft
            }
            else -> PinVerificationState.Error(message = ResourceDisplayText(R.string.generic_error_something_wrong))
        }
    }
}
