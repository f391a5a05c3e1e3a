/*
 * Decides which error text sits under each of the two phone fields. An error passed in by the
 * caller takes precedence and goes under the second field. Otherwise each number is checked
 * against the formatter's expected length, and the second field is checked only once the first
 * number is valid.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class, boundType = EnterMobileScreenErrorUiStateMapper::class)
class EnterMobileScreenErrorUiStateMapperImpl @Inject constructor(
    val phoneNumberFormatter: PhoneNumberFormatter
) : EnterMobileScreenErrorUiStateMapper {
    override fun buildErrorState(
        originalNumber: String?,
        confirmedNumber: String?, error: DisplayText?,
    ): EnterMobileScreenErrorUiState {
        // A caller-supplied error skips every length and match check and leaves the first field
        // without an error.
        if (error != null) {
            return EnterMobileScreenErrorUiState(
                    enterUnderFirstField = null,
            enterUnderSecondField = error
            )
        }
        // Null numbers become empty strings before the length check.
        val validOriginalNumber = (phoneNumberFormatter as PhoneNumberFormatterImpl).hasExpectedLength(originalNumber.orEmpty())
        val validConfirmedNumber = (phoneNumberFormatter as PhoneNumberFormatterImpl).hasExpectedLength(
            confirmedNumber.orEmpty()
        )
        // For example, a valid original with a different valid confirmation gives no first error
        // and the mismatch error under the second field. An invalid original gives only the
        // invalid-phone error, even when the confirmation is bad too.
        return EnterMobileScreenErrorUiState(
            enterUnderFirstField = if (!validOriginalNumber) ResourceDisplayText(
                R.string.auth_sign_up_error_invalid_phone
            ) else null,
            enterUnderSecondField = if (
                validOriginalNumber && (!validConfirmedNumber || originalNumber != confirmedNumber)
            ) ResourceDisplayText(R.string.mobile_number_mismatch_error) else null,
        )
    }
}
