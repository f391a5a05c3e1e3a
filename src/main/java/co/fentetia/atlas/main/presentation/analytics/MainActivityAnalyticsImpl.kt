/*
 * Declares the analytics schema for the main activity and binds it as MainActivityAnalytics in the
 * activity scope: one launch-screen event whose Exit property accepts only the
 * service-interruption value.
 */
package co.fentetia.atlas.main.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = MainActivityAnalytics::class)
class MainActivityAnalyticsImpl @Inject constructor(): AmplitudeAnalytics({
    addEvent(LAUNCH_SCREEN) {
        addProperty(EXIT, values = listOf(Amplitude.ExitValue.SERVICE_INTERRUPTION))
    }
}), MainActivityAnalytics {
    companion object {
        private const val LAUNCH_SCREEN = "Atlas Launch Screen"
        private const val EXIT = "Exit"
    }
}
