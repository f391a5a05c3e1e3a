/*
 * Drives the support chat button. When the loans flag is on, the mapper combines an always-true
 * enabled flow with the unread message count into state. Otherwise the state stays Gone. A click
 * emits OpenSupportChat and logs an analytics click, while SDUI fetching and action handling do
 * nothing.
 */
package co.fentetia.atlas.home.sdui.components.supportchat

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.cardslist.presentation.mapper.SupportChatFabUiStateMapper
import co.fentetia.atlas.home.common.presentation.supportchat.SupportChatFabUiState
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.support.chat.domain.SupportChatMessageCountUseCase
import co.fentetia.support.chat.presentation.analytics.SupportChatFabAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SupportChatFabComponentViewModelImpl(
    supportChatMessageCountUseCase: SupportChatMessageCountUseCase,
    mapper: SupportChatFabUiStateMapper,
    val analytics: SupportChatFabAnalytics,
    isLoansFeatureFlagEnabled: Boolean,
    handleAnalyticsActionUseCase:
    HandleAnalyticsActionUseCase,
) : SupportChatFabComponentViewModel(handleAnalyticsActionUseCase) {

    private val componentType = ComponentType.SupportChatFab

    override fun getComponentType() = componentType

    override fun fetchData() {}

    val uiEffects = MutableSharedFlow<UiEffect>()

    /**
     * Eager sharing starts collecting in viewModelScope at construction, so the state is already
     * live before the composable collects it. Gone shows until the mapper emits its first value.
     */
    val uiState = if (isLoansFeatureFlagEnabled) {
        mapper.map(
            isSupportChatEnabledFlow = flowOf(true),
            unreadBrazeMessagesCount = supportChatMessageCountUseCase.execute(),
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SupportChatFabUiState.Gone,
        )
    } else {
        MutableStateFlow(SupportChatFabUiState.Gone)
    }

    fun onFabClicked() {
        // The emit is launched because it suspends until a collector takes it. The analytics log
        // below runs without waiting for that.
        viewModelScope.launch {
            uiEffects.emit(UiEffect.OpenSupportChat)
        }
        analytics.logClick()
    }

    override fun handleAction(action: Action) {}
}
