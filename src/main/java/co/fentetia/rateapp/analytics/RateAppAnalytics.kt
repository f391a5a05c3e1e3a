/*
 * Marker type under which the rate-app analytics is bound for injection.
 */
package co.fentetia.rateapp.analytics

interface RateAppAnalytics
