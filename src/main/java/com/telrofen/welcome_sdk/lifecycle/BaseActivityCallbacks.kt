/*
 * Gives every ActivityLifecycleCallbacks method an empty body, so subclasses override only the
 * lifecycle steps they need and each other callback does nothing.
 */
package com.telrofen.welcome_sdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callbacks with empty default implementations.
 **/
internal abstract class BaseActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstance: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    /**
     * outState is left untouched here, so nothing is added to the saved state unless a subclass
     * writes to it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

}
