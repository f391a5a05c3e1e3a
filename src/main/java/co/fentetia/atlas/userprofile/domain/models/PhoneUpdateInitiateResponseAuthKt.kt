/*
 * Maps the initiate payload to an InitiateStatus by testing cases in order. A complete, allowed
 * reply becomes Success. Two false flags become ConfigDisabled with fixed dialog resources. A
 * false updateAllowed with a time becomes RecentlyUpdated, and anything else throws.
 */
package co.fentetia.atlas.userprofile.domain.models

import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

fun PhoneUpdateInitiateResponseAuth.PhoneUpdateInitiateResponseAuthDto.toUi(): InitiateStatus {
    return when {
        // Success needs all four conditions, and a null updateAllowed fails the == true test. A
        // reply with an id, step and method but no flag therefore falls through to the later
        // branches.
        profileUpdateId != null && !nextStep.isNullOrBlank() && !method.isNullOrBlank() && updateAllowed == true -> {
            InitiateStatus.Success(profileUpdateId, nextStep, method)
        }
        // Example: updateEnabled=false, updateAllowed=false, updateAllowedAfter=5 lands here
        // rather than in RecentlyUpdated, because this branch is tested first.
        updateEnabled == false && updateAllowed == false -> {
            InitiateStatus.ConfigDisabled(
                dialogImage = R.drawable.phone_with_danger_icon,
                buttonText = ResourceDisplayText(R.string.button_ok),
                dialogTitle = ResourceDisplayText(R.string.sorry),
                dialogDesc = ResourceDisplayText(R.string.generic_error_something_wrong)
            )
        }
        else -> {
            // error throws IllegalStateException, so callers of toUi get an exception instead of a
            // status when no case matches.
            if (updateAllowed == false && updateAllowedAfter != null) {
                // updateAllowedAfter is passed on unchanged.
                InitiateStatus.RecentlyUpdated(
                    updateAllowedAfter = updateAllowedAfter,
                    dialogImage = R.drawable.phone_with_30,
                    buttonText = ResourceDisplayText(R.string.got_it),
                    dialogTitle = ResourceDisplayText(R.string.sorry),
                    dialogDesc = ResourceDisplayText(R.string.recently_updated_phone_error_message),
                    clickableTexts = ResourceDisplayText(R.string.contact_us)
                )
            } else {
                // any other combination of flags is not an expected response
                error(
                    "Unexpected initiate response: " +
                        "updateEnabled=$updateEnabled, updateAllowed=$updateAllowed, updateAllowedAfter=$updateAllowedAfter"
                )
            }
        }
    }
}
