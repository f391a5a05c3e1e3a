/*
 * Maps known sign-up exceptions to user-facing DisplayText. Most cases pick a fixed string
 * resource, and one passes the exception's own message through. The two wait-time cases format the
 * remaining time into the resource's argument. A null throwable or any unlisted type yields null,
 * so the caller decides what to show then. The class is bound into ActivityScope through Anvil.
 */
package co.fentetia.atlas.auth.presentation.signup.mappers

import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UnsupportedPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UserInCoolOffException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedExceptionWithTime
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.TimeFormatter
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
class SignUpErrorMapperImpl @Inject constructor() : SignUpErrorMapper {
    override fun map(throwable: Throwable?): DisplayText? {
        // Cool-off and an exceeded OTP request limit share the same cool-off message.
        return when (throwable) {
            is UserInCoolOffException,
            is RequestOtpLimitExceededException -> ResourceDisplayText(R.string.auth_sign_up_user_in_cool_off)

            is UserLockedException -> ResourceDisplayText(R.string.auth_enter_pin_blocked)

            is InvalidPhoneNumberException -> ResourceDisplayText(R.string.auth_sign_up_error_invalid_phone)

            is UnsupportedPhoneNumberException -> throwable.message?.let {
                StringDisplayText(it)
            } ?: ResourceDisplayText(R.string.auth_sign_up_error_invalid_phone)

            is UserDeactivatedExceptionWithTime -> {
                // The remaining time goes through toInt() and a TimeFormatter created for this
                // call. The formatted string then fills the timeout resource's placeholder.
                val duration = TimeFormatter().formatDuration(throwable.remainingTime.toInt())
                ResourceDisplayText(R.string.auth_sign_up_otp_already_sent_timeout, StringDisplayText(duration))
            }

            is OtpTimeoutException -> {
                // This uses the same resource and formatting as the deactivated-user branch above,
                // so both cases show the same wait message.
                val duration = TimeFormatter().formatDuration(throwable.remainingTime.toInt())
                ResourceDisplayText(R.string.auth_sign_up_otp_already_sent_timeout, StringDisplayText(duration))
            }

            else -> null
        }
    }
}
