/*
 * Outcomes of starting a profile update: show a dialog, or begin the authenticated phone number
 * flow.
 */
package co.fentetia.atlas.userprofile.domain

import co.fentetia.m3.theme.models.DisplayText

/**
 * Not sealed, so a when over it needs an else branch.
 */
interface ProfileUpdateEvent {
    data class ShowSorryDialog(
        val image: Int,
        val description: DisplayText,
        val buttonText: DisplayText,
        val title: DisplayText,
        val clickableText: DisplayText,
    ) : ProfileUpdateEvent

    data class StartAuthenticatedPhoneNumberUpdateFlow(val profileUpdateId: Int) :
        ProfileUpdateEvent
}
