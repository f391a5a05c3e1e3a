package co.fentetia.atlas.userprofile.presentation

import co.fentetia.atlas.userprofile.domain.ProfileUpdateEvent

/**
 * Acts on the outcome of starting a profile update: the update flow, or the dialog that says why it can't start.
 */
interface ProfileUpdateEventHandler {
    fun handleEvent(event: ProfileUpdateEvent)
}
