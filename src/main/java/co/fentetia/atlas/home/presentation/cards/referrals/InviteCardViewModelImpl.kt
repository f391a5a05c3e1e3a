/*
 * Backs the referral invite card. initialize turns an InviteCardInfo into one of three
 * ReferralViewState variants and publishes it through viewStates. onInviteClicked logs the click
 * and emits a one-off navigation effect on uiEffects. Observers read state from the LiveData, and
 * navigation reaches the view only through the shared flow. viewStates holds no value until
 * initialize has run.
 */
package co.fentetia.atlas.home.presentation.cards.referrals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.presentation.config.ReferralStringUIConfig
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl
import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.views.util.DisplayText
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class InviteCardViewModelImpl @Inject constructor(
    private val analytics: HomeAmplitudeAnalyticsV2,
    private val mapper: ReferralUiStateMapper
) : InviteCardViewModel() {

  /**
   * This flow has no replay or buffer. An effect emitted while nothing collects uiEffects is
   * dropped, and emit suspends until the current collectors take it.
   */
  private val effects = MutableSharedFlow<UiEffect>()
  private val uiState = MutableLiveData<ReferralViewState>()

  override val uiEffects: SharedFlow<UiEffect> = effects
  override val viewStates: MutableLiveData<ReferralViewState> = uiState

  /**
   * The click is logged synchronously before the navigation effect is launched in viewModelScope,
   * so the event is recorded even when no collector receives the effect.
   */
  override fun onInviteClicked() {
    (analytics as HomeAmplitudeAnalyticsV2Impl).logInviteCardClicked()
    viewModelScope.launch {
      effects.emit(UiEffect.NavigateToReferralScreen)
    }
  }

  override fun initialize(info: InviteCardInfo) {
    val impl = mapper as ReferralUiStateMapperImpl
    uiState.value =
        when {
          // Branch order sets priority: a qualifying promoter incentive wins even when
          // rewardAmountForLead also passes isGreaterThanZero. A null value fails the == true test
          // and falls through to the next branch.
          info.promoterIncentiveLoanLimitIncrease?.isGreaterThanZero() == true -> ReferralViewState.PromoterIncentiveTest(promoterIncentiveLoanLimitIncrease = info.promoterIncentiveLoanLimitIncrease!!)
          info.rewardAmountForLead?.isGreaterThanZero() == true -> ReferralViewState.TwoWayReferral(rewardAmountForLead = info.rewardAmountForLead!!)
          else ->
            impl.config.run {
              // The one-way card takes its texts from the injected config. The max reward is
              // formatted once without decimals and passed as a format argument only to title or
              // subtitle configs of type WithAmount; the others use their resource alone.
              val formatMoney =
                  MoneyAmountFormatter.formatMoney(info.maxRewardAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
              ReferralViewState.OneWayReferral(
                  title =
                  when (title) {
                    is ReferralStringUIConfig.WithAmount ->
                      DisplayText.ResourceDisplayText(
                          title.textResId
                              , DisplayText.StringDisplayText(formatMoney)
                      )
                    else ->
                      DisplayText.ResourceDisplayText(
                          title.textResId
                      )
                  },
                  subtitle =
                  when (subtitle) {
                    is ReferralStringUIConfig.WithAmount ->
                      DisplayText.ResourceDisplayText(
                          subtitle.textResId
                              , DisplayText.StringDisplayText(formatMoney)
                      )
                    else ->
                      DisplayText.ResourceDisplayText(
                          subtitle.textResId
                      )
                  },
                  actionButtonTitle = DisplayText.ResourceDisplayText(actionButtonTitle),
                  iconDrawable = iconDrawable
              )
            }
        }
  }
}
