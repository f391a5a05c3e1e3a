/*
 * Marker interface with no members that types the session tracker's analytics dependency.
 */
package co.fentetia.atlas.android.core.session.analytics

interface SessionTrackerAmplitudeAnalytics
