/*
 * Initializes Firebase through FirebaseBootstrap only when GlobalEnvSetting.isHms() is false; on
 * HMS initializeApp does nothing.
 */
package org.norvevik.f

import android.content.Context
import bootstrap.FirebaseBootstrap
import org.norvevik.g.utils.GlobalEnvSetting

object FirebaseApp {
    @JvmStatic
    fun initializeApp(context: Context) {
        if (!GlobalEnvSetting.isHms()) {
            FirebaseBootstrap.initialize(context)
        }
    }

}
