/*
 * Dagger factory that builds a new SplashAmplitudeAnalytics on every get call and needs no
 * dependencies.
 */
package co.fentetia.atlas.auth.splash.analytics

import dagger.internal.Factory

object SplashAmplitudeAnalytics_Factory : Factory<SplashAmplitudeAnalytics> {
    override fun get(): SplashAmplitudeAnalytics = SplashAmplitudeAnalytics()
}
