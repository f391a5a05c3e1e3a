/*
 * Turns a raw phone number string into the first state of the OTP entry screen. The string is
 * parsed with the injected number format and then shown in the full plus-prefixed display style.
 * The resulting state has resend visible, the fixed call-to-action text, no error and an empty
 * code input.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.OtpScreenUiState
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import mx.com.tala.R

/**
 * Implementation of [VerifyOtpScreenUiModelMapper].
 */
@ContributesBinding(scope = ActivityScope::class, boundType = VerifyOtpScreenUiModelMapper::class)
internal class VerifyOtpScreenUiModelMapperImpl(
    private val phoneFormatter: PhoneNumberFormatter,
    private val format: PhoneNumberFormat
) : VerifyOtpScreenUiModelMapper {
    override fun buildUiState(
        phoneNumber: String
    ): OtpScreenUiState {
        // Parsed with the injected format so that the formatter gets a typed number rather than
        // the raw string.
        val number = PhoneNumber.create(format, phoneNumber)

        // Every call yields the same fresh state apart from the phone number, so any typed code or
        // earlier error is dropped.
        return OtpScreenUiState(
            phoneNumber = phoneFormatter.formatForDisplay(
                phoneNumber = number,
                displayFormat = PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT
            ),
            resendVisible = true,
            buttonText = ResourceDisplayText(R.string.auth_otp_cta_text),
            error = null,
            otpInput = ""
        )
    }
}
