/*
 * Holds the display state and one-off effects for a screen that confirms an OTC cash-out. The
 * state is computed once from the injected CashOutData when the object is built. Screen events
 * arrive through onEvent. Start records an analytics event with the channel name, and back emits
 * Finish. Confirm sends the chosen OTC item id for the loan to the cashout API, then emits
 * progress and either Finish or FinishWithError. Every effect goes through emitEffect into a
 * shared flow that the screen collects.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.cashout.confirmdetails.data.requests.DisbursementInfo
import co.fentetia.atlas.cashout.confirmdetails.data.requests.DisbursementInfoRequest
import co.fentetia.atlas.cashout.confirmdetails.presentation.mappers.ConfirmOtcDetailsUiStateMapper
import co.fentetia.atlas.cashout.confirmdetails.presentation.mappers.ConfirmOtcDetailsUiStateMapperImpl
import co.fentetia.atlas.cashout.data.CashoutDataSource
import co.fentetia.atlas.cashout.options.domain.InitiateOtcDisbursementUseCase
import co.fentetia.atlas.cashout.options.domain.InitiateOtcDisbursementUseCaseImpl
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.views.util.DisplayText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

class ConfirmOtcDetailsViewModelImpl(
  private val cashOutData: CashOutData,
  private val analytics: ConfirmDetailsAnalytics,
  private val initiateOtcDisbursementUseCase: InitiateOtcDisbursementUseCase,
  mapper: ConfirmOtcDetailsUiStateMapper,
) : ConfirmOtcDetailsViewModel() {

  /**
   * Computed once at construction, and nothing in this class updates it afterwards, so the
   * StateFlow keeps this single value. Construction throws if otcData is null, or if the mapper or
   * its phone formatter is not the Impl type it is cast to.
   */
  private val uiState = run {
    val mapperImpl = mapper as ConfirmOtcDetailsUiStateMapperImpl
    val otcData = requireNotNull(cashOutData.otcData)
    val amount = cashOutData.cashoutDetail.amount
    // The amount to receive is the borrowed amount less the fee: 1000 with a fee of 50 gives 950,
    // and the fee row shows -50.
    val amountToReceive = amount.minus(otcData.fee)
    val pattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
    // Title, recipient name, phone, channel, amount borrowed, fee (negated), amount to receive
    MutableStateFlow(
      ConfirmOtcDetailsUiState(
        DisplayText.ResourceDisplayText(R.string.confirm_otc_details_dialog_title),
        DisplayText.StringDisplayText(cashOutData.recipientInfo.fullName.orEmpty()),
        DisplayText.StringDisplayText(
          (mapperImpl.phoneNumberFormatter as PhoneNumberFormatterImpl)
            .parseAndFormat(cashOutData.recipientInfo.phoneNumber.nationalNumber)
            .orEmpty()
        ),
        DisplayText.StringDisplayText(otcData.name.orEmpty()),
        DisplayText.StringDisplayText(MoneyAmountFormatter.format(amount, pattern)),
        DisplayText.StringDisplayText(MoneyAmountFormatter.format(otcData.fee.negate(), pattern)),
        DisplayText.StringDisplayText(MoneyAmountFormatter.format(amountToReceive, pattern)),
      )
    )
  }

  /**
   * This flow has no replay and no buffer. An effect emitted while no collector is subscribed is
   * lost, and emit suspends until the current collectors take it.
   */
  private val effects = MutableSharedFlow<ConfirmOtcDetailsUiEffect>()

  override val uiEffects: SharedFlow<ConfirmOtcDetailsUiEffect>
    get() = effects

  override val uiStates: StateFlow<ConfirmOtcDetailsUiState>
    get() = uiState

  override fun onEvent(event: ConfirmOtcDetailsEvent) {
    when (event) {
      ConfirmOtcDetailsEvent.OnStart -> {
        // Throws if otcData or its name is null, whereas the constructor falls back to an empty
        // string for a null name.
        val name = requireNotNull(cashOutData.otcData?.name)
        analytics.setEventProperty("cash_out_confirm_account_details_viewed", "selected_channel", name)
        analytics.trackEvent("cash_out_confirm_account_details_viewed")
      }
      ConfirmOtcDetailsEvent.OnBackClicked -> emitEffect(ConfirmOtcDetailsUiEffect.Finish)
      ConfirmOtcDetailsEvent.OnConfirmClicked -> {
        val useCase = initiateOtcDisbursementUseCase as InitiateOtcDisbursementUseCaseImpl
        // Only loan cash-outs are handled here; any other cashoutType fails this cast.
        val loanId = (cashOutData.cashoutType as LoanDetails).loanId
        val repo = useCase.internalCashoutRepo
        val otcData = cashOutData.otcData
          ?: throw IllegalArgumentException("OtcData is required for OTC disbursement")
        val dataSource = repo as CashoutDataSource
        val request = DisbursementInfoRequest(
          listOf(DisbursementInfo("cashOutItemId", otcData.id, false))
        )
        // The call runs on the io scheduler and its result is observed on the main thread. The
        // progress indicator is shown on subscribe and hidden in doFinally, which runs after
        // success, error or disposal. ignoreElement drops the response body, so only completion or
        // failure decides the effect.
        disposables.add(
          dataSource.cashoutApi.saveOtcLoanDisbursementInfo(loanId, request)
            .compose(dataSource.onSuccessCheckAndThrowResponseError())
            .compose(dataSource.onErrorResumeWithKnownError())
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { emitEffect(ConfirmOtcDetailsUiEffect.ProgressIndicator(true)) }
            .doFinally { emitEffect(ConfirmOtcDetailsUiEffect.ProgressIndicator(false)) }
            .subscribe(
              { emitEffect(ConfirmOtcDetailsUiEffect.Finish) },
              { emitEffect(ConfirmOtcDetailsUiEffect.FinishWithError(it)) },
            )
        )
      }
      else -> Unit
    }
  }

  /**
   * Launches in viewModelScope so that Rx callbacks and onEvent can emit without suspending.
   * Effects launched after the scope is cancelled are not delivered.
   */
  fun emitEffect(effect: ConfirmOtcDetailsUiEffect) {
    viewModelScope.launch { effects.emit(effect) }
  }
}
