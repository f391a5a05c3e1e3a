package co.fentetia.atlas.topup.ui.selectphone.analytics

/**
 * Defines an interface for Braze analytics tracking to be used on the Select Phone & Carrier screen.
 */
interface TopUpSelectPhoneBrazeAnalytics
