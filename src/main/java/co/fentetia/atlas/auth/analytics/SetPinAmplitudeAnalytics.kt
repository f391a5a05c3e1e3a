package co.fentetia.atlas.auth.analytics

/**
 * A marker interface with no members, so implementers have nothing to override.
 */
interface SetPinAmplitudeAnalytics
