package co.fentetia.fincoach.hub.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The hub event's exit values besides back: a card dismissed, a Braze card's content opened, a message's action. */
object HubExitValues {
    fun dismissExit() = AmplitudeExit("Dismiss")

    fun contentExit() = AmplitudeExit("Content")

    fun actionExit() = AmplitudeExit("Action")
}
