/*
 * Starts the Incode identity flow from an activity and reports the outcome through the callbacks
 * in the launch data. launch initializes the SDK once, builds a session config from the external
 * token, then asks the SDK for an onboarding session. Only when that session is created does
 * launchSection open the onboarding screens. Any error or user cancel, at either step, ends in
 * onCancelled, and a completed section ends in onCompleted.
 */
package co.fentetia.incode

import android.app.Activity
import android.app.Application
import co.fentetia.incode.domain.IncodeConfigProvider
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Bound as the CashoutConfirmOtpViewModel implementation in the activity scope, so it holds the
 * current Activity, which is used to show the SDK screens.
 */
@ContributesBinding(scope = ActivityScope::class)
class RealIncodeSdkLauncher @Inject constructor(
    private val application: Application,
    private val activity: Activity,
    private val isDebug: Boolean,
    private val defaultDispatcher: CoroutineDispatcher,
    private val incodeConfigProvider: IncodeConfigProvider,
): CashoutConfirmOtpViewModel {
    override suspend fun launch(data: CashoutConfirmOtpViewModel.LaunchData) {
        with(data) {
            withContext(defaultDispatcher) {
                // SDK initialization runs on the injected background dispatcher
                if (!IncodeWelcome.isInitialized()) {
                    IncodeWelcome.Builder(application, partnerUrl)
                        .setLoggingEnabled(isDebug)
                        .build()
                }
            }

            // From here on the code runs on the caller's context, not on defaultDispatcher.
            val sessionConfig = SessionConfig.Builder()
                .setExternalToken(externalToken)
                .build()


            val incodeWelcome = IncodeWelcome.getInstance()
            setupSession(
                incode = incodeWelcome,
                sessionConfig = sessionConfig,
                data = data,
            )
        }
    }

    private fun setupSession(
        incode: IncodeWelcome,
        sessionConfig: SessionConfig,
        data: CashoutConfirmOtpViewModel.LaunchData
    ) {
        incode.setupOnboardingSession(
            sessionConfig,
            object : IncodeWelcome.OnboardingListener() {
                override fun onOnboardingSessionCreated(
                    token: String,
                    interviewId: String,
                    region: String
                ) {
                    // The section can only start once the session exists, so launchSection is
                    // called from this callback rather than directly after setup.
                    launchSection(incode, sessionConfig, data)
                }

                override fun onError(error: Throwable?) {
                    data.onCancelled()
                }

                override fun onUserCancelled() {
                    data.onCancelled()
                }
            }
        )
    }

    private fun launchSection(
        incode: IncodeWelcome,
        sessionConfig: SessionConfig,
        data: CashoutConfirmOtpViewModel.LaunchData
    ) = incode.startOnboardingSection(
        /* activity = */ activity,
        /* sessionConfig = */ sessionConfig,
        /* incodeConfig = */ incodeConfigProvider.incodeConfig(),
        /* onboardingSectionListener = */ OnboardingSectionListener(data),
    )

    class OnboardingSectionListener(
        private val data: CashoutConfirmOtpViewModel.LaunchData
    ) : IncodeWelcome.OnboardingListener() {
        // The error is not passed on. Errors and user cancels both reach the caller as
        // onCancelled.
        override fun onError(error: Throwable?) {
            data.onCancelled()
        }

        override fun onOnboardingSectionCompleted(flowTag: String) {
            data.onCompleted()
        }

        override fun onUserCancelled() {
            data.onCancelled()
        }
    }
}
