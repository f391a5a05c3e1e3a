/*
 * Answers the LPS feature question by reading the remote config flag stored under
 * KEY_IS_LPS_ENABLED. The request runs through callbacks on the injected config object, and
 * isRemoteFlagEnabled turns those callbacks into a single suspending Boolean result.
 */
package co.fentetia.atlas.lps.core.common

import com.google.firebase.remoteconfig.f
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

public class LpsFeatureCheckerImpl @Inject constructor(
    private val firebaseRemoteConfig: f
) : LpsFeatureChecker {

    private suspend fun isRemoteFlagEnabled(): Boolean {
        return suspendCoroutine { continuation ->
            var hasResumed = false

            firebaseRemoteConfig.d()
                .h {
                    if (!hasResumed) {
                        continuation.resume(
                            firebaseRemoteConfig.f(KEY_IS_LPS_ENABLED)
                        )
                        hasResumed = true
                    }
                }
                .e {
                    if (!hasResumed) {
                        continuation.resume(false)
                        hasResumed = true
                    }
                }
        }
    }

    override suspend fun isLpsEnabled(): Boolean = isRemoteFlagEnabled()

    public companion object {
        public const val KEY_IS_LPS_ENABLED: String = "Lps_Enabled"
    }
}
