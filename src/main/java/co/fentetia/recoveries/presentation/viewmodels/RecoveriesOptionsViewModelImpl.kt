/*
 * Builds the list of recovery options a user may choose and sends each choice to a screen or to a
 * payment flow. selectPaymentInfo has to run before selectOption: it stores the payment info,
 * publishes the options in a fixed order, logs a UXCam start event and may at once select an
 * option given by extraDestination. selectOption works through the concrete navigator to start an
 * activity, open contact channels or subscribe to a payment stream, then tracks an Amplitude exit
 * event for the choice. navigateBack emits on finishEvent and tracks a BACK exit.
 */
package co.fentetia.recoveries.presentation.viewmodels

import android.content.Intent

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.payment.plans.impl.create.presentation.CreatePaymentPlanActivity
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import co.fentetia.ptp.domain.analytics.RecoveriesOptionsAmplitudeAnalytics
import co.fentetia.ptp.domain.analytics.RecoveriesOptionsAmplitudeAnalyticsImpl
import co.fentetia.ptp.domain.analytics.exitContactCompany
import co.fentetia.ptp.domain.analytics.exitCreatePaymentPlan
import co.fentetia.ptp.domain.analytics.exitCreatePtp
import co.fentetia.ptp.domain.analytics.exitMakePartialPayment
import co.fentetia.ptp.presentation.CreatePtpActivity
import co.fentetia.recoveries.analytics.RecoveriesOptionsUxCamEventLogger
import co.fentetia.recoveries.analytics.RecoveriesOptionsUxCamEventLoggerImpl
import co.fentetia.recoveries.config.presentation.RecoveriesUiConfig
import co.fentetia.recoveries.data.RecoveriesOptionsRepo
import co.fentetia.recoveries.presentation.models.OptionsList
import co.fentetia.recoveries.presentation.models.RecoveriesOption
import co.fentetia.recoveries.presentation.models.RecoveriesPaymentInfo
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl

import com.uxcam.UXCam

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import pz.f_2

import uy.b_2

class RecoveriesOptionsViewModelImpl(
  private val navigator: RecoveriesOptionsNavigator,
  private val repo: RecoveriesOptionsRepo,
  private val analytics: RecoveriesOptionsAmplitudeAnalytics,
  private val logger: RecoveriesOptionsUxCamEventLogger,
  private val config: RecoveriesUiConfig,
) : RecoveriesOptionsViewModel() {

  /**
   * Set only by selectPaymentInfo. selectOption reads it for PTP and payment, so calling those first
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var recoveriesPaymentInfo: RecoveriesPaymentInfo
  /**
   * Stays empty until the first selectPaymentInfo call, so observers may see an empty list first.
   */
  private val optionsState: MutableStateFlow<OptionsList> = MutableStateFlow(OptionsList(emptyList()))
  /**
   * Backs finishEvent; navigateBack passes null to it, so only the emission matters and observers
   * get no payload.
   */
  private val singleLiveEvent: SingleLiveEvent<Any?> = SingleLiveEvent()

  /**
   * Exposes the mutable flow through the read-only StateFlow type, so only this class can set its
   * value.
   */
  override val options: StateFlow<OptionsList>
    get() = optionsState

  override val finishEvent: SingleLiveEvent<Any?>
    get() = singleLiveEvent

  /**
   * The finish event goes out before the BACK exit is tracked.
   */
  override fun navigateBack() {
    singleLiveEvent.l(null)
    (analytics as RecoveriesOptionsAmplitudeAnalyticsImpl).trackExit(AmplitudeExit.BACK)
  }

  override fun selectOption(option: RecoveriesOption) {
    // Needs recoveriesPaymentInfo, because the PTP screen is opened with its dueDate.
    if (option == RecoveriesOption.CreatePtpOption) {
      // Requires the navigator to be RecoveriesOptionsNavigatorImpl; any other implementation
      // makes this cast throw ClassCastException, as do the casts in the other branches.
      val activity = (navigator as RecoveriesOptionsNavigatorImpl).activity
      val dueDate = recoveriesPaymentInfo
        .dueDate
      activity.startActivity(
        CreatePtpActivity.createIntent(
          activity,
          dueDate = dueDate
        )
      )
    } else if (option == RecoveriesOption.ContactChannelsOption) {
      (navigator as RecoveriesOptionsNavigatorImpl).openContactChannels()
    } else if (option == RecoveriesOption.MakeAPayment) {
      val activity = (navigator as RecoveriesOptionsNavigatorImpl)
      val loanNavigator = (activity.loanNavigator as RecoveriesToLoanNavigatorImpl)
      // The payment info must be PayableData or the cast throws. Success is ignored, and errors
      // only go to Logger with this view model as the source.
      val disposable: Disposable = loanNavigator
        .startPaymentNavigator
        .startPayment(recoveriesPaymentInfo.paymentInfo as PayableData)
        .subscribeOn(f_2.c)
        .observeOn(b_2.a())
        .subscribe({}, { t: Throwable -> Logger.logException(this, t, null) })
      // Keeps the subscription in disposables, so it can be disposed together with the others held
      // there.
      disposables.add(disposable)
    } else if (option == RecoveriesOption.CreatePaymentPlanOption) {
      val paymentPlanNavigator = (navigator as RecoveriesOptionsNavigatorImpl)
        .paymentPlanNavigator as RecoveriesToPaymentPlanNavigatorImpl
      val activity = paymentPlanNavigator.activity
      // The plan flow always opens at INTRO, sent under the "start_destination" extra.
      val startDest = PaymentPlanCreationNavigator.StartDestination.INTRO
      val intent = Intent(activity, CreatePaymentPlanActivity::class.java)
      intent.putExtra("start_destination", startDest)
      activity.startActivity(intent)
      // Only this branch finishes the hosting activity, so going back from plan creation does not
      // return to the options screen.
      activity.finish()
    }
    // This when has no else, so every RecoveriesOption needs a branch here. The if chain above has
    // no such check and would skip a new option. The exit is tracked for every selection,
    // including those made from selectPaymentInfo.
    val exitEvent = when (option) {
      is RecoveriesOption.CreatePtpOption -> exitCreatePtp
      is RecoveriesOption.ContactChannelsOption -> exitContactCompany
      is RecoveriesOption.MakeAPayment -> exitMakePartialPayment
      RecoveriesOption.CreatePaymentPlanOption -> exitCreatePaymentPlan
    }
    (analytics as RecoveriesOptionsAmplitudeAnalyticsImpl).trackExit(exitEvent)
  }

  /**
   * Every call replaces the stored info and the published options and logs the start event again.
   */
  override fun selectPaymentInfo(recoveriesPaymentInfo: RecoveriesPaymentInfo) {
    this.recoveriesPaymentInfo = recoveriesPaymentInfo
    val canCreatePtp = recoveriesPaymentInfo.canCreatePtp
    val canCreatePaymentPlan = recoveriesPaymentInfo.canCreatePaymentPlan
    recoveriesPaymentInfo.isLps
    // Partial payment depends on the app config, not on the payment info.
    val canMakePartialPayment = config.isPartialPaymentAvailable
    // The order is fixed. For example, with partial payment enabled, canCreatePtp true and
    // canCreatePaymentPlan false, the list is MakeAPayment, CreatePtpOption,
    // ContactChannelsOption. Contact channels is always added, so the list is never empty after
    // this call.
    val options = buildList<RecoveriesOption> {
        if (canMakePartialPayment) {
            add(RecoveriesOption.MakeAPayment)
        }
        if (canCreatePtp) {
            add(RecoveriesOption.CreatePtpOption)
        }
        if (canCreatePaymentPlan) {
            add(RecoveriesOption.CreatePaymentPlanOption)
        }
        add(RecoveriesOption.ContactChannelsOption)
    }
    optionsState.value = OptionsList(options)
    val sessionController = (logger as RecoveriesOptionsUxCamEventLoggerImpl).sessionController
    UXCam.logEvent("Recoveries Options: Start")
    // Runs after the info is stored and the options are published, so the selectOption it calls
    // can read recoveriesPaymentInfo. It does not check whether the option is in the list, and any
    // other destination does nothing.
    recoveriesPaymentInfo.extraDestination?.let {
      when (it) {
        RecoveriesOptionsIntentFactory.RecoveriesDestination.PARTIAL_PAYMENT -> selectOption(RecoveriesOption.MakeAPayment)
        RecoveriesOptionsIntentFactory.RecoveriesDestination.CONTACT_CHANNELS -> selectOption(RecoveriesOption.ContactChannelsOption)
        else -> {}
      }
    }
  }
}
