/*
 * Records the given platform's enum name under the Crashlytics custom key "current_platform", so
 * later crash reports carry it.
 */
package co.fentetia.global.appinitialization

import co.fentetia.platform.Platform

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashlyticsPlatformSetter {

    fun setCrashlyticsPlatform(platform: Platform) {
        FirebaseCrashlytics.getInstance().setCustomKey("current_platform", platform.name)
    }
}
