/*
 * Three outcomes of starting a phone number change: Success with an id, next step and method;
 * RecentlyUpdated with a time value and dialog content; ConfigDisabled with dialog content but no
 * clickable text.
 */
package co.fentetia.atlas.userprofile.domain.models

import co.fentetia.m3.theme.models.DisplayText

/**
 * Sealed, so a when over it can be exhaustive without an else.
 */
sealed class InitiateStatus {
    data class Success(
        val profileUpdateId: Int,
        val nextStep: String,
        val method: String
    ) : InitiateStatus()

    data class RecentlyUpdated(
        val updateAllowedAfter: Long,
        val dialogImage: Int,
        val buttonText: DisplayText,
        val dialogTitle: DisplayText,
        val dialogDesc: DisplayText,
        val clickableTexts: DisplayText,
    ) : InitiateStatus()

    data class ConfigDisabled(
        val dialogImage: Int,
        val buttonText: DisplayText,
        val dialogTitle: DisplayText,
        val dialogDesc: DisplayText,
    ) : InitiateStatus()
}
