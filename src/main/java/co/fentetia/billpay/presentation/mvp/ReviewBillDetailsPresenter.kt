/*
 * Drives the bill payment review screen. It takes either a ready PaymentInfo or an account id and
 * balance, shows the rows to confirm, and submits the payment through BillPayRepository. With an
 * account id and balance, getTalaBiller first fetches the biller details and builds a PaymentInfo,
 * then re-enters onBillDetailsLoaded with it. Submission runs off the main thread, and
 * handleActionFailure sorts its failures into OTP verification, an error message or an alert. The
 * fields multifactorAuthId, transactionId and confirmed carry state between attempts: an OTP
 * failure stores the ids, and onOtpVerified, onSubmitClicked and onRetry submit again with them.
 */
package co.fentetia.billpay.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.domain.model.CashOutReviewDetails
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.analytics.ReviewBillDetailsAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.BillPayAnalyticsEvents
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import repository.BillPayRepository
import co.fentetia.billpay.ui.mapper.ReviewDetailsMapper
import co.fentetia.billpay.ui.navigation.SuccessNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.extensions.exhaustive
import co.fentetia.mvp.rx.extensions.bindProgress
import co.fentetia.otp.domain.exception.OtpVerificationRequiredErrorWithInfo
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.billpay.ui.navigation.OtpNavigator
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.exceptions.BadRequestException
import co.fentetia.wallet.common.data.network.exceptions.UnprocessableException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.WithFinish
import javax.inject.Inject

/** The payment's review screen (the first commit lacks its view and contract): the rows to confirm and the payment's refusals. */
interface ReviewBillDetailsView : LifecycleOwner, ProgressIndicator, WithFinish {
    fun showConfirmationFields(confirmationFieldsList: List<ConfirmationFieldItem>)
    fun showBillerInfo(billerName: String)
    fun showTooManyAttemptsError()
    fun showGenericError()
    fun showErrorMessage(message: String)

    /** A refusal that the user may confirm to pay anyway. */
    fun showAlert(message: String)
}

/** What the review screen asks of its presenter. */
interface ReviewBillDetailsContract {
    fun onBillDetailsLoaded(billPaymentInfo: PaymentInfo?, accountId: String?, availableBalance: Money?)
    fun onNavigateBack()
    fun onSubmitClicked()
    fun onOtpVerified(result: Int, multifactorAuthId: String?, channelCode: ChannelCode?)
    fun onCancel()
    fun onRetry()
}

class ReviewBillDetailsPresenter @Inject constructor(
    view: ReviewBillDetailsView,
    private val amplitudeAnalytics: ReviewBillDetailsAmplitudeAnalytics,
    private val billPayRepository: BillPayRepository,
    private val fieldItemsMapper: ReviewDetailsMapper,
    private val failureObserver: CommonFailureRxObserver,
    private val successNavigator: SuccessNavigator,
    private val otpNavigator: OtpNavigator,
) : LifecycleStopAwareRxPresenter<ReviewBillDetailsView>(view), ReviewBillDetailsContract {

    /**
     * Public property holding the constructor's view, which every screen update here goes through;
     * the same object is also handed to the base presenter.
     */
    val view: ReviewBillDetailsView = view

    /**
     * Set by startOtpVerification or onOtpVerified and passed on every later submission, including
     * those from onSubmitClicked and onRetry.
     */
    private var multifactorAuthId: String? = null
    /**
     * Starts null and is set only by startOtpVerification, after which each submission sends it to
     * the repository.
     */
    private var transactionId: Long? = null
    /**
     * Read only to map the review rows and to show the biller name for cash-out details.
     */
    private lateinit var billerDetails: BillerProviderDetails
    /**
     * submitBillPayment and navigateToSuccess read this, so submitting before onBillDetailsLoaded
     * has set it would throw UninitializedPropertyAccessException.
     */
    private lateinit var billPaymentInfo: PaymentInfo

    /**
     * Becomes true in onRetry and is never reset, so that request and every later one carry
     * confirmed as true.
     */
    private var confirmed = false

    override fun onBillDetailsLoaded(
        billPaymentInfo: PaymentInfo?,
        accountId: String?,
        availableBalance: Money?,
    ) {
        // When nothing was passed the screen finishes, but execution continues; the else branch's
        // let then has no value and does nothing.
        if (billPaymentInfo == null && availableBalance == null && accountId == null)
            view.finish()

        // Account id plus balance take the fetch path; getTalaBiller later calls back here with a
        // built PaymentInfo and a null account and balance, so that second call takes the else
        // branch.
        if (accountId != null && availableBalance != null)
            getTalaBiller(accountId, availableBalance)
        else {
            billPaymentInfo?.let {
                val availableBalance = it.availableBalance
                this.billPaymentInfo = it
                billerDetails = it.billerProviderDetails
                // This local shadows the field: it is the mapper's review model, and only its
                // CashOutReviewDetails form also shows the biller name before the rows.
                val billerDetails = fieldItemsMapper.toReviewDetails(this.billerDetails)
                if (billerDetails is CashOutReviewDetails) {
                    view.showBillerInfo(this.billerDetails.billerProviderName)
                }
                view.showConfirmationFields(billerDetails.details)
            }
        }
    }

    override fun onNavigateBack() {
        view.finish()
        // Both the biller-info and the payment-info exits are logged as BACK, after finish has
        // been requested.
        amplitudeAnalytics.logReviewBillerInfoExit(AmplitudeExit.BACK)
        amplitudeAnalytics.logReviewPaymentInfoExit(AmplitudeExit.BACK)
    }

    override fun onSubmitClicked() {
        // Only the biller-info exit is logged here; the payment-info exit is logged later by
        // navigateToSuccess or startOtpVerification, depending on the outcome.
        amplitudeAnalytics.logReviewBillerInfoExit(BillPayAnalyticsEvents.submitExit())
        submitBillPayment(multifactorAuthId)
    }

    override fun onOtpVerified(
        result: Int,
        multifactorAuthId: String?,
        channelCode: ChannelCode?
    ) {
        // Any other result is ignored: nothing is stored or submitted.
        if (result == 1) {
            // A null or blank id is only logged; it is still stored and submitted.
            if (multifactorAuthId == null || multifactorAuthId.isBlank())
                Logger.logMessage(
                    this,
                    "multifactorAuthId was null and should not be"
                )
            this.multifactorAuthId = multifactorAuthId
            // This is the only path that sends a channelCode; every other submission uses the
            // default null.
            submitBillPayment(multifactorAuthId, channelCode)
        }
    }

    override fun onCancel() {
        view.finish()
        amplitudeAnalytics.logReviewBillerInfoExit(AmplitudeExit.reviewBillerInfoExit())
        amplitudeAnalytics.logReviewPaymentInfoExit(BillPayAnalyticsEvents.cancelExit())
    }

    override fun onRetry() {
        // Sets the flag before resubmitting with the stored auth id, so this request carries
        // confirmed as true.
        confirmed = true
        submitBillPayment(multifactorAuthId)
    }

    private fun submitBillPayment(multifactorAuthId: String?, channelCode: ChannelCode? = null) {
        // Repository work runs on the IO scheduler, and results are delivered on the main thread,
        // where the view is updated.
        val submitPayment = this.billPayRepository
            .submitBillPayment(
                multifactorAuthId,
                this.billPaymentInfo,
                this.transactionId,
                channelCode,
                this.confirmed,
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Progress is bound to the view while the request runs. Success hands the returned id to
        // navigateToSuccess, and failures reach handleActionFailure through failureObserver.
        val disposable = submitPayment
            .bindProgress(view)
            .subscribe(
                failureObserver(
                    { successResponse ->
                        navigateToSuccess(successResponse.value)
                    },
                    {
                        handleActionFailure(it)
                    },
                )
            )
        // Handed to the base presenter's trackDisposable, so it is managed with the presenter's
        // other subscriptions.
        trackDisposable(disposable)
    }

    private fun handleActionFailure(actionFailure: ActionSpecificFailure) {
        // The casts assume each failure type carries the matching exception as its reason; a
        // different reason would throw ClassCastException. Types not listed fall through to the
        // generic error.
        when (val actionType = actionFailure.type) {
            is ActionSpecificFailureType.OtpVerificationRequired -> startOtpVerification(actionFailure)
            is ActionSpecificFailureType.TooManyAttemptsError -> view.showTooManyAttemptsError()
            is ActionSpecificFailureType.BadRequestError -> showBadRequestErrors(actionFailure.reason as BadRequestException)
            is ActionSpecificFailureType.UnprocessableEntity -> showUnprocessableErrors(actionFailure.reason as UnprocessableException)
            else -> view.showGenericError()
        }.exhaustive
    }

    private fun showBadRequestErrors(exception: BadRequestException) {
        val errors = exception.errorMessages
        // Only the first message is shown; an empty list falls back to the generic error.
        if (errors.isNotEmpty()) view.showErrorMessage(errors.first())
        else view.showGenericError()
    }
    private fun showUnprocessableErrors(exception: UnprocessableException) {
        // errorCode 1 selects the alternate message. An empty list falls back to the generic error.
        if (exception.errorMessages.isEmpty()) view.showGenericError()
        else if (exception.errorCode != 1) view.showErrorMessage(exception.errorMessages.first())
        else view.showAlert(exception.errorMessages.first())
    }

    private fun navigateToSuccess(id: Long) {
        // Passes the submitted payment's id together with the loaded PaymentInfo.
        successNavigator.navigate(id, billPaymentInfo)
        amplitudeAnalytics.logReviewPaymentInfoExit(BillPayAnalyticsEvents.paymentSubmittedExit())
    }

    private fun startOtpVerification(actionFailure: ActionSpecificFailure) {
        // Only an OtpVerificationRequiredErrorWithInfo reason carries the OTP info needed to
        // continue; any other reason is logged and shown as a generic error.
        val isOtpVerificationRequiredError = actionFailure.reason is OtpVerificationRequiredErrorWithInfo
        if (isOtpVerificationRequiredError) {
            val otpInfo = (actionFailure.reason as OtpVerificationRequiredErrorWithInfo).otpInfo
            // Stored so the submission after onOtpVerified sends the same transaction; a null
            // transactionId stays null.
            this.transactionId = otpInfo.transactionId?.toLong()
            // Overwritten here, then replaced again by whatever onOtpVerified receives.
            this.multifactorAuthId = otpInfo.multifactorAuthId
            otpNavigator.navigate(otpInfo, 1)
            amplitudeAnalytics.logReviewPaymentInfoExit(BillPayAnalyticsEvents.otpRequiredExit())

        } else {
            Logger.logMessage(
                this,
                "Unexpected OTP failure reason ${actionFailure.reason}"
            )
            view.showGenericError()
        }.exhaustive
    }

    /**
     * Builds a PaymentInfo when only an account and a balance were given. Example:
     * onBillDetailsLoaded(null, acc, balance) calls this with acc and balance. On success the
     * biller's amount is set to balance, PaymentInfo(acc, balance, details) is built, and
     * onBillDetailsLoaded runs again with it.
     */
    fun getTalaBiller(accountId: String, amountToPay: Money) {
        // Both requests use the same fixed biller id string.
        val billers = billPayRepository.updateBillerStatus("114", true)
        val billerDetails = billPayRepository.getBillerDetails("114")
        // Waits for both requests; only the biller details result is passed on
        val talaBiller = Single.zip(
            billers,
            billerDetails,
            BiFunction { _, resultBillerDetails -> resultBillerDetails },
        )
        val information = talaBiller
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = information
            .bindProgress(view)
            .subscribe(
                failureObserver(
                    {
                        val talaBillerDetails = it.value
                        // Mutates the fetched details, so the biller's amount equals the given
                        // amount before they go into PaymentInfo.
                        talaBillerDetails.billProviderMoneyAmount.amount = amountToPay
                        val billPaymentInfo = PaymentInfo(
                            accountId,
                            amountToPay,
                            talaBillerDetails,
                        )
                        // A null account and balance make this re-entry take the branch that
                        // displays the rows, rather than fetching again.
                        onBillDetailsLoaded(billPaymentInfo, null, null)
                    },
                    {
                        // Failure is logged and the screen closes, since nothing was loaded to submit.
                        Logger.logError(
                            this,
                            it.reason
                        )
                        view.finish()
                    }
                )
            )

        // Tracked in the same way as the submission subscription.
        trackDisposable(disposable)
    }

}
