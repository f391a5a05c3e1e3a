package co.fentetia.atlas.auth.analytics

/**
 * Declares no members, so holders of this type can call nothing.
 */
interface ConfirmPinAmplitudeAnalytics : PinAmplitudeAnalytics
