package co.fentetia.atlas.auth.accountrecovery.analytics

/**
 * Binding type for the Amplitude event set. It declares no members.
 */
interface PhoneNumberUpdateAmplitudeAnalytics
