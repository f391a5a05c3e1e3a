/*
 * Outcomes of checking a code for a new attribute: Successful and DuplicatedMobileNumber carry no
 * data, and the other three each carry message text for display.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText

sealed class VerifyNewAttributeResult {
    object Successful : VerifyNewAttributeResult()
    data class WrongOtp(val message: ResourceDisplayText) : VerifyNewAttributeResult()
    data class VerificationLimitReached(val message: DisplayText) : VerifyNewAttributeResult()
    data object DuplicatedMobileNumber : VerifyNewAttributeResult()
    data class UnknownError(val message: DisplayText) : VerifyNewAttributeResult()
}
