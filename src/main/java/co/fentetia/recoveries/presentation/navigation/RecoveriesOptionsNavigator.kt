package co.fentetia.recoveries.presentation.navigation

/**
 * Navigation from the recovery options: the support contact channels.
 */
interface RecoveriesOptionsNavigator {
    fun openContactChannels()
}
