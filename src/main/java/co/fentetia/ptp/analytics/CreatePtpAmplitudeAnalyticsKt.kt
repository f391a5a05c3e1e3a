/*
 * Allowed values for the exit event's Exit property.
 */
package co.fentetia.ptp.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

val CONFIRMED = AmplitudeExit("Confirmed")

val NOT_CONFIRMED = AmplitudeExit("Not Confirmed")

val ERROR = AmplitudeExit("Error")
