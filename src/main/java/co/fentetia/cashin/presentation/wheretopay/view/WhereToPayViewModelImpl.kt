/*
 * Drives the where-to-pay screen. startWithData records the amount and loan id, logs analytics,
 * publishes the title with an empty list, then loads the options in the background and swaps in
 * the loaded list while keeping the title. Selecting an option is routed by its type: an outlet
 * opens the option list, a QR code opens instructions with its fee added, and a wallet raises the
 * low-balance dialog. updateAmountToPay recomputes the wallet entry and the title for a new
 * amount, and all steps share state through uiStateData.
 */
package co.fentetia.cashin.presentation.wheretopay.view

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import co.fentetia.cashin.analytics.LowWalletBalanceExit
import co.fentetia.cashin.analytics.WhereToPayAnalytics
import co.fentetia.cashin.analytics.braze.WhereToPayBrazeAnalytics
import co.fentetia.cashin.analytics.braze.WhereToPayBrazeAnalyticsImpl
import co.fentetia.cashin.domain.CashInResourceProvider
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.domain.usecase.BuildPaymentOptionsUseCase
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceDialogParameters
import co.fentetia.cashin.presentation.optionlist.navigation.PaymentOptionListNavigator
import co.fentetia.cashin.presentation.optionlist.navigation.PaymentOptionListNavigatorImpl
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListScreenParameters
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigator
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLogger
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import mx.com.tala.R
import pz.f_2
import uy.b_2

/**
 * The Braze analytics, option-list navigator and payment-instructions navigator are cast to their
 * Impl classes when an option is chosen, so any other implementation passed here throws
 * ClassCastException at that point.
 */
class WhereToPayViewModelImpl(
    val buildPaymentOptionsUseCase: BuildPaymentOptionsUseCase,
    val paymentOptionListNavigator: PaymentOptionListNavigator,
    val paymentInstructionsNavigator: PaymentInstructionsNavigator,
    val actionableErrorNavigator: ActionableErrorNavigator,
    val cashInResourceProvider: CashInResourceProvider,
    val whereToPayAnalytics: WhereToPayAnalytics,
    val whereToPayBrazeAnalytics: WhereToPayBrazeAnalytics,
    val whereToPayUxCamEventLogger: WhereToPayUxCamEventLogger
) : WhereToPayViewModel() {

    /**
     * Backs finishEvent, and dismiss fires it.
     */
    val dismissEvent = SingleLiveEvent<Unit>()
    /**
     * Set while the options request runs, through withLoading in fetchPaymentOptions.
     */
    override val loadingState = MutableLiveData<Boolean>()
    /**
     * Holds the one current title and option list; findTalaWallet and updateAmountToPay read its
     * current value, so it stays null until startWithData runs.
     */
    val uiStateData = MutableLiveData<WhereToPayUiState>()
    override val uiState: LiveData<WhereToPayUiState> get() = uiStateData
    override val finishEvent: SingleLiveEvent<Unit> get() = dismissEvent
    override val lowBalanceDialogEvent = SingleLiveEvent<LowBalanceDialogParameters>()
    override val optionDisabledEvent = SingleLiveEvent<Unit>()

    /**
     * Set by startWithData and again by updateAmountToPay; onPaymentOptionSelected checks that it
     * was initialized.
     */
    lateinit var amountToPay: Money

    /**
     * Passed unchanged to the option list and QR code screens; null is allowed.
     */
    var loanId: Long? = null
    /**
     * Does nothing when the list has no wallet; otherwise it reports whether the wallet balance is
     * zero and which exit was taken, and throws if that balance was never loaded.
     */
    override fun trackExit(selectAnotherOption: Boolean) {
        findTalaWallet()?.let { wallet ->
            val exit = when {
                selectAnotherOption -> LowWalletBalanceExit.VALUE_EXIT_SELECT_ANOTHER_OPTION
                else -> LowWalletBalanceExit.VALUE_EXIT_CLOSE
            }
            whereToPayAnalytics.trackLowWalletBalanceExit(wallet.requireAvailableBalance().isZero(), exit)
        }
    }

    override fun dismiss() {
        dismissEvent.l(null)
    }

    override fun rejectUnsupportedWallet() {
        // Always throws IllegalStateException and changes no state.
        throw IllegalStateException("Wallet not supported")
    }

    override fun onPaymentOptionSelected(optionData: CiCoOutletsItem.BaseCiCoData) {
        // Throws IllegalArgumentException if neither startWithData nor updateAmountToPay has set
        // the amount yet.
        require(::amountToPay.isInitialized) { "amount to pay not set. Did you called startWithData?" }
        when (optionData) {
            is CiCoOutletsItem.CiCoOutlets -> {
                // A disabled outlet only raises optionDisabledEvent, with no analytics and no
                // navigation.
                if (!optionData.enabled) {
                    optionDisabledEvent.l(null)
                } else {
                    (whereToPayBrazeAnalytics as WhereToPayBrazeAnalyticsImpl).trackPaymentCategory(optionData.channelOptionId)
                    whereToPayAnalytics.trackCategorySelected(optionData.channelOptionId)
                    val parameters = PaymentOptionListScreenParameters(
                        optionData.channelOptionId,
                        optionData.name,
                        amountToPay,
                        loanId
                    )
                    // Navigation goes straight through the nav host of the navigator's activity;
                    // the parameters travel under the key extra_payment_options_screen_parameters.
                    val navController = Navigation.findNavController((paymentOptionListNavigator as PaymentOptionListNavigatorImpl).activity, R.id.nav_host_fragment)
                    val bundle = Bundle()
                    bundle.putParcelable("extra_payment_options_screen_parameters", parameters)
                    navController.navigate(R.id.action_whereToPayFragment_to_paymentOptionListFragment, bundle, null)
                }
            }
            is CiCoOutletsItem.QrCode -> {
                // An enabled QR code sends the instructions screen the amount plus qrCodeFees,
                // plus the fee on its own: 500 to pay and 10 in fees gives a total of 510.
                if (!optionData.enabled) {
                    optionDisabledEvent.l(null)
                } else {
                    (whereToPayBrazeAnalytics as WhereToPayBrazeAnalyticsImpl).logEventProperty(
                        "Click Cash-In Channel","Channel Name","QR code"
                    )
                    whereToPayBrazeAnalytics.logEvent("Click Cash-In Channel")
                    whereToPayBrazeAnalytics.trackPaymentCategory(ChannelOptionId.QR_CODE)
                    whereToPayAnalytics.trackCategorySelected(ChannelOptionId.QR_CODE)
                    (paymentInstructionsNavigator as PaymentInstructionsNavigatorImpl).navigateToQrCodeInstructions(
                        PaymentOption.QrCode(
                            optionData.name,
                            amountToPay + optionData.qrCodeFees,
                            optionData.qrCodeFees,
                            optionData.icon,
                            loanId
                        )
                    )
                }
            }
            is CiCoOutletsItem.TalaWallet -> {
                (whereToPayBrazeAnalytics as WhereToPayBrazeAnalyticsImpl).trackPaymentCategory(ChannelOptionId.TALA_CARD)
                // Unlike the other branches, the category is tracked before the enabled check, so
                // taps on a disabled wallet are tracked as well.
                whereToPayAnalytics.trackCategorySelected(ChannelOptionId.TALA_CARD)
                // A wallet without an accountId throws IllegalStateException whether or not it is
                // enabled.
                check(optionData.accountId != null) {
                    "Wallet not supported"
                }
                if (!optionData.enabled) {
                    optionDisabledEvent.l(null)
                } else {
                    // Only a wallet whose balance falls short gets past this line; one with enough
                    // balance throws.
                    check(!optionData.hasSufficientBalance) { "Wallet not supported: $optionData" }
                    requireNotNull(optionData.accountId) { "account id should never be null" }
                    // The dialog shows the shortfall: 500 to pay with 200 available gives 300
                    // still to pay.
                    val remainingBalanceToPay = amountToPay - optionData.availableBalance
                    lowBalanceDialogEvent.l(
                        LowBalanceDialogParameters(
                            optionData.requireAvailableBalance(),
                            remainingBalanceToPay
                        )
                    )
                }
            }
        }
    }

    override fun startWithData(amountToPay: Money, loanId: Long?) {
        with(whereToPayAnalytics) {
            setEventProperty(
                event = "cash_in_categories_viewed",
                property = "payment_destination",
                value = "credit"
            )
            setEventProperty(
                event = "cash_in_categories_viewed",
                property = "rails",
                value = "no traffic split"
            )
            trackEvent("cash_in_categories_viewed")
        }
       // The amount must be stored before the title is built and before fetchPaymentOptions, which
       // reads it.
       whereToPayUxCamEventLogger.logCashInCategoriesViewed()
        this@WhereToPayViewModelImpl.amountToPay = amountToPay
        // Publishing a state with an empty list first gives the success handler a current state;
        // without it the loaded options would be dropped.
        uiStateData.l(WhereToPayUiState(cashInResourceProvider.getWhereToPayTitle(amountToPay), emptyList()))
        // Set before the fetch starts.
        this@WhereToPayViewModelImpl.loanId = loanId
        fetchPaymentOptions()
    }

    private fun fetchPaymentOptions() {
        // The request is kept in disposables, and withLoading ties loadingState to it.
        val paymentOptionsSingle = buildPaymentOptionsUseCase.buildPaymentOptions(amountToPay = amountToPay)
            .subscribeOn(f_2.c)
            .observeOn(b_2.a())
            .withLoading(loadingState)
        // Replaces only the option list and keeps the current title; if no state has been
        // published, the result is ignored.
        val onSuccess: (List<CiCoOutletsItem>) -> Unit = {
            uiStateData.value?.let { currentState ->
                uiStateData.l(WhereToPayUiState(screenTile = currentState.screenTile, paymentOptions = it))
            }
        }
        // Errors are logged and passed to the error navigator, and the current state is left
        // unchanged.
        val onError: (Throwable) -> Unit = {
            Logger.errorWithStackTrace(this, it)
            actionableErrorNavigator.handleExceptionOrShowOops(it)
        }
        disposables.add(paymentOptionsSingle.subscribe(onSuccess, onError))
    }

    /**
     * The new amount is stored in every case, but the analytics, the wallet entry and the title
     * are updated only when the list holds a wallet.
     */
    override fun updateAmountToPay(amountToPay: Money) {
        this.amountToPay = amountToPay
        findTalaWallet()?.let { wallet ->
            val zero: Boolean = wallet.requireAvailableBalance().isZero()
            val exit = LowWalletBalanceExit.VALUE_EXIT_PAY_WITH_AVAILABLE_BALANCE
            whereToPayAnalytics.trackLowWalletBalanceExit(zero, exit)
            uiStateData.value?.let { currentState ->
                val currentPaymentOptions = currentState.paymentOptions.toMutableList()
                // single() throws if the list holds more than one wallet; findTalaWallet has
                // already found at least one, so the index is not negative here.
                val currentTalaWalletIndex = currentPaymentOptions.indexOf(currentPaymentOptions.filterIsInstance<CiCoOutletsItem.TalaWallet>().single())
                if (currentTalaWalletIndex >= 0) {
                    val newAvailableBalance = wallet.requireAvailableBalance()
                    // The flag is recomputed against the new amount: 300 available and a new
                    // amount of 250 gives true.
                    currentPaymentOptions[currentTalaWalletIndex] = wallet.copy(
                        hasSufficientBalance = newAvailableBalance >= amountToPay,
                        availableBalance = newAvailableBalance
                    )
                }
                // The title is rebuilt from the new amount together with the edited list.
                uiStateData.l(WhereToPayUiState(screenTile = cashInResourceProvider.getWhereToPayTitle(amountToPay), paymentOptions = currentPaymentOptions.toList()))
            }
        }
    }

    // First Tala Wallet among the current payment options, if any
    fun findTalaWallet(): CiCoOutletsItem.TalaWallet? =
        uiStateData.value?.paymentOptions?.firstOrNull { it is CiCoOutletsItem.TalaWallet } as CiCoOutletsItem.TalaWallet?
}

/**
 * Throws IllegalArgumentException with "Must fetch Tala Wallet" when the wallet's balance is null.
 */
private fun CiCoOutletsItem.TalaWallet.requireAvailableBalance(): Money {
    return requireNotNull(availableBalance) { "Must fetch Tala Wallet" }
}
