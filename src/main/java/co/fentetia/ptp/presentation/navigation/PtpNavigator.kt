package co.fentetia.ptp.presentation.navigation

import co.fentetia.ptp.presentation.models.NavigationTarget

/**
 * Implemented by PtpNavigatorImpl; declares the members that its callers use.
 */
interface PtpNavigator {
    fun goBack()
    fun navigate(target: NavigationTarget)
}
