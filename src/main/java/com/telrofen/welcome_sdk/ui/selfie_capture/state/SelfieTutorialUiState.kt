/*
 * Bundles the four string resource ids for the selfie tutorial screen and picks them from one flag
 * in map, choosing either age-verification copy or the standard tutorial copy.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.state

import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.R

data class SelfieTutorialUiState(
    @StringRes val titleResId: Int = 0,
    @StringRes val subtitleResId: Int = 0,
    @StringRes val instructionTextResId: Int = 0,
    @StringRes val buttonTextResId: Int = 0
) {
    companion object {
        /**
         * A true flag gives every field an age_verification resource, otherwise the tutorial
         * variant; both branches set all four ids, so no default 0 survives.
         */
        fun map(isAgeAssuranceUXEnabled: Boolean): SelfieTutorialUiState {
            return if (isAgeAssuranceUXEnabled) {
                SelfieTutorialUiState(
                    titleResId = R.string.onboard_sdk_age_verification_selfie_v2_title,
                    subtitleResId = R.string.onboard_sdk_age_verification_selfie_v2_subtitle,
                    instructionTextResId = R.string.onboard_sdk_age_verification_selfie_v2_instructions,
                    buttonTextResId = R.string.onboard_sdk_age_verification_selfie_v2_button_text
                )
            } else {
                SelfieTutorialUiState(
                    titleResId = R.string.onboard_sdk_tutorial_selfie_v2_title,
                    subtitleResId = R.string.onboard_sdk_tutorial_selfie_v2_subtitle,
                    instructionTextResId = R.string.onboard_sdk_tutorial_selfie_v2_instructions,
                    buttonTextResId = R.string.onboard_sdk_tutorial_selfie_v2_button_text
                )
            }
        }
    }
}
