/*
 * Stores each reported TLS v1.2 state as the Amplitude user attribute "TLS v1.2 state", with the
 * value that Tls12PropertyMapper gives for it.
 */
package co.fentetia.legacy.utils.tls12.stats

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class Tls12AmplitudeAnalytics @Inject constructor(private val stateToPropertyMapper: Tls12PropertyMapper) :
    AmplitudeAnalytics({ addAttribute("TLS v1.2 state") }),
    Tls12StatsReporter {

    override fun reportState(state: Tls12UpdateState) {
        setUserAttribute(
            attribute = "TLS v1.2 state",
            value = stateToPropertyMapper.map(state)
        )
    }

}
