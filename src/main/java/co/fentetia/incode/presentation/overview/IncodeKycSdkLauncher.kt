/*
 * Runs an identity check through the IncodeWelcome SDK for the shared KYC screen. It builds the
 * SDK once from the partner address, opens an onboarding session from the partner token, then runs
 * the ID scan, ID processing and selfie-with-face-match sections in that order. Each SDK listener
 * is turned into a suspending IncodeResult, so the whole flow reads as a row of awaits. After the
 * ID scan, an optional server check runs through the view model reached via the callbacks. A
 * RetrySectionException starts one new session, success opens the verifying screen, and every
 * ending calls emitFinish on that view model.
 */
package co.fentetia.incode.presentation.overview

import android.app.Activity
import android.app.Application
import android.content.Intent

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingActivity
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingLauncherImpl
import co.fentetia.commonkycsdk.presentation.overview.RetrySectionException
import co.fentetia.commonkycsdk.presentation.overview.SdkCallbacks
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycSdkLauncher
import co.fentetia.commonkycsdk.presentation.overview.ViewModelSdkCallbacks
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.incode.domain.IncodeKycConfigProvider
import co.fentetia.incode.domain.IncodeKycConfigProviderImpl
import co.fentetia.incode.domain.IncodeStep
import co.fentetia.kyc.domain.IncodeInfoModel
import co.fentetia.kyc.domain.IncodeStepType
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel

import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Bound as the ThirdPartyKycSdkLauncher for the activity scope. SDK sections are started from the
 * injected activity, and the dispatcher is used only to build the SDK.
 */
@ContributesBinding(ActivityScope::class)
class IncodeKycSdkLauncher @Inject constructor(
    private val application: Application,
    private val activity: Activity,
    private val loggingEnabled: Boolean,
    private val dispatcher: CoroutineDispatcher,
    private val configProvider: IncodeKycConfigProvider,
    private val wrapper: IncodeKycWrapper,
) : ThirdPartyKycSdkLauncher {

    /** Nothing to prepare: the SDK is built in [launchSdk], from the partner's address that only the model carries. */
    override suspend fun initialize() = Unit

    /**
     * The model is cast to IncodeInfoModel, so any other partner model fails here with a
     * ClassCastException. The SDK is built only while IncodeWelcome reports itself uninitialised,
     * so the first launch's URL and logging flag stay in effect for later launches. The first
     * session always runs with allowRetry = true.
     */
    override suspend fun launchSdk(
        model: KycExternalPartnerInfoModel,
        callbacks: SdkCallbacks,
    ) {
        val incodeInfo = model as IncodeInfoModel
        val externalPartnerUrl = incodeInfo.externalPartnerUrl
        // Only the SDK construction runs on the dispatcher. The session and sections below run in
        // the caller's context.
        withContext(dispatcher) {
            if (!IncodeWelcome.isInitialized()) {
                IncodeWelcome.Builder(application, externalPartnerUrl)
                    .setLoggingEnabled(loggingEnabled)
                    .build()
            }
        }
        startSessionAndRunFlow(incodeInfo, callbacks, allowRetry = true)
    }

    /**
     * Turns the SDK's listener into one suspending result. The isActive checks drop any callback
     * that comes after cancellation or after an earlier callback has already resumed, because
     * resuming a continuation twice throws. The region argument is not used.
     */
    private suspend fun setupSession(sessionConfig: SessionConfig): IncodeResult<SessionData> =
        suspendCancellableCoroutine { continuation ->
            IncodeWelcome.getInstance().setupOnboardingSession(
                sessionConfig,
                object : IncodeWelcome.OnboardingListener() {
                    override fun onError(error: Throwable) {
                        if (continuation.isActive) {
                            continuation.resume(IncodeResult.Failure.Error(error))
                        }
                    }

                    override fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String) {
                        if (continuation.isActive) {
                            continuation.resume(IncodeResult.Success(SessionData(token, interviewId)))
                        }
                    }

                    override fun onUserCancelled() {
                        if (continuation.isActive) {
                            continuation.resume(IncodeResult.Failure.Cancelled)
                        }
                    }
                },
            )
        }

    /**
     * Starts one onboarding section on the injected activity and suspends until the SDK reports it
     * complete, failed or cancelled. On success it carries back the flow tag the SDK reports.
     */
    private suspend fun runSection(
        flowConfig: FlowConfig,
        sessionConfig: SessionConfig,
    ): IncodeResult<String> =
        suspendCancellableCoroutine { continuation ->
            IncodeWelcome.getInstance().startOnboardingSection(
                activity,
                sessionConfig,
                flowConfig,
                object : IncodeWelcome.OnboardingListener() {
                    override fun onError(error: Throwable) {
                        if (continuation.isActive) {
                            continuation.resume(IncodeResult.Failure.Error(error))
                        }
                    }

                    override fun onOnboardingSectionCompleted(flowTag: String) {
                        if (continuation.isActive) {
                            continuation.resume(IncodeResult.Success(flowTag))
                        }
                    }

                    override fun onUserCancelled() {
                        if (continuation.isActive) {
                            continuation.resume(IncodeResult.Failure.Cancelled)
                        }
                    }
                },
            )
        }

    private suspend fun runOnboardingFlow(
        sessionConfig: SessionConfig,
        callbacks: SdkCallbacks,
        validationUrl: String?,
        showIdTutorials: Boolean,
    ): IncodeResult<Any?> {
        // showIdTutorials is the caller's allowRetry flag, so tutorials appear in the first
        // session and are hidden in the retry session.
        val idScanBuilder = IdScan.Builder().setShowIdTutorials(showIdTutorials)
        // Restrict the scan to ID cards and hide the ID type chooser
        if ((configProvider as IncodeKycConfigProviderImpl).config.useSpecificIdTypeInIdScan) {
            idScanBuilder.setIdType(IdScan.IdType.ID).setShowIdTypeChooser(false)
        }
        // The sections run in list order, and each has its own flow tag. IncodeStepType decides
        // which step gets the server check below.
        val steps = listOf(
            IncodeStep(
                FlowConfig.Builder()
                    .addID(idScanBuilder.build())
                    .setFlowTag("ID_SCAN_FLOW_TAG")
                    .build(),
                IncodeStepType.IdScan,
            ),
            IncodeStep(
                FlowConfig.Builder()
                    .addProcessId(ProcessId.Builder().build())
                    .setFlowTag("PROCESS_ID_FLOW_TAG")
                    .build(),
                IncodeStepType.IdProcessing,
            ),
            IncodeStep(
                FlowConfig.Builder()
                    .addSelfieScan(SelfieScan.Builder().build())
                    .addFaceMatch(
                        FaceMatch.Builder()
                            .setShowUserExists(true)
                            .setFaceMatchAnimationEnabled(false)
                            .build()
                    )
                    .setFlowTag("SELFIE_SCAN_FLOW_TAG")
                    .build(),
                IncodeStepType.Selfie,
            ),
        )

        // The first failing section returns at once, and later sections never start. For example,
        // a cancel during the selfie returns Cancelled after the ID scan and ID processing have
        // already finished.
        for (configForStep in steps) {
            when (val result = runSection(configForStep.flowConfig, sessionConfig)) {
                is IncodeResult.Failure -> return result
                is IncodeResult.Success -> {
                    val kycCallbacks = callbacks as ViewModelSdkCallbacks
                    val validationResult =
                        if (configForStep.type is IncodeStepType.IdScan && validationUrl != null) {
                            kycCallbacks.viewModel.validateIdScan(validationUrl)
                        } else {
                            RequestResult.Success(Unit)
                        }
                    // A failed check becomes Failure.Error with its throwable unchanged, so the
                    // retry test in startSessionAndRunFlow sees the exact exception type.
                    if (validationResult is RequestResult.Error) {
                        return IncodeResult.Failure.Error(validationResult.throwable)
                    }
                }
            }
        }
        return IncodeResult.Success(Unit)
    }

    /**
     * Recurses at most once. The retry call passes allowRetry = false, so the call chain is never
     * more than two deep, and the shared callbacks receive exactly one finish.
     */
    private suspend fun startSessionAndRunFlow(
        info: IncodeInfoModel,
        callbacks: SdkCallbacks,
        allowRetry: Boolean,
    ) {
        // The session is keyed only by the partner token. A retry builds a new SessionConfig from
        // the retry model's token.
        val sessionConfig = SessionConfig.Builder().setExternalToken(info.token).build()

        // If the session cannot be set up, the failure is reported and no section runs.
        when (val sessionResult = setupSession(sessionConfig)) {
            is IncodeResult.Failure -> {
                handleFailure(sessionResult, callbacks)
                return
            }
            is IncodeResult.Success -> {}
        }

        val result = runOnboardingFlow(
            sessionConfig = sessionConfig,
            callbacks = callbacks,
            validationUrl = info.validationUrl,
            showIdTutorials = allowRetry,
        )

        // Handle RetrySectionException by treating it as a new session
        if (result is IncodeResult.Failure.Error && result.throwable is RetrySectionException) {
            // Only the first session retries; a second retry request, or retry info that is not an
            // Incode model, is reported as an ordinary error.
            val retryModel = result.throwable.partnerInfo as? IncodeInfoModel
            if (retryModel != null && allowRetry) {
                startSessionAndRunFlow(retryModel, callbacks, allowRetry = false)
                return
            } else {
                handleFailure(result, callbacks)
                return
            }
        }

        // Handle other failures - treat all as equal
        if (result is IncodeResult.Failure) {
            handleFailure(result, callbacks)
            return
        }

        // On success the pass is logged, and the verifying screen is opened from the verifying
        // launcher's activity, not from the activity used for the SDK. It receives the completion
        // URL and borrower category under these string keys, and then the flow finishes.
        val kycCallbacks = callbacks as ViewModelSdkCallbacks
        with(kycCallbacks.viewModel) {
            externalAmplitudeAnalytics.logPassed()
            val completionUrl = partnerInfo.completionUrl
            val borrowerCategory = params.kycBorrowerCategory
            val launcherActivity = (verifyingLauncher as ThirdPartyKycVerifyingLauncherImpl).activity
            val intent = Intent(launcherActivity, ThirdPartyKycVerifyingActivity::class.java)
            intent.putExtra("CallbackUrl", completionUrl)
            intent.putExtra("BORROWER_CATEGORY", borrowerCategory)
            launcherActivity.startActivity(intent)
            emitFinish()
        }
    }

    companion object {
        /**
         * Both branches log a failure and then call emitFinish, so the screen ends whether the
         * user cancelled or an error occurred. A cancel is logged as a fixed IllegalStateException
         * because it carries no throwable of its own.
         */
        private fun handleFailure(result: IncodeResult.Failure, callbacks: SdkCallbacks) {
            when (result) {
                is IncodeResult.Failure.Cancelled -> {
                    val kycCallbacks = callbacks as ViewModelSdkCallbacks
                    with(kycCallbacks.viewModel) {
                        externalAmplitudeAnalytics.logFailed(IllegalStateException("Kyc cancelled"))
                        emitFinish()
                    }
                }
                is IncodeResult.Failure.Error -> {
                    val kycCallbacks = callbacks as ViewModelSdkCallbacks
                    with(kycCallbacks.viewModel) {
                        externalAmplitudeAnalytics.logFailed(
                            result.throwable ?: IllegalStateException("Unknown error")
                        )
                        emitFinish()
                    }
                }
            }
        }
    }

    /**
     * Failure extends IncodeResult<Nothing>, so one Failure value fits any IncodeResult<T>. That
     * is what lets runOnboardingFlow return runSection's failure directly as its own result.
     */
    sealed class IncodeResult<out T> {
        data class Success<out T>(val data: T) : IncodeResult<T>()
        sealed class Failure : IncodeResult<Nothing>() {
            data object Cancelled : Failure()
            data class Error(val throwable: Throwable) : Failure()
        }
    }

    /**
     * Holds the ids the SDK hands over when a session is created. Both are nullable because the
     * listener delivers them that way.
     */
    data class SessionData(
        val token: String?,
        val interviewId: String?,
    )
}
