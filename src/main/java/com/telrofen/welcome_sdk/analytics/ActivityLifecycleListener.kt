/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so subclasses override
 * only the callbacks they need, as ActivityStackTracker does for the create and destroy events.
 */
package com.telrofen.welcome_sdk.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
