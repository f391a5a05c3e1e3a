/*
 * Drives the direct-debit payment-details screen. updatePaymentDetails builds the detail rows, a
 * three-step stepper and the receipt title from the intent and balance, then replaces the whole UI
 * state. generateReceiptUri turns that state into a PDF and flags any failure. The close, done and
 * navigation clicks all move the screen state to Finish, and help opens the FAQ.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import android.net.Uri

import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.common.data.model.LoanCashInStatus
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl
import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCase
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptCreator
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptCreatorImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import mx.com.tala.R

class DirectDebitPaymentDetailsViewModelImpl(
    private val externalNavigator: DirectDebitExternalNavigator,
    private val analytics: DirectDebitAmplitudeAnalytics,
    private val uiStateMapper: DirectDebitPaymentDetailsUiStateMapper,
    private val receiptCreator: DirectDebitReceiptCreator,
) : DirectDebitPaymentDetailsViewModel() {

  /**
   * Starts in loading until updatePaymentDetails publishes mapped content.
   */
  private val uiStateFlow = MutableStateFlow(DirectDebitPaymentDetailsUiState(isLoading = true))

  /**
   * Moves only from Start to Finish, through finishScreen.
   */
  override val screenStateFlow: MutableStateFlow<DirectDebitPaymentDetailsScreenState> =
      MutableStateFlow(DirectDebitPaymentDetailsScreenState.Start)

  /**
   * Returns the mutable flow as a read-only view.
   */
  override val uiState: StateFlow<DirectDebitPaymentDetailsUiState>
    get() = uiStateFlow

  override fun onCloseClick() {
    finishScreen()
  }

  override fun onDoneClick() {
    finishScreen()
  }

  /**
   * Failure is logged, sets the error flag and yields null. Success clears the flag and returns
   * the created value.
   */
  override fun generateReceiptUri(): Uri? {
    val uri =
        runCatching {
              // Reads the state at call time, so a call before updatePaymentDetails uses the
              // default name and an empty row list.
              val currentState = uiStateFlow.value
              (receiptCreator as DirectDebitReceiptCreatorImpl).createReceiptPdf(
                  currentState.receiptFileName,
                  currentState.detailItems
              )
            }
            .also { result ->
              result.exceptionOrNull()?.let {
                Logger.error(
                    this,
                    it,
                    "Error while creating Direct Debit Receipt (PDF)."
                )
                uiStateFlow.update { uiState, -> uiState.copy(isDownloadReceiptError = true) }
              }
              if (result.isSuccess) {
                uiStateFlow.update { uiState -> uiState.copy(isDownloadReceiptError = false) }
              }
            }
            .getOrNull()

    return uri
  }

  override fun onHelpClick() {
    externalNavigator.navigateToDirectDebitFaq()
  }

  override fun onNavigationClick() {
    finishScreen()
  }

  /**
   * Records a view event on each call, including retries.
   */
  override fun updatePaymentDetails(
    directDebitIntentDetails: DirectDebitIntentDetails,
    outstandingBalance: Money,
    isRetrying: Boolean
  ) {
    (analytics as DirectDebitAmplitudeAnalyticsImpl).trackPaymentDetailsViewed()

    // The lambda ignores the previous state and returns a new one, so isDownloadReceiptError
    // returns to false whenever details are refreshed.
    uiStateFlow.update {
      val mapper = uiStateMapper as DirectDebitPaymentDetailsUiStateMapperImpl
      // The remaining balance is the outstanding balance minus the intent amount; an outstanding
      // balance of 1000 and an amount of 400 give 600.
      val detailItems = (mapper.detailsUiModelMapper as DirectDebitDetailsUiModelMapperImpl).buildDetailRows(
          GetRepaymentBalanceUseCase.Data(
              outstandingBalance = outstandingBalance,
              remainingBalance = outstandingBalance - directDebitIntentDetails.amount,
              repaymentAmount = directDebitIntentDetails.amount
          ),
          directDebitIntentDetails
      )

      // True only for a freshly initialized request that is not a retry. For example, an
      // initialized request gives InProgress, Pending, Pending, while the same request on a retry
      // gives Completed, InProgress, Pending.
      val shouldHideCircuitSteps =
          directDebitIntentDetails.status == LoanCashInStatus.CASH_IN_REQUEST_INITIALIZED && !isRetrying
      val status = with(mapper) {
        StepperState(
            steps = listOf(
                StepperState.Step(
                    status = if (shouldHideCircuitSteps)
                      StepStatus.InProgress()
                    else
                      StepStatus.Completed(),
                    text = ResourceDisplayText(R.string.dd_request_received)
                ).withCompletedCheckIcon(),
                StepperState.Step(
                    status = if (directDebitIntentDetails.status == LoanCashInStatus.CASH_IN_COMPLETE) {
                      // A completed cash-in marks this step done whatever the retry flag is, and
                      // all three steps show Completed.
                      StepStatus.Completed()
                    } else {
                      // Any status other than complete or initialized without retry shows
                      // processing as in progress.
                      if (shouldHideCircuitSteps) StepStatus.Pending() else StepStatus.InProgress()
                    },
                    text = ResourceDisplayText(
                        R.string.dd_processing_payment,
                        *arrayOf(
                            StringDisplayText(
                                MoneyAmountFormatter.format(
                                    directDebitIntentDetails.amount,
                                    MoneyAmountFormatPattern.FULL
                                )
                            )
                        )
                    )
                ).withCompletedCheckIcon(),
                StepperState.Step(
                    status = if (directDebitIntentDetails.status == LoanCashInStatus.CASH_IN_COMPLETE) {
                      StepStatus.Completed()
                    } else {
                      // This step stays pending until the cash-in status is complete.
                      StepStatus.Pending()
                    },
                    text = ResourceDisplayText(R.string.dd_completed)
                ).withCompletedCheckIcon()
            )
        )
      }

      val transactionNumber = directDebitIntentDetails.transactionNumber
      val receiptTitle = mapper.stringResourceResolver.getFormattedString(
          R.string.dd_receipt_with_transaction,
          transactionNumber
      )

      // Loading ends here, and the receipt title becomes the file name that generateReceiptUri
      // uses later.
      DirectDebitPaymentDetailsUiState(
          detailItems = detailItems,
          status = status,
          isLoading = false,
          receiptFileName = receiptTitle
      )
    }
  }

  /**
   * Shared by the close, done and navigation handlers, so each one ends the screen in the same
   * way.
   */
  private fun finishScreen() {
    screenStateFlow.update { DirectDebitPaymentDetailsScreenState.Finish }
  }
}
