/*
 * Declares no members; it only types the auth issue tracking analytics.
 */
package co.fentetia.atlas.auth.analytics

public interface AuthIssueTrackingAmplitudeAnalytics {
}
