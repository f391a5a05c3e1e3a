package co.fentetia.atlas.android.core.firebase.remoteconfig

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.work.SafeWorkManagerHolder

/**
 * Asks for a fresh remote config through RemoteConfigFetchWorker; the values read so far stay in
 * securePreferences.
 */
class RemoteConfigFetcher(
    val securePreferences: SecurePreferences,
    val workManagerHolder: SafeWorkManagerHolder
) {
    /**
     * Enqueues the fetch under the name MainActivity's view model uses, so a fetch already waiting
     * for the network is kept rather than repeated.
     */
    fun fetch() {
        val request = OneTimeWorkRequest.Builder(RemoteConfigFetchWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManagerHolder.getOrInitializeWorkManager()
            .enqueueUniqueWork("remoteconfigfetch", ExistingWorkPolicy.KEEP, request)
    }
}
