/*
 * Drives the cash-in category list screen. onStart shows Loading and fetches category data for a
 * product. handleLoadedData stores the payment details and then closes the screen, skips to a next
 * screen, or renders a Loaded state. onEvent turns user actions into state changes or one-shot
 * effects. Each updateState call rebuilds the whole UI state from the mutable fields below, so
 * those fields must be set before it runs. Navigation and dialogs go out as UiEffect values
 * through a buffered channel, while a once-per-second QR countdown and a cashback polling run work
 * in the background and are cancelled on back navigation.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.tiab.cashin.api.domain.channel.CredentialRank
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInChannelScreenParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInPaymentInstructionsScreenParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.ConfirmPaymentParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.InAppPaymentArgs
import co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs
import co.fentetia.atlas.tiab.cashin.domain.category.CashInCategoryListData
import co.fentetia.atlas.tiab.cashin.domain.category.GetCashInCategoryListDataUseCase
import co.fentetia.atlas.tiab.cashin.domain.category.GetDefaultValueForRequireDataFieldUseCase
import co.fentetia.atlas.tiab.cashin.domain.category.GetQrFeesUseCase
import co.fentetia.atlas.tiab.cashin.domain.category.GetQrFeesUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.category.PollCashbackRedemptionStatusUseCase
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.domain.validation.CashInRequiredDataInput
import co.fentetia.atlas.tiab.cashin.domain.validation.MapCashInRequiredInputUseCase
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListViewModel.Effect
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListViewModel.Event
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.AmountToPayUiModel
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.CashInCategoryListUiState
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.CashbackUiModel
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.ChannelTypeInfoUiModel
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.DefaultSelectionUiModel
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.RedemptionUiModel
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.WalletUiModel
import co.fentetia.atlas.tiab.cashin.presentation.channel.BaseCashInChannelSelectionViewModel
import co.fentetia.atlas.tiab.cashin.presentation.channel.UiEffect
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelListAnalytics
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.CashInConfirmDetailsUiModelMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cashin.presentation.validation.CashInInputAccountUiModelMapperImpl
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.api.domain.section.ChannelTypeInfo
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.atlas.tiab.cico.common.presentation.CategoryUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.RequiredDataUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.WalletChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputType
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.UserInput
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus
import co.fentetia.cashback.domain.model.RedemptionExperience
import co.fentetia.cashback.presentation.model.RedeemCashbackParams
import co.fentetia.cashin.domain.CashInFlow
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.common.core.math.Decimal
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.crypto.domain.model.WalletBalance
import co.fentetia.domain.SaveOrShareBitmapUseCase
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Coordinates the category list screen. The constructor passes analytics, the payment instructions
 * use case and the amount format pattern to the superclass, which also provides product,
 * amountToPay, loanId, findChannel and onChannelClicked. The view model keeps the rest of the
 * screen's state itself in private mutable fields.
 */
class CashInCategoryListViewModelImpl(
    internal val analyticsLogger: CashInCategoryListAnalyticsLogger,
    private val uiMapper: CashInCategoryListUiMapper,
    private val featureFlag: CashInV3FeatureFlag,
    analytics: CashInChannelListAnalytics,
    private val getDefaultValueForRequireDataFieldUseCase: GetDefaultValueForRequireDataFieldUseCase,
    private val getCashInCategoryListDataUseCase: GetCashInCategoryListDataUseCase,
    private val mapCashInRequiredInputUseCase: MapCashInRequiredInputUseCase,
    getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase,
    private val getQrFeesUseCase: GetQrFeesUseCase,
    private val pollCashbackRedemptionStatusUseCase: PollCashbackRedemptionStatusUseCase,
    internal val saveOrShareBitmapUseCase: SaveOrShareBitmapUseCase,
    amountFormatPattern: MoneyAmountFormatPattern
) : CashInCategoryListViewModel(
    analytics, getPaymentInstructionsUseCase, amountFormatPattern
) {

    /**
     * Buffered channel behind effect. sendEffect can queue UiEffect values before the UI starts
     * collecting without suspending at once. Because it is read with receiveAsFlow, each effect
     * reaches only one collector.
     */
    val effectChannel =
        kotlinx.coroutines.channels.Channel<UiEffect>(kotlinx.coroutines.channels.Channel.BUFFERED)
    /**
     * Exposes the effect channel as a hot stream. Each queued effect is delivered a single time
     * and is not replayed to later collectors.
     */
    override val effect: Flow<UiEffect> = effectChannel.receiveAsFlow()
    /**
     * Starts at None. It becomes Loading when onStart runs and Loaded once data arrives.
     * updateState replaces the value wholesale rather than merging it with the previous state.
     */
    override val uiState = MutableStateFlow<CashInCategoryListUiState>(CashInCategoryListUiState.None)

    /**
     * Set only by handleLoadedData. getChannels, findCategory and the skip-screen path read it, so
     * calling them before a successful load throws UninitializedPropertyAccessException.
     */
    private lateinit var sectionOptions: SectionOptions
    /**
     * Kept from the latest payment details. updateState requires it for a Loaded state, and it
     * also decides between the full and partial payment titles.
     */
    private var outstandingBalance: Money? = null
    /**
     * Upper bound passed to the enter-amount screen. That event requires it to be non-null.
     */
    private var maxPaymentAmount: Money? = null
    /**
     * Latest redemption status from the loaded data. redeemCashback reads it, so that path also
     * needs a load to have completed first.
     */
    private lateinit var cashbackRedemptionStatus: CashbackRedemptionStatus
    /**
     * Runs redemption polling followed by a refetch. A new Pending result cancels and replaces it,
     * and navigateBack cancels it too.
     */
    private var cashbackPollingJob: Job? = null
    /**
     * Drives the QR countdown. It is replaced whenever a QR code with a new expiry arrives, and it
     * is cancelled on back navigation or when a new QR is requested.
     */
    private var qrTimerJob: Job? = null

    /**
     * Last data that was rendered. Event handlers pass it back into updateState to re-render with
     * changed inputs, and it stays null while the skip-screen path is in use.
     */
    private var categoryListData: CashInCategoryListData? = null
    /**
     * Expiry of the QR code that currently has a running timer. A reload with the same value does
     * not restart the countdown, and clearing it to null forces the next load to start a fresh
     * one.
     */
    private var lastQrExpiresAt: Long? = null
    /**
     * Default selection copied from the section options. Its requiredData is attached to the
     * synthetic category and channel built for the how-to-pay events.
     */
    private var defaultSelection: SectionOptions.DefaultSelection? = null
    /**
     * Channel whose account details are being entered. Setting it together with a non-empty
     * requiredDataInputs makes updateState show the input or confirm sheet.
     */
    private var selectedChannel: Channel? = null
    /**
     * Inputs for the selected channel, keyed by each field's position among the front-end fields.
     * The empty map hides both account sheets.
     */
    private var requiredDataInputs: Map<Int, CashInRequiredDataInput> = emptyMap()
    /**
     * Switches the account flow between the input sheet (false) and the confirm-details sheet
     * (true).
     */
    private var isConfirmingDetails: Boolean = false
    /**
     * Makes the phone-number field show its error subtext. It is set when a submit has blank
     * fields and cleared on the next text change or on reset.
     */
    private var showInputError: Boolean = false

    /**
     * Stops both background jobs before finishing, so no countdown tick or refetch keeps running
     * against a closed screen.
     */
    override fun navigateBack() {
        cashbackPollingJob?.cancel()
        qrTimerJob?.cancel()
        sendEffect(Effect.Finish)
    }

    /**
     * Flattens every section's items and keeps only the Channel entries, in section order.
     */
    override fun getChannels(): List<Channel> =
        sectionOptions.sections.flatMap { it.itemList }.filterIsInstance<Channel>()

    /**
     * Opens QR payment instructions for a category, charging the amount to pay plus the category's
     * fee.
     */
    override fun navigateToCategory(category: Category, channelId: String?) {
        // Reads the currency that the QR fees use case holds, so the fee text is parsed and built
        // in that currency.
        val currency = (getQrFeesUseCase as GetQrFeesUseCaseImpl).currency
        // Parses the category's formatted fee text back to a number. For example, fee text that
        // unformats to 10 with an amount to pay of 500 gives a QR amount of 510.
        val fee = try {
            Money.fromMajorUnit(MoneyAmountFormatter.unformat(category.fee, currency).toDouble(), currency)
        } catch (e: Exception) {
            Money.fromMajorUnit(0.0, currency)
        }

        // Throws if amountToPay was never loaded.
        val amount = requireNotNull(amountToPay).plus(fee)

        val qrArgs = QrInstructionArgs(
            amount,
            requireNotNull(loanId) { "loanId cannot be null" },
            product,
            category,
            fee,
            amountFormatPattern,
            channelId
        )

        // The QR arguments also carry the fee on its own and the optional channel id, which is
        // null when this is reached from a category action.
        sendEffect(Effect.LaunchQrInstructionsScreen(qrArgs))
    }

    /**
     * Starts the account-details flow for a channel, collecting only its required fields whose
     * source begins with "frontEnd".
     */
    override fun navigateToCashInEditAccountDetails(channel: Channel) {
        selectedChannel = channel
        // Indexes the kept fields in order. For example, requiredData [A (backEnd), B
        // (frontEndPhoneNo), C (frontEndX)] gives {0: B, 1: C}, each with empty input. A channel
        // with no front-end fields gives an empty map, and then no sheet is shown.
        requiredDataInputs = channel.requiredData.orEmpty()
            .filter { it.source?.startsWith("frontEnd") == true }
            .mapIndexed { index, data -> index to CashInRequiredDataInput(data, "") }.toMap()
        // Re-renders with the stored data. If nothing is loaded yet, the argument is null and the
        // state becomes Loading.
        updateState(categoryListData)
    }

    /**
     * Loads the category list for a product and routes the result either to the loaded-data
     * handler or to the error handler.
     */
    private suspend fun fetchDataAndHandleResult(product: String) {
        when (val result = getCashInCategoryListDataUseCase(product)) {
            is RequestResult.Success -> {
                // Casts the success payload to CashInCategoryListData. Both analytics calls run
                // before the data is handled, including the case where the loan turns out to be
                // closed.
                val data = result.data as CashInCategoryListData
                // Reports whether a default selection with payment data, such as a QR or CLABE,
                // came back.
                analyticsLogger.onCategoriesViewed(data.defaultSelectionPaymentData != null)
                analyticsLogger.logCashInCategoriesViewed()
                handleLoadedData(data)
            }

            is RequestResult.Error -> handleFetchError(product, result.throwable)
        }
    }

    /**
     * Rebuilds the whole UI state. A null categoryListData gives Loading, and otherwise a Loaded
     * state is assembled from the data and the current fields. qrRemainingTime is only set by
     * countdown ticks, and it reuses the cached QR model with an updated remaining time.
     */
    private fun updateState(
        categoryListData: CashInCategoryListData? = null,
        clearErrorState: Boolean = false,
        qrRemainingTime: Long? = null
    ) {
        // The lambda ignores the previous state, so every call fully replaces it.
        uiState.update {
            // Takes a snapshot of the mutable fields so the whole state is built from one
            // consistent set of values.
            val amount = amountToPay
            val outstanding = outstandingBalance
            val channel = selectedChannel
            val inputs = requiredDataInputs
            val confirming = isConfirmingDetails
            val inputError = showInputError
            // Formatting settings, configuration and sub-mappers are read from the concrete mapper
            // implementation and used directly below.
            val mapper = uiMapper as CashInCategoryListUiMapperImpl
            if (categoryListData != null) {
                val options = categoryListData.sectionOptions
                // Throws if a Loaded state is requested before the payment details are stored.
                // handleLoadedData stores them before its first updateState call.
                requireNotNull(outstanding) { "Outstanding balance is required when state is Loaded" }
                requireNotNull(amount) { "Amount to pay is required when state is Loaded" }

                val isV3Enabled = mapper.featureFlag == CashInV3FeatureFlag.ENABLED
                // With V3 enabled, the title omits the amount; otherwise the formatted amount to
                // pay is inserted into it.
                val titleAmountText: DisplayText = if (isV3Enabled) {
                    EmptyDisplayText
                } else {
                    StringDisplayText(mapper.moneyFormatter.format(amount, mapper.amountFormatPattern))
                }
                val title = ResourceDisplayText(R.string.where_to_pay_tile, titleAmountText)
                val categoryOptions = mapper.categoryOptionsUiMapper.map(options)

                val amountToPayMapper = mapper.amountToPayUiMapper as AmountToPayUiMapperImpl
                val amountToPayFormatter = amountToPayMapper.moneyFormatter
                val amountToPayPattern = amountToPayMapper.amountFormatPattern
                val amountToPayText = StringDisplayText(amountToPayFormatter.format(amount, amountToPayPattern))
                // Uses compareTo rather than equals so that amounts equal in value count as a full
                // payment. For example, paying 500 against an outstanding 500 shows the
                // full-payment title, while 300 against 500 shows the partial one.
                val amountToPayTitle = if (amount.compareTo(outstanding) == 0) {
                    ResourceDisplayText(R.string.cash_in_tiab_full_payment_amount_title)
                } else {
                    ResourceDisplayText(R.string.cash_in_tiab_some_payment_amount_title)
                }
                val isAmountToPayV3Enabled = amountToPayMapper.featureFlag == CashInV3FeatureFlag.ENABLED
                // The "balance today" line appears only for a partial payment and shows the
                // outstanding balance. For example, paying 300 against 500 shows 500 there.
                val balanceTodayText: DisplayText = if (amount.compareTo(outstanding) == 0) {
                    EmptyDisplayText
                } else {
                    ResourceDisplayText(
                        R.string.cash_in_tiab_balance_today,
                        StringDisplayText(amountToPayFormatter.format(outstanding, amountToPayPattern))
                    )
                }
                val amountToPayUiModel = AmountToPayUiModel(
                    amountToPayTitle,
                    amountToPayText,
                    isAmountToPayV3Enabled,
                    balanceTodayText,
                    categoryListData.showPayAnotherAmount
                )

                // The disclaimer note is included only when the list configuration makes the note
                // box visible; otherwise the field is null.
                val disclaimer = if (mapper.categoryListUiConfig.isNoteBoxVisible) {
                    ResourceDisplayText(R.string.where_to_pay_disclaimer)
                } else {
                    null
                }

                val cashbackMapper = mapper.cashbackUiMapper as CashbackUiMapperImpl
                val cashbackFormatter = cashbackMapper.platformMoneyFormatter
                val cashbackPattern = cashbackMapper.moneyAmountFormatPattern
                val status = categoryListData.cashbackRedemptionStatus
                // Picks the cashback card from the redemption experience and the status. CASHBACK
                // has one card per status, and WALLET shows crypto and fiat amounts. NotEligible
                // gives no card in either case.
                val redemption: RedemptionUiModel? = when (status.experience) {
                    RedemptionExperience.CASHBACK -> {
                        val cardsConfig = cashbackMapper.cashbackCardsUiConfig
                        when (status) {
                            is CashbackRedemptionStatus.NotEligible -> null

                            is CashbackRedemptionStatus.CashbackAvailable ->
                                if (status.cashbackBalance.amountInFiat.isZero()) {
                                    CashbackUiModel.NoCashbackBalance(cardsConfig.noBalanceImageResId)
                                } else {
                                    CashbackUiModel.Available(
                                        StringDisplayText(
                                            cashbackFormatter.format(status.cashbackBalance.amountInFiat, cashbackPattern)
                                        ),
                                        cardsConfig.availableImageResId
                                    )
                                }

                            is CashbackRedemptionStatus.CashbackRedemptionCompleted -> CashbackUiModel.Redeemed(
                                ResourceDisplayText(
                                    R.string.cashback_redeemed_text,
                                    StringDisplayText(cashbackFormatter.format(status.cashbackRedeemed, cashbackPattern))
                                ),
                                cardsConfig.redeemedImageResId
                            )

                            is CashbackRedemptionStatus.CashbackRedemptionPending ->
                                CashbackUiModel.Processing(cardsConfig.processingImageResId)
                        }
                    }

                    RedemptionExperience.WALLET -> {
                        // NotEligible is excluded first, so the following branch only sees
                        // statuses that carry a cashback balance.
                        if (status is CashbackRedemptionStatus.NotEligible) {
                            null
                        } else {
                            val cashbackBalance = when (status) {
                                is CashbackRedemptionStatus.CashbackAvailable -> status.cashbackBalance
                                is CashbackRedemptionStatus.CashbackRedemptionPending -> status.cashbackBalance
                                is CashbackRedemptionStatus.CashbackRedemptionCompleted -> status.cashbackBalance
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val cryptoText = StringDisplayText(
                                cashbackFormatter.format(cashbackBalance.amountInCrypto, cashbackPattern)
                            )
                            val fiatText = StringDisplayText(
                                cashbackFormatter.format(
                                    cashbackBalance.amountInFiat,
                                    cashbackPattern
                                )
                            )
                            // Pending shows the processing wallet card. Available and completed
                            // statuses both show the available wallet card.
                            if (status is CashbackRedemptionStatus.CashbackRedemptionPending) {
                                WalletUiModel.Processing(cryptoText, fiatText)
                            } else {
                                WalletUiModel.Available(cryptoText, fiatText)
                            }
                        }
                    }
                }

                val paymentData = categoryListData.defaultSelectionPaymentData
                // A default-selection card is built only when both the payment data and the
                // section's default selection exist. Its kind follows the channel type string
                // "qr_code" or "bank", and any other type throws IllegalStateException.
                val defaultSelectionUiModel: DefaultSelectionUiModel? = if (paymentData != null) {
                    val selection = options.defaultSelection
                    if (selection != null) {
                        val defaultSelectionMapper = mapper.defaultSelectionUiMapper as DefaultSelectionUiMapperImpl
                        when (selection.channelTypeInfo.type) {
                            "qr_code" -> {
                                val cachedQrCode = defaultSelectionMapper.qrCode
                                // On a countdown tick, reuses the last built QR model and only
                                // updates its remaining time, which avoids decoding the images
                                // again every second.
                                if (qrRemainingTime != null && cachedQrCode != null) {
                                    cachedQrCode.copy(currentRemainingMillis = qrRemainingTime)
                                } else {
                                    val qrPattern = defaultSelectionMapper.moneyAmountFormatPattern
                                    // The total shown is the amount plus the payment fee. For
                                    // example, 500 plus a fee of 10 displays 510.
                                    val totalAmountText = ResourceDisplayText(
                                        R.string.qr_default_selection_total_amount_text,
                                        StringDisplayText(
                                            MoneyAmountFormatter.format(amount.plus(paymentData.fee), qrPattern)
                                        )
                                    )
                                    val transferFeeText = ResourceDisplayText(
                                        R.string.qr_payment_instructions_transfer_fee_text,
                                        StringDisplayText(MoneyAmountFormatter.format(paymentData.fee, qrPattern))
                                    )
                                    val bitmapMapper = defaultSelectionMapper.convertBase64ToBitmapMapper
                                    // Both images must be present as Base64 text. A missing one
                                    // throws IllegalArgumentException from requireNotNull.
                                    val downloadImage = bitmapMapper.decodeBase64ToBitmap(
                                        requireNotNull(paymentData.downloadImage) { "Download image cannot be null" }
                                    )
                                    val displayImage = bitmapMapper.decodeBase64ToBitmap(
                                        requireNotNull(paymentData.displayImage) { "Display image cannot be null" }
                                    )
                                    val tag = selection.tag
                                    // The remaining time starts at the full expiry time of the QR code.
                                    DefaultSelectionUiModel.QrCode(
                                        totalAmountText,
                                        transferFeeText,
                                        downloadImage,
                                        displayImage,
                                        paymentData.isFeeDisplayable ?: true,
                                        paymentData.expiryTimeInMilliseconds ?: 0L,
                                        paymentData.expiryTimeInMilliseconds ?: 0L,
                                        if (tag.isEmpty()) EmptyDisplayText else StringDisplayText(tag),
                                        ChannelTypeInfoUiModel(selection.channelTypeInfo.type, selection.channelTypeInfo.name),
                                        selection.requiredData.map {
                                            RequiredDataUiModel(it.fieldName, it.description, it.defaultValue, it.source)
                                        },
                                        null
                                    ).also { defaultSelectionMapper.qrCode = it }
                                }
                            }

                            "bank" -> {
                                val channelName = selection.channelTypeInfo.name
                                val channelType = selection.channelTypeInfo.type
                                val channelId = selection.channelId
                                // Every CLABE field below is required, and any missing one throws
                                // IllegalArgumentException with its own message.
                                val referenceNumber = requireNotNull(paymentData.referenceNumber) {
                                    "CLABE referenceNumber cannot be null"
                                }
                                val billerName = requireNotNull(paymentData.billerName) { "billerName cannot be null" }
                                val alias = requireNotNull(paymentData.alias) { "alias cannot be null" }
                                // Only a SECONDARY credential rank marks the CLABE as secondary;
                                // any other rank, or none, leaves it false.
                                val isSecondaryCredential = paymentData.credentialRank == CredentialRank.SECONDARY
                                val fee = requireNotNull(paymentData.fee) { "fee cannot be null" }
                                val providerName = requireNotNull(paymentData.providerName) {
                                    "providerName cannot be null"
                                }
                                val displayProviderName = requireNotNull(paymentData.displayProviderName) {
                                    "displayProviderName cannot be null"
                                }
                                DefaultSelectionUiModel.Clabe(
                                    channelName,
                                    channelType,
                                    referenceNumber,
                                    channelId,
                                    billerName,
                                    isSecondaryCredential,
                                    alias,
                                    fee,
                                    providerName,
                                    displayProviderName
                                )
                            }

                            else -> error("Unsupported channel type: ${selection.channelTypeInfo.type}")
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                // The account-input sheet is shown while a channel is selected, it has front-end
                // fields and the user is not yet confirming. The confirm sheet uses the same
                // conditions with confirming set, so at most one of the two appears.
                val inputAccount = if (channel != null && inputs.isNotEmpty() && !confirming) {
                    val inputMapper = mapper.inputAccountUiModelMapper as CashInInputAccountUiModelMapperImpl
                    InputAccountUiModel(
                        ResourceDisplayText(R.string.cash_in_input_account_title),
                        inputs.mapValues { (_, input) ->
                            if (input.requiredData.source == "frontEndPhoneNo") {
                                UserInput(
                                    InputType.PhoneNumber(StringDisplayText("+" + inputMapper.phoneNumberFormat.countryCode)),
                                    TalaInputModel(
                                        StringDisplayText(input.input),
                                        ResourceDisplayText(R.string.cash_in_input_account_phone_number_title),
                                        null,
                                        ResourceDisplayText(R.string.cash_in_input_account_phone_number_hint),
                                        if (inputError) {
                                            InputSubtext.Error(
                                                ResourceDisplayText(R.string.cash_in_input_account_phone_number_error)
                                            )
                                        } else {
                                            null
                                        },
                                        ResourceDisplayText(R.string.cash_in_input_account_phone_number_helper)
                                    )
                                )
                            } else {
                                UserInput(InputType.Skip, TalaInputModel(EmptyDisplayText))
                            }
                        },
                        ResourceDisplayText(R.string.cash_in_input_account_submit_button),
                        false
                    )
                } else {
                    null
                }

                val confirmDetails = if (channel != null && inputs.isNotEmpty() && confirming) {
                    val confirmMapper = mapper.confirmDetailsUiModelMapper as CashInConfirmDetailsUiModelMapperImpl
                    val confirmTitle = ResourceDisplayText(R.string.cash_in_confirm_details_title)
                    val accountTitle = ResourceDisplayText(R.string.cash_in_input_account_title)
                    val icon = confirmMapper.iconMapper.getIcon(channel.channelId)
                    val phoneNumberLabel = ResourceDisplayText(R.string.cash_in_confirm_details_phone_number_label)
                    // Shows the first phone-number input, or an empty number if there is none,
                    // after the country code. For example, country code 52 and input 5512345678
                    // give "+52 5512345678".
                    val phoneNumber = inputs.values
                        .firstOrNull { it.requiredData.source == "frontEndPhoneNo" }?.input ?: ""
                    val phoneNumberText = StringDisplayText("+${confirmMapper.phoneNumberFormat.countryCode} $phoneNumber")
                    val helperText = ResourceDisplayText(R.string.cash_in_input_account_phone_number_helper)
                    val confirmButtonText = ResourceDisplayText(R.string.cash_in_confirm_details_confirm_button)
                    ConfirmDetailsUiModel(
                        icon = icon,
                        title = confirmTitle,
                        channelName = accountTitle,
                        phoneNumberLabel = phoneNumberLabel,
                        disclaimerText = helperText,
                        confirmButtonText = confirmButtonText,
                        phoneNumberValue = phoneNumberText
                    )
                } else {
                    null
                }

                // Component order matters here: clearErrorState is passed through so the screen
                // can drop a previously shown error.
                CashInCategoryListUiState.Loaded(
                    title,
                    categoryOptions,
                    amountToPayUiModel,
                    disclaimer,
                    clearErrorState,
                    redemption,
                    defaultSelectionUiModel,
                    inputAccount,
                    confirmDetails
                )
            } else {
                CashInCategoryListUiState.Loading
            }
        }
    }

    /**
     * Handles loaded data in three ways. A closed loan finishes the screen, skipScreen jumps
     * straight to the configured action, and anything else stores the data, renders it and starts
     * a QR countdown when needed.
     */
    private fun handleLoadedData(data: CashInCategoryListData) {
        when {
            // For a closed loan, nothing is stored and no Loaded state is produced.
            data.isLoanClosed -> navigateBack()
            else -> {
                // These fields are set before either branch below, because navigation and
                // rendering both read them.
                sectionOptions = data.sectionOptions
                defaultSelection = sectionOptions.defaultSelection
                amountToPay = data.cashInPaymentDetails.amountToPay
                loanId = data.cashInPaymentDetails.loanId
                outstandingBalance = data.cashInPaymentDetails.outstandingBalance
                maxPaymentAmount = data.cashInPaymentDetails.maxPaymentAmount
                cashbackRedemptionStatus = data.cashbackRedemptionStatus
                when {
                    // The skip path never sets categoryListData or renders Loaded. It navigates
                    // using the metadata's action and default category.
                    sectionOptions.skipScreen -> {
                        val skipMetadata = requireNotNull(sectionOptions.skipScreenMetadata) {
                            "Skip screen metadata cannot be null when skipScreen is true"
                        }
                        // The category may be null here. Only the QR action requires it, and that
                        // action throws if it is missing.
                        val category = findCategory(skipMetadata.defaultChannelCategoryType)
                        navigateToAction(
                            screen = skipMetadata.action,
                            channelCategoryType = skipMetadata.defaultChannelCategoryType,
                            channelCategoryName = skipMetadata.defaultChannelCategoryName,
                            requiredData = null,
                            skipScreen = true,
                            category = category
                        )
                    }

                    else -> {
                        // Stores the data before rendering so that later events and timer ticks
                        // re-render the same data.
                        categoryListData = data
                        updateState(data)
                        val qrData = data.defaultSelectionPaymentData
                        if (qrData != null) {
                            val expiresAt = qrData.expiresAtEpochInSecondGMT
                            // Expiries of zero or less are treated as absent, so they start no
                            // countdown.
                            val expiryTimeInMilliseconds = qrData.expiryTimeInMilliseconds?.takeIf { it > 0 }
                            // Restarts the countdown only for a QR code with a new expiry, which
                            // stops a refetch of the same QR code from resetting the timer.
                            if (expiryTimeInMilliseconds != null && expiresAt != lastQrExpiresAt) {
                                lastQrExpiresAt = expiresAt
                                qrTimerJob?.cancel()
                                qrTimerJob = viewModelScope.launch {
                                    // Counts down the remaining validity of the QR code once per second.
                                    var remainingTime = expiryTimeInMilliseconds
                                    // Ticks once per second until the time runs out. For example,
                                    // 3000 ms renders 3000, 2000 and 1000, then the final 0 below.
                                    // A value that is not a whole number of seconds, such as 2500,
                                    // renders 2500, 1500 and 500, then 0.
                                    while (remainingTime > 0) {
                                        updateState(categoryListData, qrRemainingTime = remainingTime)
                                        delay(1000L)
                                        remainingTime -= 1000L
                                    }
                                    // The last tick always reports exactly 0, whatever remainder
                                    // the loop left.
                                    updateState(categoryListData, qrRemainingTime = 0L)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first Category among all section items whose type matches, or null if none does.
     */
    private fun findCategory(categoryType: String): Category? {
        return sectionOptions.sections.flatMap { it.itemList }
            .firstOrNull { it is Category && it.categoryType == categoryType } as Category?
    }

    /**
     * Logs the category choice and then opens the screen for the action. skipScreen only changes
     * which effect is used for channel lists, and any action not handled below throws
     * IllegalArgumentException.
     */
    private fun navigateToAction(
        screen: Action.NextScreen,
        channelCategoryType: String,
        channelCategoryName: String,
        requiredData: List<RequiredData>?,
        skipScreen: Boolean = false,
        category: Category?
    ) {
        if (screen is Action.NextScreen.QrPaymentInstruction) {
            analyticsLogger.logQrPaymentInstructionSelected(channelCategoryName)
        }
        analyticsLogger.clickPaymentCategory(channelCategoryName)
        // Passes a null channel title because this is a category choice, unlike the channel click
        // handler, which passes the channel's title.
        analyticsLogger.onCategorySelected(channelCategoryName, null)
        when {
            // Both channel-list actions open the same channel list screen with the same
            // parameters.
            screen == Action.NextScreen.ChannelListBasic || screen == Action.NextScreen.ChannelListBankFavouritesBank -> {
                val currentProduct = product
                val amount = requireNotNull(amountToPay) { "Amount to pay is required to open channel list screen" }
                val currentLoanId = requireNotNull(loanId) { "Required for TiaB" }
                val params = CashInChannelScreenParameters(
                    currentProduct,
                    amount,
                    currentLoanId,
                    channelCategoryName,
                    channelCategoryType,
                    requiredData,
                    amountFormatPattern
                )
                // When the category screen was skipped, a distinct pop-and-launch effect is sent
                // instead of a plain launch.
                if (skipScreen) {
                    sendEffect(Effect.PopCategoryListAndLaunchChannelListScreen(params))
                } else {
                    sendEffect(Effect.LaunchChannelListScreen(params))
                }
            }

            screen == Action.NextScreen.QrPaymentInstruction -> navigateToCategory(
                requireNotNull(category) { "Category cannot be null for QrPaymentInstruction action" },
                null
            )

            screen == Action.NextScreen.InAppPayment -> {
                // In-app payment needs a "cashInChannelId" entry in requiredData with a default
                // value. Without one, this branch sends no effect and the click has no visible
                // result.
                val cashInChannelId = requiredData?.firstOrNull { it.fieldName == "cashInChannelId" }?.defaultValue
                if (cashInChannelId != null) {
                    val currentProduct = product
                    val amount = requireNotNull(amountToPay) { "Amount to pay is required for InAppPayment" }
                    val currentLoanId = requireNotNull(loanId) { "Required for TiaB" }
                    val argsData = InAppPaymentArgs(
                        cashInChannelId,
                        currentProduct,
                        amount,
                        currentLoanId,
                        channelCategoryName,
                        channelCategoryType,
                        requiredData,
                        amountFormatPattern,
                        null
                    )
                    sendEffect(BaseCashInChannelSelectionViewModel.BaseEffect.LaunchInAppPaymentScreen(argsData))
                }
            }

            else -> throw IllegalArgumentException("Unsupported action $screen")
        }
    }

    /**
     * Routes each screen event either to a state change followed by updateState or to an effect,
     * and launches coroutines for work that must fetch or poll.
     */
    override fun onEvent(event: CashInCategoryListViewModel.Event) {
        when (event) {
            is Event.OnStartWithData -> onStart(event.product)
            is Event.OnDismiss -> navigateBack()

            is Event.OnCardClick -> when (val uiModel = event.uiModel) {
                is ChannelUiModel -> {
                    // findChannel and onChannelClicked come from the superclass. The channel must
                    // carry type info and an action, or the click throws IllegalArgumentException.
                    val channel = findChannel(uiModel.channelId)
                    val channelTypeInfo = requireNotNull(channel
                        .channelTypeInfo) { "type info is required to handle channel click on category list screen" }
                    val channelCategoryName = channelTypeInfo.categoryName
                    val title = channel.title
                    val action = requireNotNull(channel.action)
                    if (action is Action.NextScreen.QrPaymentInstruction) {
                        analyticsLogger.logQrPaymentInstructionSelected(channelCategoryName)
                    }
                    analyticsLogger.clickPaymentCategory(channelCategoryName)
                    analyticsLogger.onCategorySelected(channelCategoryName, title)
                    // Re-renders with clearErrorState set before handing off, so an earlier error
                    // is cleared when a channel is chosen.
                    updateState(categoryListData, clearErrorState = true)

                    onChannelClicked(uiModel, channelTypeInfo.categoryType, channelTypeInfo.categoryName)
                }

                is CategoryUiModel -> {
                    // The clicked category must exist in the loaded sections. A disabled category
                    // opens the unavailable sheet instead of navigating, and an enabled one must
                    // define an action.
                    val category = requireNotNull(findCategory(uiModel.categoryType)) {
                        "Cannot find the clicked category"
                    }
                    when {
                        !category.isEnabled -> sendEffect(BaseCashInChannelSelectionViewModel.BaseEffect.LaunchUnavailableBottomSheet)
                        else -> {
                            val action = requireNotNull(category.action) {
                                "Available category must have an action defined"
                            }
                            navigateToAction(
                                action,
                                category.categoryType,
                                category.categoryName,
                                category.requiredData,
                                category = category
                            )
                        }
                    }
                }

                is WalletChannelUiModel -> redeemCashback()
            }

            is Event.OnEnterNewAmountClick -> {
                // Needs the outstanding balance and the maximum payment. Loan id and amount are
                // passed as they are and may be null.
                analyticsLogger.onPayAnotherAmountClicked()
                val outstanding = requireNotNull(outstandingBalance) {
                    "Outstanding balance is required to open EnterAmountScreen"
                }
                val currentLoanId = loanId
                val currentProduct = product
                val amount = amountToPay
                val maxPayment = requireNotNull(maxPaymentAmount) {
                    "Max payment amount is required to open EnterAmountScreen"
                }
                val params = EnterCashInAmountScreenParameters(
                    outstanding,
                    maxPayment,
                    amount,
                    currentLoanId,
                    currentProduct,
                    CashInFlow.TiaB,
                    featureFlag,
                    amountFormatPattern
                )
                // This effect asks for the enter-amount screen and the closing of the current
                // activity.
                sendEffect(Effect.ShowEnterAmountScreenAndCloseCurrentActivity(params))
            }

            is Event.OnCashbackRedeemClick -> redeemCashback()
            is Event.OnCashbackRedemptionResult -> when (event.result) {
                is CashbackRedemptionResult.Pending -> {
                    // Replaces any earlier polling run. The new run collects the polling flow to
                    // its end, but only when a loan id exists, and then refetches the screen data.
                    cashbackPollingJob?.cancel()
                    cashbackPollingJob = viewModelScope.launch {
                        loanId?.let { pollCashbackRedemptionStatusUseCase.execute(product).collect() }
                        fetchDataAndHandleResult(product)
                    }
                }

                is CashbackRedemptionResult.Completed -> {
                    // Stops polling, re-renders with errors cleared, and refetches so the card
                    // reflects the completed redemption.
                    cashbackPollingJob?.cancel()
                    updateState(categoryListData, clearErrorState = true)
                    viewModelScope.launch { fetchDataAndHandleResult(product) }
                }

                else -> cashbackPollingJob?.cancel()
            }

            is Event.OnSaveQrClick -> viewModelScope.launch { OnSaveQrClick(this@CashInCategoryListViewModelImpl, event.downloadImage)() }

            is Event.OnGenerateNewQrClick -> {
                // Stops the countdown and forgets the last expiry, so the refetched QR code starts
                // a new timer even if it reports the same expiry as before.
                qrTimerJob?.cancel()
                lastQrExpiresAt = null
                val updatedData = categoryListData?.let { currentData ->
                    val updatedPaymentData = currentData.defaultSelectionPaymentData?.copy(expiryTimeInMilliseconds = 0L)
                    currentData.copy(defaultSelectionPaymentData = updatedPaymentData)
                }
                analyticsLogger.logGenerateNewQrClicked()
                updateState(categoryListData = updatedData, clearErrorState = true)
                viewModelScope.launch { fetchDataAndHandleResult(product) }
            }

            is Event.OnQrExpired -> analyticsLogger.logQrExpired()

            is Event.OnHowToPayQrClick -> {
                val uiModel = event.uiModel
                val fees = categoryListData?.defaultSelectionPaymentData?.fee
                // The default selection's payment data must include a fee, or this throws
                // IllegalArgumentException.
                requireNotNull(fees) { "Fees are required to show in HowToPayQr screen" }
                navigateToCategory(
                    category = Category(
                        uiModel.channelTypeInfo.type,
                        uiModel.channelTypeInfo.name,
                        MoneyAmountFormatter.formatAmount(fees, amountFormatPattern),
                        true,
                        false,
                        0,
                        action = Action.NextScreen.QrPaymentInstruction,
                        requiredData = defaultSelection?.requiredData
                    ),
                    channelId = null
                )
            }

            is Event.OnHowToPayClabeClick -> {
                val uiModel = event.uiModel
                // Builds a channel from the clicked CLABE card with the bill-pay instructions
                // action and the default selection's required data, so that the instructions
                // screen gets a full channel.
                val channel = Channel(
                    uiModel.channelId,
                    uiModel.title,
                    true,
                    true,
                    amountToPay,
                    uiModel.fee,
                    true,
                    uiModel.displayProviderName.orEmpty(),
                    "",
                    "",
                    Action.NextScreen.BillPayPaymentInstructions,
                    defaultSelection?.requiredData,
                    ChannelTypeInfo(uiModel.type, uiModel.title)
                )

                // The amount for the instructions is the amount to pay plus the CLABE fee. For
                // example, 500 and a fee of 5 give 505.
                val calculateFeeForCopyClabe =
                    requireNotNull(amountToPay).plus(channel.fee)
                val data = categoryListData?.defaultSelectionPaymentData
                val paymentData =
                    requireNotNull(data) { "Payment data is required to show payment instructions" }
                sendEffect(
                    BaseCashInChannelSelectionViewModel.BaseEffect.LaunchPaymentInstructionsScreen(
                        CashInPaymentInstructionsScreenParameters(
                            channel,
                            uiModel.type,
                            uiModel.title,
                            calculateFeeForCopyClabe,
                            paymentData,
                            requireNotNull(channel.action) {
                                "Action must not be null when navigating to payment instructions"
                            },
                            amountFormatPattern
                        )
                    )
                )
            }
            is Event.OnClabeCopyClick -> {
                val data = categoryListData?.defaultSelectionPaymentData
                // Logs an empty channel name if no default-selection payment data is loaded.
                val channelName = data?.channelName ?: ""
                analyticsLogger.logCopiedDetail(channelName, event.copiedDetail)
            }

            is Event.OnEditChannelFromConfirmScreen -> navigateToCashInEditAccountDetails(event.channel)

            is Event.OnInputAccountDismiss -> resetInputState()

            is Event.OnInputAccountConfirm -> {
                // Submitting with any blank input shows the error, while submitting with all
                // fields filled switches to the confirm sheet.
                val hasEmptyFields = requiredDataInputs.values.any { it.input.isBlank() }
                if (hasEmptyFields) {
                    showInputError = true
                    updateState(categoryListData)
                } else {
                    isConfirmingDetails = true
                    updateState(categoryListData)
                }
            }

            is Event.OnInputAccountTextChanged -> {
                // Replaces only the edited field's text, keeping the other inputs, and clears the
                // input error.
                requiredDataInputs = requiredDataInputs.mapValues { (key, input) ->
                    if (key == event.inputKey) input.copy(input = event.text) else input
                }
                showInputError = false
                updateState(categoryListData)
            }

            is Event.OnConfirmDetailsDismiss -> resetInputState()

            is Event.OnConfirmDetailsEditClick -> {
                // Returns from confirm to the input sheet and keeps the inputs already entered.
                isConfirmingDetails = false
                updateState(categoryListData)
            }

            is Event.OnConfirmDetailsConfirm -> {
                // Sends the selected channel, the amount, the product, the loan and the inputs
                // keyed by field name to the confirm-payment screen. If two inputs share a field
                // name, associate keeps the later one.
                val channel = requireNotNull(selectedChannel) {
                    "Selected channel must not be null when confirming account details"
                }
                val amount = requireNotNull(amountToPay) {
                    "Amount to pay must not be null when confirming account details"
                }
                val currentProduct = product
                val currentLoanId = requireNotNull(loanId) { "Required for TiaB" }
                sendEffect(
                    Effect.LaunchConfirmPaymentScreen(
                        ConfirmPaymentParameters(
                            channel,
                            amount,
                            currentProduct,
                            currentLoanId,
                            requiredDataInputs.values.associate { it.requiredData.fieldName to it.input }
                        )
                    )
                )
                // Clears the account flow after the effect is sent, so the sheets close behind the
                // next screen.
                resetInputState()
            }
        }
    }

    /**
     * Logs the failure and offers retry and back actions. A null throwable is replaced with an
     * IllegalStateException so that an error is always reported.
     */
    private fun handleFetchError(product: String, throwable: Throwable?) {
        val error = throwable ?: IllegalStateException("Unknown error")
        Logger.e(this, error)
        sendEffect(
            Effect.HandleExceptionOrShowOops(
                error, { onStart(product) }, { navigateBack() })
        )
    }

    /**
     * Opens the redemption pop-up for an available cashback balance. Any other status throws
     * IllegalStateException, and a zero crypto balance returns silently without logging or an
     * effect.
     */
    private fun redeemCashback() {
        val status = cashbackRedemptionStatus
        check(status is CashbackRedemptionStatus.CashbackAvailable) {
            "onCashbackRedeemClick called while status was $status (Expected: CashbackAvailable)"
        }
        if (status.cashbackBalance.amountInCrypto.isZero()) return
        // Analytics records the fiat amount, while the wallet balance below carries both the
        // crypto and fiat amounts.
        status.cashbackBalance.amountInFiat.run { analyticsLogger.clickRedeemCashback(this) }
        val currentLoanId = requireNotNull(loanId) { "Loan ID is required to redeem cashback" }
        val walletBalance = WalletBalance(
            status.cashbackBalance.amountInCrypto,
            status.cashbackBalance.amountInFiat
        )
        val outstanding = requireNotNull(outstandingBalance) { "Outstanding balance is required to redeem cashback" }
        val redemption = RedeemCashbackParams(
            currentLoanId,
            walletBalance,
            outstanding,
            status.experience
        )
        sendEffect(Effect.LaunchCashbackPopUp(redemption))
    }

    /**
     * Clears every piece of account-flow state together and re-renders, which hides both the input
     * and confirm sheets.
     */
    private fun resetInputState() {
        selectedChannel = null
        requiredDataInputs = emptyMap()
        isConfirmingDetails = false
        showInputError = false
        updateState(categoryListData)
    }

    /**
     * Stores the product for later refetches, shows Loading right away, then fetches in the
     * background. The error handler's retry calls this again with the same product.
     */
    fun onStart(product: String) {
        this.product = product
        updateState()
        viewModelScope.launch { fetchDataAndHandleResult(product) }
    }

    /**
     * Sends from a coroutine so callers do not suspend. With the buffered channel, effects are
     * queued in order until the UI collects them.
     */
    override fun sendEffect(effect: UiEffect) {
        viewModelScope.launch { effectChannel.send(effect) }
    }

    companion object
}
