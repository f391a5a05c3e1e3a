package co.fentetia.atlas.lps.core.presentation.serviceinterruption

/**
 * Navigator interface for service interruption in the LPS module.
 */
interface LpsServiceInterruptionNavigator {
    /** Opens the screen that tells the user the service is interrupted. */
    fun navigateToServiceInterruption()
}
