package co.fentetia.atlas.auth.analytics

/**
 * Declares no members; it is the bound type for AccountHelperAmplitudeAnalyticsImpl.
 */
public interface AccountHelperAmplitudeAnalytics {
}
