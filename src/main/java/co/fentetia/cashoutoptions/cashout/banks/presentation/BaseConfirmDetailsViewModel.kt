/*
 * Loads confirm-details data for a chosen cashout outlet and routes the result to one of several
 * screen events. getDataAndNavigateToConfirmDetails stores the outlet and runs
 * cashoutInteractor.loadCashoutData. On success it caches the result in confirmDetails, then picks
 * an event by whether a previously saved input exists and by the channel option id. Failures go to
 * errorNavigator. navigateToConfirmDetails (when given no data) and buildConfirmDetailsScreenData
 * read the cached value, so they depend on a load having succeeded first.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import pz.f_2

import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.model.ConfirmDetailsScreenData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.cashoutoptions.cashout.paymentcenter.PaymentCenterData
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.rx.withLiveEvent

import uy.b_2

import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * Subclasses supply the two abstract events that load results are posted to; the loading,
 * payment-center and finish events and the cached state live here.
 */
abstract class BaseConfirmDetailsViewModel(
    private val errorNavigator: ActionableErrorNavigator,
    private val channelOptionIdMapper: ChannelOptionIdMapper,
    private val cashoutInteractor: CashoutInteractor,
    private val confirmDetailsNavigator: ConfirmDetailsNavigator,
    private val confirmGCashAnalytics: ConfirmGCashAnalytics
) : BaseRxViewModel(), WithFinishEvent {

  /** Loading: true while the details load, false when they end. */
  val liveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
  /**
   * Used only for the payment-center case, carrying the loaded data together with the caller's
   * category details.
   */
  val paymentCenterEvent: SingleLiveEvent<PaymentCenterData> = SingleLiveEvent()
  override val finishEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

  /**
   * Set on each successful load; reading it before the first load finishes throws
   * UninitializedPropertyAccessException.
   */
  lateinit var confirmDetails: ConfirmDetailsData
  lateinit var cashoutOutlet: CashoutOutlet

  /**
   * An explicit confirmDetailsData takes precedence over the cached confirmDetails, so callers
   * that pass one need no prior load.
   */
  fun navigateToConfirmDetails(
    onConfirmDetailsData: OnConfirmDetailsData,
    cashoutChannelId: CashoutChannelId,
    categoryDetails: CategoryDetails,
    keyboardVisibility: String? = null,
    channelOptionId: ChannelOptionId,
    confirmDetailsData: ConfirmDetailsData? = null
  ) {
    confirmDetailsNavigator.confirmDetails(
        confirmDetailsData ?: confirmDetails,
        onConfirmDetailsData,
        cashoutChannelId,
        categoryDetails,
        keyboardVisibility,
        channelOptionId
    )
  }

  /**
   * Throws UninitializedPropertyAccessException until a getDataAndNavigateToConfirmDetails call
   * has set the outlet.
   */
  fun outlet(): CashoutOutlet = cashoutOutlet

  fun getDataAndNavigateToConfirmDetails(
      cashoutDetails: CashoutDetail,
      loanDetails: LoanDetails,
      outlet: CashoutOutlet,
      cashoutChannelId: CashoutChannelId?,
      cashoutChannelIdBanks: String? = null,
      phoneFormatter: PhoneNumberFormatterImpl? = null,
      channelOptionId: ChannelOptionId? = null,
      categoryDetails: CategoryDetails
  ) {
    // Stored before the load starts so outlet() already works inside the success callback, which
    // reads the bank name from it.
    cashoutOutlet = outlet
    val observer = ConsumerSingleObserver<ConfirmDetailsData>(
        onData@{ data ->
          confirmDetails = data
          val savedInput = confirmDetails.savedInput
          // An explicit channelOptionId wins; otherwise the channel id's lowercase name is mapped,
          // e.g. COINS becomes "coins", and a null channel id passes null to the mapper.
          val optionId = channelOptionId
              ?: channelOptionIdMapper.map(cashoutChannelId?.name?.lowercase())

          // A stored input goes straight to the details screen with the dialog shown directly; an
          // empty one is dispatched by option id below.
          when (val previouslySavedInput = savedInput.previouslySavedInput) {
            is CashoutSavedInput.Input.StoredInput -> {
              // Coins always uses the recipient's formatted phone number as input
              val input =
                  if (cashoutChannelId == CashoutChannelId.COINS) {
                    // requireNotNull throws IllegalArgumentException when a Coins load is started
                    // without a phoneFormatter.
                    requireNotNull(phoneFormatter).formatForDisplay(confirmDetails.recipientInfo.phoneNumber,
                        PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT)
                  } else previouslySavedInput.input
              detailsScreenEvent.l(
                  buildConfirmDetailsScreenData(
                      cashoutChannelId, optionId, input, cashoutChannelIdBanks, true
                  )
              )
            }
            is CashoutSavedInput.Input.Empty -> {
              // Bank and e-wallet options without saved input log an enter-account-number view and
              // emit the bare data on confirmDetailsEvent, except Coins, which is prefilled with
              // the formatted phone number and not logged.
              when (optionId) {
                ChannelOptionId.BANKS,
                ChannelOptionId.DRAGONPAY_BANKS -> {
                  // A missing bank on the outlet is logged with an empty name.
                  confirmGCashAnalytics.trackEnterAccountNumberViewed("bank transfer",
                      outlet().bank?.name.orEmpty())
                  confirmDetailsEvent.l(confirmDetails)
                }
                ChannelOptionId.E_WALLETS -> {
                  if (cashoutChannelId == CashoutChannelId.COINS) {
                    detailsScreenEvent.l(
                        ConfirmDetailsScreenData(confirmDetails, requireNotNull(phoneFormatter).formatForDisplay(
                            confirmDetails.recipientInfo.phoneNumber,
                            PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT),
                            optionId, true))
                  }
                  else {
                    confirmGCashAnalytics.trackEnterAccountNumberViewed("ewallet",
                        cashoutChannelId.toString())
                    confirmDetailsEvent.l(confirmDetails)
                  }
                }
                // Passing a null option id makes buildConfirmDetailsScreenData derive it from the
                // channel id through the mapper; the input starts empty and no banks channel id is
                // sent.
                ChannelOptionId.TALA_CARD -> {
                  detailsScreenEvent.l(
                      buildConfirmDetailsScreenData(cashoutChannelId, null, "", null, true))
                }
                // Payment centers get their own event carrying the category details; any option id
                // not matched in this when throws UnsupportedOperationException naming the channel
                // id.
                ChannelOptionId.PAYMENT_CENTERS -> {
                  paymentCenterEvent.l(PaymentCenterData(confirmDetails, categoryDetails))
                }
                else -> throw UnsupportedOperationException(" $cashoutChannelId is not supported")
              }
            }
          }
        },
        { errorNavigator.handleExceptionOrShowOops(it) }
    )
    // The load is subscribed on f_2.c and observed on b_2.a(); withLiveEvent wraps it so liveEvent
    // tracks its progress.
    cashoutInteractor.loadCashoutData(cashoutDetails, loanDetails, outlet, cashoutChannelIdBanks)
        .subscribeOn(f_2.c)
        .observeOn(b_2.a())
        .withLiveEvent(liveEvent)
        .subscribe(observer)
    // Adding the observer to disposables lets the pending load be disposed along with the view
    // model's other subscriptions.
    disposables.add(observer)
  }

  /**
   * keyboardVisibility carries the banks' channel id and inputEditText whether the dialog shows
   * directly.
   */
  fun buildConfirmDetailsScreenData(
    cashoutOptionId: CashoutChannelId?,
    optionId: ChannelOptionId?,
    input: String,
    keyboardVisibility: String?,
    inputEditText: Boolean
  ): ConfirmDetailsScreenData {
    // Same fallback as in the load callback: an explicit option id wins, otherwise the channel id
    // name is lowercased and mapped; confirmDetails must already be set.
    return ConfirmDetailsScreenData(
        confirmDetailsData = confirmDetails,
        input = input,
        channelOptionId = optionId
            ?: channelOptionIdMapper.map(cashoutOptionId?.name?.lowercase()),
        showDialogDirectly = inputEditText,
        cashoutChannelIdBanks = keyboardVisibility
    )
  }

  /**
   * Receives prefilled screen data for the stored-input, Coins and Tala card cases.
   */
  abstract val detailsScreenEvent: SingleLiveEvent<ConfirmDetailsScreenData>

  /**
   * Receives the bare loaded data for bank and non-Coins e-wallet options with no saved input.
   */
  abstract val confirmDetailsEvent: SingleLiveEvent<ConfirmDetailsData>
}
