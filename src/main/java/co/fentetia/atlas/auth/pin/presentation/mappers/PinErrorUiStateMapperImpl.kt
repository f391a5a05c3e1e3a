/*
 * Translates PIN login failures into the text shown to the user. mapError tests the throwable
 * against exception types in a fixed order: a wrong PIN with or without a remaining-attempt count,
 * a locked user, and a temporary PIN lock with a rounded countdown. It then handles the OTP and
 * session-key cases, which return no text, followed by blocked or deactivated users and a generic
 * fallback. Plural resources receive the quantity and the same number as a text argument. The
 * class is bound to PinErrorTextMapper in the activity scope.
 */
package co.fentetia.atlas.auth.pin.presentation.mappers

import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidCredentialsWithRemainingAttemptsException
import co.fentetia.atlas.auth.data.datasource.exception.validation.OTPRequiredException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinTemporarilyLockedException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedException
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.PluralResourceDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlin.math.roundToInt

import mx.com.tala.R

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = PinErrorTextMapper::class,
)
class PinErrorUiStateMapperImpl @Inject constructor() : PinErrorTextMapper {

    override fun mapError(throwable: Throwable): DisplayText? =
        when (throwable) {

            is InvalidCredentialsWithRemainingAttemptsException -> {
                // Tested before InvalidCredentialsException, so if this exception is also one of
                // those, the attempt count still wins. The count picks the plural form and is also
                // inserted as text, so 2 gives the plural entry showing "2".
                PluralResourceDisplayText(
                    resourceId = R.plurals.auth_pin_remaining_attempts,
                    quantity = throwable.remainingAttempts,
                    StringDisplayText(throwable.remainingAttempts.toString()),
                )
            }

            is InvalidCredentialsException -> ResourceDisplayText(
                resourceId = R.string.auth_enter_pin_incorrect_pin,
            )

            is UserLockedException -> ResourceDisplayText(
                resourceId = R.string.auth_enter_pin_blocked,
            )
            is PinTemporarilyLockedException -> {
                // Copied into a local val so that the null check below smart-casts it for the
                // numeric comparisons.
                val remainingTime = throwable.remainingTime

                when {
                    remainingTime == null -> {

                        ResourceDisplayText(
                            resourceId = R.string.auth_pin_lock_timer_no_data,
                        )
                    }

                    // Rounds to the nearest whole hour, with halves rounding up. For example,
                    // 5,400 gives 1.5, shown as 2 hours, and 3,600 gives exactly 1.
                    remainingTime >= 3_600L -> {
                        val hours = (remainingTime.toDouble() / 3_600).roundToInt()

                        PluralResourceDisplayText(
                            resourceId = R.plurals.auth_pin_lock_timer_hours,
                            quantity = hours,
                            StringDisplayText(hours.toString()),
                        )
                    }

                    // Covers 60 through 3,599. For example, 90 gives 1.5, shown as 2 minutes, and
                    // 3,570 gives 59.5, shown as 60 minutes.
                    remainingTime >= 60L -> {
                        val minutes = (remainingTime.toDouble() / 60).roundToInt()

                        PluralResourceDisplayText(
                            resourceId = R.plurals.auth_pin_lock_timer_minutes,
                            quantity = minutes,
                            StringDisplayText(minutes.toString()),
                        )
                    }

                    else -> {
                        // Any value under 60, including zero or a negative value, gets the fixed
                        // a-minute text with no number.
                        ResourceDisplayText(
                            resourceId = R.string.auth_pin_lock_timer_a_minute,
                        )
                    }
                }
            }

            is OTPRequiredException -> null

            is SardineSessionKeyExpiredException -> null

            is UserBlockedException,
            is UserDeactivatedException,
            -> {
                // Blocked and deactivated users get the something-went-wrong resource, a different
                // string resource from the fallback in the else branch below.
                ResourceDisplayText(
                    resourceId = R.string.generic_error_something_went_wrong,
                )
            }

            else -> {
                ResourceDisplayText(
                    resourceId = R.string.generic_error_something_wrong,
                )
            }
        }

    companion object
}
