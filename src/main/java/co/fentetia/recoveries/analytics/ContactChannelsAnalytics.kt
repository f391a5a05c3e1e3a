/*
 * Marker type under which contact-channel analytics is bound for injection.
 */
package co.fentetia.recoveries.analytics

interface ContactChannelsAnalytics
