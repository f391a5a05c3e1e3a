/*
 * Marker type for amount-selection analytics, and the exit label it uses.
 */
package co.fentetia.loan.ui.acceptance.amount.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

interface LoanTermsSelectAmountAnalytics

val continueExit = AmplitudeExit("Continue")
