/*
 * Drives an approved-loan card: load stores the account, builds a UI model from one of the
 * mapper's two configs and can fire view analytics, all before a click is acted on. The model's
 * title, amount, description and button text depend on the product type, on whether offer details
 * were already launched and on whether the borrower is a repeat borrower. onButtonClick sets a
 * loading flag, resolves a navigation event and emits it on uiEffects. Errors from that flow, and
 * those passed to handleActionResult, go through showError and become ShowError effects on the
 * same flow.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.BorrowNavigationEvent
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.GetBorrowNavigationEventUseCase
import co.fentetia.atlas.lps.cards.approved.v2.analytics.LpsApprovedV2CardAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.approved.v2.analytics.LpsApprovedV2CardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.cards.approved.v2.mapper.LpsApprovedV2UiModelMapper
import co.fentetia.atlas.lps.cards.approved.v2.mapper.LpsApprovedV2UiModelMapperImpl
import co.fentetia.atlas.lps.cards.approved.v2.model.LpsApprovedV2UiModel
import co.fentetia.atlas.lps.cards.domain.usecase.GetBorrowNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.common.utils.coroutines.onError
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DoOnce
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LpsApprovedV2CardViewModelImpl(
    private val analytics: LpsApprovedV2CardAmplitudeAnalytics,
    private val brazeTracker: BrazeUserTracker,
    private val uiModelMapper: LpsApprovedV2UiModelMapper,
    private val borrowNavigationEventUseCase: GetBorrowNavigationEventUseCase,
) : LpsApprovedV2CardViewModel() {
    /**
     * Set by load and read by onButtonClick only after the amountApproved guard has shown that
     * load ran.
     */
    private lateinit var lpsAccount: LpsAccount

    /**
     * Copied from the account's credit limit in load; onButtonClick treats its initialization as
     * the sign that load has run.
     */
    private lateinit var amountApproved: Money

    private val state: MutableStateFlow<LpsApprovedV2CardViewState> =
        MutableStateFlow(
            LpsApprovedV2CardViewState(
                isLoading = false,
                uiModel = null,
            ),
        )

    /**
     * Callers get a read-only view, so only this class changes the state.
     */
    override val viewState: StateFlow<LpsApprovedV2CardViewState> = state

    /**
     * A default MutableSharedFlow has no replay, so an effect emitted while nothing is collecting
     * is not delivered to a later collector.
     */
    override val uiEffects = MutableSharedFlow<UiEffect>()

    override fun handleActionResult(result: ActionResult) {
        // Passes viewModelScope and showError to onError; this method handles no other outcome.
        result.onError(viewModelScope, ::showError)
    }

    override fun onButtonClick(buttonText: String) {
        // Drops clicks that come before load or while an earlier click is still in progress, so a
        // fast second tap does not start a second navigation.
        if (!::amountApproved.isInitialized || state.value.isLoading) {
            return
        }

        viewModelScope.launch {
            // The flag is set inside the coroutine, and the finally block below clears it whether
            // the call returns, throws or is cancelled.
            state.update {
                it.copy(isLoading = true)
            }

            try {
                // Reads each field once, so the request and the event it builds use the same
                // account and amount.
                val amountApproved = this@LpsApprovedV2CardViewModelImpl.amountApproved
                val lpsAccount = this@LpsApprovedV2CardViewModelImpl.lpsAccount
                val accountId = lpsAccount.accountId
                val productType = lpsAccount.productType
                val useCase = borrowNavigationEventUseCase as GetBorrowNavigationEventUseCaseImpl
                when (
                    val res =
                        // One-draw offers go straight to the offer details screen when enabled.
                        if (useCase.shouldLaunchOfferDetails &&
                            productType == ProductType.ONE_DRAW
                        ) {
                            // No use-case call is made here: with the flag on, a ONE_DRAW account
                            // yields a LaunchLpsOfferDetailsScreen event that carries its credit
                            // limit as the amount.
                            GetBorrowNavigationEventUseCase.Result.Success(
                                event =
                                    BorrowNavigationEvent.LaunchLpsOfferDetailsScreen(
                                        accountId = accountId,
                                        amount = amountApproved,
                                        productType = productType,
                                    ),
                            )
                        } else {
                            // Every other case, such as INSTALLMENTS or the flag being off, asks
                            // the use case to accept the offer and return either an event or an
                            // error.
                            useCase.acceptOfferAndProceed(
                                accountId = accountId,
                                type = productType,
                            )
                        }
                ) {
                    is GetBorrowNavigationEventUseCase.Result.Success -> {
                        // A Success from either branch is emitted with ctaType "primary" and the
                        // clicked button's text, and the event it carries decides the destination.
                        uiEffects.emit(
                            UiEffect.NavigateToLpsOfferDetailsScreen(
                                ctaType = "primary",
                                buttonText = buttonText,
                                event = res.event,
                            ),
                        )
                    }

                    is GetBorrowNavigationEventUseCase.Result.Error -> {
                        // A null error is replaced by a generic exception, and the retry action
                        // does nothing.
                        showError(res.error ?: Exception("Unknown error"), {})
                    }
                }
            } finally {
                state.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Kept as a field, so each load call on this view model reaches the same DoOnce instance.
     */
    private val logBrazeEvent =
        DoOnce {
            brazeTracker.logEvent("View Loan Offer: Approved")
        }

    /**
     * Each call replaces the stored account and amount and rebuilds uiModel.
     */
    override fun load(
        hasLaunchedOfferDetails: Boolean,
        shouldTrackViewEvents: Boolean,
        lpsAccount: LpsAccount,
    ) {
        this.lpsAccount = lpsAccount
        this.amountApproved = lpsAccount.creditLimit

        // current.copy changes only uiModel, so an isLoading value set by a click in progress is
        // kept.
        state.update { current ->
            val creditLimit = amountApproved
            val isRepeatBorrower = lpsAccount.isRepeatBorrower
            val productType = lpsAccount.productType
            val mapper = uiModelMapper as LpsApprovedV2UiModelMapperImpl
            // INSTALLMENTS uses installmentsConfig, and every other product type, ONE_DRAW
            // included, uses oneDrawConfig.
            val config =
                if (productType == ProductType.INSTALLMENTS) {
                    mapper.installmentsConfig
                } else {
                    mapper.oneDrawConfig
                }
            val imageRes = config.getCoverImage()!!
            val postOfferDetailsTitleRes = config.getSubtitle()
            // Once offer details have been launched, the title uses the config's subtitle resource
            // if it has one; otherwise it uses the config's title.
            val title =
                ResourceDisplayText(
                    if (hasLaunchedOfferDetails && postOfferDetailsTitleRes != null) {
                        postOfferDetailsTitleRes
                    } else {
                        config.getTitle()
                    },
                )
            // The formatted credit limit is shown only for a pool config; otherwise amount is
            // null.
            val amount =
                if (config.isPoolConfig) {
                    StringDisplayText(mapper.moneyFormatter.formatAmount(creditLimit, productType))
                } else {
                    null
                }
            val postOfferDetailsButtonTextRes = config.getSecondarySubtitle()
            val repeatBorrowerButtonTextRes = config.getBackgroundResId()
            // For example, launched with a repeat borrower and a getBackgroundResId resource gives
            // that resource; launched without that gives getSecondarySubtitle if present; not
            // launched always gives getButtonText.
            val buttonText =
                ResourceDisplayText(
                    when {
                        hasLaunchedOfferDetails && isRepeatBorrower && repeatBorrowerButtonTextRes != null ->
                            repeatBorrowerButtonTextRes
                        hasLaunchedOfferDetails && postOfferDetailsButtonTextRes != null ->
                            postOfferDetailsButtonTextRes
                        else -> config.getButtonText()
                    },
                )
            // The description stays empty until offer details have been launched.
            val description: DisplayText =
                if (hasLaunchedOfferDetails) {
                    ResourceDisplayText(config.getTextColorResId())
                } else {
                    EmptyDisplayText
                }
            current.copy(
                uiModel = LpsApprovedV2UiModel(imageRes, title, description, amount, buttonText),
            )
        }

        // View tracking runs only when the caller asks for it: Braze goes through DoOnce, and the
        // product_type property is set before the Amplitude event is tracked.
        if (shouldTrackViewEvents) {
            logBrazeEvent.invokeOnce()
            (analytics as LpsApprovedV2CardAmplitudeAnalyticsImpl).setEventProperty(
                "loan_approved_card_viewed",
                "product_type",
                lpsAccount.productType.productName,
            )
            (analytics as LpsApprovedV2CardAmplitudeAnalyticsImpl).trackEvent("loan_approved_card_viewed")
        }
    }

    private fun showError(
        throwable: Throwable,
        retryAction: () -> Unit,
    ) {
        viewModelScope.launch {
            uiEffects.emit(
                UiEffect.ShowError(
                    error = throwable,
                    reloadAction = retryAction,
                ),
            )
        }
    }
}
