/*
 * Turns a cash-out outcome into an analytics event and a screen state, and maps button taps to
 * actions. showProcessedState first assigns three properties to the
 * cash_out_order_confirmation_viewed event and tracks it. It then picks a ProcessedStateData by
 * success and channel option, hands it to processedState, and signals dataLoadedEvent last.
 * onButtonClicked acts on the ButtonState stored in that state: Done fires doneEvent, Retry goes
 * through navigateBack to finishEvent, and Support opens the help center. Both the analytics and
 * the mapper are cast to their concrete classes, so only those implementations work here.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutProcessedAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutProcessedAnalyticsImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R

class CashoutProcessedViewModelImpl(
    private val mapper: CashoutProcessedMapper,
    private val analytics: CashoutProcessedAnalytics,
    private val navigator: HelpCenterNavigator
) : CashoutProcessedViewModel() {
  override val finishEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
  override val doneEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
  override val dataLoadedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
  override val processedState: MutableLiveData<ProcessedStateData> = MutableLiveData()
  override val backNavigationEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
  override val inAppReviewEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
  override val isLoading: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * Both back navigation and Retry end in finishEvent, not backNavigationEvent.
   */
  override fun navigateBack() {
    finishEvent.l(null)
  }

  override fun onButtonClicked(buttonState: ButtonState) {
    when (buttonState) {
      ButtonState.Done -> {
        doneEvent.l(null)
      }
      ButtonState.Retry -> {
        navigateBack()
      }
      ButtonState.Support -> {
        navigator.openHelpCenter()
      }
    }
  }

  override fun showProcessedState(
      channelName: String,
      eta: String,
      isSuccess: Boolean,
      channelOptionId: ChannelOptionId,
      channelId: CashoutChannelId?
  ) {
    // A null channelId stops the call here with IllegalArgumentException, before any event is
    // tracked or state shown. After this line channelId is smart-cast to non-null, so the when
    // below needs no null branch.
    requireNotNull(channelId)
    // Event properties are assigned through the Amplitude implementation.
    val amplitudeAnalytics: AmplitudeAnalytics = analytics as CashoutProcessedAnalyticsImpl
    // The rails property gets the same fixed value on every call.
    amplitudeAnalytics.assignEventProperty("cash_out_order_confirmation_viewed", "rails", "no traffic split")
    // Maps the channel id to a category; for example, DRAGON_PAY_MAYA gives ewallet and
    // DRAGON_PAY_PERAHUB gives payment center. The when is used as a value without an else, so any
    // new CashoutChannelId must be placed in a branch for it to compile.
    amplitudeAnalytics.assignEventProperty(
        "cash_out_order_confirmation_viewed",
        "channel_category",
        when (channelId) {
          CashoutChannelId.GCASH,
          CashoutChannelId.COINS,
          CashoutChannelId.DRAGON_PAY_GRAB_PAY,
          CashoutChannelId.DRAGON_PAY_MAYA,
          CashoutChannelId.DRAGON_PAY_PALWAN_PAY,
          CashoutChannelId.DRAGON_PAY_GCASH -> {
            "ewallet"
          }
          CashoutChannelId.CEBUANA,
          CashoutChannelId.MLHUILLIER,
          CashoutChannelId.DRAGON_PAY_MLHUILLIER,
          CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP,
          CashoutChannelId.PALAWAN,
          CashoutChannelId.LBC,
          CashoutChannelId.DRAGON_PAY_PERAHUB -> {
            "payment center"
          }
          CashoutChannelId.TALA_CARD -> {
            "northwind"
          }
          CashoutChannelId.BANK,
          CashoutChannelId.DRAGON_PAY_BANK -> {
            "bank transfer"
          }
          // OTC passes the null check but throws IllegalStateException here, so nothing is tracked
          // and no state is shown for it.
          CashoutChannelId.OTC -> error("OTC channel not implemented")
        })
    // Only BANK reports the caller's channelName; every other id, DRAGON_PAY_BANK included,
    // reports channelId.toString().
    amplitudeAnalytics.assignEventProperty(
        "cash_out_order_confirmation_viewed",
        "selected_channel",
        if (channelId == CashoutChannelId.BANK) channelName else channelId.toString())
    // Tracking happens before any string is resolved, so a failure while building the state below
    // still leaves the event tracked.
    amplitudeAnalytics.trackEvent("cash_out_order_confirmation_viewed")

    // Strings come from the mapper's stringResourceResolver, which requires the mapper to be a
    // CashoutProcessedMapperImpl, or this cast throws.
    val resolver: StringResourceResolver = (mapper as CashoutProcessedMapperImpl).stringResourceResolver
    // Success picks a layout by channelOptionId; failure ignores channelOptionId, channelName and
    // eta.
    processedState.l(
        if (isSuccess) {
          // No branch passes etaVisibility, so it stays false in every state built here.
          when(channelOptionId) {
            // TALA_CARD uses a fixed card title instead of one formatted with channelName, and it
            // is the only case that shows the tip.
            ChannelOptionId.TALA_CARD -> {
              ProcessedStateData(
                  R.drawable.ic_cash_out_success,
                  resolver.getString(R.string.processed_screen_title_for_cards),
                  resolver.getString(R.string.cash_out_confirm_details_success_message_ewallets),
                  resolver.getFormattedString(R.string.cash_out_confirm_details_success_eta, eta),
                  resolver.getString(R.string.cash_out_confirm_details_success_support_ewallets),
                  resolver.getString(R.string.cash_out_confirm_details_got_it_button),
                  submitButtonVisibility = false,
                  messageSupportVisibility = true,
                  submitButtonState = ButtonState.Done,
                  transactButtonState = ButtonState.Done,
                  remindersLayoutVisibility = false,
                  tipVisibility = true)
            }
            // E_WALLETS and the else branch share every string; they differ only in
            // messageSupportVisibility, which is true here and false there.
            ChannelOptionId.E_WALLETS -> {
              ProcessedStateData(
                  R.drawable.ic_cash_out_success,
                  resolver.getFormattedString(R.string.cash_out_confirm_details_success_title_ewallets, channelName),
                  resolver.getString(R.string.cash_out_confirm_details_success_message_ewallets),
                  resolver.getFormattedString(R.string.cash_out_confirm_details_success_eta, eta),
                  resolver.getString(R.string.cash_out_confirm_details_success_support_ewallets),
                  resolver.getString(R.string.cash_out_confirm_details_got_it_button),
                  submitButtonVisibility = false,
                  messageSupportVisibility = true,
                  submitButtonState = ButtonState.Done,
                  transactButtonState = ButtonState.Done,
                  remindersLayoutVisibility = false,
                  tipVisibility = false)
            }
            // PAYMENT_CENTERS uses the payment-center message, ETA and support strings, and it is
            // the only case that shows the reminders layout.
            ChannelOptionId.PAYMENT_CENTERS -> {
              ProcessedStateData(
                  R.drawable.ic_cash_out_success,
                  resolver.getFormattedString(R.string.cash_out_confirm_details_success_title_ewallets, channelName),
                  resolver.getString(R.string.cash_out_confirm_details_success_message_payment_center),
                  resolver.getFormattedString(R.string.cash_out_confirm_details_success_eta_payment_center, eta),
                  resolver.getString(R.string.cash_out_confirm_details_success_support_payment_center),
                  resolver.getString(R.string.cash_out_confirm_details_got_it_button),
                  submitButtonVisibility = false,
                  messageSupportVisibility = true,
                  submitButtonState = ButtonState.Done,
                  transactButtonState = ButtonState.Done,
                  remindersLayoutVisibility = true,
                  tipVisibility = false)
            }
            else -> {
              // Every success case hides the submit button and sets both buttons to Done, so a tap
              // that reaches onButtonClicked fires doneEvent.
              ProcessedStateData(
                  R.drawable.ic_cash_out_success,
                  resolver.getFormattedString(R.string.cash_out_confirm_details_success_title_ewallets, channelName),
                  resolver.getString(R.string.cash_out_confirm_details_success_message_ewallets),
                  resolver.getFormattedString(R.string.cash_out_confirm_details_success_eta, eta),
                  resolver.getString(R.string.cash_out_confirm_details_success_support_ewallets),
                  resolver.getString(R.string.cash_out_confirm_details_got_it_button),
                  submitButtonVisibility = false,
                  messageSupportVisibility = false,
                  submitButtonState = ButtonState.Done,
                  transactButtonState = ButtonState.Done,
                  remindersLayoutVisibility = false,
                  tipVisibility = false)
            }
          }
        } else {
          // Failure leaves eta and messageSupport empty. It shows the submit button as Support and
          // the transact button as Retry, so taps either open the help center or reach finishEvent
          // through navigateBack.
          ProcessedStateData(
              R.drawable.ic_cash_out_error,
              resolver.getString(R.string.cash_out_confirm_details_error_title),
              resolver.getString(R.string.cash_out_confirm_details_error_message),
              "",
              "",
              resolver.getString(R.string.cash_out_confirm_details_retry_button),
              submitButtonVisibility = true,
              messageSupportVisibility = false,
              submitButtonState = ButtonState.Support,
              transactButtonState = ButtonState.Retry,
              remindersLayoutVisibility = false,
              tipVisibility = false)
        })
    // Reached only after processedState has been handed the new state, and never when either throw
    // above fires.
    dataLoadedEvent.l(null)
  }
}
