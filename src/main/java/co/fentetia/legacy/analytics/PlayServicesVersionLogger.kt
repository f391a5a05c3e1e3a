/*
 * Records the device's Play Services version as an analytics user attribute, but only when it
 * differs from the value last saved in security settings. After reporting, the new version is
 * persisted, so later calls with the same version do nothing.
 */
package co.fentetia.legacy.analytics

import androidx.annotation.WorkerThread

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.playservices.PlayServicesChecker

import javax.inject.Inject

internal class PlayServicesVersionLogger @Inject constructor(
    private val playServicesChecker: PlayServicesChecker,
    private val securitySettings: SecuritySettings,
    private val playServicesAnalytics: Analytics
) {

    @WorkerThread
    fun logPlayServicesVersion() {
        // A null formatted version becomes the fixed placeholder, which is then compared and
        // stored like any other value.
        val version = playServicesChecker.checkVersion().format() ?: "UNKNOWN_VERSION"
        if (isVersionChanged(version)) {
            reportVersion(version)
            saveVersion(version)
        }
    }

    private fun isVersionChanged(newVersion: String): Boolean = newVersion != securitySettings.playServicesVersion

    private fun reportVersion(newVersion: String) {
        playServicesAnalytics.setUserAttribute("Play Services version", newVersion)
    }

    private fun saveVersion(newVersion: String) {
        securitySettings.savePlayServicesVersion(newVersion)
    }

    internal class Analytics @Inject constructor(): AmplitudeAnalytics(initDescription = {
        attribute("Play Services version")
    })

}
