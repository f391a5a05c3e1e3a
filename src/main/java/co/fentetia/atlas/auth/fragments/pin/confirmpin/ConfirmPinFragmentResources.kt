/*
 * Holds display settings for the confirm-PIN screen as four enum entries of resource IDs, a
 * gravity, a progress value and visibility flags, all fixed at construction. In every entry,
 * shouldShowProgressView and shouldShowAuthHeaderView take opposite values, and authProgress is 0
 * only where the progress view is hidden.
 */
package co.fentetia.atlas.auth.fragments.pin.confirmpin

import android.view.Gravity
import androidx.annotation.StringRes
import pinresources.R

/**
 * Confirm Pin Fragment Enum Values
 */
enum class ConfirmPinFragmentResources(
    @StringRes val headerId: Int,
    @StringRes val subHeaderId: Int,
    val shouldShowProgressView: Boolean,
    val shouldShowAuthHeaderView: Boolean,
    val textGravity: Int,
    val authProgress: Int,
    val handleSubmitButtonVisibility: Boolean,
    val shouldShowToolbarView: Boolean,
    val shouldShowPinToggle: Boolean,
    val shouldShowPinToggleAppearOnLeft: Boolean
) {
    /**
     * IN sets authProgress to 100, the highest value in this table. Its arguments are named, so
     * listing textGravity second changes nothing.
     */
    IN(
        headerId = R.string.confirm_password_title,
        textGravity = Gravity.LEFT,
        subHeaderId = R.string.set_password_subheading,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        authProgress = 100,
        handleSubmitButtonVisibility = false,
        shouldShowToolbarView = false,
        shouldShowPinToggle = false,
        shouldShowPinToggleAppearOnLeft = false,
    ),
    /**
     * MX is the only entry that hides the progress view and shows the auth header instead, so its
     * authProgress stays 0.
     */
    MX(
        headerId = R.string.mx_confirm_password_title,
        subHeaderId = R.string.set_password_subheading,
        shouldShowProgressView = false,
        shouldShowAuthHeaderView = true,
        textGravity = Gravity.CENTER_HORIZONTAL,
        authProgress = 0,
        handleSubmitButtonVisibility = false,
        shouldShowToolbarView = false,
        shouldShowPinToggle = false,
        shouldShowPinToggleAppearOnLeft = false,
    ),
    /**
     * PH is the only entry with shouldShowPinToggleAppearOnLeft true and the only one using
     * ph_set_password_subheading.
     */
    PH(
        headerId = R.string.mx_confirm_password_title,
        subHeaderId = R.string.ph_set_password_subheading,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        textGravity = Gravity.LEFT,
        authProgress = 80,
        handleSubmitButtonVisibility = true,
        shouldShowToolbarView = true,
        shouldShowPinToggle = false,
        shouldShowPinToggleAppearOnLeft = true,
    ),
    /**
     * KE matches PH in progress (80), left gravity, toolbar and submit-visibility flags, but it
     * keeps the shared subheading and leaves the toggle-on-left flag false.
     */
    KE(
        headerId = R.string.mx_confirm_password_title,
        subHeaderId = R.string.set_password_subheading,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        textGravity = Gravity.LEFT,
        authProgress = 80,
        handleSubmitButtonVisibility = true,
        shouldShowToolbarView = true,
        shouldShowPinToggle = false,
        shouldShowPinToggleAppearOnLeft = false,
    );
}
