/*
 * Runs the third-party KYC overview screen by turning screen events into UI state, one-shot
 * effects and analytics calls, and by launching the verification SDK. Start initializes the SDK
 * launcher, then either goes straight into the SDK or publishes the overview content, skippable or
 * required depending on whether a skip URL exists. validateIdScan is a suspend entry point for
 * scan metadata. When a scan is refused, it refreshes partnerInfo and waits on a deferred until
 * RetryIdScan or IdScanRetryDismissed answers the prompt. State goes out through a StateFlow and
 * navigation-style effects through a buffered channel.
 */
package co.fentetia.commonkycsdk.presentation.overview

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.commonkycsdk.analytics.KycAmplitudeAnalytics
import co.fentetia.commonkycsdk.analytics.KycExternalAmplitudeAnalytics
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalytics
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalyticsImpl
import co.fentetia.commonkycsdk.domain.GetIncodePartnerInfoUseCase
import co.fentetia.commonkycsdk.domain.SkipKycVerificationUseCase
import co.fentetia.commonkycsdk.domain.SkipVerificationResult
import co.fentetia.commonkycsdk.domain.ValidateIdProcessingUseCase
import co.fentetia.commonkycsdk.domain.ValidationResult
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingLauncher
import co.fentetia.commonkycsdk.presentation.mapper.KycOverviewMode
import co.fentetia.commonkycsdk.presentation.mapper.ThirdPartyKycOverviewUiModelMapper
import co.fentetia.commonkycsdk.presentation.mapper.ThirdPartyKycOverviewUiModelMapperImpl
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams
import co.fentetia.thirdpartykyc.config.domain.KycSdkOverviewCheckerDomainConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * privacyPolicyUrl is opened on every privacy click, while learnMoreUrl may be null, in which case
 * LearnMoreRequested does nothing at all.
 */
class ThirdPartyKycOverviewViewModelImpl(
    private val sdkLauncher: ThirdPartyKycSdkLauncher,
    internal val params: ThirdPartyKycOverviewParams,
    private val uiModelMapper: ThirdPartyKycOverviewUiModelMapper,
    internal val verifyingLauncher: ThirdPartyKycVerifyingLauncher,
    private val webViewNavigator: WebViewNavigator,
    private val brazeAnalytics: ThirdPartyBrazeKycAnalytics,
    private val amplitudeAnalytics: KycAmplitudeAnalytics,
    internal val externalAmplitudeAnalytics: KycExternalAmplitudeAnalytics,
    private val checkerConfig: KycSdkOverviewCheckerDomainConfig,
    private val validateIdProcessingUseCase: ValidateIdProcessingUseCase,
    private val getIncodePartnerInfoUseCase: GetIncodePartnerInfoUseCase,
    private val skipKycVerificationUseCase: SkipKycVerificationUseCase,
    private val privacyPolicyUrl: String,
    private val learnMoreUrl: String?,
) : ThirdPartyKycOverviewViewModel() {

    /**
     * Starts as the default model and keeps it on the RB direct-to-SDK path, where Start never
     * emits overview content.
     */
    private val _uiState = MutableStateFlow(ThirdPartyKycOverviewUiModel())

    /**
     * Exposes the same flow under the read-only type, so only this class can change the state.
     */
    override val uiState: StateFlow<ThirdPartyKycOverviewUiModel>
        get() = _uiState

    /**
     * A buffered channel lets effects be sent while nothing collects, and receiveAsFlow hands each
     * effect to exactly one collector, once.
     */
    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    override val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    /**
     * Completed with the user's answer to the ID scan retry prompt.
     */
    private var idScanRetryDeferred: CompletableDeferred<Boolean>? = null

    /**
     * Built once and bound to this instance, then passed to every launchSdk call.
     */
    private val sdkCallbacks: SdkCallbacks = ViewModelSdkCallbacks(this)

    /**
     * Begins as params.data and is replaced by the refreshed value in validateIdScan, so a later
     * launch uses the refreshed data.
     */
    internal var partnerInfo = params.data

    override fun onEvent(event: Event) {
        when (event) {
            // The screen view is logged at once, but the branch below waits until initialize has
            // returned inside the coroutine.
            Event.Start -> {
                amplitudeAnalytics.logScreenViewed(KycAmplitudeAnalytics.Section.OVERVIEW)
                viewModelScope.launch {
                    sdkLauncher.initialize()
                    // RB users without a skip URL go straight to the SDK unless the config flag is set
                    if (params.kycBorrowerCategory is KycBorrowerCategory.RB &&
                        !checkerConfig.requiredForRB &&
                        params.skipUrl == null
                    ) {
                        // For example, an RB borrower with requiredForRB false and no skip URL
                        // skips the overview entirely and is never shown the overview text.
                        onStartKycClicked()
                    } else {
                        // With a skip URL the mode is SKIPPABLE and the skip CTA gets
                        // uiConfig.skipCtaResId; without one it is REQUIRED and skipCtaResId stays
                        // null.
                        val mode =
                            if (params.skipUrl != null) {
                                KycOverviewMode.SKIPPABLE
                            } else {
                                KycOverviewMode.REQUIRED
                            }

                        // The layout config is read from the concrete mapper class, not from the
                        // interface.
                        val uiConfig = (uiModelMapper as ThirdPartyKycOverviewUiModelMapperImpl).uiConfig

                        val buttonTextResId =
                            if (mode == KycOverviewMode.SKIPPABLE) {
                                uiConfig.skipCtaResId
                            } else {
                                null
                            }

                        // Emits a whole new model, so fields not set here, such as showProgress or
                        // idScanRetryPrompt, take the model's defaults.
                        _uiState.emit(
                            ThirdPartyKycOverviewUiModel(
                                titleResId = R.string.kyc_overview_title,
                                descriptionResId = R.string.kyc_overview_description,
                                buttonTextResId = R.string.kyc_overview_cta,
                                descriptionItem =
                                    KycDescriptionItems(
                                        items = uiConfig.descriptionItemsList,
                                    ),
                                privacyItem = uiConfig.privacyItemUiDetail,
                                skipCtaResId = buttonTextResId,
                                learnMoreResId = uiConfig.learnMoreResId,
                            ),
                        )
                    }
                }
            }

            Event.NavigateBackClicked -> {
                amplitudeAnalytics.logCtaClicked(cta = AmplitudeEvents.Click.Value.Back)
                // Back only logs and finishes; state is left as it is.
                emitFinish()
            }

            Event.PrivacyPolicyClicked -> {
                amplitudeAnalytics.logCtaClicked(cta = AmplitudeEvents.Click.Value.PrivacyPolicy)
                webViewNavigator.openOrShowError(privacyPolicyUrl)
            }

            Event.SkipVerification -> {
                amplitudeAnalytics.logCtaClicked(cta = AmplitudeEvents.Click.Value.Skipped)
                // Progress is turned on before the coroutine starts, so it shows while the skip
                // request runs.
                _uiState.update { current ->
                    current.copy(
                        showProgress = true,
                    )
                }

                viewModelScope.launch {
                    // This event relies on a skip URL, the same condition that makes the skip CTA
                    // appear at Start.
                    val skipUrl = requireNotNull(params.skipUrl) { "skip url can not be null for KE RB user" }
                    when (val result = skipKycVerificationUseCase.execute(skipUrl = skipUrl)) {
                        is SkipVerificationResult.Failure -> amplitudeAnalytics.logSkipVerificationFailed(reason = result.reason)
                        is SkipVerificationResult.Success -> amplitudeAnalytics.logSkipVerificationPassed()
                    }
                    // Finish is sent after both outcomes; the result only decides which analytics
                    // event is logged.
                    effectChannel.send(Effect.Finish)
                }
            }

            Event.RetryIdScan -> {
                amplitudeAnalytics.logCtaClicked(cta = AmplitudeEvents.Click.Value.Retry)
                // The prompt is cleared before the waiting validation resumes.
                _uiState.update { current -> current.copy(idScanRetryPrompt = null) }
                // true makes promptIdScanRetry return true. With no prompt pending the safe call
                // does nothing, and a deferred that is already completed ignores a second answer.
                idScanRetryDeferred?.complete(true)
            }

            Event.IdScanRetryDismissed -> {
                amplitudeAnalytics.logCtaClicked(cta = AmplitudeEvents.Click.Value.Dismiss)
                _uiState.update { current -> current.copy(idScanRetryPrompt = null) }
                // false makes validateIdScan return a plain IllegalStateException error.
                idScanRetryDeferred?.complete(false)
            }

            Event.StartKycClicked -> onStartKycClicked()

            Event.LearnMoreRequested -> {
                // With a null URL the event is ignored, with no effect and no analytics.
                if (learnMoreUrl != null) viewModelScope.launch {
                    effectChannel.send(Effect.OpenLearnMore(learnMoreUrl))
                }
            }
        }
    }

    /**
     * Sending happens in a coroutine because Channel.send is a suspend call.
     */
    internal fun emitFinish() {
        viewModelScope.launch {
            effectChannel.send(Effect.Finish)
        }
    }

    private fun onStartKycClicked() {
        amplitudeAnalytics.logCtaClicked(cta = AmplitudeEvents.Click.Value.Next)
        // Progress is cleared before the SDK launch.
        _uiState.update { current ->
            current.copy(
                showProgress = false,
            )
        }

        viewModelScope.launch {
            // Casts to the concrete analytics class to reach the partner-specific logger and the
            // partner name.
            val brazeAnalyticsImpl = brazeAnalytics as ThirdPartyBrazeKycAnalyticsImpl
            val incodeBrazeAnalytics = brazeAnalyticsImpl.incodeBrazeAnalytics
            val partnerName = brazeAnalyticsImpl.partner.partnerName
            // The partner name is attached as an event property before the matching event is
            // logged.
            incodeBrazeAnalytics.logEventProperty("View KYC: Start", "Product Partner", partnerName)
            incodeBrazeAnalytics.logEvent("View KYC: Start")
            // Passes the current partnerInfo, which may already be the refreshed value from an
            // earlier refused scan.
            sdkLauncher.launchSdk(
                model = partnerInfo,
                callbacks = sdkCallbacks,
            )
        }
    }

    /**
     * CanProceed maps to Success(Unit). CanNotProceed first refreshes the partner info; if that
     * returns null, it returns an IllegalStateException carrying the reason without prompting.
     * Otherwise it stores the new info, suspends for the user's answer, and returns
     * RetrySectionException with the reason and refreshed info on accept, or IllegalStateException
     * on dismiss.
     */
    suspend fun validateIdScan(metadata: String): RequestResult<Unit> {
        return when (val result = validateIdProcessingUseCase.execute(metadata)) {
            is ValidationResult.CanProceed -> RequestResult.Success(Unit)

            is ValidationResult.CanNotProceed -> {
                val refreshedInfo =
                    getIncodePartnerInfoUseCase.execute(partnerInfo)
                        ?: return RequestResult.Error(IllegalStateException(result.reason))
                // Stored before prompting, so the refreshed info stays even if the user dismisses
                // the prompt.
                partnerInfo = refreshedInfo
                val userAccepted = promptIdScanRetry(result.reason)
                if (userAccepted) {
                    RequestResult.Error(RetrySectionException(result.reason, refreshedInfo))
                } else {
                    RequestResult.Error(IllegalStateException(result.reason))
                }
            }
        }
    }

    /**
     * Each call creates a new deferred and publishes it in the field, where RetryIdScan and
     * IdScanRetryDismissed look for it. It then shows the prompt with the reason and returns the
     * user's answer.
     */
    private suspend fun promptIdScanRetry(reason: String): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        idScanRetryDeferred = deferred

        amplitudeAnalytics.logScreenViewed(KycAmplitudeAnalytics.Section.UNSUPPORTED_ID)
        _uiState.update { current ->
            current.copy(idScanRetryPrompt = IdScanRetryPrompt(reason))
        }

        // Suspends the calling coroutine until one of the two prompt events completes the
        // deferred.
        val result = deferred.await()
        // Cleared so that a later retry or dismiss event finds nothing to complete.
        idScanRetryDeferred = null
        return result
    }
}
