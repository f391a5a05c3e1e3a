/*
 * Drives the cash-out channel picker screen: onStart loads the precheck notice and then the
 * channel options for a category, and setState rebuilds the whole UiState from the stored options,
 * category details, user inputs and selected channel. The base class handles the later validation,
 * confirm and disbursement steps and calls back into the navigation hooks here, which only emit
 * one-shot effects. uiState moves from None to Loading to Loaded, and any load error becomes an
 * error-screen effect instead.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.selfie.SelfieVerificationLauncher
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.atlas.tiab.cashout.api.domain.GetPrecheckNoticeUseCase
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.api.navigation.OtpScreenParameters
import co.fentetia.atlas.tiab.cashout.domain.channel.ChannelListUseCase
import co.fentetia.atlas.tiab.cashout.domain.channel.UpdateCategoryDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.MapRequiredInputUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCase
import co.fentetia.atlas.tiab.cashout.presentation.channel.compose.CashOutChannelListUiState
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapperImpl
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapperImpl
import mx.com.tala.R

/**
 * Most dependencies are only forwarded to the base class; uiStateMapper and channelListUseCase are
 * used only here, and mapRequiredInputUseCase is both kept and forwarded.
 */
internal class CashOutChannelListViewModelImpl(
    analytics: CashOutAmplitudeAnalytics,
    private val uiStateMapper: CashOutChannelListUiStateMapper,
    private val channelListUseCase: ChannelListUseCase,
    getConfirmDetailsUseCase: GetConfirmDetailsUseCase,
    initiateDisbursementUseCase: InitiateDisbursementUseCase,
    private val mapRequiredInputUseCase: MapRequiredInputUseCase,
    updateCategoryDetailsUseCase: UpdateCategoryDetailsUseCase,
    validateInputUseCase: ValidateInputUseCase,
    getCurrentSelfieStatusUseCase: GetCurrentSelfieStatusUseCase,
    selfieVerificationLauncher: SelfieVerificationLauncher,
    otpAttemptsChecker: OtpAttemptsChecker,
    getPrecheckNoticeUseCase: GetPrecheckNoticeUseCase,
) : CashOutChannelListViewModel(
    analytics,
    getConfirmDetailsUseCase,
    initiateDisbursementUseCase,
    mapRequiredInputUseCase,
    updateCategoryDetailsUseCase,
    validateInputUseCase,
    getCurrentSelfieStatusUseCase,
    selfieVerificationLauncher,
    otpAttemptsChecker,
    getPrecheckNoticeUseCase,
) {

    /**
     * Starts as None, becomes Loading when onStart runs, and each later setState replaces it with
     * a fully rebuilt Loaded value.
     */
    val uiState: MutableStateFlow<CashOutChannelListUiState> =
        MutableStateFlow(CashOutChannelListUiState.None)
    /**
     * Assigned only after a successful channel load in onStart; setState and toChannel read it, so
     * neither may run before that load has finished.
     */
    private lateinit var channelOptions: ChannelOptions

    /**
     * Also passed as the event name for analytics clicks and errors, so it must match the
     * "channels" literal used elsewhere here.
     */
    override fun getScreenName(): String {
        return "channels"
    }

    override fun showError(throwable: Throwable?) {
        emitEffect(Effect.LaunchErrorScreen(throwable))
    }

    /**
     * Builds the state from scratch each time instead of copying the previous one, so every field
     * of baseState must be passed in on each call.
     */
    override fun setState(baseState: BaseCashOutChannelLoadedState) {
        uiState.update {
            val options = channelOptions
            val details = categoryDetails
            val inputs = userInputs
            val channel = selectedChannel
            val mapper = uiStateMapper as CashOutChannelListUiStateMapperImpl
            val channels = options.channels.map { mapper.channelUiModelMapper.map(it) }
            val formattedAmount = mapper.moneyFormatter.format(
                details.loanDetails.totalAmount,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS,
            )
            val toolbarTitle = ResourceDisplayText(
                R.string.cash_out_category_list_toolbar_title,
                StringDisplayText(formattedAmount),
            )
            val title = CommonCategory.getTitleForChannel(details.type, details.name)
            // Popular-only categories list at most five popular channels
            val shownChannels = if (CashOutChannelListUiStateMapperImpl.isAccountBasedCategory(details)) {
                // For example, with 8 channels of which 6 are popular, the first 5 popular ones
                // are shown in list order; other categories show all 8.
                channels.filter { it.isPopular }.take(5)
            } else {
                channels
            }
            val channelOptionsUiModel = CashOutChannelOptionsUiModel(
                options.cashType,
                shownChannels,
                CashOutChannelListUiStateMapperImpl.isAccountBasedCategory(details),
            )
            // The account input panel appears only when a channel is picked and neither the
            // confirm panel nor the progress bar is showing. Null error entries are dropped first
            // so the !! cannot fail: {acct="Required", name=null} becomes {acct="Required"}.
            val inputAccount: InputAccountUiModel? =
                if (channel != null && !baseState.isShowConfirmDetails && !baseState.showProgressBar) {
                    (mapper.inputAccountUiStateMapper as InputAccountUiStateMapperImpl).buildUiModel(
                        channel,
                        details,
                        inputs,
                        baseState.fieldErrors?.filterValues { it != null }?.mapValues { it.value!! },
                        baseState.isValidationInProgress,
                        false,
                    )
                } else {
                    null
                }
            val confirmDetailsData = baseState.confirmDetailsData
            // Needs both the flag and loaded data. Because the input panel requires the flag to be
            // false, the two panels never show at the same time.
            val confirmDetails: ConfirmDetailsUiModel? =
                if (channel != null && confirmDetailsData != null && baseState.isShowConfirmDetails) {
                    (mapper.confirmDetailsUiStateMapper as ConfirmDetailsUiStateMapperImpl).mapToUiModel(
                        channel,
                        details,
                        confirmDetailsData,
                        inputs,
                        baseState.isInitiateDisbursementInProgress,
                        baseState.precheckNoticeText,
                    )
                } else {
                    null
                }
            CashOutChannelListUiState.Loaded(
                toolbarTitle,
                title,
                channelOptionsUiModel,
                inputAccount,
                confirmDetails,
                baseState.showProgressBar,
                mapper.uiConfig.isSubtitleVisible,
            )
        }
    }

    /**
     * Routes each UI event either to a base-class step (validation, confirm, edit, OTP success) or
     * straight to analytics plus an effect.
     */
    override fun handleEvent(event: Events) {
        when (event) {
            is Events.OnCardClick -> onChannelClicked(event.uiModel)
            Events.OnDismissScreen ->  {
                analytics.logCtaClicked(
                    AmplitudeEvents.Click.Value.Back,
                    "channels",
                )
                emitEffect(Effect.Finish)
            }
            is Events.OnStart -> onStart(event)
            Events.OnDismissValidation -> resetChannel()
            Events.OnConfirmValidation -> onConfirmValidation()
            Events.OnEditClick -> onEditClick()
            is Events.OnConfirmAddress -> updateAllInputs(event.address)
            is Events.OnInputTextChanged -> updateInput(event.inputKey, event.text)
            Events.OnSeeAllChannelsClick -> {
                analytics.logCtaClicked(
                    value = CashOutAmplitudeAnalytics.Properties.SeeAllChannels,
                    eventName = getScreenName(),
                )
                // Passes the current category details so the search screen can list that
                // category's channels.
                emitEffect(Effect.LaunchSearchChannelsScreen(categoryDetails))
            }
            Events.OnConfirmClick -> onConfirmClick()
            Events.OnDismissConfirmDetails -> onBackClick()
            Events.OnOtpResult -> onSuccess()
        }
    }

    /**
     * Stores the details before launching, so the handlers for later events see them even while
     * loading is still running.
     */
    private fun onStart(event: Events.OnStart) {
        val details = event.categoryDetails
        categoryDetails = details
        analytics.logScreenViewed("channels")
        viewModelScope.launch {
            uiState.update { CashOutChannelListUiState.Loading }
            val product = details.disbursementData.product
            val drawId = details.disbursementData.drawId
            // Channels are only requested once the precheck notice has loaded
            val result = when (val precheckResult = getPrecheckNoticeUseCase.execute(drawId, product)) {
                is RequestResult.Success -> {
                    screenTitle = precheckResult.data
                    channelListUseCase.getChannelOptions(details)
                }
                is RequestResult.Error -> precheckResult
            }

            // On success, the required inputs start out from the category's requiredData, with
            // null treated as no fields, before the first Loaded state is built.
            if (result is RequestResult.Success) {
                channelOptions = result.data
                userInputs = mapRequiredInputUseCase.mapRequiredInput(
                    details.requiredData ?: emptyList(),
                )
                setState(BaseCashOutChannelLoadedState())
            }

            if (result is RequestResult.Error) {
                val throwable = result.throwable
                // A null throwable is logged as a placeholder exception, but the error screen
                // still receives the original null.
                analytics.logError(throwable ?: IllegalStateException("Unknown Error"), getScreenName())
                emitEffect(Effect.LaunchErrorScreen(throwable))
            }
        }
    }

    /**
     * Maps a clicked UI model back to its domain Channel by channelId; first throws
     * NoSuchElementException if no loaded channel has that id.
     */
    override fun ChannelUiModel.toChannel(): Channel {
        val clicked = this
        return channelOptions.channels.first { channel ->
            channel.channelId == clicked.channelId
        }
    }

    /**
     * This and the following hooks are called by the base-class flow; each only emits an effect
     * and leaves uiState unchanged.
     */
    override fun navigateToOtp(otpScreen: OtpScreenParameters) {
        emitEffect(Effect.LaunchOtp(otpScreen))
    }

    override fun navigateToAddressDetails(categoryName: String, channelName: String) {
        emitEffect(Effect.LaunchInputAddressScreenFromChannelsScreen(categoryName, channelName))
    }

    override fun navigateToProcessed(parameters: CashOutProcessedScreenParameters.Success) {
        emitEffect(Effect.LaunchCashOutProcessedScreenFromChannelsScreen(parameters))
    }

    /**
     * The effect takes its arguments in a different order (setupUrl, product, drawId) from this
     * hook.
     */
    override fun navigateToMandate(drawId: Long, setupUrl: String, product: String) {
        emitEffect(Effect.LaunchMandateRegistrationFlow(setupUrl, product, drawId))
    }

    override fun showChannelUnavailable() {
        emitEffect(Effect.LaunchUnavailableBottomSheet)
    }
}
