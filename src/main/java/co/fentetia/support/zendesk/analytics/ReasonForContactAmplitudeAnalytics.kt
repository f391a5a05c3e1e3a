/*
 * Marker type under which the reason-for-contact analytics binding is exposed.
 */
package co.fentetia.support.zendesk.analytics

interface ReasonForContactAmplitudeAnalytics
