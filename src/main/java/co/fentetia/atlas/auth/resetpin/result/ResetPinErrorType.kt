package co.fentetia.atlas.auth.resetpin.result

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * The outcomes of a failed PIN reset that ResetPinErrorScreen shows: Failed sends the user back to
 * PIN entry from the primary button, the others open the help center.
 */
enum class ResetPinErrorType(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val primaryButtonRes: Int,
    @StringRes val secondaryButtonRes: Int?,
) {
    Blocked(
        R.drawable.ic_reset_pin_error_blocked,
        R.string.reset_pin_error_blocked_title,
        R.string.reset_pin_error_blocked_description,
        R.string.reset_pin_error_contact_us,
        null,
    ),
    TemporarilyLocked(
        R.drawable.ic_reset_pin_error_locked,
        R.string.reset_pin_error_locked_title,
        R.string.reset_pin_error_locked_description,
        R.string.reset_pin_error_contact_us,
        R.string.reset_pin_error_close,
    ),
    Failed(
        R.drawable.ic_reset_pin_error_failed,
        R.string.reset_pin_error_failed_title,
        R.string.reset_pin_error_failed_description,
        R.string.reset_pin_error_try_again,
        R.string.reset_pin_error_close,
    ),
}
