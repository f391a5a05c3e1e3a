package co.fentetia.atlas.lps.core.presentation

/**
 * Opens the screen that an LpsWithdrawNavigationEvent names.
 */
interface LpsWithdrawNavigationHandler {
    fun handleNavigationEvent(event: LpsWithdrawNavigationEvent)
}
