/*
 * Drives a loan card shown after a rejection, exposing its state through a UI-state flow, a
 * navigation flow and a one-shot effects flow. onCardAction must run first: it stores the product
 * type and builds the card from the reapply date. It also logs a view event once.
 * onHelpLinkClicked creates an account, then reloadAccount fetches it for that product type and,
 * if it is in Application state, startApplicationFlow begins the application. Every request step
 * turns the shared isLoading flag on and then off again. Failures surface as ShowError effects,
 * and onCtaClicked only logs and posts a navigation event.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.cards.domain.usecase.LpsRejectedReapplyCheckerUseCase
import co.fentetia.atlas.lps.cards.rejected.v2.analytics.LpsRejectedV2CardAmplitudeAnalytics
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.mvvm.SingleEvent
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.preferences.SecuritySettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R
import org.joda.time.DateTime

internal class LpsRejectedV2CardViewModelImpl(
    private val cardAnalytics: LpsRejectedV2CardAmplitudeAnalytics,
    private val brazeTracker: BrazeUserTracker,
    private val homeAnalytics: HomeAmplitudeAnalyticsV2,
    private val createAccountUseCase: LpsCreateAccountUseCase,
    private val getAccountUseCase: LpsGetAccountUseCase,
    private val reapplyCheckerUseCase: LpsRejectedReapplyCheckerUseCase,
    private val securitySettings: SecuritySettings,
    private val startApplicationUseCase: LpsStartApplicationUseCase,
    private val uiModelMapper: LpsRejectedV2CardUiModelMapper,
) : LpsRejectedV2CardViewModel() {

    /**
     * Assigned only in onCardAction and read by reloadAccount, so a successful create-account
     * response before any onCardAction call would find it uninitialized.
     */
    private lateinit var productType: ProductType
    /**
     * Per-instance guard so the view analytics fire at most once, however often onCardAction is
     * called with shouldTrack true.
     */
    private var cardViewTracked = false
    private val uiState = MutableStateFlow(LpsRejectedV2CardUiState(LpsRejectedV2CardUiModel()))
    /**
     * A StateFlow keeps its latest value for new collectors, so every event is wrapped in a fresh
     * SingleEvent, starting from Idle.
     */
    private val navigationEvent =
        MutableStateFlow<SingleEvent<LpsRejectedV2CardViewModel.NavigationEvent>>(
            SingleEvent(event = LpsRejectedV2CardViewModel.NavigationEvent.Idle),
        )
    /**
     * Default MutableSharedFlow has no replay or buffer: emit waits for active collectors, and an
     * effect emitted while nobody collects is lost.
     */
    private val effects = MutableSharedFlow<LpsRejectedV2CardViewModel.Effect>()

    override fun observeUiState(): StateFlow<LpsRejectedV2CardUiState> = uiState

    override fun observeNavigationEvents(): StateFlow<SingleEvent<LpsRejectedV2CardViewModel.NavigationEvent>> =
        navigationEvent

    override fun observeEffects(): SharedFlow<LpsRejectedV2CardViewModel.Effect> = effects

    /**
     * Same flow as observeUiState; both callers see identical state.
     */
    override fun observeScreenState(): StateFlow<LpsRejectedV2CardUiState> = uiState

    override fun onHelpLinkClicked(buttonText: String) {
        homeAnalytics.logLpsCardClickedEvent(
            lpsState = LpsCardAnalyticsState.REJECTED,
            ctaKey = "re_apply_now",
            ctaText = buttonText,
            ctaType = "primary"
        )
        // Runs in viewModelScope, so the whole chain is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            uiState.update { it.copy(it.uiModel.copy(isLoading = true)) }
            // The person id is read at click time, not cached.
            val personId = securitySettings.personId
            when (val result = createAccountUseCase.invoke(personId)) {
                is RequestResult.Error -> {
                    val errorResult = result.throwable
                    uiState.update { it.copy(it.uiModel.copy(isLoading = false)) }
                    // This ShowError carries no retry action, unlike the one from reloadAccount.
                    viewModelScope.launch {
                        effects.emit(LpsRejectedV2CardViewModel.Effect.ShowError(errorResult))
                    }
                }

                is RequestResult.Success -> {
                    result.data
                    uiState.update { it.copy(it.uiModel.copy(isLoading = false)) }
                    // reloadAccount turns isLoading back on at once, so the false above is only
                    // momentary.
                    reloadAccount()
                }
            }
        }
    }

    override fun onCardAction(
        accountStatus: AccountStatus.Rejected,
        shouldTrack: Boolean
    ) {
        // Stored for the later getAccountUseCase call in reloadAccount.
        productType = accountStatus.productType
        // Reapplying is allowed once the waiting date has passed
        val canReapplyAfter = accountStatus.canReapplyAfter
        // A null date never allows reapplying; isBefore is strict, so a date one hour ago gives
        // true and the soft card, while a future date gives false and the hard card.
        val canReapply: Boolean =
            canReapplyAfter != null && DateTime(canReapplyAfter).isBefore(System.currentTimeMillis())


        // Builds a new model rather than copying the current one, so fields not set here, such as
        // isLoading, take the constructor defaults.
        uiState.update {
            val uiModel = if (canReapply) {
                // Soft case: image, title and padding come from the mapper's softConfig, while the
                // texts are fixed resources.
                LpsRejectedV2CardUiModel(
                    coverImage = uiModelMapper.softConfig.coverImage,
                    title = ResourceDisplayText(uiModelMapper.softConfig.title),
                    description = ResourceDisplayText(R.string.lps_rejected_v2_can_reapply_description),
                    buttonText = ResourceDisplayText(R.string.lps_rejected_v2_can_reapply_button),
                    canReapply = true,
                    coverImagePaddingVertical = uiModelMapper.softConfig.coverImagePaddingVertical
                )
            } else {
                // Hard case: fixed image, and a null hardConfig description leaves the description
                // null. No padding is passed, so the default applies.
                LpsRejectedV2CardUiModel(
                    coverImage = R.drawable.img_rejected_can_not_reapply,
                    title = ResourceDisplayText(uiModelMapper.hardConfig.title),
                    description = uiModelMapper.hardConfig.description?.let { ResourceDisplayText(it) },
                    buttonText = ResourceDisplayText(R.string.lps_rejected_v2_can_not_reapply_button),
                    canReapply = false
                )
            }
            LpsRejectedV2CardUiState(uiModel)
        }

        // The flag is set before logging, and the event chosen reflects canReapply on that first
        // tracked call only.
        if (shouldTrack && !cardViewTracked) {
            cardViewTracked = true
            brazeTracker.logEventWithProperties("View Loan Offer: Rejected", emptyMap())
            if (canReapply) {
                cardAnalytics.trackEvent("loan_reapply_card_viewed")
            } else {
                cardAnalytics.trackEvent("loan_rejected_card_viewed")
            }
        }
    }

    override fun onCtaClicked(buttonText: String) {
        homeAnalytics.logLpsCardClickedEvent(
            lpsState = LpsCardAnalyticsState.REJECTED,
            ctaKey = "view_details",
            ctaText = buttonText,
            ctaType = "primary"
        )
        // Replaces any pending event with a new SingleEvent, even if the previous one was never
        // consumed.
        navigationEvent.update {
            SingleEvent(
                LpsRejectedV2CardViewModel.NavigationEvent.NavigateToDeclinedDialog
            )
        }
    }

    /**
     * Re-fetches the account.
     * If its status is now Application, triggers the application flow.
     */
    private fun reloadAccount() {
        viewModelScope.launch {
            // The product type used below is the one last stored by onCardAction.
            uiState.update { it.copy(it.uiModel.copy(isLoading = true)) }
            val personId = securitySettings.personId
            when (val accountRequestResult =
                getAccountUseCase(personId, productType)) {
                is RequestResult.Error -> {
                    val errorResult = accountRequestResult.throwable
                    uiState.update { it.copy(it.uiModel.copy(isLoading = false)) }
                    viewModelScope.launch {
                        // Passing ::reloadAccount lets the error handler rerun this whole fetch as
                        // a retry.
                        effects.emit(LpsRejectedV2CardViewModel.Effect.ShowError(errorResult, ::reloadAccount))
                    }
                }

                is RequestResult.Success -> {
                    val accountData = accountRequestResult.data
                    uiState.update { it.copy(it.uiModel.copy(isLoading = false)) }
                    // Only an Application status continues. isLoading is set true again so the
                    // card stays busy while the application starts.
                    when (val status = accountData.accountStatus) {
                        is AccountStatus.Application -> {
                            uiState.update { it.copy(it.uiModel.copy(isLoading = true)) }
                            viewModelScope.launch {
                                startApplicationFlow(accountStatus = status)
                            }
                        }

                        else -> {
                            // Any other status is reported as an IllegalStateException with no
                            // retry action.
                            viewModelScope.launch {
                                effects.emit(
                                    LpsRejectedV2CardViewModel.Effect.ShowError(
                                        IllegalStateException("LPS Account is not in Application state")
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Start application flow and display errors if it fails.
     */
    private suspend fun startApplicationFlow(accountStatus: AccountStatus.Application) {
        try {
            // Any Throwable thrown while starting the flow, including from unwrapOrThrow, is
            // handled by the catches below.
            unwrapOrThrow(startApplicationUseCase.applicationFlow.startApplication(status = accountStatus))
            uiState.update { it.copy(it.uiModel.copy(isLoading = false)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // isLoading is cleared on both the success and the failure path, so the card never
            // stays stuck loading after this call.
            uiState.update { it.copy(it.uiModel.copy(isLoading = false)) }
            effects.emit(LpsRejectedV2CardViewModel.Effect.ShowError(e))
        }
    }

}
