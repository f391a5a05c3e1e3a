/*
 * Marker interface with no members; the view model casts it to the concrete helper.
 */
package co.fentetia.atlas.topup.ui.dialog.takeover.analytics

interface TopUpTakeoverAmplitudeAnalytics
