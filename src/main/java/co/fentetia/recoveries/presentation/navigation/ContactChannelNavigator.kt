package co.fentetia.recoveries.presentation.navigation

import co.fentetia.recoveries.presentation.models.ContactChannel

/**
 * Implemented by ContactChannelNavigatorImpl; declares the members that its callers use.
 */
interface ContactChannelNavigator {
    fun launchChannel(contactChannel: ContactChannel): Boolean
}
