package co.fentetia.atlas.sardine.analytics

/**
 * Declares no members, so it serves only as a type to bind and inject.
 */
public interface SardineKeyAmplitudeAnalytics
