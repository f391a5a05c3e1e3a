/*
 * Turns actions from the top topics component into OpenCustomTabs effects on a shared flow that
 * the renderer collects. Both supported actions open their URL, and OpenTopTopic first records
 * analytics for the chosen topic. Each call runs in its own coroutine in viewModelScope, so an
 * effect may be emitted after handleAction returns.
 */
package co.fentetia.atlas.home.sdui.components.toptopics

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.common.presentation.analytics.Amplitude
import co.fentetia.atlas.home.learntab.topics.presentation.analytics.TopTopicsAnalytics
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TopTopicsComponentViewModelImpl(
  private val analytics: TopTopicsAnalytics,
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
): TopTopicsComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

  /**
   * This flow has no replay and no buffer. emit suspends until every collector has received the
   * effect, and an effect emitted while nothing collects is dropped.
   */
  val uiEffects = MutableSharedFlow<UiEffect>()

  override fun handleAction(action: Action) {
    // An unsupported action throws inside this coroutine, not to the caller of handleAction.
    viewModelScope.launch {
      when(action) {
        is Action.OpenCustomTabs -> {
          uiEffects.emit(
            UiEffect.OpenCustomTabs(action.url)
          )
        }

        is Action.OpenTopTopic -> {
          val topicName = action.title
          // Stores the action's title under "ID" before trackExit is called.
          analytics.setCurrentEventProperty(topicName, "ID")
          analytics.trackExit(Amplitude.ExitValue.TOP_TOPIC)

          // Three properties are attached to learn_card_clicked before trackEvent is called for
          // it. For example, tapping a topic titled X stores card_click_cta_text as X.
          analytics.setEventProperty("learn_card_clicked", "card_type", "top topics")
          analytics.setEventProperty("learn_card_clicked", "card_click_cta_type", "primary")
          analytics.setEventProperty("learn_card_clicked", "card_click_cta_text", topicName)
          analytics.trackEvent("learn_card_clicked")

          // The effect is emitted only after every analytics call above has been made.
          uiEffects.emit(
            UiEffect.OpenCustomTabs(action.url)
          )
        }

        else -> {
          // currently TopTopicsComponent does not support any other actions
          throw IllegalStateException("$action not supported in TopTopicsComponent")
        }
      }
    }
  }
}
