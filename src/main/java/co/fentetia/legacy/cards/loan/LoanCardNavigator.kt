/*
 * Turns loan card actions into screen launches and flows started from the injected Activity,
 * logging an exit analytics event for most of them. Some methods act at once and return nothing.
 * Others return a Completable that is either already complete after a synchronous launch or wraps
 * a loan or payment flow the caller must subscribe to. Before paying, a first-loan user may be
 * sent to the how-to-repay screen instead, based on a one-time preference flag.
 */
package co.fentetia.legacy.cards.loan

import android.app.Activity
import android.content.Intent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayActivity
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.presentation.analytics.LoanCardAnalytics
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentInfo
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.cashout.loan.LoanFlow
import co.fentetia.legacy.chat.SupportReason
import co.fentetia.legacy.dialogs.TalaProgressDialog2
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import co.fentetia.legacy.preferences.OneTimeShowHelper
import co.fentetia.legacy.repay.RepayAccountPageActivity
import co.fentetia.legacy.repay.RepayAccountParams
import co.fentetia.legacy.repay.amount.RepaySelectAmountActivity
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.waiver.presentation.WaiverOfferActivity
import co.fentetia.legacy.webview.presentation.WebViewActivity
import co.fentetia.waiver.homecard.presentation.analytics.WaiverOfferPayCardAnalytics
import io.reactivex.Completable
import javax.inject.Inject

class LoanCardNavigator @Inject constructor(
    protected val activity: Activity,
    private val loanFlow: LoanFlow,
    protected val paymentFlow: PaymentFlow,
    private val analytics: LoanCardAnalytics,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val waiverOfferPayCardAnalytics: WaiverOfferPayCardAnalytics
) {

    /**
     * Created once per navigator for the given activity, so showProgress and hideProgress always
     * act on the same dialog.
     */
    private val talaProgressDialog = TalaProgressDialog2(activity)

    fun showProgress() {
        talaProgressDialog.show()
    }

    fun hideProgress() {
        talaProgressDialog.dismiss()
    }

    fun navigateToAccount() {
        ServerNavigator.navigateTo(activity, "account")
        analytics.logExitToAccount()
    }

    fun navigateToChat(hasLoanSendingIssue: Boolean) {
        // With no connection the method returns silently: no chat opens and no exit event is
        // logged.
        if (!DeviceNetworkUtility.isConnected(activity)) return

        // A loan sending issue opens chat with the disbursement reason preselected; otherwise
        // plain chat opens.
        if (hasLoanSendingIssue) {
            helpCenterNavigator.openChatWithReason(SupportReason.DISBURSEMENT_PROBLEM)
        } else {
            helpCenterNavigator.openChat()
        }
        analytics.logExitToChat()
    }

    fun showRepaySelectorScreen(
        repaymentInfo: RepaymentInfo,
        availableBalance: Money,
        accountId: String
    ): Completable {
        val repayAccountParams = RepayAccountParams(
            paymentParams = repaymentInfo.paymentParams,
            currencyCode = repaymentInfo.currency,
            isWaiverActive = repaymentInfo.isWaiverActive,
            moneyFormat = repaymentInfo.moneyFormat,
            isFirstLoan = repaymentInfo.isFirstLoan,
            talaAvailableBalance = availableBalance,
            accountId = accountId
        )

        activity.startActivity(
            RepayAccountPageActivity.createIntent(
                context = activity,
                repayAccountInfo = repayAccountParams
            )
        )

        // The screen is already launched above, so the returned Completable completes at once and
        // carries no result from that screen.
        return Completable.complete()
    }

    fun showSelectAmountScreen(
        paymentParams: PaymentParams,
        talaWalletAvailableBalance: Money,
        moneyFormat: MoneyAmountFormatPattern,
        accountId: String
    ) = activity.startActivity(
        RepaySelectAmountActivity.createIntent(
            activity,
            paymentParams,
            talaWalletAvailableBalance,
            moneyFormat,
            accountId
        )
    )

    private fun showHowRepayActivity() {
        activity.startActivity(Intent(activity, HowToRepayActivity::class.java))
    }

    fun navigateToValidationRetry(amountOffered: Double) {
        // The offered amount is converted from Double to Money, and the next step is resolved with
        // loan type DEFAULT_LOAN_TYPE.
        loanFlow.resolveNextStep(activity, DEFAULT_LOAN_TYPE, MoneyConverter.toMoney(amountOffered))
        analytics.logExitToValidationRetry()
    }

    fun navigateToReject() {
        // The target URL is the build's host joined directly to the reject path string resource,
        // with no separator added here.
        ServerNavigator.navigate(
            activity,
            "reject",
            TalaBuildConfig.getHost() + activity.getString(StringIds.reject_path)
        )
        analytics.logExitToReject()
    }

    fun navigateToHowToRepay() {
        showHowRepayActivity()
    }

    fun startLoanApplication(): Completable {
        // The exit event is logged when this method is called, even if the returned Completable is
        // never subscribed.
        analytics.logExitToLoanApplication()
        // The progress dialog shows when the flow is subscribed and is dismissed in doFinally, so
        // it also closes on error or disposal.
        return loanFlow
            .startFlow(activity)
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
    }

    fun navigateToWaiverOffer(paymentParams: PaymentParams) {
        activity.startActivity(
            WaiverOfferActivity.createIntent(
                activity,
                paymentParams
            )
        )
    }

    fun navigateToWebActivity() {
        // Reads urlForLearnMore, which throws IllegalArgumentException outside PH, so this launch
        // works only in PH builds.
        activity.startActivity(
            WebViewActivity.createHiddenIntent(
                activity,
                urlForLearnMore
            )
        )
    }

    /**
     * Delegates to the full overload, passing isWaiverActive as showHelpWhenFailed so that active
     * waivers take the waiver tracking branch.
     */
    fun startPaymentFlow(repaymentInfo: RepaymentInfo): Completable =
        startPaymentFlow(
            isFirstLoan = repaymentInfo.isFirstLoan,
            paymentParams = repaymentInfo.paymentParams,
            showHelpWhenFailed = repaymentInfo.isWaiverActive,
            moneyFormat = repaymentInfo.moneyFormat
        )

    /**
     * All three conditions must hold: loan flow eligibility, a first loan, and the one-time
     * how-to-repay flag not yet set. This method only reads the flag.
     */
    private fun shouldShowHowRepayBeforePayment(isFirstLoan: Boolean): Boolean =
        loanFlow.isEligible &&
            isFirstLoan &&
            !OneTimeShowHelper(activity, HOW_REPAY_SHOWN_KEY).isShown()

    private val urlForLearnMore: String
        get() = when (TalaBuildConfig.getCountry()) {
            TalaBuildConfig.Country.KE -> throw IllegalArgumentException("Does not exist for KE")
            TalaBuildConfig.Country.PH -> activity.getString(StringIds.learn_more_ph_action_url)
            TalaBuildConfig.Country.MX -> throw IllegalArgumentException("Does not exist for MX")
        }

    fun startPaymentFlow(
        isFirstLoan: Boolean,
        paymentParams: PaymentParams,
        showHelpWhenFailed: Boolean = false,
        moneyFormat: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
    ): Completable =
        when {
            // Example: an eligible user with a first loan and the flag unset sees the how-to-repay
            // screen. The returned Completable is already complete, and neither the payment flow
            // nor payment analytics runs.
            shouldShowHowRepayBeforePayment(isFirstLoan) -> {
                showHowRepayActivity()
                Completable.complete()
            }

            else -> {
                // Exactly one exit event is logged: waiver tracking when help-on-failure is
                // requested, the regular payment exit otherwise.
                if (showHelpWhenFailed) {
                    waiverOfferPayCardAnalytics.trackExit()
                } else {
                    analytics.logExitToPayment()
                }
                paymentFlow.startGlobalPaymentFlow(paymentParams, showHelpWhenFailed, moneyFormat)
            }
        }
}

private const val DEFAULT_LOAN_TYPE = 0
/**
 * Preference key for the one-time how-to-repay flag that is checked before the payment flow.
 */
private const val HOW_REPAY_SHOWN_KEY = "PREF_KEY_HOW_REPAY_SHOWN"
