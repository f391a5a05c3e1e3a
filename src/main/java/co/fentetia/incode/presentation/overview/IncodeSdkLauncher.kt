/*
 * Runs an identity-verification onboarding through an external welcome SDK and reports each stage
 * back through SdkCallbacks. launchSdk initializes the SDK if needed, then startSessionAndRunFlow
 * opens a session and runOnboardingFlow runs the ID scan, ID processing and selfie sections in
 * that order. Each SDK listener callback is turned into a suspending IncodeResult, so the whole
 * flow reads as sequential code. A RetrySectionException carrying new partner info restarts the
 * session, and any other failure or cancellation ends in logAndCancelSdk.
 */
package co.fentetia.incode.presentation.overview

import android.app.Activity
import android.app.Application

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.commonkycsdk.presentation.overview.RetrySectionException
import co.fentetia.commonkycsdk.presentation.overview.SdkCallbacks
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartySdkLauncher
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.incode.domain.IncodeConfigProvider
import co.fentetia.incode.domain.IncodeConfigProviderImpl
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
 * Bound as the ThirdPartySdkLauncher in the activity scope, so the injected Activity is the one
 * each onboarding section is started on.
 */
@ContributesBinding(ActivityScope::class)
class IncodeSdkLauncher @Inject constructor(
    private val application: Application,
    private val activity: Activity,
    private val loggingEnabled: Boolean,
    private val dispatcher: CoroutineDispatcher,
    private val configProvider: IncodeConfigProvider,
    private val kycWrapper: IncodeKycWrapper
) : ThirdPartySdkLauncher {

    override suspend fun launchSdk(model: KycExternalPartnerInfoModel?, callbacks: SdkCallbacks) {
        // The model must be a non-null IncodeInfoModel; a null or any other subtype makes this
        // cast throw before the SDK is touched.
        val incodeInfoModel = model as IncodeInfoModel
        val partnerUrl = incodeInfoModel.externalPartnerUrl

        // The SDK is only built once; later launches reuse the initialized instance
        withContext(dispatcher) {
            if (!IncodeWelcome.isInitialized()) {
                IncodeWelcome.Builder(application, partnerUrl).setLoggingEnabled(loggingEnabled).build()
            }
        }

        // The first attempt passes isPrimaryAttempt as true, so ID tutorials are shown only on
        // this run.
        startSessionAndRunFlow(model = incodeInfoModel, callbacks = callbacks, isPrimaryAttempt = true)
    }

    /**
     * Both failure kinds end the SDK through logAndCancelSdk; cancellation gets a fixed message,
     * while an error passes on its own throwable.
     */
    private fun handleFailure(failure: IncodeResult.Failure, callbacks: SdkCallbacks) {
        when (failure) {
            is IncodeResult.Failure.Cancelled -> {
                callbacks.logAndCancelSdk(IllegalStateException("Kyc cancelled"))
            }

            is IncodeResult.Failure.Error -> {
                callbacks.logAndCancelSdk(failure.throwable ?: IllegalStateException("Unknown error"))
            }
        }
    }

    /**
     * Returns the first failure met, or Success(Unit) once all three sections and their
     * onSectionCompleted calls succeed.
     */
    private suspend fun runOnboardingFlow(
        session: SessionConfig, callbacks: SdkCallbacks, documentsFilename: String?, showTutorial: Boolean
    ): IncodeResult<Unit> {
        val domainConfig = (configProvider as IncodeConfigProviderImpl).sdkFlowDomainConfig

        val idScan = IncodeStep(
            flowConfig = FlowConfig.Builder().addID(
                IdScan.Builder()
                    .setShowIdTutorials(showTutorial)
                    .also {
                        // With the flag set, the ID type is fixed and the type chooser hidden;
                        // otherwise both are left to the SDK defaults.
                        if (domainConfig.idTypeEnabled) {
                            it.setIdType(IdScan.IdType.ID).setShowIdTypeChooser(false)
                        }
                    }.build()
            ).setFlowTag("ID_SCAN_FLOW_TAG").build(), type = IncodeStepType.IdScan
        )

        val processId = IncodeStep(
            flowConfig = FlowConfig.Builder().addProcessId(ProcessId.Builder().build()).setFlowTag("PROCESS_ID_FLOW_TAG")
                .build(), type = IncodeStepType.IdProcessing
        )

        val selfie = IncodeStep(
            flowConfig = FlowConfig.Builder().addSelfieScan(SelfieScan.Builder().build()).addFaceMatch(
                FaceMatch.Builder().setShowUserExists(true).setFaceMatchAnimationEnabled(false)
                    .build()
            ).setFlowTag("SELFIE_SCAN_FLOW_TAG").build(), type = IncodeStepType.Selfie
        )

        // Steps run strictly in this order, and the next section starts only after the backend
        // accepts the previous one.
        for (step in listOf(idScan, processId, selfie)) {

            // Suspends until the listener reports completion, error or user cancellation for this
            // single section.
            val startSection = suspendCancellableCoroutine<IncodeResult<String>> { continuation ->
                IncodeWelcome.getInstance().startOnboardingSection(activity, session, step.flowConfig,
                    object : IncodeWelcome.OnboardingListener() {
                        override fun onOnboardingSectionCompleted(flowTag: String) {
                            // Only the first listener call resumes the coroutine; later calls, or
                            // calls after cancellation, are ignored, since resuming twice would
                            // throw.
                            if (continuation.isActive) {
                                continuation.resume(IncodeResult.Success(flowTag))
                            }

                        }

                        override fun onError(error: Throwable) {
                            if (continuation.isActive) continuation.resume(IncodeResult.Failure.Error(error))
                        }

                        override fun onUserCancelled() {
                            if (continuation.isActive) continuation.resume(IncodeResult.Failure.Cancelled)
                        }

                    })
            }

            // Failure extends IncodeResult<Nothing>, and with the out variance it can be returned
            // as IncodeResult<Unit> without wrapping.
            if (startSection is IncodeResult.Failure) return startSection

            val stepType = step.type
            val requestResult = callbacks.onSectionCompleted(stepType, documentsFilename)

            // A backend error stops the remaining sections. Its throwable may be a
            // RetrySectionException, which the caller checks for.
            if (requestResult is RequestResult.Error) return IncodeResult.Failure.Error(requestResult.throwable)
        }
        return IncodeResult.Success(Unit)
    }

    /**
     * Sets up a session from the model's token, runs the flow, and either completes, retries with
     * new partner info, or cancels.
     */
    private suspend fun startSessionAndRunFlow(
        model: IncodeInfoModel, callbacks: SdkCallbacks, isPrimaryAttempt: Boolean
    ) {
        val session = SessionConfig.Builder().setExternalToken(model.token).build()

        // Only success or failure of session setup is used below; the returned token and interview
        // id are not read in this method.
        val setUpSession = suspendCancellableCoroutine<IncodeResult<SessionData>> { continuation ->
            IncodeWelcome.getInstance().setupOnboardingSession(session, object : IncodeWelcome.OnboardingListener() {
                override fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String) {
                    if (continuation.isActive) continuation.resume(IncodeResult.Success(SessionData(token, interviewId)))
                }

                override fun onError(error: Throwable) {
                    if (continuation.isActive) continuation.resume(IncodeResult.Failure.Error(error))
                }

                override fun onUserCancelled() {
                    if (continuation.isActive) continuation.resume(IncodeResult.Failure.Cancelled)
                }
            })
        }

        if (setUpSession is IncodeResult.Failure) {
            handleFailure(setUpSession, callbacks)
            return
        }

        val onboardingFlow = runOnboardingFlow(
            session = session,
            callbacks = callbacks,
            documentsFilename = model.validationUrl,
            showTutorial = isPrimaryAttempt
        )

        // A retry request carries new partner info; restart the session with it, without tutorials
        if (onboardingFlow is IncodeResult.Failure.Error && onboardingFlow.throwable is RetrySectionException) {
            // If the retry carries partner info of another type, the cast yields null and the
            // error falls through to the normal failure handling.
            val newModel = onboardingFlow.throwable.partnerInfo as? IncodeInfoModel
            if (newModel != null) {
                // The retry is recursive: a failure in the new attempt is handled inside that
                // call, so this call just returns.
                startSessionAndRunFlow(model = newModel, callbacks = callbacks, isPrimaryAttempt = false)
                return
            }
        }

        if (onboardingFlow is IncodeResult.Failure) {
            handleFailure(onboardingFlow, callbacks)
            return
        }

        // Reached only when the session is set up and every section, along with its callback, has
        // succeeded.
        callbacks.onFlowCompleted()
    }

    /**
     * Carries each SDK outcome as a value, so listener results can be checked with when and is
     * instead of nested callbacks.
     */
    private sealed class IncodeResult<out T> {
        data class Success<T>(val data: T) : IncodeResult<T>()

        sealed class Failure : IncodeResult<Nothing>() {
            data object Cancelled : Failure()

            data class Error(val throwable: Throwable) : Failure()
        }
    }

    /**
     * Holds what the SDK reports when a session is created; either field may be null.
     */
    private data class SessionData(
        val token: String?, val interviewId: String?
    )
}
