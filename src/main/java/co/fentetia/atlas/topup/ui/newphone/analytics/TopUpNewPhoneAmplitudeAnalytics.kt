/*
 * Empty marker type under which the analytics helper is bound.
 */
package co.fentetia.atlas.topup.ui.newphone.analytics

interface TopUpNewPhoneAmplitudeAnalytics
