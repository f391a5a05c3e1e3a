/*
 * Exit values for the schedule event's "Exit" property.
 */
package co.fentetia.loan.ui.acceptance.customdate.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

internal val continueExit = AmplitudeExit("Continue")

internal val editExit = AmplitudeExit("Edit")
