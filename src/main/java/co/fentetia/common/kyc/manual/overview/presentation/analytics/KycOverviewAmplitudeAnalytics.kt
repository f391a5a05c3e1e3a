/*
 * Declares the five AmplitudeExit values for the overview screen, which ExitEventBuilder lists as
 * allowed values of its Exit property.
 */
package co.fentetia.common.kyc.manual.overview.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

internal val frontOfId = AmplitudeExit("Front of ID")
internal val backOfId = AmplitudeExit("Back of ID")
internal val youWithId = AmplitudeExit("You with ID")
internal val id = AmplitudeExit("ID")
internal val submit = AmplitudeExit("Submit")
