/*
 * Turns invite card actions into analytics plus a one-shot effect, and reads the card's native
 * data from the referrals source. handleAction starts a viewModelScope coroutine for each action,
 * logs the click and then emits OpenReferral on uiEffects. fetchNativeData turns an Rx Maybe into
 * a suspending result. The other use cases and the IO dispatcher are passed unchanged to the base
 * class.
 */
package co.fentetia.atlas.home.sdui.components.invite

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.home.cardslist.domain.GetInviteCardModelUseCase
import co.fentetia.atlas.home.cardslist.domain.GetInviteCardModelUseCaseImpl
import co.fentetia.atlas.home.sdui.components.invite.InviteCardComponentViewModel.UiEffect
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import io.reactivex.Maybe

class InviteCardComponentViewModelImpl @Inject constructor(
  genericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
  shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
  private val analytics: HomeAmplitudeAnalyticsV2,
  private val inviteCardModelUseCase: GetInviteCardModelUseCase,
  ioDispatcher: CoroutineDispatcher,
) : InviteCardComponentViewModel(
    genericComponentDataUseCase,
    handleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase,
    ioDispatcher,
  ) {
  /**
   * There is no replay or buffer, so emit suspends until every current collector takes the effect,
   * and an effect emitted while nothing collects is lost.
   */
  val uiEffects = MutableSharedFlow<UiEffect>()

  override fun handleAction(action: Action) {
    viewModelScope.launch {
      // This runs inside the launched coroutine, so an unsupported action throws
      // IllegalStateException there, not to whoever called handleAction.
      when (action) {
        is Action.OpenReferralScreen -> {
          // The click is logged before the effect is emitted, so it is recorded even when no
          // collector receives OpenReferral.
          analytics.logInviteCardClicked()
          uiEffects.emit(UiEffect.OpenReferral)
        }
        else -> error("$action not supported in InviteCardSDUIComponent")
      }
    }
  }

  override suspend fun fetchNativeData(): InviteCardInfo {
    // The bound use case must be GetInviteCardModelUseCaseImpl, or this cast throws
    // ClassCastException.
    val useCase = inviteCardModelUseCase as GetInviteCardModelUseCaseImpl
    // When referrals are off, an empty source is awaited instead of the data source.
    val inviteCardModel: Maybe<InviteCardInfo> =
      if (useCase.isReferralsEnabled) {
        (useCase.referralsDataSource as ReferralsDataSource).getInviteCardInfo().toMaybe().subscribeOnIo()
      } else {
        Maybe.empty()
      }
    // awaitSingle on an empty Maybe throws NoSuchElementException, so when referrals are off this
    // call ends with an exception instead of returning.
    return inviteCardModel.awaitSingle()
  }
}
