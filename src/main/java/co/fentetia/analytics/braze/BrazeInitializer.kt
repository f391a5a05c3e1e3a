package co.fentetia.analytics.braze

/**
 * Starts the Braze client; the user tracker calls it before it changes the user.
 */
interface BrazeInitializer {
    fun initializeBraze(isPiiEnabled: Boolean)
}
