/*
 * Empty marker type that the offers analytics helper is bound to for injection.
 */
package co.fentetia.atlas.topup.ui.offers.analytics

interface TopUpOffersAmplitudeAnalytics
