/*
 * Runs the waiver offer screen: each start fetches the offer, formats its amounts for the view,
 * and accepting submits the waivers and then starts the payment flow for the total due. The loaded
 * offer is kept in `offer`, which accept and the payment retry read, so both depend on a load
 * having finished first. Failures are split the same way everywhere: a NetworkErrorException shows
 * a network error whose retry repeats the failed action, and any other error is logged and logs
 * the user out. Every subscription is registered with trackDisposable and passed through
 * bindProgress with the view.
 */
package co.fentetia.waiver.offer.presentation

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.payments.domain.PaymentFlowStarter
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.legacy.loan.loanterms.domain.model.LegalTerm
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee
import co.fentetia.mvp.rx.extensions.bindProgress as bindCompletableToView
import co.fentetia.mvp.rx.extensions.bindProgress as bindSingleToView
import co.fentetia.waivers.interactor.WaiverOfferInteractor
import co.fentetia.waiver.domain.models.WaiverOffer
import co.fentetia.waiver.offer.presentation.analytics.WaiverOfferScreenAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers

internal class WaiverOfferPresenter(
    val view: WaiverOfferContract.View,
    private val errorNavigator: ErrorNavigator,
    private val waiverOfferInteractor: WaiverOfferInteractor,
    private val asterisksComposer: AsterisksComposer,
    private val amplitudeAnalytics: WaiverOfferScreenAnalytics,
    private val paymentFlowStarter: PaymentFlowStarter
) : LifecycleStopAwareRxPresenter<WaiverOfferContract.View>(view), WaiverOfferContract.Presenter {

    /**
     * Null until the first successful load; each later load replaces it.
     */
    private var offer: WaiverOffer? = null

    private fun composeTaxAsterisks(
        loanFees: List<LoanFee>,
        legalTerms: List<LegalTerm>
    ): String {
        // Collects the fee indices that legal terms point to, skipping terms without one.
        val allFeesLinkedToLegalTerms = legalTerms.mapNotNull { it.relatedFeeIndex }
        val lastTaxIndex = loanFees.indexOfLast { it.isTax }
        // Example: fees [fee, tax, tax] give lastTaxIndex 2. With no tax fee, indexOfLast returns
        // -1 and the suffix is empty.
        return if (lastTaxIndex >= 0) {
            asterisksComposer.buildAsterisks(lastTaxIndex, allFeesLinkedToLegalTerms)
        } else {
            ""
        }
    }

    /**
     * Retry reloads the whole offer.
     */
    private fun handleDataLoadingError(error: Throwable) {
        if (error is NetworkErrorException) {
            errorNavigator.showNetworkError { loadWaiverOffer() }
        } else {
            Logger.logError(this, error)
            errorNavigator.logout()
        }
    }

    /**
     * With a tax fee, the whole-unit total plus its asterisks goes to the label variant. Without
     * one, the plain whole-unit total goes to showOriginalTotal.
     */
    private fun showTotalOriginalOwed(waiver: WaiverOffer) {
        val hasTax = waiver.loanFees.any { it.isTax }
        if (hasTax) {
            val taxAsterisks = composeTaxAsterisks(waiver.loanFees, waiver.legalTerms)
            val totalOriginalOwed = MoneyFormatter.format(
                money = waiver.totalOriginalOwed, MoneyAmountFormatPattern.WITHOUT_DECIMALS
            ) + taxAsterisks
            view.showOriginalTotalLabel(totalOriginalOwed)
        } else {
            val totalOriginalOwed = MoneyFormatter.format(
                money = waiver.totalOriginalOwed, MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )
            view.showOriginalTotal(totalOriginalOwed)
        }
    }

    private fun handlePaymentFlowError(error: Throwable) {
        if (error is NetworkErrorException) {
            // The retry reads `offer` when it runs, not the offer that failed.
            errorNavigator.showNetworkError { startPaymentFlow(offer) }
        } else {
            Logger.logError(this, error)
            errorNavigator.logout()
        }
    }

    private fun handleWaiverAcceptError(error: Throwable) {
        if (error is NetworkErrorException) {
            // Retry repeats the whole accept, including the waiver request.
            errorNavigator.showNetworkError { onWaiverAccept() }
        } else {
            Logger.logError(this, error)
            errorNavigator.logout()
        }
    }

    private fun showWaiverOffer(waiverOffer: WaiverOffer) {
        // Stored before any view call so accept can use it once the button is enabled.
        this.offer = waiverOffer
        val amount = MoneyFormatter.format(waiverOffer.loanAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        with(view) {
            showLoanAmount(amount)
            val formattedDueDate = waiverOffer.dueDate.toString(DUE_DATE_FORMAT)
            val formattedTotalDue = MoneyFormatter.format(waiverOffer.totalDueOwed, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            showPaymentDue(formattedDueDate, formattedTotalDue)
            showTotalOriginalOwed(waiverOffer)
            val formattedTotalUpdated = MoneyFormatter.format(waiverOffer.totalUpdatedOwed, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            showUpdatedTotal(formattedTotalUpdated)
            val formattedPartiallyRepaid = MoneyFormatter.format(waiverOffer.partiallyRepaidAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            // The flag lets the view hide the row when the amount is exactly zero; the same holds
            // for credit and refund below.
            showRepaidAmount(formattedPartiallyRepaid, waiverOffer.partiallyRepaidAmount.hasValuableAmount)
            val formattedCreditAmount = MoneyFormatter.format(waiverOffer.creditAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            showCreditAmount(formattedCreditAmount, waiverOffer.creditAmount.hasValuableAmount)
            val formattedRefundedAmount = MoneyFormatter.format(waiverOffer.refundedAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            showRefundedAmount(formattedRefundedAmount, waiverOffer.refundedAmount.hasValuableAmount)

            // True if any one of the three amounts is non-zero, e.g. only a refund of 5.0.
            val showAdditionsAndDeductions =
                waiverOffer.creditAmount.hasValuableAmount ||
                        waiverOffer.partiallyRepaidAmount.hasValuableAmount ||
                        waiverOffer.refundedAmount.hasValuableAmount
            setRepaymentSpaceVisible(showAdditionsAndDeductions)
            val totalDue = MoneyFormatter.format(waiverOffer.totalDueOwed, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            showDueTotal(totalDue)
            showLegalTerms(waiverOffer.legalTerms)
            // Tax fees are left out of this list; tax is shown only through the asterisks on the
            // original total.
            val fees = waiverOffer.loanFees.filter { !it.isTax }
            val allFeesLinkedToLegalTerms = waiverOffer.legalTerms.mapNotNull { it.relatedFeeIndex }
            showLoanFees(fees, allFeesLinkedToLegalTerms)
            // Enabled last, after every field has been filled.
            setAcceptButtonEnabled(enabled = true)
        }
    }

    /**
     * Exact comparison with 0.0: 0.0 gives false, 0.01 gives true.
     */
    private val Money.hasValuableAmount get() = majorUnitAmount != 0.0

    private fun loadWaiverOffer() {
        // The result and any error arrive on the Android main thread.
        trackDisposable(
            waiverOfferInteractor.fetchWaiverOffer()
                .subscribeOn(m.b.m0.a.c())
                .observeOn(AndroidSchedulers.mainThread())
                .bindSingleToView(view)
                .subscribe(
                    { waiverOffer -> showWaiverOffer(waiverOffer) },
                    { error -> handleDataLoadingError(error) }
                )
        )
    }

    private fun showWaiverNames(fees: List<LoanFee>) {
        val waivedFeeNames = fees
            .filter { it.isWaiver }
            .map { it.name }

        // One waived fee logs an opt-in with its name. Zero or several waived fees log the
        // combination event.
        if (waivedFeeNames.size == 1) {
            amplitudeAnalytics.logWaiverOptIn(waivedFeeNames.first())
        } else {
            amplitudeAnalytics.logCombinationOptIn()
        }
    }

    private fun startPaymentFlow(offer: WaiverOffer?) {
        // A missing offer is logged and logs the user out instead of starting payment.
        if (offer != null) {
            val totalDue = offer.totalDueOwed
            // The total due is passed as both the amount and the original amount.
            trackDisposable(
                paymentFlowStarter.start(totalDue, totalDue, offer.dueDate)
                    .subscribeOn(m.b.m0.a.c())
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindCompletableToView(view)
                    .subscribe(
                        {},
                        { handlePaymentFlowError(it) }
                    )
            )
        } else {
            Logger.logError(this, IllegalStateException("No waiver ids for waiver offer"))
            errorNavigator.logout()
        }
    }

    /**
     * Sends the waiver ids of the fees that have one. Only if that completes does the payment flow
     * start, and the view finishes only if both complete. Each step's doOnError routes its own
     * failure to its handler, so the empty error callback in subscribe adds nothing. A failed
     * accept never reaches the payment step or its handler.
     */
    override fun onWaiverAccept() {
        offer?.let { offer ->
            trackDisposable(
                waiverOfferInteractor.acceptWaivers(offer.loanFees.mapNotNull { it.waiverId }, offer.loanApplicationId)
                    .subscribeOn(m.b.m0.a.c())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { handleWaiverAcceptError(it) }
                    .andThen(
                        paymentFlowStarter.start(
                            amount = offer.totalDueOwed,
                            originalAmount = offer.totalDueOwed,
                            dueDate = offer.dueDate
                        )
                            .subscribeOn(m.b.m0.a.c())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { handlePaymentFlowError(it) }
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindCompletableToView(view)
                    .subscribe(
                        { view.finish() },
                        {}
                    )
            )

            // Logged as soon as the request is subscribed, whether or not it later succeeds.
            showWaiverNames(offer.loanFees)

        } ?: handleWaiverAcceptError(IllegalStateException("No waiver offer exists"))
    }

    override fun onNavigateBack() {
        // Tracked before the view is finished.
        amplitudeAnalytics.trackBackExit()
        view.finish()
    }

    override fun onStart() {
        // Runs on every start, so returning to the screen fetches the offer again.
        loadWaiverOffer()
    }
}
