/*
 * Drives the bill review screen: it takes either a ready PaymentInfo or an account id and amount,
 * maps the biller details into confirmation field items, and submits the payment through the
 * repository. The account-and-amount path first fetches a fixed biller, builds a PaymentInfo from
 * it and feeds it back into onPaymentInfoLoaded, so both paths end with paymentInfo and
 * billerProviderDetails set. Submit failures are sorted by type into view events or an OTP step,
 * and the OTP callbacks then resubmit with the stored ids. Cancel and back raise a navigation
 * event and log analytics, skipping exit tracking for cash-out billers.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.domain.model.CashOutReviewDetails
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.domain.model.isCashOut
import co.fentetia.billpay.presentation.analytics.BillPayAnalyticsEvents
import co.fentetia.billpay.presentation.analytics.ReviewBillDetailsAmplitudeAnalytics
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.otp.domain.exception.OtpVerificationRequiredErrorWithInfo
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.exceptions.BadRequestException
import co.fentetia.wallet.common.data.network.exceptions.UnprocessableException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import co.fentetia.billpay.ui.mapper.ReviewDetailsMapper
import co.fentetia.billpay.ui.navigation.OtpNavigator
import co.fentetia.billpay.ui.navigation.SuccessSubmitBillDetailsNavigator
import repository.BillPayRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Keeps state across calls: paymentInfo and billerProviderDetails from loading, and the OTP ids
 * and flag from a failed or verified submit.
 */
class ReviewBillDetailsViewModelImpl @Inject constructor(
	private val analytics: ReviewBillDetailsAmplitudeAnalytics,
	private val billPayRepository: BillPayRepository,
	private val fieldItemsMapper: ReviewDetailsMapper,
	private val commonFailureRxObserver: CommonFailureRxObserver,
	private val successSubmitBillDetailsNavigator: SuccessSubmitBillDetailsNavigator,
	private val otpNavigator: OtpNavigator
) : ReviewBillDetailsViewModel() {

	/**
	 * Filled from the OTP-required failure info and from a successful OTP result, then sent with
	 * every later submit; null until an OTP round has happened.
	 */
	private var multifactorAuthId: String? = null
	/**
	 * Null until an OTP-required failure supplies it.
	 */
	private var transactionId: Long? = null
	/**
	 * Set only by the paymentInfo branch of onPaymentInfoLoaded; submit reads it and throws if
	 * called before that branch has run, while cancel and back skip it until it is set.
	 */
	private lateinit var billerProviderDetails: BillerProviderDetails
	/**
	 * Must be set by the paymentInfo branch of onPaymentInfoLoaded before any submit, since submit
	 * and success navigation both read it.
	 */
	private lateinit var paymentInfo: PaymentInfo
	/**
	 * Set by onOtpVerified and never cleared, so every submit after that sends true.
	 */
	private var otpVerified = false
	/**
	 * Stored by onPaymentInfoLoaded and passed on to the success navigator.
	 */
	private var canEdit = false

	override val navigationEvents = NavigationEvent<Unit>()
	override val loadingState = MutableLiveData<Boolean>()
	/**
	 * Stays null until the paymentInfo branch publishes the mapped items.
	 */
	override val confirmationFieldItems = MutableStateFlow<List<ConfirmationFieldItem>?>(null)
	/**
	 * Emitted from viewModelScope coroutines because emit suspends.
	 */
	override val viewEvents = MutableSharedFlow<ViewEvent>()
	/**
	 * Set only when the mapper returns cash-out review details.
	 */
	override val billerDescription = MutableStateFlow<String?>(null)

	private fun getTalaBiller(accountId: String, money: Money) {
		val billerVerification =
			billPayRepository.updateBillerStatus(TALA_BILLER_ID, true)
		val billerDetails =
			billPayRepository.getBillerDetails(TALA_BILLER_ID)

		// Both calls must succeed: zip discards the status update result and keeps only the biller
		// details, and an error from either goes to onFailure.
		val combined = Single.zip(billerVerification, billerDetails, BiFunction { _, resultBillerDetails -> resultBillerDetails })
			.subscribeOn(x90.a.c())
			.observeOn(b90.a.a())

		// On success the amount is written into the fetched details, a PaymentInfo is built with
		// that same amount as available balance, and it re-enters onPaymentInfoLoaded with null
		// account id and amount so the paymentInfo branch runs; any failure is logged and shown as
		// the generic error.
		combined.withLoading(loadingState).subscribe(
			commonFailureRxObserver(
				onSuccess = { billerDetails ->
					// Set the amount to pay on the biller details
					billerDetails.value.billProviderMoneyAmount.amount = money

					val paymentInfo = PaymentInfo(
						accountId = accountId,
						availableBalance = money,
						billerProviderDetails = billerDetails.value
					)
					onPaymentInfoLoaded(paymentInfo, null, null, canEdit = canEdit)
				},
				onFailure = { failure ->
					Logger.logError(this, failure.reason)
					viewModelScope.launch { viewEvents.emit(ViewEvent.Generic) }
				}
			)
		).also(::trackDisposable)
	}

	private fun handleBadRequestFailure(failureReason: BadRequestException) {
		viewModelScope.launch {
			// An empty server message list falls back to the generic error instead of showing no
			// messages.
			if (failureReason.errorMessages.isNotEmpty()) {
				viewEvents.emit(ViewEvent.ErrorMessages(failureReason.errorMessages.toList()))
			} else {
				viewEvents.emit(ViewEvent.Generic)
			}
		}
	}

	private fun handleFailure(failure: ActionSpecificFailure) {
		// Dispatches by failure type; the bad request and unprocessable branches cast the reason
		// to the matching exception, too-many-attempts emits NoOp, and any type not listed shows
		// the generic error.
		when (failure.type) {
			is ActionSpecificFailureType.OtpVerificationRequired -> handleOtpFailure(failure)
			is ActionSpecificFailureType.TooManyAttemptsError -> viewModelScope.launch { viewEvents.emit(ViewEvent.NoOp) }
			is ActionSpecificFailureType.BadRequestError -> handleBadRequestFailure(failure.reason as BadRequestException)
			is ActionSpecificFailureType.UnprocessableEntity -> handleUnprocessedFailure(failure.reason as UnprocessableException)
			else -> viewModelScope.launch { viewEvents.emit(ViewEvent.Generic); }
		}
	}

	private fun handleOtpFailure(failure: ActionSpecificFailure) {
		// Only the info-carrying OTP error supplies the ids; they are stored before navigating so
		// onOtpResult and onOtpVerified can resubmit with them.
		if (failure.reason is OtpVerificationRequiredErrorWithInfo) {
			val otpInfo = (failure.reason as OtpVerificationRequiredErrorWithInfo).otpInfo
			transactionId = otpInfo.transactionId?.toLong()
			multifactorAuthId = otpInfo.multifactorAuthId
			// exit events are only tracked for non cash-out billers
			if (!billerProviderDetails.isCashOut()) {
				analytics.trackExit(BillPayAnalyticsEvents.otpRequiredExit())
			}
			otpNavigator.navigate(otpInfo, 1)
		} else {
			// Something not expected, log it to track
			Logger.logMessage(
				this,
				"Unexpected OTP failure reason ${failure.reason}"
			)
			viewModelScope.launch { viewEvents.emit(ViewEvent.Generic) }
		}
	}

	/**
	 * Receives the id returned by a successful submit and hands it, with the current paymentInfo
	 * and canEdit, to the success navigator.
	 */
	private fun navigateToSuccess(successResponse: Long) {
		successSubmitBillDetailsNavigator.navigate(successResponse, paymentInfo, canEdit)
		// exit events are only tracked for non cash-out billers
		if (!billerProviderDetails.isCashOut()) {
			analytics.trackExit(BillPayAnalyticsEvents.paymentSubmittedExit())
		}
	}

	private fun handleUnprocessedFailure(
		failureReason: UnprocessableException
	) {
		viewModelScope.launch {
			// Example: errorCode 1 equals PAYMENT_ERROR_CODE and emits ErrorMessagesUnprocessed;
			// errorCode 2 or any other value emits plain ErrorMessages, both carrying the same
			// message list.
			if (failureReason.errorCode != PAYMENT_ERROR_CODE) {
				viewEvents.emit(ViewEvent.ErrorMessages(failureReason.errorMessages.toList()))
			} else {
				viewEvents.emit(ViewEvent.ErrorMessagesUnprocessed(failureReason.errorMessages.toList()))
			}
		}
	}

	/**
	 * Shared by the first submit, the OTP result and the OTP verification paths; it reads
	 * paymentInfo, transactionId and otpVerified at call time, so the paymentInfo branch of
	 * onPaymentInfoLoaded must have run first.
	 */
	private fun submitBillPayment(multifactorAuthId: String?, channelCode: ChannelCode? = null) {
		billPayRepository.submitBillPayment(
			multifactorAuthId,
			paymentInfo,
			transactionId,
			channelCode,
			otpVerified
		).subscribeOn(x90.a.c())
			.observeOn(b90.a.a())
			.withLoading(loadingState).subscribe(
				commonFailureRxObserver(
					onSuccess = { successResponse -> navigateToSuccess(successResponse.value) },
					onFailure = { failure -> handleFailure(failure) },
				)
			).also { trackDisposable(it) }
	}

	/**
	 * Uses the stored multifactorAuthId, which is null on a first attempt and holds the OTP id on
	 * a repeat.
	 */
	override fun onSubmitClicked() {
		analytics.logReviewBillerInfoExit(BillPayAnalyticsEvents.billerInfoConfirmExit())
		submitBillPayment(multifactorAuthId)
	}

	override fun onCancel() {
		// Navigation is raised before analytics, and the exit is tracked only when biller details
		// were ever loaded.
		navigationEvents.call()
		analytics.logReviewBillerInfoExit(AmplitudeExit.reviewBillerInfoExit())
		// exit events are only tracked for non cash-out billers
		if (this::billerProviderDetails.isInitialized && !billerProviderDetails.isCashOut()) {
			analytics.trackExit(BillPayAnalyticsEvents.cancelExit())
		}
	}

	override fun onOtpResult(
		result: Int,
		multifactorAuthId: String?,
		channelCode: ChannelCode?
	) {
		// Any result other than 1 is ignored, so nothing is submitted and the stored id stays
		// unchanged.
		if (result == 1) {
			// A null or blank id is only logged; it is still stored and submitted below.
			if (multifactorAuthId == null || multifactorAuthId.isBlank()) {
				Logger.logMessage(
					this,
					"multifactorAuthId was null and should not be"
				)
			}

			this.multifactorAuthId = multifactorAuthId
			submitBillPayment(multifactorAuthId, channelCode)
		}
	}

	override fun onPaymentInfoLoaded(paymentInfo: PaymentInfo?, accountId: String?, money: Money?, canEdit: Boolean) {
		// With all three null there is nothing to show, so navigation is raised and neither branch
		// below runs.
		if (paymentInfo == null && money == null && accountId == null) {
			navigationEvents.call()
		}

		// Account id and amount win over paymentInfo when both are given; this branch sets only
		// canEdit and waits for the fetch to call back here.
		if (accountId != null && money != null) {
			this.canEdit = canEdit
			getTalaBiller(accountId, money)
		} else if (paymentInfo != null) {

			// The available balance is read here but its value is not used
			paymentInfo.availableBalance

			this.paymentInfo = paymentInfo
			billerProviderDetails = paymentInfo.billerProviderDetails
			this.canEdit = canEdit

			// Mapped from the stored details, so on the account-and-amount path the items are
			// built from the object whose amount was just written.
			val reviewDetails = fieldItemsMapper.toReviewDetails(billerProviderDetails)

			// update event if the biller is of type cash out
			if (reviewDetails is CashOutReviewDetails) {
				billerDescription.update {
					billerProviderDetails.billerProviderDescription
				}
			}
			// Field items are published for every biller kind, while billerDescription keeps its
			// previous value for non cash-out ones.
			confirmationFieldItems.update {
				reviewDetails.details
			}
		}
	}

	override fun onOtpVerified() {
		otpVerified = true
		// Resubmits with the id stored from the OTP failure or result rather than a new one.
		submitBillPayment(multifactorAuthId)
	}

	/**
	 * Same order as onCancel, but logs the BACK exit for both analytics calls.
	 */
	override fun onNavigateBack() {
		navigationEvents.call()
		analytics.logReviewBillerInfoExit(AmplitudeExit.BACK)
		// exit events are only tracked for non cash-out billers
		if (this::billerProviderDetails.isInitialized && !billerProviderDetails.isCashOut()) {
			analytics.trackExit(AmplitudeExit.BACK)
		}
	}

	companion object {
		/**
		 * Biller id used for both the status update and the details fetch on the
		 * account-and-amount path.
		 */
		const val TALA_BILLER_ID = "114"
		/**
		 * Compared in handleUnprocessedFailure to pick ErrorMessagesUnprocessed over
		 * ErrorMessages.
		 */
		const val PAYMENT_ERROR_CODE = 1
	}
}
