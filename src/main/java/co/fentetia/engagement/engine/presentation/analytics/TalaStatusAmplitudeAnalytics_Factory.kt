/*
 * Dagger factory that builds TalaStatusAmplitudeAnalytics with its default definition on every get
 * call, and exposes one shared INSTANCE.
 */
package co.fentetia.engagement.engine.presentation.analytics

import dagger.internal.Factory

class TalaStatusAmplitudeAnalytics_Factory : Factory<TalaStatusAmplitudeAnalytics> {
    override fun get() =
        TalaStatusAmplitudeAnalytics()

    companion object {
        @JvmField
        val INSTANCE = TalaStatusAmplitudeAnalytics_Factory()
    }
}
