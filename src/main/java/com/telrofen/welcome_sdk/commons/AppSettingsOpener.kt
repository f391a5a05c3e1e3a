package com.telrofen.welcome_sdk.commons

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system settings screen with the details of this application.
 * @param activity instance of Activity
 */
class AppSettingsOpenerImplementation(private val activity: Activity) {

    fun openAppSettings(): Activity {
        // Request code 0 is what the activity's result callback receives for this launch.
        activity.startActivityForResult(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)
            ), 0
        )
        // Returns the same activity that was passed in.
        return activity
    }

}
