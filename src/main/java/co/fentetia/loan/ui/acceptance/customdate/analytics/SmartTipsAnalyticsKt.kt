/*
 * The smart tip event's own "Continue" exit, a separate instance from continueExit.
 */
package co.fentetia.loan.ui.acceptance.customdate.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

internal val smartTipContinueExit = AmplitudeExit("Continue")
