/*
 * Stateless Dagger factory: create always returns one shared factory object, while get and
 * newInstance each build a new NetworkErrorAmplitudeAnalytics with no arguments.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import dagger.internal.Factory

class NetworkErrorAmplitudeAnalytics_Factory :
    Factory<NetworkErrorAmplitudeAnalytics> {
    override fun get(): NetworkErrorAmplitudeAnalytics = newInstance()

    companion object {
        private val instance = NetworkErrorAmplitudeAnalytics_Factory()

        @JvmStatic
        fun create(): NetworkErrorAmplitudeAnalytics_Factory = instance

        @JvmStatic
        fun newInstance(): NetworkErrorAmplitudeAnalytics = NetworkErrorAmplitudeAnalytics()
    }
}
