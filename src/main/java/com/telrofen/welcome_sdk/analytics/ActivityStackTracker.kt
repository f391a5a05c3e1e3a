/*
 * Keeps a list of activities from creation to destruction, fed by the lifecycle callbacks, and can
 * finish every tracked activity at once.
 */
package com.telrofen.welcome_sdk.analytics

import android.app.Activity
import android.os.Bundle

class ActivityStackTracker : ActivityLifecycleListener() {
    private val activities = mutableListOf<Activity>()

    /**
     * Finishes all the active activities.
     *
     * @return true if at least one activity was finished
     */
    fun finishAll(): Boolean {
        var finished = false
        if (activities.size > 0) {
            // Iterates over a copy, so the list can change while activities are being finished
            // without breaking the loop.
            for (activity in activities.toList()) {
                if (!activity.isFinishing) { // only running activities
                    activity.finish()
                    finished = true
                }
            }

            // Cleared even for activities that were already finishing, so their later destroy
            // callbacks find nothing to remove.
            activities.clear()
        }

        return finished
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activities.remove(activity)
    }
}
