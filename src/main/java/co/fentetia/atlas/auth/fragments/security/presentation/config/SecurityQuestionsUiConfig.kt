/*
 * Describes how the security-questions screen lays out date-of-birth entry after a failed match.
 * It sets whether the toolbar or header shows, the input field's width and gravity, the mismatch
 * error string, and whether the date picker runs as a picker or as typed input. The companion
 * holds ready-made presets, and all but one go through the secondary constructor.
 */
package co.fentetia.atlas.auth.fragments.security.presentation.config

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.StringRes

import co.fentetia.components.datepicker.PickerDisplayMode

import mx.com.tala.R

/**
 * Immutable, so presets can be shared. Equality compares all six fields. inputFieldWidth takes a
 * layout-params size such as MATCH_PARENT or WRAP_CONTENT, and inputFieldGravity takes a Gravity
 * constant.
 */
data class SecurityQuestionsUiConfig(
    val shouldShowToolbarView: Boolean,
    val shouldShowHeaderView: Boolean,
    val inputFieldWidth: Int,
    val inputFieldGravity: Int,
    @StringRes val dobNotMatchErrorResId: Int,
    val datePickerDisplayMode: PickerDisplayMode
) {
    /**
     * Takes width, gravity and error string by position, then the two flags. The presets pass the
     * flags by name, so their order here does not matter to them. datePickerDisplayMode is always
     * PickerDisplayMode.Picker on this path.
     */
    constructor(
        inputFieldWidth: Int,
        inputFieldGravity: Int,
        @StringRes dobNotMatchErrorResId: Int,
        shouldShowToolbarView: Boolean,
        shouldShowHeaderView: Boolean
    ) : this(
        shouldShowToolbarView = shouldShowToolbarView,
        shouldShowHeaderView = shouldShowHeaderView,
        inputFieldWidth = inputFieldWidth,
        inputFieldGravity = inputFieldGravity,
        dobNotMatchErrorResId = dobNotMatchErrorResId,
        datePickerDisplayMode = PickerDisplayMode.Picker
    )

    companion object {
        // Picker-style presets use full width, left gravity and the header. Input-style presets
        // use wrapped width, horizontal centering and the toolbar. Every preset shows exactly one
        // of toolbar and header.
        val tryAgainPicker = SecurityQuestionsUiConfig(
            MATCH_PARENT,
            Gravity.LEFT,
            R.string.auth_security_try_again_error,
            shouldShowHeaderView = true,
            shouldShowToolbarView = false
        )

        val tryAgainInput = SecurityQuestionsUiConfig(
            WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL,
            R.string.auth_security_try_again_error,
            shouldShowHeaderView = false,
            shouldShowToolbarView = true
        )

        // Holds the same values as tryAgainInput, so the two compare equal.
        val tryAgainInputSecond = SecurityQuestionsUiConfig(
            WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL,
            R.string.auth_security_try_again_error,
            shouldShowHeaderView = false,
            shouldShowToolbarView = true
        )

        // Same values as tryAgainPicker, as are the third and fourth picker presets.
        val tryAgainPickerSecond = SecurityQuestionsUiConfig(
            MATCH_PARENT,
            Gravity.LEFT,
            R.string.auth_security_try_again_error,
            shouldShowHeaderView = true,
            shouldShowToolbarView = false
        )

        val tryAgainPickerThird = SecurityQuestionsUiConfig(
            MATCH_PARENT,
            Gravity.LEFT,
            R.string.auth_security_try_again_error,
            shouldShowHeaderView = true,
            shouldShowToolbarView = false
        )

        val tryAgainPickerFourth = SecurityQuestionsUiConfig(
            MATCH_PARENT,
            Gravity.LEFT,
            R.string.auth_security_try_again_error,
            shouldShowHeaderView = true,
            shouldShowToolbarView = false
        )

        // Matches the input presets except for its error string.
        val tryAgainPlaceholder = SecurityQuestionsUiConfig(
            WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL,
            R.string.auth_security_try_again_error_ph,
            shouldShowHeaderView = false,
            shouldShowToolbarView = true
        )

        // The only preset built with the primary constructor, because it needs
        // PickerDisplayMode.Input.
        val tryAgainTiabInput = SecurityQuestionsUiConfig(
            shouldShowToolbarView = true,
            shouldShowHeaderView = false,
            inputFieldWidth = WRAP_CONTENT,
            inputFieldGravity = Gravity.CENTER_HORIZONTAL,
            dobNotMatchErrorResId = R.string.auth_security_try_again_error_tiab,
            datePickerDisplayMode = PickerDisplayMode.Input
        )
    }
}
