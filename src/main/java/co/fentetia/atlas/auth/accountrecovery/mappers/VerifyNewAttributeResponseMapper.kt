/*
 * Reduces the verify-new-attribute response to one NewAttributeVerificationStatus by checking
 * flags in a fixed order, where the first match wins. Anything not caught by an earlier check
 * counts as Successful.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeVerificationStatus
import co.fentetia.atlas.auth.data.responses.VerifyNewAttributeResponse
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

class VerifyNewAttributeResponseMapper :
    DataToDomainMapper<VerifyNewAttributeResponse.Data, NewAttributeVerificationStatus> {

    override fun mapDataToDomain(input: VerifyNewAttributeResponse.Data): NewAttributeVerificationStatus {
        return when {
            // A null or empty attributeVerified is checked first and outranks every other flag,
            // giving a generic error.
            input.attributeVerified.isNullOrEmpty() -> NewAttributeVerificationStatus.UnknownError(
                ResourceDisplayText(R.string.generic_error_something_wrong)
            )

            input.duplicateAttributeExists == true -> NewAttributeVerificationStatus.DuplicatedMobileNumber
            // A lock applies only when lockedUntil converts to a positive number; null, zero or a
            // negative value falls through to the OTP check.
            input.lockedUntil?.toInt()
                ?.let { it > 0 } == true -> NewAttributeVerificationStatus.LimitReached(ResourceDisplayText(
                R.string.generic_error_something_wrong))

            // Only an explicit false means a wrong OTP; a null codeVerified counts as success.
            input.codeVerified == false -> NewAttributeVerificationStatus.WrongOtp
            else -> NewAttributeVerificationStatus.Successful
        }
    }
}
