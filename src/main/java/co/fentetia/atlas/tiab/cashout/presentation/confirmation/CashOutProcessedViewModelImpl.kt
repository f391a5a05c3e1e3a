/*
 * Drives the cash-out confirmation screen. `initialize` maps the screen parameters into a UI state
 * and logs a screen view. `onEvent` turns each click into an analytics call plus a one-shot
 * navigation effect. UI state lives in a StateFlow that the screen observes, while navigation
 * effects go through a SharedFlow so they are not replayed to later collectors. The in-app review
 * flag is set only on a channel state during `initialize`, and it is cleared when the screen
 * reports that the review was launched.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.CashOutProcessedUiState
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.inappreview.api.domain.IsInAppReviewEnabledUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CashOutProcessedViewModelImpl constructor(
  private val uiMapper: CashOutProcessedUiMapper,
  private val analytics: CashOutAmplitudeAnalytics,
  private val inAppReviewEnabledUseCase: IsInAppReviewEnabledUseCase

) : CashOutProcessedViewModel() {

  /**
   * This flow has no replay and no buffer, so an effect emitted while nothing is collecting is
   * dropped rather than queued.
   */
  override val effects = MutableSharedFlow<Effect>()
  override val uiState = MutableStateFlow<CashOutProcessedUiState>(CashOutProcessedUiState.None)

  override fun onEvent(event: Event) {
    when (event) {
      is Event.OnCloseClick -> {
        analytics.logCtaClicked(value = AmplitudeEvents.Click.Value.Close, eventName = CTA_CATEGORY)
        emitEffect(Effect.LaunchHomeScreen)
      }
      is Event.OnConfirmClick -> {
        analytics.logCtaClicked(value = AmplitudeEvents.Click.Value.Confirm, eventName = CTA_CATEGORY)
        emitEffect(Effect.LaunchHomeScreen)
      }
      is Event.OnRetryClick -> {
        analytics.logCtaClicked(value = AmplitudeEvents.Click.Value.Retry, eventName = CTA_CATEGORY)
        // Retry ends this screen with Finish instead of going home the way Close and Confirm do.
        emitEffect(Effect.Finish)
      }
      is Event.OnContactSupportClick -> {
        analytics.logCtaClicked(value = AmplitudeEvents.Click.Value.NeedHelp, eventName = CTA_CATEGORY)
        emitEffect(Effect.LaunchHelpCenter)
      }
      // Clear the in-app review flag once the review has been launched
      Event.InAppReviewLaunched -> uiState.update { state ->
        when (state) {
          is CashOutProcessedUiState.CashOutChannel -> state.copy(launchInAppReview = false)
          is CashOutProcessedUiState.Error, CashOutProcessedUiState.None -> state
        }
      }
    }
  }

  override fun initialize(screenParameters: CashOutProcessedScreenParameters) {
    analytics.logScreenViewed(
      section = CTA_CATEGORY,
      properties = mapOf(EVENT_KEY_SELECTED_CHANNEL to screenParameters.channel.channelId)
    )
    // This replaces any previous state outright. Only a channel state picks up the in-app review
    // flag, so Error and None never ask for a review.
    uiState.update {
      when (val state = with(uiMapper) { screenParameters.toUiState() }) {
        is CashOutProcessedUiState.CashOutChannel -> state.copy(
          launchInAppReview = inAppReviewEnabledUseCase.enabled
        )
        is CashOutProcessedUiState.Error, CashOutProcessedUiState.None -> state
      }
    }
  }

  private fun emitEffect(effect: Effect) {
    // Emitting inside viewModelScope keeps `onEvent` non-suspending, and the launch is cancelled
    // together with the ViewModel.
    viewModelScope.launch {
      effects.emit(effect)
    }
  }

  private companion object {
    const val CTA_CATEGORY = "confirmation"
    const val EVENT_KEY_SELECTED_CHANNEL = "selected_channel"
  }
}
