/*
 * Tracks app entrance and sign-up state by comparing the version stored in SecuritySettings with
 * the current version name from AppVersionStorage.
 */
package co.fentetia.legacy.common.useractivity.data.preferences

import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.preferences.SecuritySettings
import co.fentetia.legacy.common.useractivity.domain.UserActivityTracker
import javax.inject.Inject

class UserActivityTrackerImpl @Inject constructor(
        private val securitySettings: SecuritySettings,
        private val appVersionStorage: AppVersionStorage
) : UserActivityTracker {

    override fun isEnteredOnThisVersion(): Boolean {
        val firstSignInVersion = securitySettings.firstEntranceVersion
        val currentVersion = appVersionStorage.getVersionName()

        // False until an entrance is registered. A stored "3.1" against a current "3.2" also gives
        // false.
        return firstSignInVersion != null && firstSignInVersion == currentVersion
    }

    override fun isSignedUpOnThisInstance(): Boolean {
        return securitySettings.isSignedUp
    }

    override fun registerFirstAppEntrance() {
        // Overwrites any earlier value, so each call ties the check to the version running now.
        securitySettings.firstEntranceVersion = appVersionStorage.getVersionName()
    }
}
