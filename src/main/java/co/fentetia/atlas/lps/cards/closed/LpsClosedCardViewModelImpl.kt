/*
 * Drives the closed LPS card through onEvent. OnStart builds a UI model from the mapper's
 * configured cover image and resources, plus the event's credit limit formatted for its product
 * type, and replaces only uiModel in state. OnBorrowClicked uses that state for its loading guard
 * and button text, logs the click, waits for account creation and sends any failure to the effects
 * flow with a reload action. Without a prior OnStart, the click is logged with a null button text.
 */
package co.fentetia.atlas.lps.cards.closed

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.cards.closed.mapper.LpsClosedCardUiModelImpl
import co.fentetia.atlas.lps.cards.closed.mapper.LpsClosedCardUiModelMapper
import co.fentetia.atlas.lps.cards.closed.model.LpsClosedCardUiModel
import co.fentetia.atlas.lps.cards.presentation.config.LpsClosedCardUiConfig
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.common.utils.coroutines.onError
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implementation of [LpsClosedCardViewModel].
 *
 * @param uiModelMapper Builds the card's UI model from the credit limit and product type.
 * @param borrowActionHandler Handles the borrow button action.
 */
class LpsClosedCardViewModelImpl(
  private val uiModelMapper: LpsClosedCardUiModelMapper,
  private val borrowActionHandler: LpsClosedCardBorrowActionHandler,
) : LpsClosedCardViewModel() {
  override val state: MutableStateFlow<LpsClosedCardViewState> =
    MutableStateFlow(LpsClosedCardViewState(isLoading = false, uiModel = null))

  /**
   * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit waits
   * for the active collectors.
   */
  override val effects = MutableSharedFlow<LpsClosedCardEffect>()

  override fun onEvent(event: Event) {
    when (event) {
      is Event.OnStart -> {
        // update retries the lambda if the state changed at the same time, so the mapping may run
        // more than once.
        state.update { currentState ->
          val mapper = uiModelMapper as LpsClosedCardUiModelImpl
          // The configured resources decide the card's icon and texts.
          val uiModel = when (val config = mapper.uiConfig) {
            is LpsClosedCardUiConfig.Implemented -> LpsClosedCardUiModel(
              config.coverImage,
              mapper.resourceResolver.resolve(config.title),
              config.subtitle?.let { ResourceDisplayText(it) },
              mapper.moneyFormatter.formatAmount(event.creditLimit, event.productType),
              mapper.resourceResolver.resolve(config.buttonText),
            )
          }
          currentState.copy(uiModel = uiModel)
        }
      }

      Event.OnBorrowClicked -> {
        // A click during a borrow is ignored; the flag is cleared again only after createAccount
        // returns.
        if (state.value.isLoading) return
        viewModelScope.launch {
          state.update { it.copy(isLoading = true) }
          val buttonText = state.value.uiModel?.buttonText
          val handler = borrowActionHandler as LpsClosedCardBorrowActionHandlerImpl
          // Tracks the click before starting the borrow flow.
          handler.analytics.logLpsCardClickedEvent(
            LpsCardAnalyticsState.CLOSED,
            "borrow_now",
            "primary",
            buttonText,
          )
          val result = handler.createAccount()
          // The flag is cleared whether creation succeeded or failed, so the button is usable
          // again before any error is shown.
          state.update { it.copy(isLoading = false) }

          result.onError(viewModelScope) { throwable, reloadAction ->
            viewModelScope.launch {
              effects.emit(
                LpsClosedCardEffect.ShowError(
                  throwable = throwable,
                  reloadAction = reloadAction,
                )
              )
            }
          }
        }
      }
    }
  }
}
