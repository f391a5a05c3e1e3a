package co.fentetia.atlas.home.deeplinkhandler

/**
 * Declares no members, so any class can implement it without adding code.
 */
interface HomeDeeplinkEventHandler
