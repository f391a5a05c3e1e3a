/*
 * Holds display settings for the set-PIN screen. Each of the four entries fixes header, subheader,
 * submit-button and error string IDs, a text gravity, a progress value and visibility flags. As in
 * the confirm-PIN table, MX alone hides the progress view and shows the auth header, with
 * authProgress 0.
 */
package co.fentetia.atlas.auth.fragments.pin.setpin

import android.view.Gravity
import androidx.annotation.StringRes
import pinresources.R

/**
 * pinErrorID and pinRecentlyUsedErrorID are the two error strings each variant carries.
 * submitButtonId sets the submit label, which is send_otp_button in every entry except PH. No
 * parameter has a default, so a new entry must set each one.
 */
enum class SetPinFragmentResources(
    @StringRes val headerId: Int,
    @StringRes val subHeaderId: Int,
    @StringRes val pinErrorID: Int,
    val shouldShowProgressView: Boolean,
    val shouldShowAuthHeaderView: Boolean,
    val textGravity: Int,
    val authProgress: Int,
    val handleSubmitButtonVisibility: Boolean,
    val shouldShowToolbarView: Boolean,
    @StringRes val submitButtonId: Int,
    @StringRes val pinRecentlyUsedErrorID: Int,
    val shouldShowPinToggle: Boolean,
    val shouldShowPinToggleAppearOnLeft: Boolean
) {
    /**
     * IN uses authProgress 66 and is the only entry here with handleSubmitButtonVisibility false.
     */
    IN(
        headerId = R.string.set_password_title,
        subHeaderId = R.string.in_set_password_subheading,
        pinErrorID = R.string.set_password_invalid_length,
        pinRecentlyUsedErrorID = R.string.error_setting_pin_recently_used,
        textGravity = Gravity.LEFT,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        authProgress = 66,
        submitButtonId = R.string.send_otp_button,
        handleSubmitButtonVisibility = false,
        shouldShowToolbarView = false,
        shouldShowPinToggle = false,
        shouldShowPinToggleAppearOnLeft = false,
    ),
    /**
     * MX shows the auth header in place of the progress view and centres its text horizontally.
     */
    MX(
        headerId = R.string.mx_set_password_title,
        subHeaderId = R.string.set_password_subheading,
        pinErrorID = R.string.set_password_invalid_length,
        pinRecentlyUsedErrorID = R.string.error_setting_pin_recently_used,
        textGravity = Gravity.CENTER_HORIZONTAL,
        shouldShowProgressView = false,
        shouldShowAuthHeaderView = true,
        authProgress = 0,
        submitButtonId = R.string.send_otp_button,
        handleSubmitButtonVisibility = true,
        shouldShowToolbarView = false,
        shouldShowPinToggle = false,
        shouldShowPinToggleAppearOnLeft = false,
    ),
    /**
     * PH takes its own string IDs for the header, subheader, both errors and the submit button,
     * and it is the only entry with the toggle-on-left flag set.
     */
    PH(
        headerId = R.string.mx_set_password_title_hindi,
        subHeaderId = R.string.ph_set_password_subheading,
        pinErrorID = R.string.set_password_invalid_length_hindi,
        pinRecentlyUsedErrorID = R.string.errror_setting_pin_recently_used_hindi,
        textGravity = Gravity.LEFT,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        authProgress = 60,
        handleSubmitButtonVisibility = true,
        shouldShowToolbarView = true,
        submitButtonId = R.string.continue_button_hindi,
        shouldShowPinToggle = false,
        shouldShowPinToggleAppearOnLeft = true,
    ),
    /**
     * KE shares PH's progress of 60, its left gravity, and its toolbar and submit-visibility
     * flags, but it takes MX's header, subheader and error strings.
     */
    KE(
        headerId = R.string.mx_set_password_title,
        subHeaderId = R.string.set_password_subheading,
        pinErrorID = R.string.set_password_invalid_length,
        pinRecentlyUsedErrorID = R.string.error_setting_pin_recently_used,
        textGravity = Gravity.LEFT,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        authProgress = 60,
        submitButtonId = R.string.send_otp_button,
        handleSubmitButtonVisibility = true,
        shouldShowToolbarView = true,
        shouldShowPinToggle = false,
        shouldShowPinToggleAppearOnLeft = false,
    )
}
