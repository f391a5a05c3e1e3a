/*
 * Reacts to configuration changes once the core module is initialized. It reads and logs the
 * display rotation and makes sure a shared ScreenModuleHolder exists. Exceptions are caught and
 * logged as a warning instead of being thrown to the framework.
 */
package com.uxcam

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.WindowManager

import app.compat2.MiscHelpers

import com.uxcam.internals.ScreenModuleHolder
import com.uxcam.screenaction.di.ScreenActionModule
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.di.ScreenshotModule

class UXCamComponentCallbacks(private val provider: UXCamContentProvider) : ComponentCallbacks {

    override fun onConfigurationChanged(configuration: Configuration) {
        try {
            // Before initialization, nothing is read or created here.
            if (UXCamContentProvider.coreModuleInitialized) {
                // context!! throws if the provider has no context, and the catch below turns that
                // into a log line.
                val windowManager = provider.context!!
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val orientation = windowManager.defaultDisplay.rotation
                Verbose.debugD("orientation onConfigurationChanged: $orientation")
                // Builds the holder from the screenshot and screen action module instances on
                // first use, then reuses it.
                if (ScreenModuleHolder.instance == null) {
                    ScreenModuleHolder.instance = ScreenModuleHolder(
                        ScreenshotModule.getInstance(),
                        ScreenActionModule.getInstance()
                    )
                }
                ScreenModuleHolder.instance!!.orientationHandler
                System.currentTimeMillis()
            }
        } catch (e: Exception) {
            Verbose.debugW(
                MiscHelpers.exceptionMessage(
                    "UXCamContentProvider Failed to handle configuration change: ",
                    e
                )
            )
        }
    }

    override fun onLowMemory() {
        //no method implementation
    }
}
