/*
 * Chooses which not-approved screen model to show from the rejected days and the borrower type,
 * and publishes it and a toolbar model through LiveData. It records an analytics exit before
 * leaving by back or through the help center. loadScreenModel reads the Context and builder
 * functions from the concrete ScreenModelFactoryImpl and the toolbar config from the concrete
 * mapper, so it depends on those exact implementations being injected.
 */
package co.fentetia.atlas.loans.notapproved

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.loans.core.loans.analytics.LoanNotApprovedAmplitudeAnalytics
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

class LoanNotApprovedViewModelImpl @Inject constructor(
  private val helpCenterNavigator: HelpCenterNavigator,
  private val analytics: LoanNotApprovedAmplitudeAnalytics,
  private val screenModelFactory: ScreenModelFactory,
  private val uiStateMapper: LoanNotApprovedUiStateMapper
) : LoanNotApprovedViewModel() {

  override val primaryModel: MutableLiveData<ScreenModel> = MutableLiveData<ScreenModel>()

  override val secondaryModelData = MutableLiveData<Boolean>()

  override val multipleDaysModel: MutableLiveData<ScreenModel> = MutableLiveData<ScreenModel>()

  override val screenEvents = SingleLiveEvent<Any?>()

  override val toolbarUiModel: MutableLiveData<LoanNotApprovedToolbarUiModel> =
      MutableLiveData<LoanNotApprovedToolbarUiModel>()

  override fun navigateBack() {
    (analytics as AmplitudeAnalytics).trackExit(Amplitude.ExitValue.BACK)
    // Back is signalled by firing the event with a null value rather than a payload.
    screenEvents.value = null
  }

  override fun loadScreenModel(
    rejectedDays: Int,
    isRepeatBorrower: Boolean,
    data: ClosureData?
  ) {
    val factory = screenModelFactory as ScreenModelFactoryImpl
    val context = factory.context
    // Branch order matters: repeat borrowers take the first branch whatever the days. Otherwise 0
    // or 1 day gives the one-day screen and 2 or more gives the multiple-days screen; for example,
    // rejectedDays = 5 with isRepeatBorrower = false lands on the third branch.
    val screenModel = when {
      isRepeatBorrower -> factory.repeatBorrowerModelFactory(context)
      rejectedDays in daysRange -> factory.oneDayModelFactory(context)
      rejectedDays > 1 -> factory.multipleDaysModelFactory(context, rejectedDays)
      else -> {
        Logger.error(
            factory,
            IllegalArgumentException(
                "Screen model is not resolved for: rejected days: $rejectedDays, isRepeatBorrower: $isRepeatBorrower"
                ),
            null
            )
        factory.multipleDaysModelFactory(context, rejectedDays)
      }
    }
    primaryModel.value = screenModel

    // This repeats the third branch's condition, so multipleDaysModel is set only when that branch
    // built the model. For -3 it stays unset even though the fallback built a multiple-days
    // screen.
    if (rejectedDays > 1 && !isRepeatBorrower) {
      multipleDaysModel.value = screenModel
    }

    (uiStateMapper as LoanNotApprovedUiStateMapperImpl).toolbarUiConfig.apply {
      // The toolbar model is rebuilt from the config on every load, after the screen models have
      // been set.
      val stateModel = LoanNotApprovedToolbarUiModel(
          menuResId = menuResId,
          titleResId = titleResId
          )
      toolbarUiModel.value = stateModel
    }
  }

  override fun onSupportClicked() {
    val exit: AmplitudeExit = Amplitude.ExitValue.CONTACT_SUPPORT
    (analytics as AmplitudeAnalytics).trackExit(exit)
    helpCenterNavigator.openHelpCenter()
  }
}
