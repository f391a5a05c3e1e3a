package co.fentetia.atlas.topup.ui.selectphone.analytics

/**
 * Defines an interface for Amplitude analytics tracking to be used on the Select Phone & Carrier screen.
 */
interface TopUpSelectPhoneAmplitudeAnalytics
