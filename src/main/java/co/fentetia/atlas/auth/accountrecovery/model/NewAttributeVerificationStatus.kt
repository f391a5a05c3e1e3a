/*
 * Result of verifying a new attribute: success, a duplicated mobile number, a wrong OTP, or a
 * limit or unknown error that carries displayable text.
 */
package co.fentetia.atlas.auth.accountrecovery.model

import co.fentetia.m3.theme.models.DisplayText

sealed class NewAttributeVerificationStatus {
    data object Successful : NewAttributeVerificationStatus()

    data object DuplicatedMobileNumber : NewAttributeVerificationStatus()

    data object WrongOtp : NewAttributeVerificationStatus()

    data class LimitReached(val message: DisplayText) : NewAttributeVerificationStatus()

    data class UnknownError(val error: DisplayText) : NewAttributeVerificationStatus()
}
