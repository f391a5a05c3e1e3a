/*
 * Maps sign-up exceptions to DisplayText for the V5 flow. Blocked and locked users get generic
 * error strings, and an exceeded OTP request limit gets a rate-limit message. An invalid phone and
 * an OTP timeout each get their own message, with the timeout showing the formatted remaining
 * wait. Null and every other throwable map to null. The class is bound to SignUpErrorMapperV5 in
 * ActivityScope through Anvil.
 */
package co.fentetia.atlas.auth.presentation.signup.mappers

import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidPhoneNumberException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.TimeFormatter
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
class SignUpErrorMapperV5Impl @Inject constructor() : SignUpErrorMapperV5 {

    override fun map(throwable: Throwable?): DisplayText? {
        return when (throwable) {

            is UserBlockedException -> ResourceDisplayText(R.string.generic_error_something_went_wrong)

            is UserLockedException -> ResourceDisplayText(R.string.generic_error_something_wrong)

            is RequestOtpLimitExceededException -> ResourceDisplayText(R.string.auth_sign_up_pin_rate_limit)

            is InvalidPhoneNumberException -> ResourceDisplayText(R.string.auth_sign_up_error_invalid_phone)

            is OtpTimeoutException -> {
                // The remaining time goes through toInt() and a per-call TimeFormatter, then fills
                // the timeout string's placeholder.
                val duration = TimeFormatter().formatDuration(throwable.remainingTime.toInt())
                ResourceDisplayText(R.string.auth_sign_up_otp_already_sent_timeout, StringDisplayText(duration))
            }

            else -> null
        }
    }
}
