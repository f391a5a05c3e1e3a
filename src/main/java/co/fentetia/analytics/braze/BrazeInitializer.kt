package co.fentetia.analytics.braze

/**
 * Declares no members, so implementers have nothing to provide.
 */
interface BrazeInitializer {
}
