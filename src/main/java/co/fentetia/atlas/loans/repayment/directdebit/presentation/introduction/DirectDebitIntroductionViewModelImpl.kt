/*
 * Drives the direct debit introduction screen. onStartWithData validates the incoming loan,
 * amount, repayment flag and payment details, stores them, and publishes either the mapped screen
 * state or an error state through a StateFlow. Close and next either open the payment channels
 * screen or close the introduction, depending on the on-time repayment setting. Learn more and
 * authorize rebuild an authorization payload from the stored values and launch the direct debit
 * activity at a chosen destination through the stored launcher. onStartWithData must run before
 * the button handlers, because they read fields that only it assigns.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import android.os.Bundle

import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitDropoffPage
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivity
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivityLauncher
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivityLauncherImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.DirectDebitLearnMoreFragment
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.utilities.logger.Logger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import mx.com.tala.R

class DirectDebitIntroductionViewModelImpl(
  private val externalNavigator: DirectDebitExternalNavigator,
  private val amplitudeAnalytics: DirectDebitAmplitudeAnalytics,
  private val uiStateMapper: DirectDebitIntroductionUiStateMapper,
  private val brazeAnalytics: DirectDebitBrazeAnalytics,
  private val paymentSettings: PaymentSettings,
) : DirectDebitIntroductionViewModel() {
  /**
   * Starts as loading with empty strings until onStartWithData replaces it.
   */
  private val uiState = MutableStateFlow(DirectDebitIntroductionUiState(isLoading = true))
  override fun uiStateFlow(): StateFlow<DirectDebitIntroductionUiState> = uiState

  /**
   * These lateinit fields are set only in onStartWithData. Reading them earlier, or after a start
   * that failed before they were assigned, throws UninitializedPropertyAccessException from
   * buildAuthorizationData.
   */
  private lateinit var payableLoan: PayableLoan
  private lateinit var amount: Money
  private var isFullRepayment: Boolean = false
  private lateinit var paymentDetails: PaymentDetails.Mx.DirectDebit

  private lateinit var directDebitActivityLauncher: DirectDebitActivityLauncher

  override fun onCloseClicked() {
    // With the on-time flow enabled, closing returns the user to the payment channels instead of
    // closing the introduction.
    if (paymentSettings.isOnTimeRepaymentFlowEnabled) {
      externalNavigator.navigateToPaymentChannelsScreen()
      return
    }
    externalNavigator.closeIntroductionScreen()
  }

  override fun onNextClicked() {
    // Next first records the introduction drop-off page with the Braze analytics, then navigates
    // exactly like close.
    brazeAnalytics.trackDropoffPage(DirectDebitDropoffPage.Introduction)
    if (paymentSettings.isOnTimeRepaymentFlowEnabled) {
      externalNavigator.navigateToPaymentChannelsScreen()
      return
    }
    externalNavigator.closeIntroductionScreen()
  }

  override fun onFaqClicked() {
    externalNavigator.navigateToDirectDebitFaq()
  }

  override fun onLearnMoreClicked() {
    val launcher = directDebitActivityLauncher
    val authorizationData = buildAuthorizationData()
    // The cast needs the stored launcher to be DirectDebitLauncherImpl, or it throws
    // ClassCastException. A null resultLauncher makes the launch do nothing.
    val launcherImpl = launcher as DirectDebitActivityLauncherImpl
    // Learn more passes the status NotInitiated together with the payload through the fragment's
    // own argument builder.
    val arguments = DirectDebitLearnMoreFragment.createArguments(DirectDebitStatus.NotInitiated, authorizationData)
    launcherImpl.resultLauncher?.launch(
      DirectDebitActivity.Input(R.id.directDebitLearnMoreFragment, arguments),
    )
  }

  override fun onAuthorizeClicked() {
    val launcher = directDebitActivityLauncher
    val authorizationData = buildAuthorizationData()
    val launcherImpl = launcher as DirectDebitActivityLauncherImpl
    val arguments = Bundle()
    // Here the payload goes into a plain Bundle under the dd_authorization_data key, so any reader
    // must use that same key.
    arguments.putSerializable("dd_authorization_data", authorizationData)
    launcherImpl.resultLauncher?.launch(
      DirectDebitActivity.Input(R.id.directDebitAuthorizationFragment, arguments),
    )
  }

  override fun onStartWithData(
    directDebitActivityLauncher: DirectDebitActivityLauncher,
    args: PaymentDetails?,
    paymentEntity: PayableEntity?,
    isFullRepayment: Boolean?,
    amount: Money?,
  ) {
    // The requirements are checked in order, and the first missing or wrong-typed value throws.
    // Values assigned before the failure stay set. For example, correct payment details with a
    // null isFullRepayment leave paymentDetails assigned while amount and payableLoan stay
    // uninitialized.
    val uiState = runCatching {
      paymentDetails = args as? PaymentDetails.Mx.DirectDebit
        ?: throw IllegalArgumentException("Missing direct debit payment details at introduction flow. Received data: $args")
      this@DirectDebitIntroductionViewModelImpl.isFullRepayment = isFullRepayment ?: error("Missing isFullRepayment on DirectDebitIntroductionViewModelImpl::onStartWithData.")
      this@DirectDebitIntroductionViewModelImpl.amount = amount ?: error("Missing amount on DirectDebitIntroductionViewModelImpl::onStartWithData.")
      // Only a PayableEntity.Loan yields a loan; any other entity, or null, counts as missing.
      payableLoan = (paymentEntity as? PayableEntity.Loan)?.loan
        ?: error("Missing loan on DirectDebitIntroductionViewModelImpl::onStartWithData.")

      uiStateMapper.mapToUiState(paymentDetails)
    }
      .onFailure { Logger.logException(this@DirectDebitIntroductionViewModelImpl, it, "Failure on DirectDebitIntroductionViewModelImpl::onStartWithData.") }
      // Missing or invalid start data shows the error state
      .getOrElse { DirectDebitIntroductionUiState(isLoading = false, isError = true) }
    // update with a fixed value discards the previous state and replaces it whole.
    this.uiState.update { uiState }

    // The launcher is stored, and the view is tracked, whether validation succeeded or failed.
    this.directDebitActivityLauncher = directDebitActivityLauncher
    amplitudeAnalytics.trackIntroductionViewed()
  }

  /**
   * Copies the four stored values into a new payload on each call; all of them must have been
   * assigned by a successful onStartWithData.
   */
  fun buildAuthorizationData(): DirectDebitAuthorizationData {
    return DirectDebitAuthorizationData(
      loan = payableLoan,
      repaymentAmount = amount,
      isFullRepayment = isFullRepayment,
      paymentDetails = paymentDetails,
    )
  }
}
