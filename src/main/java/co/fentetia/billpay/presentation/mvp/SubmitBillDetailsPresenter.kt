/*
 * Drives a bill-details form through one shared BillerProviderDetails held by the presenter.
 * initialize stores the account, balance and biller id, then loads the biller details on an IO
 * thread and delivers them on the main thread. On success it keeps them and shows rows for the
 * biller or destination name, each bill field and the amount. Each field or amount edit writes its
 * value into those details, revalidates the row, refreshes it and recomputes the Continue state.
 * initialize must run and the load must succeed before edits, submit or back, because reading an
 * unset lateinit property throws.
 */
package co.fentetia.billpay.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.core.BillPayInteractor
import co.fentetia.billpay.support.validation.BillAmountValidator
import co.fentetia.billpay.support.validation.BillFieldValidator
import co.fentetia.billpay.ui.navigation.ReviewBillDetailsNavigator
import co.fentetia.billpay.support.provider.AmountBillFieldProvider
import co.fentetia.billpay.domain.model.BillFieldValidationStatus
import co.fentetia.billpay.domain.model.AmountFieldValidationStatus
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.domain.model.isCashOut
import co.fentetia.billpay.presentation.analytics.BillPayAnalyticsEvents
import co.fentetia.billpay.presentation.analytics.SubmitBillDetailsAmplitudeAnalytics
import co.fentetia.billpay.presentation.model.AmountFieldItem
import co.fentetia.billpay.presentation.model.BillFieldItem
import co.fentetia.billpay.presentation.model.BillPayDetails
import co.fentetia.billpay.presentation.model.BillerBillPayDetails
import co.fentetia.billpay.presentation.model.BillerNameFieldItem
import co.fentetia.billpay.presentation.model.DestinationNameFieldItem
import co.fentetia.billpay.presentation.model.FieldItem
import co.fentetia.billpay.presentation.model.CashOutPayDetails
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.mvp.rx.extensions.bindProgress
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.WithFinish
import javax.inject.Inject

/** The bill's form screen (the first commit lacks its view and actions): its rows, their updates and whether it may go on. */
interface SubmitBillDetailsView : LifecycleOwner, ProgressIndicator, WithFinish {
  fun showBillDetails(billDetails: BillPayDetails)
  fun updateBillField(billFieldItem: BillFieldItem)
  fun updateAmountField(amountBillFieldItem: AmountFieldItem)
  fun setContinueEnabled(enabled: Boolean)
}

/** What the bill's form screen asks of its presenter. */
interface SubmitBillDetailsActions {
  fun initialize(accountId: String, availableBalance: Money, billerId: String)
  fun onFieldValueChanged(billFieldItem: BillFieldItem, value: String?)
  fun onAmountChanged(amountFieldItem: AmountFieldItem, money: Money?)
  fun submitBillPayment()
  fun onNavigateBack()
}

/**
 * The currency argument is not kept as a field; it only sets the currency of zeroMoney.
 */
class SubmitBillDetailsPresenter @Inject constructor(
  private val view: SubmitBillDetailsView,
  private val amountBillFieldProvider: AmountBillFieldProvider,
  private val analytics: SubmitBillDetailsAmplitudeAnalytics,
  private val billAmountValidator: BillAmountValidator,
  private val billPayInteractor: BillPayInteractor,
  private val commonFailureRxObserver: CommonFailureRxObserver,
  private val errorNavigator: ErrorNavigator,
  private val reviewBillDetailsNavigator: ReviewBillDetailsNavigator,

  currency: Currency
) : LifecycleStopAwareRxPresenter<SubmitBillDetailsView>(view), SubmitBillDetailsActions {

  /**
   * Set only in displayBillerDetails, then changed in place by both change handlers and passed on
   * at submit.
   */
  private lateinit var billerDetails: BillerProviderDetails
  private lateinit var selectedBillerId: String
  private lateinit var availableBalance: Money
  private lateinit var accountId: String

  /**
   * Revalidates every bill field and the stored amount on each call, so with two fields where one
   * fails it returns false even when the amount is valid.
   */
  private fun isFormValid(): Boolean {
    val isAmountValid =
      billAmountValidator.validate(billerDetails.billProviderMoneyAmount.amount, availableBalance, billerDetails)

    val areFieldsValid =
      billerDetails.fields.all {
        BillFieldValidator.validate(it.value, it.validation?.regex) == BillFieldValidationStatus.VALID
      }

    return areFieldsValid && isAmountValid == AmountFieldValidationStatus.Valid
  }

  /**
   * Cash-out billers get a destination-name row; other billers get a biller-name row.
   */
  private fun createBillerNameFieldItem(billerDetails: BillerProviderDetails): FieldItem =
    if (billerDetails.isCashOut()) DestinationNameFieldItem(billerDetails.billerProviderName) else BillerNameFieldItem(billerDetails.billerProviderName)

  /**
   * Rows come in a fixed order: the name row, then the bill fields in biller order, then the
   * amount row. A biller with two fields therefore gives four rows. Each field row starts with its
   * validation status for its current value.
   */
  private fun buildBillPayDetails(billerDetails: BillerProviderDetails): BillPayDetails =
    billerDetails.isCashOut().let { isGCashPayment ->
      val billFieldItems = billerDetails.fields.map {
        BillFieldItem(
          it,
          BillFieldValidator.validate(it.value, it.validation?.regex)
        )
      }
      val fieldItems = mutableListOf(
        createBillerNameFieldItem(billerDetails)
      ).apply {
        addAll(billFieldItems)
        add(
          amountBillFieldProvider.provide(
            billerDetails,
            availableBalance
          )
        )
      }.toList()

      // The cash-out flag decides the wrapper type; only CashOutPayDetails also carries the
      // provider name.
      if (!isGCashPayment)
        BillerBillPayDetails(fieldItems)
      else
        CashOutPayDetails(billerDetails.billerProviderName, fieldItems)
    }

  private fun getBillerDetails() {
    // Each call starts a new request for selectedBillerId, and its subscription is registered
    // through trackDisposable.
    billPayInteractor.getBillerProviderDetails(selectedBillerId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      // Shows the view's progress while the request runs.
      .bindProgress(view)
      .subscribe(
        commonFailureRxObserver(
          { success: Success<BillerProviderDetails> ->
            displayBillerDetails(success.value)
          },
          { _: ActionSpecificFailure ->
            // Offer a retry that loads the biller details again
            errorNavigator.navigateToError {
              // A retry runs the whole load again with the same biller id.
              getBillerDetails()
            }
          }
        )
      )
      .also(::trackDisposable)
  }

  /**
   * The field is stored before the rows are built, because later edits and submit read it rather
   * than the rows.
   */
  private fun displayBillerDetails(billerDetails: BillerProviderDetails) {
    this.billerDetails = billerDetails
    view.showBillDetails(buildBillPayDetails(billerDetails))
  }

  /**
   * Validation runs against the new money before anything is stored, so the row gets the status
   * for the value just entered.
   */
  override fun onAmountChanged(amountFieldItem: AmountFieldItem, money: Money?) {
    amountFieldItem.validationStatus = billAmountValidator.validate(
      billAmount = money,
      availableBalance = availableBalance,
      billerProviderDetails = billerDetails
    )
    amountFieldItem.amount = money
    // A cleared amount stays null on the row but becomes zero on the details, so isFormValid then
    // validates zero, not null.
    billerDetails.billProviderMoneyAmount.amount = money ?: zeroMoney

    view.updateAmountField(amountFieldItem)
    view.setContinueEnabled(isFormValid())
  }

  fun getView(): SubmitBillDetailsView = view

  /**
   * The ids and balance are stored before the load starts, because building the amount row reads
   * availableBalance.
   */
  override fun initialize(accountId: String, availableBalance: Money, billerId: String) {
    selectedBillerId = billerId
    this.accountId = accountId
    this.availableBalance = availableBalance
    getBillerDetails()
  }

  /**
   * PaymentInfo carries billerDetails holding the values written by the change handlers, always as
   * a one-off payment; both exits are logged after navigating.
   */
  override fun submitBillPayment() {
    reviewBillDetailsNavigator.navigateToReview(
      paymentInfo = PaymentInfo(accountId, availableBalance, billerDetails), isRecurring = false
    )

    analytics.logEnterBillerInfoExit(AmplitudeExit.submit())
    analytics.logEnterPaymentInfoExit(BillPayAnalyticsEvents.billDetailsSubmitted())
  }

  /**
   * The screen is finished first, then the same BACK exit is logged for both analytics events.
   */
  override fun onNavigateBack() {
    view.finish()
    AmplitudeExit.BACK.let {
      analytics.logEnterBillerInfoExit(it)
      analytics.logEnterPaymentInfoExit(it)
    }
  }

  override fun onFieldValueChanged(billFieldItem: BillFieldItem, value: String?) {
    // billField must be one of billerDetails.fields, found by equals through indexOf.
    val indexOfField = billerDetails.fields.indexOf(billFieldItem.billField)
    billerDetails.fields[indexOfField].value = value

    // The new status is taken from the field's own regex, which is passed as null when the field
    // has no validation.
    billFieldItem.validationStatus =
      BillFieldValidator.validate(value, billFieldItem.billField.validation?.regex)
    billFieldItem.billField.value = value
    view.updateBillField(billFieldItem)
    view.setContinueEnabled(isFormValid())
  }

  // Amount stored on the biller details when the entered amount is cleared
  private val zeroMoney: Money = Money.fromMinorUnit(0L, currency)
}
