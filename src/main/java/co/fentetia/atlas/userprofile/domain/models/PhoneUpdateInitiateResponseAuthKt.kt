package co.fentetia.atlas.userprofile.domain.models

import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Any flag combination not matched below throws IllegalStateException through error(), so callers
 * must handle that failure.
 */
fun PhoneUpdateInitiateResponseAuth.PhoneUpdateInitiateResponseAuthDto.toUi(): InitiateStatus {
    return when {
        // Success is tested first and needs all three step fields plus updateAllowed true. Smart
        // casts make them non-null inside this branch.
        profileUpdateId != null && !nextStep.isNullOrBlank() && !method.isNullOrBlank() && updateAllowed == true -> {
            InitiateStatus.Success(profileUpdateId, nextStep, method)
        }
        // Only reached when Success failed. Both flags false wins over updateAllowedAfter, even if
        // it is set.
        updateEnabled == false && updateAllowed == false -> {
            InitiateStatus.ConfigDisabled(
                animationId = R.drawable.phone_with_danger_icon,
                ctaText = ResourceDisplayText(R.string.button_ok),
                title = ResourceDisplayText(R.string.sorry),
                message = ResourceDisplayText(R.string.generic_error_something_wrong)
            )
        }
        else -> {
            if (updateAllowed == false && updateAllowedAfter != null) {
                // updateAllowedAfter is passed to daysTime unchanged.
                InitiateStatus.RecentlyUpdated(
                    daysTime = updateAllowedAfter,
                    animationId = R.drawable.phone_with_30,
                    ctaText = ResourceDisplayText(R.string.got_it),
                    title = ResourceDisplayText(R.string.sorry),
                    message = ResourceDisplayText(R.string.recently_updated_phone_error_message),
                    contactUsText = ResourceDisplayText(R.string.contact_us)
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
