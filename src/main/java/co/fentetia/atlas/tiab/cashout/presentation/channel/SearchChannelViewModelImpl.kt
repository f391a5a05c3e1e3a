/*
 * Drives the cash-out channel search screen. It loads a precheck notice and then the channel
 * options for a category, and keeps a StateFlow of screen state that the UI observes. Loading
 * starts in onStartWithData, and it must succeed before any rebuild, because setState reads the
 * lateinit channel list. Every rebuild goes through setState, which merges the search filter,
 * selected channel, user inputs and the flags of a given loaded state into one Loaded value. UI
 * events arrive through onEvent and are either handled here (search filtering, dismiss) or handed
 * to inherited handlers, while navigation goes out as effects.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.selfie.SelfieVerificationLauncher
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.GetPrecheckNoticeUseCase
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.api.navigation.OtpScreenParameters
import co.fentetia.atlas.tiab.cashout.domain.channel.ChannelListUseCase
import co.fentetia.atlas.tiab.cashout.domain.channel.UpdateCategoryDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.MapRequiredInputUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCase
import co.fentetia.atlas.tiab.cashout.presentation.channel.compose.SearchChannelUiState
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapperImpl
import co.fentetia.atlas.tiab.cashout.presentation.normalization.ChannelSearchNormalizer
import co.fentetia.atlas.tiab.cashout.presentation.normalization.SearchNormalizer
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapperImpl
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.RequiredDataUiModel
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Passes most use cases to the shared channel view model and keeps the channel list use case, UI
 * mapper and required-input mapper for its own loading and state building.
 */
class SearchChannelViewModelImpl(
    analytics: CashOutAmplitudeAnalytics,
    private val channelListUseCase: ChannelListUseCase,
    getConfirmDetailsUseCase: GetConfirmDetailsUseCase,
    getPrecheckNoticeUseCase: GetPrecheckNoticeUseCase,
    initiateDisbursementUseCase: InitiateDisbursementUseCase,
    private val uiMapper: SearchChannelUiMapper,
    private val mapRequiredInputUseCase: MapRequiredInputUseCase,
    validateInputUseCase: ValidateInputUseCase,
    updateCategoryDetailsUseCase: UpdateCategoryDetailsUseCase,
    getCurrentSelfieStatusUseCase: GetCurrentSelfieStatusUseCase,
    selfieVerificationLauncher: SelfieVerificationLauncher,
    otpAttemptsChecker: OtpAttemptsChecker,
    private val normalizer: SearchNormalizer
) : SearchChannelViewModel(
    analytics,
    getConfirmDetailsUseCase,
    initiateDisbursementUseCase,
    mapRequiredInputUseCase,
    updateCategoryDetailsUseCase,
    validateInputUseCase,
    getCurrentSelfieStatusUseCase,
    selfieVerificationLauncher,
    otpAttemptsChecker,
    getPrecheckNoticeUseCase
) {

    /**
     * Starts as None until onStartWithData switches it to Loading, and is exposed read-only
     * through uiState.
     */
    private val _uiState = MutableStateFlow<SearchChannelUiState>(SearchChannelUiState.None)
    override val uiState: StateFlow<SearchChannelUiState>
        get() = _uiState

    /**
     * The same name is passed as the screen in the back-click analytics event in onEvent.
     */
    override fun getScreenName(): String = "channel_search"

    /**
     * Holds the full list from the last successful load; filtering never shrinks it, so toChannel
     * sees every channel. Reading it before the first load succeeds throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channels: List<Channel>
    /**
     * Holds the raw typed text, echoed back into the state so the field shows what the user
     * entered rather than its normalized form.
     */
    private var searchText: String? = null
    /**
     * Null means no filter is active and the full list is shown, while an empty list means a query
     * matched nothing.
     */
    private var filteredChannels: List<Channel>? = null

    /**
     * Builds a whole new Loaded state from this view model's fields plus the flags of the given
     * state; the lambda ignores the previous value, so nothing from the old state survives unless
     * it is held in a field.
     */
    override fun setState(state: BaseCashOutChannelLoadedState) {
        _uiState.update {
            // The filtered list takes priority whenever a search is active.
            val channels = filteredChannels ?: channels
            val categoryDetails = categoryDetails
            val userInputs = getUserInputs()
            val channel = selectedChannel
            val fieldErrors = state.fieldErrors
            val searchText = searchText
            val showConfirmDetails = state.isShowConfirmDetails
            val confirmDetailsData = state.confirmDetailsData
            val inputValidationInProgress = state.isValidationInProgress
            val initiateDisbursementInProgress = state.isInitiateDisbursementInProgress
            val showProgressBar = state.showProgressBar
            val precheckNoticeText = state.precheckNoticeText
            // These casts require the concrete mapper and formatter implementations; injecting
            // other implementations throws ClassCastException here.
            val mapper = uiMapper as SearchChannelUiMapperImpl
            val moneyFormatter = mapper.platformMoneyFormatter as AtlasMoneyFormatter
            // The input form is built only when a channel is selected and isShowConfirmDetails is
            // false, and the confirm panel only when it is true and confirm data exists, so at
            // most one of the two appears. Null field errors are dropped before mapping, so the
            // form mapper receives only real messages.
            SearchChannelUiState.Loaded(
                toolbarText = ResourceDisplayText(
                    R.string.cash_out_category_list_toolbar_title,
                    StringDisplayText(
                        moneyFormatter.format(
                            categoryDetails.loanDetails.totalAmount,
                            MoneyAmountFormatPattern.WITHOUT_DECIMALS
                        )
                    )
                ),
                title = CommonCategory.getTitleForChannel(
                    categoryDetails.type,
                    categoryDetails.name
                ),
                searchHint = if (CommonCategory.toCommonCategory(categoryDetails.type) != CommonCategory.DEBIT_CARD &&
                    CommonCategory.toCommonCategory(categoryDetails.type) != CommonCategory.CLABE
                ) {
                    // Categories other than debit card and CLABE get a hint that names the
                    // category.
                    ResourceDisplayText(
                        R.string.unified_cash_out_search_category,
                        StringDisplayText(categoryDetails.name)
                    )
                } else {
                    // Debit card and CLABE share one fixed hint without the category name.
                    ResourceDisplayText(R.string.unified_cash_out_clabe_or_debit_card_search_channel_title)
                },
                channelUiModelList = channels.map {
                    // Fees, like the toolbar total, are formatted without decimals. A null or
                    // empty tag becomes EmptyDisplayText, and a null requiredData list stays null.
                    ChannelUiModel(
                        it.channelId,
                        StringDisplayText(it.title),
                        mapper.iconMapper.getIcon(it.channelId),
                        it.isEnabled,
                        it.isFeeDisplayable,
                        it.isPopular,
                        StringDisplayText(
                            moneyFormatter.format(it.fee, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                        ),
                        it.providerCode,
                        it.expectedTime,
                        it.tag?.takeIf { tag -> tag.isNotEmpty() }?.let { tag -> StringDisplayText(tag) }
                            ?: EmptyDisplayText,
                        it.requiredData?.map { data ->
                            RequiredDataUiModel(
                                data.fieldName,
                                data.description,
                                data.defaultValue,
                                data.source
                            )
                        },
                        it.action
                    )
                },
                inputAccountUiModel = if (channel != null && !showConfirmDetails) {
                    (mapper.inputAccountUiStateMapper as InputAccountUiStateMapperImpl).buildUiModel(
                        channel,
                        categoryDetails,
                        userInputs,
                        fieldErrors?.filterValues { it != null }?.mapValues { it.value!! },
                        inputValidationInProgress,
                        false
                    )
                } else null,
                searchedText = searchText ?: "",
                confirmDetailsUiState = if (channel != null && confirmDetailsData != null && showConfirmDetails) {
                    (mapper.confirmDetailsUiStateMapper as ConfirmDetailsUiStateMapperImpl).mapToUiModel(
                        channel,
                        categoryDetails,
                        confirmDetailsData,
                        userInputs,
                        initiateDisbursementInProgress,
                        precheckNoticeText
                    )
                } else null,
                showProgressBar = showProgressBar
            )
        }
    }

    /**
     * Stores the category before launching, because setState and the inherited flow read it.
     */
    override fun onStartWithData(categoryDetails: CategoryDetails) {
        this.categoryDetails = categoryDetails
        viewModelScope.launch {
            // Loading state
            _uiState.update { SearchChannelUiState.Loading }

            // The precheck acts as a gate: the channel list is fetched only when it succeeds, and
            // a precheck error stays in this variable for the error check below.
            var requestResult: RequestResult<*> =
                getPrecheckNoticeUseCase
                    .execute(productItemId = categoryDetails.disbursementData.drawId, product = categoryDetails.disbursementData.product)

            if (requestResult is RequestResult.Success) {
                // The data of a successful precheck becomes the screen title; the cast allows
                // null.
                screenTitle = requestResult.data as String?

                // Load the channel list
                requestResult = channelListUseCase.getChannelOptions(categoryDetails)
            }

            // Success state.
            if (requestResult is RequestResult.Success) {
                // The channel list and the initial user inputs are both set before the first
                // Loaded state is built, since setState reads both.
                channels = (requestResult.data as ChannelOptions).channels
                // A category without required data starts with inputs mapped from an empty list.
                userInputs = mapRequiredInputUseCase.mapRequiredInput(
                    categoryDetails.requiredData ?: listOf()
                )
                setState(BaseCashOutChannelLoadedState())
            }

            if (requestResult is RequestResult.Error) {
                // An error from either call emits the error screen effect, and the UI state is
                // left at Loading.
                showError(requestResult.throwable)
            }
        }
    }

    /**
     * Looks up the domain channel by id in the full list, so items from a filtered list resolve
     * too. first throws NoSuchElementException if no channel has that id.
     */
    override fun ChannelUiModel.toChannel(): Channel = channels.first {
        it.channelId == channelId
    }

    /**
     * Each navigation hook turns its request into an effect for the screen to act on.
     */
    override fun navigateToOtp(parameters: OtpScreenParameters) {
        emitEffect(Effect.LaunchOtp(parameters))
    }

    override fun navigateToProcessed(success: CashOutProcessedScreenParameters.Success) {
        emitEffect(Effect.LaunchCashOutProcessedScreenFromSearchScreen(success))
    }

    override fun showError(e: Throwable?) {
        emitEffect(Effect.LaunchErrorScreen(e))
    }

    override fun navigateToAddressDetails(
        categoryName: String,
        addressDetailsScreenTitle: String
    ) { }

    override fun navigateToMandate(
        chargeId: Long,
        setupUrl: String,
        product: String
    ) {
        // The argument order differs from this method's parameters: the effect takes setupUrl,
        // then product, then chargeId.
        emitEffect(
            Effect.LaunchMandateRegistrationFlow(
                setupUrl,
                product,
                chargeId
            )
        )
    }

    override fun showChannelUnavailable() {
        emitEffect(Effect.LaunchUnavailableBottomSheet)
    }

    /**
     * triggered from the ui
     */
    override fun onEvent(events: Events) {
        // Search and back are handled here; card clicks, edits, confirmations, dismissals and OTP
        // results go to inherited methods.
        when (events) {
            is Events.OnCardClick -> {
                onChannelClicked(events.uiModel)
            }
            Events.OnDismissScreen -> {
                // The back click is logged before the Finish effect is emitted.
                analytics.logCtaClicked(
                    AmplitudeEvents.Click.Value.Back,
                    "channel_search"
                )
                emitEffect(Effect.Finish)
            }

            // Confirm details
            Events.OnDismissConfirmDetails -> {
                onBackClick()
            }

            // Input account
            is Events.OnInputTextChanged -> {
                updateInput(events.inputKey, events.text)
            }

            is Events.OnSearchTextChanged -> {
                // The raw text is kept for display, and only the normalized form is used for
                // matching.
                searchText = events.text
                val queryText = ChannelSearchNormalizer.normalize(events.text)
                // A blank normalized query sets the filter to null, which brings back the full
                // list.
                val filteredItems = if (queryText.isBlank().not()) {
                    // Match the query against the normalized title followed by its word initials
                    channels.filter {
                        val channelName = ChannelSearchNormalizer.normalize(it.title)
                        // A name that starts with whitespace splits into an empty first token,
                        // which firstOrNull drops. For a normalized title "foo bar baz" the
                        // initials are "fbb".
                        val initials = channelName.split(Regex("\\s+"))
                            .mapNotNull { word -> word.firstOrNull()?.toString() }
                            .joinToString("")
                        // Joining the title and its initials lets both "bar" and "fbb" match "foo
                        // bar baz fbb". Because this is one string, a query that spans the
                        // boundary, such as "baz f", also matches.
                        val candidates = "$channelName $initials"

                        // The comparison is case-sensitive, so matching depends on the normalizer
                        // treating the query and the titles alike.
                        candidates.contains(queryText, ignoreCase = false)
                    }
                } else null
                filteredChannels = filteredItems
                // Rebuilds with a default-constructed loaded state, so flags such as field errors
                // come from that default rather than from the previous state.
                setState(BaseCashOutChannelLoadedState())
            }

            // Dismissing the validation form clears the selected channel through the inherited
            // resetChannel.
            Events.OnDismissValidation -> resetChannel()

            Events.OnConfirmValidation -> {
                onConfirmValidation()
            }

            Events.OnEditClick -> {
                onEditClick()
            }

            Events.OnConfirmClick -> {
                onConfirmClick()
            }

            // A returned OTP result is treated as success and continues the inherited flow.
            Events.OnOtpResult -> {
                onSuccess()
            }
        }
    }
}
