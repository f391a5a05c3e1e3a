/*
 * Decides whether LPS is enabled by combining a local switch with a Firebase Remote Config
 * boolean. The remote value is fetched only when the local switch is on. As shown the switch
 * returns false, so isLpsEnabled returns false without any fetch.
 */
package co.fentetia.lps.core.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LpsFeatureCheckerImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : LpsFeatureChecker {

    override suspend fun isLpsEnabled(): Boolean {
        return if (isLocalFlagEnabled()) {
            isRemoteFlagEnabled()
        } else {
            false
        }
    }

    private fun isLocalFlagEnabled(): Boolean {
        // Local switch: the remote flag is only consulted while this returns true
        return false
    }

    /**
     * Suspends until fetchAndActivate finishes, then returns the activated Lps_Enabled value, or
     * false if the fetch fails. hasResumed prevents a second resume, which would throw
     * IllegalStateException.
     */
    private suspend fun isRemoteFlagEnabled(): Boolean = suspendCoroutine { continuation ->
        var hasResumed = false

        firebaseRemoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                if (!hasResumed) {
                    continuation.resume(firebaseRemoteConfig.getBoolean(KEY_IS_LPS_ENABLED))
                    hasResumed = true
                }
            }.addOnFailureListener {
                if (!hasResumed) {
                    continuation.resume(false)
                    hasResumed = true
                }
            }
    }

    companion object {
        private const val KEY_IS_LPS_ENABLED = "Lps_Enabled"
    }
}
