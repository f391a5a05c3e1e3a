/*
 * Decides at startup whether the running build must be updated, using remotely fetched config,
 * then passes the outcome to one of three places: the listener (cast to MainActivity), a
 * continuation the caller supplies, or an immediate in-app update flow. start first waits for the
 * remote config fetch. It then reads a minimum version, a JSON blacklist and a flag, and compares
 * them with the stored version code. requestImmediateUpdate starts the lifecycle manager and
 * suspends while collecting its state, so the analytics and callbacks for that flow live in
 * AppUpdateCheckerStateCollector.
 */
package co.fentetia.atlas.forceupdate.checker

import co.fentetia.appupdate.utils.presentation.ImmediateAppUpdateLifecycleManager
import co.fentetia.appupdate.utils.presentation.ImmediateAppUpdateLifecycleManagerImpl
import co.fentetia.atlas.forceupdate.analytics.AppUpdateSuccessAmplitudeAnalytics
import co.fentetia.atlas.forceupdate.analytics.ForceUpdateScreenAmplitudeAnalytics
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.common.firebase.remoteconfig.data.RemoteConfigFetchSubscriber
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import io.reactivex.internal.operators.completable.CompletableCreate
import kotlinx.coroutines.rx2.await
import mx.com.tala.R
import org.json.JSONArray
import org.json.JSONException
import remoteconfig.ActionAdapter

class AppUpdateChecker(
    val analytics: ForceUpdateScreenAmplitudeAnalytics,
    val appVersionStorage: AppVersionStorage,
    val config: ActionAdapter,
    val listener: AppUpdateCheckerCallback,
    val remoteConfig: RxFirebaseRemoteConfig,
    val lifecycleManager: ImmediateAppUpdateLifecycleManager,
    val successAnalytics: AppUpdateSuccessAmplitudeAnalytics
) {

    /**
     * Any exception thrown anywhere in the check ends in onUpdateRequired, including a failed
     * fetch, a failed cast or an error rethrown from the state collector.
     */
    suspend fun start(canContinue: Boolean, onContinue: () -> Unit) {
        try {

            // Suspends until the fetch completes, because the config reads below depend on it
            // having run.
            CompletableCreate(RemoteConfigFetchSubscriber(R.xml.remote_config_defaults, remoteConfig)).await()

            val minimumAppVersion = config.getLong("minimum_version")
            val blacklistedVersionString = config.getString("blacklisted_versions")
            val blackListedVersions: MutableList<Int> = arrayListOf()

            // A malformed blacklist is only logged, so the check goes on. Entries parsed before
            // the failure stay in the list, and an unparsable string leaves it empty.
            try {
                val jsonArray = JSONArray(blacklistedVersionString)
                for (i in 0 until jsonArray.length())
                    blackListedVersions.add(jsonArray.getInt(i))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val versionCode = appVersionStorage.getVersionCode()
            // Example: versionCode 150 with minimum_version 160 needs an update, and so does
            // versionCode 170 if blacklisted_versions is "[150,170]".
            val hasToUpdate = versionCode.toLong() < minimumAppVersion
            val versionIsUnavailable = blackListedVersions.contains(versionCode)
            val hasToUpdateApp = hasToUpdate || versionIsUnavailable

            if (hasToUpdateApp) {
                val shouldIgnoreActiveLoans = config.getBoolean("ignore_active_loans")
                if (shouldIgnoreActiveLoans.not()) {
                    if (canContinue) {
                        onContinue.invoke()
                    } else {
                        (listener as MainActivity).onUpdateRequired()
                    }
                } else {
                    // Suspends here until the state flow stops emitting or throws.
                    requestImmediateUpdate(requestCode = 10002)
                }
            } else {
                (listener as MainActivity).onUpdateRequired()
            }
        } catch (e: Exception) {
            (listener as MainActivity).onUpdateRequired()
        }
    }

    suspend fun requestImmediateUpdate(requestCode: Int) {
        (lifecycleManager as ImmediateAppUpdateLifecycleManagerImpl).apply {
            start(requestCode)
            state.collect(AppUpdateCheckerStateCollector(this@AppUpdateChecker))
        }
    }
}
