package co.fentetia.atlas.consent.ui.request.onedraw.analytics

/**
 * Declares no members, so the log methods are reachable only through the implementation class.
 */
interface ConsentRequestOneDrawAnalytics
