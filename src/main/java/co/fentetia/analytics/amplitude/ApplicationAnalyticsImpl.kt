/*
 * Tracks the app's lifecycle in Amplitude with three declared events: App Opened when the process
 * starts, App in Background when it stops, and App Closed when the last activity is destroyed.
 * Nothing is tracked until init is called; it registers this object with ProcessLifecycleOwner and
 * installs activity callbacks that maintain activeActivityCount.
 */
package co.fentetia.analytics.amplitude

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import co.fentetia.atlas.android.core.utilities.SilentActivityLifecycleCallbacks
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the ApplicationAnalytics in AppScope.
 */
@ContributesBinding(AppScope::class, ApplicationAnalytics::class)
class ApplicationAnalyticsImpl @Inject constructor(
    val application: Application
) : AmplitudeAnalytics({
    /**
     * trackEvent looks these names up with getValue, so an undeclared event name would throw.
     */
    addEvent("App in Background", null)
    addEvent("App Closed", null)
    addEvent("App Opened", null)
}), DefaultLifecycleObserver,
    ApplicationAnalytics {

    // Number of activities created and not yet destroyed
    var activeActivityCount = 0

    /**
     * Observes the process lifecycle (opened / in background) and counts the activities, so that
     * the last one destroyed (not for a configuration change) tracks the app as closed.
     */
    fun init() {
        // ProcessLifecycleOwner calls onStart and onStop for the app as a whole, so moving between
        // activities sends neither event.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        application.registerActivityLifecycleCallbacks(object : SilentActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activeActivityCount++
            }

            override fun onActivityDestroyed(activity: Activity) {
                activeActivityCount--
                if (activeActivityCount == 0 && !activity.isChangingConfigurations) {
                    trackEvent("App Closed")
                }
            }
        })
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The event is sent through TalaAmplitudeClient with the properties from
        // getEventProperties.
        trackEvent("App Opened")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        trackEvent("App in Background")
    }
}
