/*
 * Memberless interface under which TopUpCarrierUpdateBrazeHelper is bound in ActivityScope.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics

interface TopUpCarrierUpdateAmplitudeAnalytics
