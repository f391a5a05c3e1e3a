/*
 * Decides whether the running build may go on or must be updated, from the minimum_version,
 * blacklisted_versions and ignore_active_loans values in Firebase Remote Config. checkForUpdate
 * chains the config calls into handleConfigFetched. That method either finishes the check through
 * AppUpdateCallback, hands control to the caller's checkForPendingPrincipal lambda, or starts the
 * update flow. handleUpdateDecision is a second entry point: true starts the update flow, false
 * tracks a skip and finishes.
 */
package co.fentetia.atlas.update

import android.app.Activity
import android.os.Build
import c50.i_2
import co.fentetia.atlas.forceupdate.analytics.ForceUpdateScreenAmplitudeAnalytics
import co.fentetia.common.utilities.logger.Logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfigSetup
import d50.c
import exits.AmplitudeExitEvents
import javax.inject.Inject
import storage.AppVersionStorage
import versions.BlacklistParser

class AppUpdateChecker @Inject constructor(
    private val activity: Activity,
    private val updateScreenAmplitudeAnalytics: ForceUpdateScreenAmplitudeAnalytics,
    private val appVersionStorage: AppVersionStorage,
    private val remoteConfig: FirebaseRemoteConfig,
    private val appUpdateCallback: AppUpdateCallback
) {

    fun checkForUpdate(
        isWalletActivated: Boolean,
        checkForPendingPrincipal: () -> Unit
    ) {
        // The lambda given to `k` calls fetchRemoteConfig, and the one given to `i` passes its
        // result, with the caller's two arguments, to handleConfigFetched.
        remoteConfig.q(RemoteConfigSetup.SETTINGS)
            .k { fetchRemoteConfig(it) }
            .i {
                handleConfigFetched(isWalletActivated, checkForPendingPrincipal, it)
            }
    }

    private fun fetchRemoteConfig(it: i_2<Void>) = remoteConfig.d()

    private fun handleConfigFetched(
        isWalletActivated: Boolean,
        checkForPendingPrincipal: () -> Unit,
        it: i_2<Boolean>
    ) {
        // When `it.r()` is false, no config value is read and the check ends with the same
        // callback as an acceptable build.
        if (it.r()) {
            val fetchedMinimumVersion = remoteConfig.getLong("minimum_version")
            val blacklistedVersionsJson = remoteConfig.getString("blacklisted_versions")
            val blacklistedVersions: List<Int> = BlacklistParser.parse(blacklistedVersionsJson)
            val currentVersion = appVersionStorage.versionCode()

            // Example: with minimum_version 120 and a current build of 125, this is true unless
            // 125 is in blacklisted_versions, so a blacklisted build is treated like one below the
            // minimum.
            fun running_version_is_current_or_backed_down_recently() =
                currentVersion >= fetchedMinimumVersion
                    && !blacklistedVersions.contains(currentVersion)
            fun update_is_mandatory_regardless_of_active_loans() =
                remoteConfig.getBoolean("ignore_active_loans")

            // Order matters: an acceptable build never reaches the update flow, and
            // ignore_active_loans forces the update. Only when that flag is false does an
            // activated wallet defer to checkForPendingPrincipal, while a non-activated one
            // updates at once.
            when {
                running_version_is_current_or_backed_down_recently() -> appUpdateCallback.onUpdateCheckFinished()
                update_is_mandatory_regardless_of_active_loans() -> startUpdateFlow()
                isWalletActivated -> checkForPendingPrincipal.invoke()
                else -> startUpdateFlow()
            }
        } else {
            appUpdateCallback.onUpdateCheckFinished()
        }
    }

    private fun checkForAppUpdateAboveLollipop(requestCode: Int) {
        val appUpdateManager = c.a(activity.applicationContext)
        val appUpdateInfoTask = appUpdateManager.a()

        appUpdateInfoTask
            .d {
                val eventInfo = AmplitudeExitEvents.UPDATE

                // Only q() values 3 and 2 lead to the update call; any other value ends the check
                // without one.
                val immediateUpdateAllowed =
                    it.q() == 3 || it.q() == 2

                if (immediateUpdateAllowed) {
                    // The exit is tracked before appUpdateManager.b is called with the info, the
                    // fixed value 1, the activity and the caller's request code.
                    updateScreenAmplitudeAnalytics.trackExit(eventInfo)
                    appUpdateManager.b(it, 1, activity, requestCode)
                } else {
                    appUpdateCallback.onUpdateCheckFinished()
                }
            }
        // A failure of the same task is logged and still reaches onUpdateCheckFinished.
        appUpdateInfoTask.b { onUpdateCheckFailed(it) }
    }

    private fun onUpdateCheckFailed(e1: Exception) {
        Logger.d(this, e1, "Unable to connect to AppUpdateService")
        appUpdateCallback.onUpdateCheckFinished()
    }

    private fun startUpdateFlow() {
        // The comparison is strict, so Lollipop itself gets onInAppUpdateUnavailable, just like
        // older versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val immediateFlexibleUpdateRequestCode = 10002

            checkForAppUpdateAboveLollipop(immediateFlexibleUpdateRequestCode)
        } else {
            appUpdateCallback.onInAppUpdateUnavailable()
        }
    }

    fun handleUpdateDecision(update: Boolean) {
        if (update) {
            startUpdateFlow()
        } else {
            setupManualUpdateDialog()
        }
    }

    /**
     * Records a skip through analytics, then ends the check with onUpdateCheckFinished.
     */
    private fun setupManualUpdateDialog() {
        updateScreenAmplitudeAnalytics.trackSkip()
        appUpdateCallback.onUpdateCheckFinished()
    }
}
