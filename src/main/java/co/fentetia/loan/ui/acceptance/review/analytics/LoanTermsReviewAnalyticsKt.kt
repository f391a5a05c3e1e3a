/*
 * Defines the two extra exit values that the review analytics factory allows.
 */
package co.fentetia.loan.ui.acceptance.review.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

val confirmExit = AmplitudeExit("Confirm")
val termsExit = AmplitudeExit("Terms")
