package co.fentetia.atlas.home.deeplinkhandler

/**
 * Carries out the events that the home deep-link handler sends.
 */
interface HomeDeeplinkEventHandler {
    fun handleEvent(event: HomeDeepLinkEvent)
}
