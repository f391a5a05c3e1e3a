/*
 * Resolves a wallet deep link to a screen by checking the state of the user's wallet account.
 * handleDeepLink parses the Uri, stores the extra params, and sends KYC links through
 * fetchKycAndLaunch and every other type through fetchAccountAndLaunch. Both load data on the io
 * scheduler, come back on the main thread behind a progress indicator, and register their
 * subscription with the base presenter. Unrecognised links, failed loads, and account states that
 * do not fit the link fall back to the home screen, and launchDeepLinkScreen finishes the view
 * after whichever navigation it picks.
 */
package co.fentetia.wallet.deeplink.presentation

import android.net.Uri
import co.fentetia.billpay.BillPayPaymentInfoNavigator
import co.fentetia.billpay.BillPayPaymentNavigator
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.billpay.presentation.navigation.BillPayIntroNavigator
import co.fentetia.shared.rx.progress.withProgressIndicator
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.navigators.WalletLearnMoreNavigator
import co.fentetia.extensions.exhaustive
import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.walletmodule.activation.card.navigation.WalletActivateCardNavigator
import co.fentetia.wallet.addfunds.presentation.navigation.AddFundsNavigator
import co.fentetia.wallet.presentation.banktransfer.navigation.BankTransferNavigator
import co.fentetia.walletmodule.deeplink.parser.DeepLinkParser
import co.fentetia.atlas.userprofile.data.UserProfileRepository
import co.fentetia.accountopening.kyc.presentation.navigation.KycPhotosStartNavigator
import co.fentetia.wallet.savings.presentation.navigation.SavingsGoalNavigator
import co.fentetia.wallet.account.domain.model.Account
import co.fentetia.wallet.account.domain.model.ActiveAccount
import co.fentetia.wallet.account.domain.model.EligibleAccount
import co.fentetia.wallet.account.domain.model.InReviewAccount
import co.fentetia.wallet.account.domain.model.KycRetryImageUploadAccount
import co.fentetia.wallet.account.domain.model.PendingActivationAccount
import co.fentetia.wallet.apply.domain.model.PreviouslyVerifiedUserInfo
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WalletDeepLinkNavigationPresenter @Inject constructor(
    override val view: WalletDeepLinkView,
    private val homeNavigator: HomeNavigator,
    private val walletLearnMoreNavigator: WalletLearnMoreNavigator,
    private val walletActivateCardNavigator: WalletActivateCardNavigator,
    private val addFundsNavigator: AddFundsNavigator,
    private val bankTransferNavigator: BankTransferNavigator,
    private val savingsGoalNavigator: SavingsGoalNavigator,
    private val kycPhotosStartNavigator: KycPhotosStartNavigator,
    private val billPayIntroNavigator: BillPayIntroNavigator,
    private val billPayPaymentNavigator: BillPayPaymentNavigator,
    private val billPayPaymentInfoNavigator: BillPayPaymentInfoNavigator,
    private val userProfileRepository: UserProfileRepository,
    private val walletAccountRepository: WalletAccountRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver
) : LifecycleStopAwareRxPresenter<WalletDeepLinkView>(view),
    WalletDeepLinkPresenter {
    /**
     * Held between handleDeepLink and the asynchronous launch; it is lateinit, so it must be
     * assigned before launchDeepLinkScreen reads it for the bill pay details link.
     */
    private lateinit var deeplinkParams: Map<*, *>

    override fun handleDeepLink(deepLink: Uri, params: Map<*, *>, parentActivity: Class<*>) {
        val deepLinkType = DeepLinkParser.getWalletDeepLinkType(deepLink)
        // A Uri that the parser does not map to a type sends the user home and closes the screen
        // without any repository call.
        if (deepLinkType == null) {
            exitFlow()
            return
        }
        // Assigned before any fetch starts, so the params are in place by the time a result
        // arrives.
        deeplinkParams = params;
        // Used as an expression so every deep link type must be handled
        when (deepLinkType) {
            WalletDeepLinkType.KYC_START_DEEP_LINK -> fetchKycAndLaunch(parentActivity)
            WalletDeepLinkType.LEARN_MORE_DEEP_LINK,
            WalletDeepLinkType.ACTIVATE_DEEP_LINK,
            WalletDeepLinkType.CASH_IN_DEEP_LINK,
            WalletDeepLinkType.BANK_TRANSFER_DEEP_LINK,
            WalletDeepLinkType.BILL_PAY_SELECTOR_DEEP_LINK,
            WalletDeepLinkType.BILL_PAY_PAYMENT_DEEP_LINK,
            WalletDeepLinkType.BILL_PAY_SUBMIT_DETAILS_DEEP_LINK,
            WalletDeepLinkType.SAVINGS_GOAL_LINK -> fetchAccountAndLaunch(
                deepLinkType,
                parentActivity
            )
        }.exhaustive
    }

    /**
     * Shared fallback: open home first, then finish the view so the deep link screen closes.
     */
    private fun exitFlow() {
        homeNavigator.openHome()
        view.finish()
    }

    private fun fetchKycAndLaunch(parentActivity: Class<*>) {
        // Zips the account and the previously verified user info; the pair reaches the success
        // lambda only when both Singles emit, and an error in either goes to the error lambda.
        val disposable = Single.zip(
                walletAccountRepository.getWalletAccount(),
                userProfileRepository.getPreviouslyVerifiedUserInfo(),
                BiFunction<Result<Account, FailureType>, Result<PreviouslyVerifiedUserInfo, FailureType>,
                        Pair<Result<Account, FailureType>, Result<PreviouslyVerifiedUserInfo, FailureType>>> { accountResult, previouslyVerifiedInfoResult ->
                    return@BiFunction Pair(accountResult, previouslyVerifiedInfoResult)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgressIndicator(view)
            .subscribe({
                val (accountResult, previouslyVerifiedInfoResult) = it
                // A failed Result, not just an Rx error, also ends in exitFlow.
                if (accountResult is Success && previouslyVerifiedInfoResult is Success) {
                    val account = accountResult.value
                    val previouslyVerifiedUserInfo = previouslyVerifiedInfoResult.value
                    when {
                        // Only eligible accounts and accounts retrying the KYC image upload may
                        // start KYC photos; for example, an ActiveAccount goes home.
                        account is EligibleAccount || account is KycRetryImageUploadAccount -> {
                            val kycIdImagesInfo = previouslyVerifiedUserInfo.userKycIdPhotosInfo
                            kycPhotosStartNavigator.navigateToKycPhotosStart(kycIdImagesInfo, parentActivity)
                        }
                        else -> exitFlow()
                    }
                } else {
                    exitFlow()
                }
            }, {
                exitFlow()
            })
        // Registers the subscription with the base presenter so it can be disposed there.
        trackDisposable(disposable)
    }

    private fun fetchAccountAndLaunch(deepLinkType: WalletDeepLinkType, parentActivity: Class<*>) {
        // Only the account is needed here; commonFailureRxObserver gets launchDeepLinkScreen for
        // the successful result, read through it.value, and exitFlow as its other handler.
        val disposable = walletAccountRepository.getWalletAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgressIndicator(view)
            .subscribe(commonFailureRxObserver({ launchDeepLinkScreen(it.value, deepLinkType, parentActivity) },
                { exitFlow() }))

        trackDisposable(disposable)
    }

    /**
     * Chooses a destination from the link type and the account state together; conditions are
     * tried from top to bottom, the first match wins, and anything unmatched opens home.
     */
    private fun launchDeepLinkScreen(
        account: Account,
        deepLinkType: WalletDeepLinkType,
        parentActivity: Class<*>
    ) {
        when {
            deepLinkType == WalletDeepLinkType.LEARN_MORE_DEEP_LINK
                && account is EligibleAccount -> walletLearnMoreNavigator.navigateToLearnMore(parentActivity)

            deepLinkType == WalletDeepLinkType.ACTIVATE_DEEP_LINK
                && account is PendingActivationAccount -> walletActivateCardNavigator.navigateToActivateCard(parentActivity)

            // Worked case: CASH_IN with a PendingActivationAccount matches no branch, so it falls
            // through to the home screen.
            deepLinkType == WalletDeepLinkType.CASH_IN_DEEP_LINK
                && account is ActiveAccount -> addFundsNavigator.navigateToAddFunds(
                account.standardizedAccountId
            )

            // Bank transfer continues through navigateBack, given the account's available balance.
            deepLinkType == WalletDeepLinkType.BANK_TRANSFER_DEEP_LINK
                && account is ActiveAccount -> bankTransferNavigator.navigateBack(
                account.availableBalance
            )

            deepLinkType == WalletDeepLinkType.SAVINGS_GOAL_LINK
                && account is ActiveAccount -> savingsGoalNavigator.openCreateSavingsGoal()

            // Bill pay selection also accepts an InReviewAccount, unlike the other wallet actions.
            deepLinkType == WalletDeepLinkType.BILL_PAY_SELECTOR_DEEP_LINK
                && (account is ActiveAccount || account is InReviewAccount) -> billPayIntroNavigator.navigateToBillPayIntro()

            // Needs both an active account and the bill pay eligibility flag; an ActiveAccount
            // with isEligibleForBillPay false goes home.
            deepLinkType == WalletDeepLinkType.BILL_PAY_PAYMENT_DEEP_LINK
                && account is ActiveAccount
                && account.isEligibleForBillPay
            -> {
                billPayPaymentNavigator.openPayBill(
                    account.standardizedAccountId,
                    account.availableBalance
                )
            }

            deepLinkType == WalletDeepLinkType.BILL_PAY_SUBMIT_DETAILS_DEEP_LINK
                && account is ActiveAccount
                && account.isEligibleForBillPay -> {
                // Expects the params map to hold biller_id as a String; the cast throws otherwise.
                billPayPaymentInfoNavigator.navigate(
                    account.standardizedAccountId,
                    account.availableBalance,
                    deeplinkParams["biller_id"] as String,
                )
            }

            else -> homeNavigator.openHome()
        }
        // Runs after every branch, including the home fallback, so the activity closes once a
        // destination is chosen.
        view.finish()
    }
}
