/*
 * Drives the disbursement card on the home screen. loadCard fetches the cash-out status for a draw
 * and stores it in cashoutDisbursementState, and a pipeline started in init turns each stored
 * status into one LpsDisbursementCardV2ViewState for the UI. When isPeriodicallyRefreshed is set,
 * the fetched status is also sent as a home_screen_viewed analytics event before it is stored. The
 * click handlers read the last stored status and do nothing until one has arrived, so loadCard
 * must run first. A failed fetch hides the progress, reports the error and emits a ShowError
 * effect whose reload action calls loadCard again.
 */
package co.fentetia.atlas.lps.cards.disbursement

import android.content.Intent
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementCardV2ViewStateMapper
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementCardV2ViewStateMapperImpl
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigator
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl
import co.fentetia.atlas.lps.cards.domain.usecase.LpsDisbursementHomeCardEventUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.LpsDisbursementHomeCardEventUseCaseImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsActivity
import co.fentetia.cashout.domain.CashOutRasStatus
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Several collaborators are downcast to their Impl classes inside the methods: the view-state
 * mapper, the navigator and the home card event use case. Passing any other implementation here
 * makes those paths throw ClassCastException.
 */
class LpsDisbursementCardViewModelV2Impl(
    private val disbursementStatusUseCase: GetDisbursementStatusUseCase,
    private val analytics: HomeAmplitudeAnalyticsV2,
    private val homeCardEventUseCase: LpsDisbursementHomeCardEventUseCase,
    private val viewStateMapper: LpsDisbursementCardV2ViewStateMapper,
    private val navigator: LpsDisbursementCardNavigator,
    private val cashOutHandler: LpsDisbursementCashOutHandler,
    private val awaitingFundsHandler: LpsDisbursementAwaitingFundsHandler
) : LpsDisbursementCardViewModelV2() {

    /**
     * This field and account are set by loadCard before its fetch starts, and onDismiss reads
     * them. A status is stored only in loadCard's success handler, and onDismiss acts only when a
     * status is stored, so both fields are initialized whenever onDismiss reads them.
     */
    private lateinit var disbursement: AccountStatus.Disbursement
    private lateinit var account: LpsAccount
    private var shouldExecuteSideEffects: Boolean = false
    /**
     * Holds the latest fetched cash-out status and stays null until the first successful fetch. It
     * feeds the init mapping pipeline and is the value every click handler reads.
     */
    private val cashoutDisbursementState = MutableStateFlow<CashoutDisbursementStatus?>(null)
    /**
     * Starts as Loading. loadCard resets it to Loading on each call, and later either the init
     * pipeline or the error handler replaces it.
     */
    override val viewState = MutableStateFlow<LpsDisbursementCardV2ViewState>(LpsDisbursementCardV2ViewState.Loading)
    /**
     * Has no replay, so an effect emitted while nothing is collecting effects is not delivered
     * later.
     */
    private val viewEffects = MutableSharedFlow<Effect>()

    override val effects: Flow<Effect> get() = viewEffects

    /**
     * Collects for the life of viewModelScope. filterNotNull skips the initial null, so the first
     * view state after Loading comes from the first fetched status, and each status maps to
     * exactly one view state.
     */
    init {
        // The mapper is cast to LpsDisbursementCardV2ViewStateMapperImpl because every branch uses
        // its getResourceString, formatPickUpDueMessage, uiConfig or resources.
        cashoutDisbursementState
            .filterNotNull()
            .map { state ->
                val mapper = viewStateMapper as LpsDisbursementCardV2ViewStateMapperImpl
                // Branches on rasStatus. ChannelSelectionCompleted and Complete share one branch,
                // which then splits by channel.
                when (state.rasStatus) {
                    CashOutRasStatus.ChannelSelectionCompleted, CashOutRasStatus.Complete -> {
                        // Only these five channels get the pick-up layout. Every other channel,
                        // for example BANK or GCASH, gets NonPaymentCenterChannelViewState.
                        when (state.cashoutChannelId) {
                            CashoutChannelId.CEBUANA,
                            CashoutChannelId.MLHUILLIER,
                            CashoutChannelId.PALAWAN,
                            CashoutChannelId.DRAGON_PAY_MLHUILLIER,
                            CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> {
                                // The shown amount is totalAmount minus fees, formatted without
                                // decimals, so a totalAmount of 5000 with fees of 150 shows 4850.
                                // A null totalAmount makes requireNotNull throw
                                // IllegalArgumentException, and a null senderName falls back to a
                                // default sender string.
                                LpsDisbursementCardV2ViewState.GeneratingPickUpViewState(
                                    icon = when (state.cashoutChannelId) {
                                        // CEBUANA and DRAGON_PAY_PALAWAN_PAWNSHOP have their own
                                        // icons. MLHUILLIER, PALAWAN and DRAGON_PAY_MLHUILLIER
                                        // share ic_milhuillier.
                                        CashoutChannelId.CEBUANA -> R.drawable.ic_cebuna
                                        CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> R.drawable.ic_palawan_pawnshop
                                        else -> R.drawable.ic_milhuillier
                                    },
                                    title = mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_title_ph),
                                    channelName = state.cashoutName,
                                    senderText = mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_sender_ph),
                                    senderValue = state.senderName
                                        ?: mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_sender_value_ph),
                                    amountText = mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_amount_ph),
                                    amountValue = MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(requireNotNull(state.totalAmount).minus(state.fees), MoneyAmountFormatPattern.WITHOUT_DECIMALS),
                                    amountDueText = mapper.formatPickUpDueMessage(state),
                                    viewDetailsText = mapper.getResourceString(R.string.lps_disbursement_view_details_description_ph),
                                    viewDetailsClickableText = mapper.getResourceString(R.string.lps_disbursement_view_details_ph),
                                )
                            }

                            else -> {
                                // Shows text only, with no channel details. All three strings come
                                // from fixed resources.
                                LpsDisbursementCardV2ViewState.NonPaymentCenterChannelViewState(
                                    title = mapper.getResourceString(R.string.lps_disbursement_card_title_tiab),
                                    description = mapper.getResourceString(R.string.lps_disbursement_card_sub_header_tiab),
                                    detailsButtonText = mapper.getResourceString(R.string.lps_disbursement_card_button),
                                )
                            }
                        }
                    }
                    CashOutRasStatus.CashOutFailure -> {
                        // Built only from fixed resource strings and does not use the status's
                        // channel or amount.
                        LpsDisbursementCardV2ViewState.DisbursementFailedCardViewState(
                            title = mapper.getResourceString(R.string.lps_disbursement_failed_card_header_ph),
                            description = mapper.getResourceString(R.string.lps_disbursement_failed_card_sub_header_ph),
                            contactUsButtonText = mapper.getResourceString(R.string.lps_disbursement_failed_card_button_ph),
                        )
                    }
                    // The illustration, title, description and button text all come from
                    // mapper.uiConfig, so they can change per configuration without editing this
                    // branch. The texts are passed as resource ids with no format arguments.
                    CashOutRasStatus.ChannelSelectionRequired -> {
                        LpsDisbursementCardV2ViewState.DisbursementPendingCardViewState(
                            illustration = mapper.uiConfig.channelRequiredIllustration,
                            title = ResourceDisplayText(
                                resourceId = mapper.uiConfig.channelRequiredTitle,
                                args = emptyArray(),
                            ),
                            description = ResourceDisplayText(
                                resourceId = mapper.uiConfig.channelRequiredDescription,
                                args = emptyArray(),
                            ),
                            cashoutButtonText = ResourceDisplayText(
                                resourceId = mapper.uiConfig.channelRequiredCtaText,
                                args = emptyArray(),
                            ),
                        )
                    }
                    CashOutRasStatus.CashReadyToPick -> {
                        // Formats processingTime as an abbreviated month name, a two-digit day and
                        // a four-digit year in the device's default locale. A new formatter is
                        // created for each status, so no SimpleDateFormat instance is shared
                        // between emissions.
                        val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                        // Adds the claim date and control number to the pick-up layout. A missing
                        // control number shows as an empty string, and controlNumberHiddenText is
                        // passed alongside it.
                        LpsDisbursementCardV2ViewState.CashReadyForPickUpViewState(
                            icon = when (state.cashoutChannelId) {
                                CashoutChannelId.CEBUANA -> R.drawable.ic_cebuna
                                CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> R.drawable.ic_palawan_pawnshop
                                else -> R.drawable.ic_milhuillier
                            },
                            title = mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_title_ph),
                            channelName = state.cashoutName,
                            senderText = mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_sender_ph),
                            senderValue = state.senderName
                                ?: mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_sender_value_ph),
                            amountText = mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_amount_ph),
                            amountValue = MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(requireNotNull(state.totalAmount).minus(state.fees), MoneyAmountFormatPattern.WITHOUT_DECIMALS),
                            amountDueText = mapper.formatPickUpDueMessage(state),
                            claimText = mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_claim_ph),
                            claimValue = formatter.format(state.processingTime),
                            controlNumberText = mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_control_number_ph),
                            controlNumberValue = state.controlNumber.orEmpty(),
                            controlNumberHiddenText = mapper.getResourceString(R.string.lps_disbursement_ready_for_pick_up_control_number_hidden_ph)
                        )
                    }
                    CashOutRasStatus.CashOutDelayed -> {
                        // The title is resolved here, with cashoutName as its format argument, and
                        // wrapped as StringDisplayText. The other texts stay as resource ids for
                        // the view to resolve.
                        LpsDisbursementCardV2ViewState.CashOutDelayedViewState(
                            title = StringDisplayText(
                                mapper.resources.getString(
                                    R.string.lps_disbursement_delayed_title,
                                    state.cashoutName
                                )
                            ),
                            description = ResourceDisplayText(
                                resourceId = R.string.lps_disbursement_delayed_text,
                                args = emptyArray(),
                            ),
                            viewDetailsButtonText = ResourceDisplayText(
                                resourceId = R.string.lps_disbursement_view_details_button,
                                args = emptyArray(),
                            ),
                            contactUsButtonText = ResourceDisplayText(
                                resourceId = R.string.lps_disbursement_contact_us_button,
                                args = emptyArray(),
                            )
                        )
                    }
                    else -> {
                        // Covers OtpRequired and a null status. It is reported and the progress
                        // hidden, so later statuses still reach viewState.
                        Logger.reportMessage("${state.rasStatus} not supported", null, this@LpsDisbursementCardViewModelV2Impl)
                        LpsDisbursementCardV2ViewState.HideProgressDialog
                    }
                }
            }
            .onEach { viewState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Acts only once a status is stored. It logs the primary view_details tap, then starts
     * CashOutDelayedDetailsActivity from the activity held by the tiab navigator, passing the
     * stored channel name under the key channel_name.
     */
    override fun onViewDetailsClicked(buttonText: String) {
        cashoutDisbursementState.value?.let { cashOutInfo ->
            analytics.logLpsCardClickedEvent(
                lpsState = LpsCardAnalyticsState.DISBURSEMENT,
                ctaKey = "view_details",
                ctaType = "primary",
                ctaText = buttonText
            )
            // Requires navigator to be LpsDisbursementCardNavigatorImpl and its
            // cashOutTiabNavigator to be a CashOutTiabNavigator; otherwise these casts throw
            // ClassCastException.
            val activity = ((navigator as LpsDisbursementCardNavigatorImpl).cashOutTiabNavigator as CashOutTiabNavigator).activity
            activity.startActivity(
                Intent(activity, CashOutDelayedDetailsActivity::class.java).putExtra("channel_name", cashOutInfo.cashoutName)
            )
        }
    }

    /**
     * Runs even when no status is stored. It logs the tertiary contact_us tap, then opens the help
     * center through the Impl navigator's helpCenterNavigator.
     */
    override fun onLinkClicked(buttonText: String) {
        analytics.logLpsCardClickedEvent(
            lpsState = LpsCardAnalyticsState.DISBURSEMENT,
            ctaKey = "contact_us",
            ctaType = "tertiary",
            ctaText = buttonText
        )
        (navigator as LpsDisbursementCardNavigatorImpl).helpCenterNavigator.openHelpCenter()
    }

    /**
     * Entry point for each card load or refresh. It shows Loading and stores the account,
     * disbursement and flag, then fetches the status for disbursement.drawId on the io scheduler
     * and handles the result on the Android main thread.
     */
    override fun loadCard(disbursement: AccountStatus.Disbursement?, selectedAccount: LpsAccount, isPeriodicallyRefreshed: Boolean) {
        val lpsAccount = selectedAccount
        // These values are kept as locals so that the success and error lambdas use this call's
        // values, even if a later loadCard overwrites the fields.
        val shouldExecuteSideEffects = isPeriodicallyRefreshed
        // Without a disbursement, the card is built from the account's own disbursement status.
        val disbursement = disbursement ?: selectedAccount.accountStatus as AccountStatus.Disbursement
        viewState.value = LpsDisbursementCardV2ViewState.Loading
        this.account = lpsAccount
        this.disbursement = disbursement
        this.shouldExecuteSideEffects = shouldExecuteSideEffects
        disposables.add(
            disbursementStatusUseCase
                .fetchDisbursementStatus(drawId = disbursement.drawId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        if (shouldExecuteSideEffects) {
                            // Report the home card view together with the cash-out details
                            val eventUseCase = homeCardEventUseCase as LpsDisbursementHomeCardEventUseCaseImpl
                            // Requires homeCardEventUseCase to be
                            // LpsDisbursementHomeCardEventUseCaseImpl, whose mapper and
                            // cardAnalytics are used to build the event property by property. Each
                            // addProperty call passes the value first and the literal key second.
                            val analyticsData = eventUseCase.homeAnalyticsMapper.toHomeAnalyticsData(lpsAccount)
                            val cardAnalytics = eventUseCase.cardAnalytics
                            cardAnalytics.addProperty("credit", "home_section")
                            cardAnalytics.addProperty(analyticsData.productType, "product_type")
                            cardAnalytics.addProperty(analyticsData.loanState, "loan_state")
                            // A null loanApplicationId leaves the property out. Otherwise the id
                            // goes through toLong, so it is sent as a whole-number string.
                            analyticsData.loanApplicationId?.let {
                                cardAnalytics.addProperty(it.toLong().toString(), "loan_application_id")
                            }
                            // The channel property carries the display name, while the category
                            // below is derived from the channel id.
                            cardAnalytics.addProperty(state.cashoutName, "channel")
                            // Groups channels for the category property; for example,
                            // DRAGON_PAY_GCASH gives ewallet and LBC gives payment center. The
                            // when has no else branch, so every CashoutChannelId value must be
                            // listed here.
                            val category = when (state.cashoutChannelId) {
                                CashoutChannelId.BANK,
                                CashoutChannelId.DRAGON_PAY_BANK -> "bank transfer"
                                CashoutChannelId.GCASH,
                                CashoutChannelId.COINS,
                                CashoutChannelId.DRAGON_PAY_GCASH,
                                CashoutChannelId.DRAGON_PAY_GRAB_PAY,
                                CashoutChannelId.DRAGON_PAY_MAYA,
                                CashoutChannelId.DRAGON_PAY_PALWAN_PAY -> "ewallet"
                                CashoutChannelId.TALA_CARD -> "tala"
                                CashoutChannelId.CEBUANA,
                                CashoutChannelId.MLHUILLIER,
                                CashoutChannelId.PALAWAN,
                                CashoutChannelId.DRAGON_PAY_MLHUILLIER,
                                CashoutChannelId.LBC,
                                CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP,
                                CashoutChannelId.DRAGON_PAY_PERAHUB -> "payment center"
                                // OTC gets no category and throws IllegalStateException at this
                                // point, before the status is stored.
                                CashoutChannelId.OTC -> throw IllegalStateException("OTC channel not implemented")
                            }
                            cardAnalytics.addProperty(category, "category")
                            // Maps each rasStatus to the toString text of the matching
                            // CashoutRailsAbstractionStatus for the cico_state property. Like the
                            // category when, it lists every status plus null.
                            val cicoState = when (state.rasStatus) {
                                CashOutRasStatus.CashOutDelayed -> CashoutRailsAbstractionStatus.CASH_OUT_DELAYED.toString()
                                CashOutRasStatus.CashOutFailure -> CashoutRailsAbstractionStatus.CASH_OUT_FAILURE.toString()
                                CashOutRasStatus.CashReadyToPick -> CashoutRailsAbstractionStatus.CASHOUT_CASH_READY_TO_PICK.toString()
                                CashOutRasStatus.ChannelSelectionCompleted -> CashoutRailsAbstractionStatus.CASH_OUT_CHANNEL_SELECTION_COMPLETED.toString()
                                CashOutRasStatus.ChannelSelectionRequired -> CashoutRailsAbstractionStatus.CASH_OUT_CHANNEL_SELECTION_REQUIRED.toString()
                                CashOutRasStatus.Complete -> CashoutRailsAbstractionStatus.CASH_OUT_COMPLETE.toString()
                                CashOutRasStatus.OtpRequired -> CashoutRailsAbstractionStatus.CASH_OUT_OTP_REQUIRED.toString()
                                // A null status throws IllegalArgumentException here, whereas the
                                // view mapping in init only reports a null status and hides the
                                // progress.
                                null -> throw IllegalArgumentException("Unexpected status: null")
                            }
                            cardAnalytics.addProperty(cicoState, "cico_state")
                            // The draw_id property takes its value from loanDetails.loanId, and
                            // requireNotNull throws if loanDetails is missing. The event is sent
                            // only after every property has been added.
                            cardAnalytics.addProperty(requireNotNull(state.loanDetails).loanId, "draw_id")
                            cardAnalytics.trackEvent("home_screen_viewed")
                        }
                        // The status is stored only after any analytics have run, and this
                        // assignment is what makes the init pipeline map a new view state.
                        cashoutDisbursementState.value = state
                    },
                    { exception ->
                        Logger.reportMessage(
                            """Unable to get the disbursement status for drawId=${disbursement.drawId}.
                |message: ${exception.message}
            """.trimMargin(),
                            null,
                            this
                        )
                        // Replaces Loading so that the progress disappears before the error effect
                        // is shown.
                        viewState.value = LpsDisbursementCardV2ViewState.HideProgressDialog
                        // emit is a suspend call, so it runs in a coroutine launched on
                        // viewModelScope.
                        viewModelScope.launch {
                            viewEffects.emit(
                                Effect.ShowError(
                                    error = exception,
                                    // Retries with the last stored card arguments
                                    reloadAction = { loadCard(disbursement, account, shouldExecuteSideEffects) }
                                )
                            )
                        }
                    }
                )
        )
    }

    /** The card's call to action is the draw's cash-out. */
    override fun onCtaClicked(source: String) = onDismiss(source)

    /**
     * Does nothing until a status is stored. Otherwise it opens the processed screen through
     * awaitingFundsHandler with the stored channel id and name, plus the button text.
     */
    override fun onRetry(buttonText: String) {
        cashoutDisbursementState.value?.let { state ->
            awaitingFundsHandler.openProcessedActivity(buttonText = buttonText, cashoutChannelId = state.cashoutChannelId, cashoutName = state.cashoutName)
        }
    }

    /**
     * Needs a stored status. It then starts the cash-out flow in a coroutine as a primary action,
     * passing the status's loan details and the account and draw that loadCard stored.
     * requireNotNull throws if loanDetails is null.
     */
    override fun onDismiss(buttonText: String) {
        cashoutDisbursementState.value?.let { state ->
            viewModelScope.launch {
                cashOutHandler.startCashOutFlow(
                    "primary",
                    buttonText,
                    requireNotNull(state.loanDetails),
                    account.accountId,
                    account.productType,
                    disbursement.drawId
                )
            }
        }
    }

}
