/*
 * Runs a face-authentication flow through the IncodeWelcome SDK and turns its callbacks into one
 * suspended SelfieAuthResult. The SDK is built on the injected dispatcher only if it is not yet
 * initialized. The hint and common config are then set on the shared instance, and session and
 * flow configs are built before onboarding starts. The listener resumes the coroutine with
 * VerdictReady, Error or UserCancelled. Cancellation is rethrown, and any other throwable becomes
 * an Error result.
 */
package co.fentetia.atlas.selfie.auth

import android.app.Application
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.selfie.auth.domain.SelfieAuthResult
import co.fentetia.dagger.scopes.ActivityScope
import com.telrofen.welcome_sdk.CommonConfig
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.squareup.anvil.annotations.ContributesBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(ActivityScope::class)
class SelfieAuthIncodeWrapper(
    private val application: Application,
    private val context: CoroutineDispatcher,
) {


    suspend fun startSelfieAuth(
        activity: FragmentActivity,
        externalToken: String,
        faceAuthenticationHint: String,
        sdkUrl: String
    ): SelfieAuthResult =
        try {
            // Only the builder step moves to the injected dispatcher; the SDK calls after it run
            // on the caller's context.
            withContext(context) {
                if (!IncodeWelcome.isInitialized()) {
                    IncodeWelcome
                        .Builder(application, sdkUrl)
                        .setLoggingEnabled(false)
                        .build()
                }
            }
            // These setters need the instance built above, so they must stay after the withContext
            // block.
            IncodeWelcome.getInstance().setFaceAuthenticationHint(faceAuthenticationHint)
            IncodeWelcome.getInstance().setCommonConfig(
                CommonConfig.Builder()
                    .setShowCloseButton(true)
                    .build()
            )

            val sessionConfig = SessionConfig.Builder()
                    .setExternalToken(externalToken)
                    .build()

            // Only the face-authentication step is added, so onFaceAuthenticationCompleted is the
            // expected path to a verdict.
            val flowConfig = FlowConfig.Builder()
                .addFaceAuthentication()
                .build()

            // Suspends until a listener callback resumes it. If the coroutine is cancelled first,
            // isActive is false, so later callbacks do nothing.
            suspendCancellableCoroutine<SelfieAuthResult> { continuation ->
                IncodeWelcome.getInstance()
                    .startOnboarding(
                        activity,
                        sessionConfig,
                        flowConfig,
                        object : IncodeWelcome.OnboardingListener() {
                            override fun onFaceAuthenticationCompleted(faceAuthenticationResult: FaceAuthenticationResult) {
                                // An unsuccessful result resumes with Error. The isActive checks stop
                                // a second callback from resuming twice.
                                if (continuation.isActive && faceAuthenticationResult.isSuccess) {
                                    continuation.resume(SelfieAuthResult.VerdictReady)
                                } else if (continuation.isActive) {
                                    continuation.resume(
                                        SelfieAuthResult.Error(IllegalStateException("Face authentication was not successful"))
                                    )
                                }
                            }

                            // The SDK's throwable is passed through unchanged inside the Error
                            // result.
                            override fun onError(error: Throwable) {
                                if (continuation.isActive) {
                                    continuation.resume(SelfieAuthResult.Error(error))
                                }
                            }

                            override fun onUserCancelled() {
                                if (continuation.isActive) {
                                    continuation.resume(SelfieAuthResult.UserCancelled)
                                }
                            }
                        }
                    )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being turned into an Error
            // result by the catch below.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one thrown while setting up the SDK, is returned as a
            // result rather than thrown.
            SelfieAuthResult.Error(e)
        }
}
