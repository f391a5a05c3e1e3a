/*
 * Marker interface with no members, under which the terms analytics helper is bound for injection.
 */
package co.fentetia.atlas.topup.ui.terms.analytics

interface TopUpTermsAmplitudeAnalytics
