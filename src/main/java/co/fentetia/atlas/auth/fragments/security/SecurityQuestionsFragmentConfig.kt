/*
 * Holds two fixed presets for a security-questions screen, each bundling toolbar and header
 * visibility, input-field width and gravity values, and the string resources for the two error
 * messages.
 */
package co.fentetia.atlas.auth.fragments.security

import androidx.annotation.StringRes

import securitystrings.R

enum class SecurityQuestionsFragmentConfig(
    val shouldShowToolbarView: Boolean,
    val shouldShowHeaderView: Boolean,
    val inputFieldWidth: Int,
    val inputFieldGravity: Int,
    @StringRes val dobNotMatchErrorResId: Int,
    @StringRes val tooManyAttemptsErrorResId: Int,
) {
    DEFAULT(
        shouldShowToolbarView = false,
        shouldShowHeaderView = true,
        inputFieldWidth = -1,
        inputFieldGravity = 3,
        dobNotMatchErrorResId = R.string.security_questions_dob_not_match_error,
        tooManyAttemptsErrorResId = R.string.security_questions_too_many_attempts_error,
    ),

    /**
     * Flips both visibility flags relative to DEFAULT (toolbar shown, header hidden), uses width
     * -0b10, the binary literal for -2, and gravity 1, and points both errors at the _ph strings.
     */
    PH(
        shouldShowToolbarView = true,
        shouldShowHeaderView = false,
        inputFieldWidth = -0b10,
        inputFieldGravity = 1,
        dobNotMatchErrorResId = R.string.security_questions_dob_not_match_error_ph,
        tooManyAttemptsErrorResId = R.string.security_questions_too_many_attempts_error_ph,
    ),

}
