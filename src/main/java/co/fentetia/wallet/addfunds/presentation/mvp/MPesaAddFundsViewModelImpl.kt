/*
 * Implements the add-funds flow. setWalletInfo stores the account id, wallet id and balance, and
 * after that typed amounts are parsed in the wallet's currency and submitted to the funding
 * repository. The screen moves through four private states, Reset, InProgress, Success and Failed,
 * and each is turned into one MPseaAddFundsUiModel and pushed to uiState. A submission sets
 * InProgress first, and the repository result then switches the screen to Success or Failed.
 * Button clicks and button state changes from the view are routed by the ButtonState the view
 * passes in, leading back, home, to the help center or back to the amount form.
 */
package co.fentetia.wallet.addfunds.presentation.mvp

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.WalletDrawables
import co.fentetia.wallet.WalletStrings
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsRequestData
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddWalletReference
import co.fentetia.wallet.addfunds.data.network.model.MoneyAmountRequest
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import funding.FundingRepository
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

class MPesaAddFundsViewModelImpl @Inject constructor(
    private val fundingRepository: FundingRepository,
    private val commonFailureObserver: CommonFailureRxObserver,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val homeNavigator: HomeNavigator
) : MPesaAddFundsViewModel() {
    /**
     * These are internal screen phases. Each maps to exactly one UI model in toUiModel, so the
     * view never sees this type, only the resulting model and its ButtonState.
     */
    private sealed class ScreenState {
        object Reset : ScreenState()
        object InProgress : ScreenState()
        object Success : ScreenState()
        object Failed : ScreenState()
    }

    /**
     * These are set only by setWalletInfo. Because they are lateinit, amount parsing, updateAmount
     * or a submission that runs before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var standardizedAccountId: String
    private lateinit var walletId: String
    private lateinit var walletBalance: Money

    // Create navigation events for moving back to previous screen, update of ui elements.
    override val navigateBackEvent: NavigationEvent<Unit> = NavigationEvent()
    /**
     * Holds the balance the wallet would have after adding the typed amount, recomputed by
     * updateAmount.
     */
    override val transactionAmount: NavigationEvent<Money?> = NavigationEvent()
    override val walletBalanceLiveData: NavigationEvent<Money?> = NavigationEvent()
    /**
     * Holds the formatted amount, or null when the entered text does not parse; written by
     * updateBalanceText.
     */
    override val amountText: NavigationEvent<String?> = NavigationEvent()
    private val unusedEvent: NavigationEvent<Unit> = NavigationEvent()
    /**
     * Holds the latest screen model; setWalletInfo reads it so that an existing state is not
     * overwritten.
     */
    override val uiState: NavigationEvent<MPseaAddFundsUiModel?> = NavigationEvent()

    /**
     * Call this before any amount handling. The first call leaves the screen in Reset, with the
     * amount form and app bar shown; a later one (a recreated screen) sends the current state again.
     */
    override fun setWalletInfo(
        standardizedAccountId: String,
        paymentChannelType: PaymentChannelType,
        walletBalance: Money,
        walletId: String
    ) {
        this.standardizedAccountId = standardizedAccountId
        this.walletBalance = walletBalance
        this.walletId = walletId
        this.walletBalanceLiveData.value = walletBalance
        this.uiState.value = this.uiState.value ?: mapScreenState(ScreenState.Reset)
    }

    override fun onButtonClicked(buttonState: MPesaAddFundsViewModel.ButtonState) {
        // SUCCESS closes the screen through the back event and FAILED opens the help center.
        // IN_PROGRESS and RESET clicks are ignored, so a click during submission does nothing.
        when (buttonState) {
            MPesaAddFundsViewModel.ButtonState.SUCCESS -> onNavigateBack()
            MPesaAddFundsViewModel.ButtonState.FAILED -> openHelpCenter()
            else -> {
                // Do nothing
            }
        }
    }

    private fun navigateHome() {
        homeNavigator.openHome()
    }

    override fun onButtonStateChanged(buttonState: MPesaAddFundsViewModel.ButtonState, amount: String?) {
        // FAILED returns to the Reset form so the user can try again, SUCCESS opens home, RESET
        // reformats the amount text, and IN_PROGRESS is ignored.
        when (buttonState) {
            MPesaAddFundsViewModel.ButtonState.FAILED -> uiState.value = mapScreenState(ScreenState.Reset)
            MPesaAddFundsViewModel.ButtonState.SUCCESS -> {
                navigateHome()
            }
            MPesaAddFundsViewModel.ButtonState.RESET -> updateBalanceText(amount)
            else -> {
                // Do nothing
            }
        }
    }

    private fun openHelpCenter() {
        helpCenterNavigator.openHelpCenter()
    }

    private fun updateBalanceText(amount: String?) {
        val money = parseMoney(amount)
        // An empty or unparsable amount yields null here, which clears the displayed text rather
        // than leaving a stale value.
        amountText.value = money?.let { formatMoney(it) }
    }

    // Update transaction amount.
    override fun updateAmount(amount: String) {
        // Empty and non-numeric input return early, so transactionAmount keeps its previous value.
        if (amount.isEmpty()) {
            return
        }

        val amountMajor: Double = amount.toDoubleOrNull() ?: return
        // Adds the entered major-unit amount to the balance in the wallet's currency; for example,
        // a balance of 100 and input "25.5" give 125.5.
        transactionAmount.value =
            walletBalance.plus(Money.fromMajorUnit(amountMajor, walletBalance.currency))
    }

    // Call the api and transfer variable to hold wallet id and amount and update state
    override fun onLoadWalletClicked(amount: String?) {
        // A null, empty or non-numeric amount ends here, before any state change or request.
        val amountInMoney = parseMoney(amount) ?: return
        // InProgress is shown before the request, so every button, the close image and the app bar
        // are hidden while it runs.
        uiState.value = mapScreenState(ScreenState.InProgress)

        // The amount is sent in minor units together with the currency divider, so the major value
        // can be rebuilt. The submission timestamp is the current time in milliseconds.
        val mpesaRequestData = MPesaAddFundsRequestData(
            payeePhoneNumber = standardizedAccountId,
            payerAccount = walletId,
            submittedAtTimestamp = System.currentTimeMillis(),
            amount = MoneyAmountRequest(
                amount = amountInMoney.minorUnitAmount,
                isoCode = amountInMoney.currency.isoCode,
                multiplier = amountInMoney.currency.multiplier
            )
        )

        // The success callback ignores the returned reference and only switches to Success, while
        // an ActionSpecificFailure switches to Failed.
        fundingRepository.addMPesaFunds(mpesaRequestData)
            .subscribeOn(x90.a.c())
            .observeOn(b90.a.a())
            .subscribe(commonFailureObserver(
                { _: Success<MPesaAddWalletReference> -> uiState.value = mapScreenState(ScreenState.Success) },
                { _: ActionSpecificFailure -> uiState.value = mapScreenState(ScreenState.Failed) }
            )).trackDisposable()
    }

    /**
     * Fires the back event; this is also what a click on the Success button triggers.
     */
    override fun onNavigateBack() {
        navigateBackEvent.call()
    }

    /**
     * Empty, null or non-numeric text gives null; otherwise the major-unit value is built in the
     * wallet's currency, so "12.5" becomes 12.5 of that currency. Call setWalletInfo first,
     * because this reads walletBalance.
     */
    private fun parseMoney(amount: String?): Money? =
        if (amount.isNullOrEmpty()) {
            null
        } else {
            amount.toDoubleOrNull()?.let { parsedAmountMajor -> Money.fromMajorUnit(parsedAmountMajor, walletBalance.currency) }
        }

    private fun mapScreenState(state: ScreenState): MPseaAddFundsUiModel {
        return state.toUiModel()
    }

    /**
     * Success and Failed share the same visibility layout and differ only in image and texts.
     * imageResId stays at the success default for every state except Failed.
     */
    private fun ScreenState.toUiModel(): MPseaAddFundsUiModel {
        return when (this) {
            // Only the progress layout and spinner are shown, so neither button, the close image
            // nor the app bar can be used during the request.
            ScreenState.InProgress -> MPseaAddFundsUiModel(
                layoutSuccessInProgressVisibility = true,
                progressIndicatorVisibility = true,
                successImageVisibility = false,
                layoutEnterAmountVisibility = false,
                submitButtonVisibility = false,
                transactButtonVisibility = false,
                closeImageButtonVisibility = false,
                appbarVisibility = false,
                transactButtonTextId = WalletStrings.add_funds_blank,
                submitButtonTextId = WalletStrings.add_funds_blank,
                progressTitleTextId = WalletStrings.add_funds_in_progress_title,
                progressSubTitleTextId = WalletStrings.add_funds_in_progress_subtitle,
                buttonState = MPesaAddFundsViewModel.ButtonState.IN_PROGRESS
            )
            ScreenState.Success -> MPseaAddFundsUiModel(
                layoutSuccessInProgressVisibility = true,
                progressIndicatorVisibility = false,
                successImageVisibility = true,
                layoutEnterAmountVisibility = false,
                submitButtonVisibility = true,
                transactButtonVisibility = true,
                closeImageButtonVisibility = true,
                appbarVisibility = false,
                transactButtonTextId = WalletStrings.add_funds_success_transact_button,
                submitButtonTextId = WalletStrings.add_funds_success_submit_button,
                progressTitleTextId = WalletStrings.add_funds_success_title,
                progressSubTitleTextId = WalletStrings.add_funds_success_subtitle,
                buttonState = MPesaAddFundsViewModel.ButtonState.SUCCESS
            )
            // Overrides the image so the shared result layout shows the failure picture.
            ScreenState.Failed -> MPseaAddFundsUiModel(
                layoutSuccessInProgressVisibility = true,
                progressIndicatorVisibility = false,
                successImageVisibility = true,
                layoutEnterAmountVisibility = false,
                submitButtonVisibility = true,
                transactButtonVisibility = true,
                closeImageButtonVisibility = true,
                appbarVisibility = false,
                imageResId = WalletDrawables.add_funds_failed_image,
                transactButtonTextId = WalletStrings.add_funds_failed_transact_button,
                submitButtonTextId = WalletStrings.add_funds_failed_submit_button,
                progressTitleTextId = WalletStrings.add_funds_failed_title,
                progressSubTitleTextId = WalletStrings.add_funds_failed_subtitle,
                buttonState = MPesaAddFundsViewModel.ButtonState.FAILED
            )
            // Only the amount form, app bar and transact button are shown; the progress strings
            // are blank because that layout is hidden.
            ScreenState.Reset -> MPseaAddFundsUiModel(
                layoutSuccessInProgressVisibility = false,
                progressIndicatorVisibility = false,
                successImageVisibility = false,
                layoutEnterAmountVisibility = true,
                submitButtonVisibility = false,
                transactButtonVisibility = true,
                closeImageButtonVisibility = false,
                appbarVisibility = true,
                transactButtonTextId = WalletStrings.add_funds_transact_button,
                submitButtonTextId = WalletStrings.add_funds_blank,
                progressTitleTextId = WalletStrings.add_funds_blank,
                progressSubTitleTextId = WalletStrings.add_funds_blank,
                buttonState = MPesaAddFundsViewModel.ButtonState.RESET
            )
        }
    }
}
