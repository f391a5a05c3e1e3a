package co.fentetia.analytics.amplitude

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, ApplicationAnalytics::class)
class ApplicationAnalyticsImpl @Inject constructor(
    val application: Application
) : AmplitudeAnalytics({
    addEvent("App in Background", null)
    addEvent("App Closed", null)
    addEvent("App Opened", null)
}), DefaultLifecycleObserver,
    ApplicationAnalytics {

    // Number of activities created and not yet destroyed
    var activeActivityCount = 0

    // These names must match the events declared above, or getValue throws when the event is
    // tracked.
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        trackEvent("App Opened")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        trackEvent("App in Background")
    }
}
