/*
 * Ties activity lifecycle events to core module setup and the session clock. Create and start both
 * stamp SessionTimer's startTime only while it is still 0, so the first activity to arrive fixes
 * the session start. Resume passes the activity to the timer, and the other callbacks do nothing.
 */
package com.uxcam

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.uxcam.internals.SessionTimer

class UXCamActivityLifecycleCallbacks(private val provider: UXCamContentProvider) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        provider.initializeCoreModuleOnFirstActivity()
        val sessionTimer = SessionTimer.getInstance()
        // A startTime of 0 means the session has not started yet, while a set value is kept, so
        // later activities never move the session start.
        if (sessionTimer.startTime == 0L) {
            sessionTimer.startTime = System.currentTimeMillis()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val sessionTimer = SessionTimer.getInstance()
        if (sessionTimer.startTime == 0L) {
            sessionTimer.startTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        SessionTimer.getInstance().trackActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        //no method implementation
    }

    override fun onActivityStopped(activity: Activity) {
        //no method implementation
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        //no method implementation
    }

    override fun onActivityDestroyed(activity: Activity) {
        //no method implementation
    }
}
