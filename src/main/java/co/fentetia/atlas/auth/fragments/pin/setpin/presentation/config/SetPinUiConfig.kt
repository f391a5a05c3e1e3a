/*
 * Describes how the set and confirm PIN screens look, using string resource ids for the header,
 * sub-header, errors and submit button, plus flags for the progress view, the toolbar and the side
 * of the PIN visibility toggle. The companion holds eight ready-made presets. Because this is a
 * data class, presets with equal fields compare equal, and several do. The set presets differ from
 * the confirm presets only in the submit label and the toggle side. Two presets stand apart: one
 * uses the _ph resources, and one hides progress and toolbar.
 */
package co.fentetia.atlas.auth.fragments.pin.setpin.presentation.config

import mx.com.tala.R

/**
 * Every Int except authProgress is an R.string resource id; authProgress is a plain number, not a
 * resource.
 */
data class SetPinUiConfig(
    val headerId: Int,
    val subHeaderId: Int,
    val pinErrorID: Int,
    val shouldShowProgressView: Boolean,
    val authProgress: Int,
    val shouldShowToolbarView: Boolean,
    val submitButtonId: Int,
    val pinRecentlyUsedErrorID: Int,
    val shouldShowPinToggleAppearOnLeft: Boolean,
) {

    companion object {
        /**
         * setPinConfig, setPinVariantConfig and setPinAltConfig carry identical values: set-PIN
         * submit text and the toggle on the left.
         */
        val setPinConfig = SetPinUiConfig(
            headerId = R.string.auth_set_pin_title,
            subHeaderId = R.string.auth_confirm_pin_pre_header,
            pinErrorID = R.string.auth_set_pin_does_not_match,
            shouldShowProgressView = true,
            shouldShowToolbarView = true,
            authProgress = 60,
            submitButtonId = R.string.auth_set_pin_cta_text,
            pinRecentlyUsedErrorID = R.string.auth_set_pin_recently_used,
            shouldShowPinToggleAppearOnLeft = true
        )

        val setPinVariantConfig = SetPinUiConfig(
            headerId = R.string.auth_set_pin_title,
            subHeaderId = R.string.auth_confirm_pin_pre_header,
            pinErrorID = R.string.auth_set_pin_does_not_match,
            shouldShowProgressView = true,
            shouldShowToolbarView = true,
            authProgress = 60,
            submitButtonId = R.string.auth_set_pin_cta_text,
            pinRecentlyUsedErrorID = R.string.auth_set_pin_recently_used,
            shouldShowPinToggleAppearOnLeft = true
        )

        /**
         * confirmPinConfig, confirmPinVariantConfig and confirmPinAltConfig are likewise
         * identical, with confirm submit text and the toggle not on the left.
         */
        val confirmPinConfig = SetPinUiConfig(
            headerId = R.string.auth_set_pin_title,
            subHeaderId = R.string.auth_confirm_pin_pre_header,
            pinErrorID = R.string.auth_set_pin_does_not_match,
            shouldShowProgressView = true,
            shouldShowToolbarView = true,
            authProgress = 60,
            submitButtonId = R.string.auth_confirm_pin_cta_text,
            pinRecentlyUsedErrorID = R.string.auth_set_pin_recently_used,
            shouldShowPinToggleAppearOnLeft = false
        )

        /**
         * Each preset is a separate instance, so editing the values of one confirm preset leaves
         * the other two unchanged.
         */
        val confirmPinVariantConfig = SetPinUiConfig(
            headerId = R.string.auth_set_pin_title,
            subHeaderId = R.string.auth_confirm_pin_pre_header,
            pinErrorID = R.string.auth_set_pin_does_not_match,
            shouldShowProgressView = true,
            shouldShowToolbarView = true,
            authProgress = 60,
            submitButtonId = R.string.auth_confirm_pin_cta_text,
            pinRecentlyUsedErrorID = R.string.auth_set_pin_recently_used,
            shouldShowPinToggleAppearOnLeft = false
        )

        /**
         * It has the same values as setPinConfig, so setPinAltConfig == setPinConfig is true.
         */
        val setPinAltConfig = SetPinUiConfig(
            headerId = R.string.auth_set_pin_title,
            subHeaderId = R.string.auth_confirm_pin_pre_header,
            pinErrorID = R.string.auth_set_pin_does_not_match,
            shouldShowProgressView = true,
            shouldShowToolbarView = true,
            authProgress = 60,
            submitButtonId = R.string.auth_set_pin_cta_text,
            pinRecentlyUsedErrorID = R.string.auth_set_pin_recently_used,
            shouldShowPinToggleAppearOnLeft = true
        )

        val confirmPinAltConfig = SetPinUiConfig(
            headerId = R.string.auth_set_pin_title,
            subHeaderId = R.string.auth_confirm_pin_pre_header,
            pinErrorID = R.string.auth_set_pin_does_not_match,
            shouldShowProgressView = true,
            shouldShowToolbarView = true,
            authProgress = 60,
            submitButtonId = R.string.auth_confirm_pin_cta_text,
            pinRecentlyUsedErrorID = R.string.auth_set_pin_recently_used,
            shouldShowPinToggleAppearOnLeft = false
        )

        /**
         * Every text field uses its _ph resource, including a confirm-style submit label, yet the
         * toggle sits on the left like the set presets.
         */
        val placeholderConfig = SetPinUiConfig(
            headerId = R.string.auth_set_pin_title_ph,
            subHeaderId = R.string.auth_confirm_pin_pre_header_ph,
            pinErrorID = R.string.auth_set_pin_does_not_match_ph,
            shouldShowProgressView = true,
            shouldShowToolbarView = true,
            authProgress = 60,
            submitButtonId = R.string.auth_confirm_pin_cta_text_ph,
            pinRecentlyUsedErrorID = R.string.auth_set_pin_recently_used_ph,
            shouldShowPinToggleAppearOnLeft = true
        )

        /**
         * This is the only preset with the progress view and toolbar off and authProgress 0; its
         * other values match the confirm presets.
         */
        val noProgressConfig = SetPinUiConfig(
            headerId = R.string.auth_set_pin_title,
            subHeaderId = R.string.auth_confirm_pin_pre_header,
            pinErrorID = R.string.auth_set_pin_does_not_match,
            shouldShowProgressView = false,
            shouldShowToolbarView = false,
            authProgress = 0,
            submitButtonId = R.string.auth_confirm_pin_cta_text,
            pinRecentlyUsedErrorID = R.string.auth_set_pin_recently_used,
            shouldShowPinToggleAppearOnLeft = false
        )
    }
}
