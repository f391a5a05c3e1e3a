package co.fentetia.atlas.android.core.analytics

import co.fentetia.analytics.Analytics
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.app.BuildConfig
import co.fentetia.atlas.config.Country

/**
 * Sends the declared event [name] with the properties set on it, only where the app's country
 * is one of [countries] (no file held it; the analytics that name their markets call it).
 */
fun Analytics.trackEvent(name: String, vararg countries: Country) {
    if (BuildConfig.country in countries) TalaAmplitudeClient.trackEvent(name, getEventProperties(name))
}
