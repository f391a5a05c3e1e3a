/*
 * Builds the rows of the top up confirmation screen from a TopUpConfirmationData and reports how
 * the user left the screen. loadConfirmation fills rows, stores the data and clears the exit
 * value. onConfirmClicked and onBackClicked record an exit, and confirm also emits a navigation
 * event to the accept terms step. onCleared then sends one review event that combines the recorded
 * exit with details of the stored data, so loadConfirmation must run first for those details to be
 * filled in.
 */
package co.fentetia.atlas.topup.ui.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.ui.confirmation.analytics.TopUpConfirmationAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.confirmation.analytics.TopUpConfirmationAmplitudeHelper
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.views.util.DisplayText

import javax.inject.Inject

import mx.com.tala.R

class TopUpConfirmationViewModelImpl @Inject constructor(
  private val analytics: TopUpConfirmationAmplitudeAnalytics,
  private val phoneNumberFormatter: PhoneNumberFormatterImpl,
  private val numberFormat: PhoneNumberFormat
) : TopUpConfirmationViewModel() {

  /**
   * Set only by loadConfirmation and read in onCleared; while it is null, the phone, carrier,
   * amount and offer values of the event are null.
   */
  private var confirmationData: TopUpConfirmationData? = null
  /**
   * Null means no button was pressed since the last load, and onCleared then reports CLOSE_EXIT.
   */
  private var exitValue: AmplitudeExit? = null

  val navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
  override val messageEvents = SingleLiveEvent<Boolean>()
  val rows = MutableLiveData<List<TopUpConfirmationRow>>()

  override fun navigationEvents(): LiveData<NavigationEvent> = navigationEvents

  override fun rows(): MutableLiveData<List<TopUpConfirmationRow>> = rows

  /**
   * The argument travels only in the navigation event; the stored confirmationData keeps whatever
   * loadConfirmation set.
   */
  override fun onConfirmClicked(confirmationData: TopUpConfirmationData) {
    exitValue = TopUpAmplitudeHelper.CONTINUE_EXIT

    navigationEvents.setValue(NavigationEvent.NavigateAcceptTerms(confirmationData))
  }

  override fun onBackClicked() {
    exitValue = TopUpAmplitudeHelper.BACK_EXIT
  }

  // The review event is sent once, when the view model is cleared.
  override fun onViewDestroyed() = Unit

  override fun onCleared() {
    val currentExitValue = exitValue ?: TopUpAmplitudeHelper.CLOSE_EXIT
    val topUpConfirmationData = confirmationData
    // The cast requires the injected analytics to be a TopUpConfirmationAmplitudeHelper; any other
    // implementation throws ClassCastException here.
    val helper = analytics as TopUpConfirmationAmplitudeHelper
    // Sends the review event with the exit value and the selected top up details
    helper.logAmplitudeEvent(
      TopUpConfirmationAmplitudeHelper.ReviewTopUpEvent.reviewTopUp.name,
      mapOf(
        TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
        TopUpConfirmationAmplitudeHelper.ReviewTopUpEvent.ExitProperty.exitProperty.name to currentExitValue,
        TopUpAmplitudeHelper.PhoneNumberProperty.PHONE_NUMBER.name to
          topUpConfirmationData?.selectedTopUpPhone?.phoneNumber,
        TopUpAmplitudeHelper.CarrierProperty.CARRIER.name to
          topUpConfirmationData?.selectedTopUpPhone?.provider?.description,
        TopUpAmplitudeHelper.AmountProperty.AMOUNT.name to
          topUpConfirmationData?.offer?.amount?.let {
            // Uses the FULL pattern, the same one as the total row, and stays null when no data
            // was stored.
            MoneyAmountFormatter.formatMoney(it, MoneyAmountFormatPattern.FULL)
          },
        TopUpAmplitudeHelper.OfferProperty.OFFER.name to topUpConfirmationData?.offer?.description
      )
    )
  }

  /**
   * Produces five rows in a fixed order: amount, a notice naming the phone's limit amount,
   * carrier, formatted phone number and total.
   */
  override fun loadConfirmation(
    confirmationData: TopUpConfirmationData
  ) {
    val confirmation = mutableListOf<TopUpConfirmationRow>()
    confirmation.add(
      TopUpConfirmationRow.AmountRow(
        confirmationData.offer.amount
      )
    )
    // The notice is a string resource whose argument is the limit amount, formatted before it is
    // wrapped.
    confirmation.add(
      TopUpConfirmationRow.MessageRow(
        DisplayText.ResourceDisplayText(
          R.string.top_up_confirmation_recharge_notice_message,
          DisplayText.StringDisplayText(
            MoneyAmountFormatter.formatMoney(
              confirmationData.selectedTopUpPhone.limitAmount,
              MoneyAmountFormatPattern.FULL
            )
          )
        )
      )
    )
    confirmation.add(
      TopUpConfirmationRow.InfoRow(
        DisplayText.ResourceDisplayText(R.string.top_up_confirmation_company_label),
        confirmationData.selectedTopUpPhone.provider.description
      )
    )
    // The raw number is parsed with the injected numberFormat and shown in full with a leading
    // plus sign.
    val formattedPhoneNumber =
      phoneNumberFormatter.formatForDisplay(
        PhoneNumber.create(numberFormat, confirmationData.selectedTopUpPhone.phoneNumber),
        PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT
      )
    confirmation.add(
      TopUpConfirmationRow.InfoRow(
        DisplayText.ResourceDisplayText(R.string.top_up_confirmation_phone_label),
        formattedPhoneNumber
      )
    )
    confirmation.add(
      TopUpConfirmationRow.InfoRow(
        DisplayText.ResourceDisplayText(R.string.top_up_confirmation_total_recharge_label),
        MoneyAmountFormatter.formatMoney(confirmationData.offer.amount, MoneyAmountFormatPattern.FULL)
      )
    )
    // Assigning the finished list once means observers receive all five rows together rather than
    // one per add; LiveData requires this assignment on the main thread.
    rows.value = confirmation
    // Reset so that a reload forgets a click recorded for earlier data, and onCleared again
    // defaults to CLOSE_EXIT.
    exitValue = null
    this.confirmationData = confirmationData
  }
}
