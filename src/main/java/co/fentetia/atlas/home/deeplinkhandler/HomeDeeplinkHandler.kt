package co.fentetia.atlas.home.deeplinkhandler

/**
 * Declares no members, so it only identifies a type.
 */
interface HomeDeeplinkHandler
