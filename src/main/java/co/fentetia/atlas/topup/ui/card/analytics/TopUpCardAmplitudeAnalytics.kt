package co.fentetia.atlas.topup.ui.card.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The top-up card's Amplitude tracking; the Anvil binding on TopUpCardAmplitudeHelper provides it
 * in ActivityScope, and the card's view model reports the exit that the user takes through it.
 */
interface TopUpCardAmplitudeAnalytics {
    fun trackExit(exit: AmplitudeExit)
}
