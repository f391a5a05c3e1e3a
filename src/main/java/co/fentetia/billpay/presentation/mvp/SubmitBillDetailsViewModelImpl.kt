/*
 * Drives a form where the user fills in a biller's or cash-out destination's fields and an amount
 * before going on to review. initialize stores the account, balance, biller id and recurring flag,
 * then fetches the provider details. On success, those details are kept in billerProviderDetails
 * and turned into a list of field items published on billPayDetailsFlow. Each field or amount edit
 * writes the new value into that shared details object, revalidates it, republishes the changed
 * item and recomputes submitEnabledFlow. The edit handlers, onSubmit and onNavigateBack all read
 * the fetched details, so they rely on the fetch having completed first.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.domain.model.AmountFieldValidationStatus
import co.fentetia.billpay.domain.model.BillFieldValidationStatus
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.domain.model.TransactionType
import co.fentetia.billpay.domain.model.isCashOut
import co.fentetia.billpay.presentation.analytics.SubmitBillDetailsAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.SubmitBillDetailsBrazeAnalytics
import co.fentetia.billpay.presentation.analytics.BillPayAnalyticsEvents
import co.fentetia.billpay.presentation.model.AmountFieldItem
import co.fentetia.billpay.presentation.model.BillFieldItem
import co.fentetia.billpay.presentation.model.BillPayDetails
import co.fentetia.billpay.presentation.model.BillerBillPayDetails
import co.fentetia.billpay.presentation.model.BillerNameFieldItem
import co.fentetia.billpay.presentation.model.CashOutPayDetails
import co.fentetia.billpay.presentation.model.DestinationNameFieldItem
import co.fentetia.billpay.presentation.model.FieldItem
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import co.fentetia.billpay.core.BillPayInteractor
import co.fentetia.billpay.support.validation.BillAmountValidator
import co.fentetia.billpay.support.validation.BillFieldValidator
import co.fentetia.billpay.ui.navigation.ReviewBillDetailsNavigator
import co.fentetia.billpay.support.provider.AmountBillFieldProvider

class SubmitBillDetailsViewModelImpl @Inject constructor(
  private val amountBillFieldProvider: AmountBillFieldProvider,
  private val analytics: SubmitBillDetailsAmplitudeAnalytics,
  private val billAmountValidator: BillAmountValidator,
  private val billPayInteractor: BillPayInteractor,
  private val commonFailureRxObserver: CommonFailureRxObserver,
  private val errorNavigator: ErrorNavigator,
  private val reviewBillDetailsNavigator: ReviewBillDetailsNavigator,
  private val brazeAnalytics: SubmitBillDetailsBrazeAnalytics,
  currency: Currency
) : BaseViewModel() {
  /**
   * Set only by initialize and read by every validation, so initialize must run before any other
   * handler.
   */
  private lateinit var availableBalance: Money
  /**
   * Assigned when the fetch succeeds. The edit handlers then mutate its fields and amount in
   * place, so it accumulates the user's input that onSubmit forwards in PaymentInfo.
   */
  private lateinit var billerProviderDetails: BillerProviderDetails
  private lateinit var accountId: String
  private lateinit var selectedBillerId: String
  private var isRecurring = false
  /**
   * Written into the details when the amount field is cleared, so the details keep a money value
   * of 0 in the injected currency instead of null.
   */
  private val zeroAmount = Money.fromMinorUnit(0, currency)

  override val loadingLiveData = MutableLiveData<Boolean>()
  override val navigationEvents = NavigationEvent<Unit>()
  override val billPayDetailsFlow = MutableStateFlow<BillPayDetails?>(value = null)
  override val billFieldItemFlow = MutableStateFlow<BillFieldItem?>(null)
  /**
   * A replay of 1 with DROP_OLDEST means emit never suspends, and a late collector receives only
   * the latest amount item.
   */
  override val amountFieldItemFlow = MutableSharedFlow<AmountFieldItem>(
      1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  /**
   * Starts false, so submit stays disabled until an edit handler finds all input valid.
   */
  override val submitEnabledFlow = MutableStateFlow(false)

  /**
   * This is a util function to check if all fields are all valid or not
   */
  private fun isInputValid(): Boolean {
    // Validates the amount already stored in the details, not the field's text, so
    // onAmountTextChanged must store the new amount before calling this.
    val billAmount = billAmountValidator.validate(
        billAmount = billerProviderDetails.billProviderMoneyAmount.amount,
        availableBalance = availableBalance,
        billerProviderDetails = billerProviderDetails
    )
    // True only when every bill field matches its regex and the amount status is Valid. With no
    // fields, the result rests on the amount check alone.
    return billerProviderDetails.fields.all {
                      BillFieldValidator.validate(
                          fieldValue = it.value,
                          regex = it.validation?.regex
                      ) == BillFieldValidationStatus.VALID
                    } && billAmount == AmountFieldValidationStatus.Valid
  }

  /**
   * The header row shows the biller's name for bills and the destination's name for cash-out. Any
   * other transaction type throws.
   */
  private fun createHeaderItem(billerProviderDetails: BillerProviderDetails) =
    when (billerProviderDetails.transactionType) {
      TransactionType.Biller -> BillerNameFieldItem(billerProviderDetails.billerProviderDescription)
      TransactionType.CashOut -> DestinationNameFieldItem(billerProviderDetails.billerProviderDescription)
      else -> throw IllegalArgumentException(
          "${billerProviderDetails.transactionType} not supported"
      )
    }

  private fun buildPayDetails(billerProviderDetails: BillerProviderDetails): BillPayDetails {
    // Each field gets its status from its current value, so prefilled values show as valid or
    // invalid as soon as the screen is built.
    val billFields = billerProviderDetails.fields.map {
      BillFieldItem(
          billField = it,
          validationStatus = BillFieldValidator.validate(
              fieldValue = it.value,
              regex = it.validation?.regex
        )
      )
    }

    // Item order is the header, then the bill fields in provider order, then the amount item.
    val items: MutableList<FieldItem> = mutableListOf(
        createHeaderItem(billerProviderDetails),
        *billFields.toTypedArray(),
        amountBillFieldProvider.provide(billerProviderDetails, availableBalance)
    )

    // Cash-out details also carry the provider description. Other types throw, as in
    // createHeaderItem.
    return when (billerProviderDetails.transactionType) {
      TransactionType.Biller -> BillerBillPayDetails(items)
      TransactionType.CashOut -> CashOutPayDetails(billerProviderDetails.billerProviderDescription, items)
      else -> throw IllegalArgumentException(
          "${billerProviderDetails.transactionType} not supported"
      )
    }
  }

  private fun getBillerDetails() {
    // withLoading drives loadingLiveData while the request runs. On failure, the error screen gets
    // a retry that calls this method again, repeating the whole fetch.
    billPayInteractor.getBillerProviderDetails(selectedBillerId)
      .subscribeOn(x90.a.c())
      .observeOn(b90.a.a())
      .withLoading(loadingLiveData)
      .subscribe(
          commonFailureRxObserver.invoke(
              onSuccess = { success: Success<BillerProviderDetails> ->
                applyBillerDetails(success.value)
              },
              onFailure = {
                errorNavigator.showError { getBillerDetails() }
              }
          )
      ).also(::trackDisposable)
  }

  private fun applyBillerDetails(billerProviderDetails: BillerProviderDetails) {
    this.billerProviderDetails = billerProviderDetails
    // Replaces the whole screen model. Later edits publish only the changed item through the other
    // flows.
    billPayDetailsFlow.value = buildPayDetails(billerProviderDetails)
  }

  override fun onAmountTextChanged(
    amountFieldItem: AmountFieldItem,
    amount: Money?
  ) {
    // The new amount is validated before it is stored. A null amount from a cleared field goes to
    // the validator as is.
    amountFieldItem.validationStatus = billAmountValidator.validate(
        billAmount = amount,
        availableBalance = availableBalance,
        billerProviderDetails = billerProviderDetails
    )
    amountFieldItem.amount = amount
    // For example, clearing the field leaves null in the item but stores 0 in the details, so
    // isInputValid then validates a zero amount.
    billerProviderDetails.billProviderMoneyAmount.amount = amount ?: zeroAmount

    // Launched in a coroutine because emit is a suspending call.
    viewModelScope.launch { amountFieldItemFlow.emit(amountFieldItem) }
    submitEnabledFlow.value = isInputValid()
  }

  override fun onBillFieldChanged(
    billFieldItem: BillFieldItem,
    billFieldValue: String?
  ) {
    // Finds the field by equality in the details list, so the value lands in the list that
    // isInputValid and onSubmit read.
    val fieldIndex = billerProviderDetails.fields.indexOf(billFieldItem.billField)
    billerProviderDetails.fields[fieldIndex].value = billFieldValue
    val regex = billFieldItem.billField.validation?.regex
    // The item's own billField also gets the value and a fresh status, keeping the published item
    // in line with the details list.
    billFieldItem.apply {
      validationStatus = BillFieldValidator.validate(billFieldValue, regex)
      billField.value = billFieldValue
    }
    billFieldItemFlow.value = billFieldItem
    submitEnabledFlow.value = isInputValid()
  }

  /**
   * All four fields are assigned before getBillerDetails, because its success path and every later
   * handler read them.
   */
  override fun initialize(accountId: String, availableBalance: Money, billerId: String, isRecurring: Boolean) {
    selectedBillerId = billerId
    this.accountId = accountId
    this.availableBalance = availableBalance
    this.isRecurring = isRecurring
    getBillerDetails()
  }

  override fun onSubmit() {
    // Carries the details object with every edit made so far.
    val paymentInfo = PaymentInfo(accountId, availableBalance, billerProviderDetails)

    reviewBillDetailsNavigator.navigateToReview(
        paymentInfo = paymentInfo,
        isRecurring = isRecurring
    )
    brazeAnalytics.logEnterInfo()
    val exit = AmplitudeExit.submit()
    analytics.logEnterBillerInfoExit(exit)
    // The payment-info exit is logged only for bills, using its own submit event.
    if (billerProviderDetails.transactionType == TransactionType.Biller) {
      analytics.logEnterPaymentInfoExit(BillPayAnalyticsEvents.submitPaymentInfoExit())
    }
  }

  override fun onNavigateBack() {
    // Back navigation fires before logging. The payment-info exit, with the same BACK value, is
    // skipped for cash-out.
    navigationEvents.call()
    val exit = AmplitudeExit.BACK
    analytics.logEnterBillerInfoExit(exit)
    if(!billerProviderDetails.isCashOut()) {
      analytics.logEnterPaymentInfoExit(exit)
    }
  }
}
