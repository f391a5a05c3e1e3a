/*
 * Marker type under which the deep-link analytics implementation is bound for activity-scoped
 * injection.
 */
package co.fentetia.atlas.deeplink.analytics

interface DeepLinkAmplitudeAnalytics
