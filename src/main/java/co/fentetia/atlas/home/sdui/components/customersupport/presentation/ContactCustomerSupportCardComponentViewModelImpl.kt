/*
 * Concrete card view model that turns incoming actions into one-shot UI effects. handleAction
 * starts a coroutine in viewModelScope for each action and emits on uiEffects, which the screen
 * collects to open the help center; the card has no native data to load.
 */
package co.fentetia.atlas.home.sdui.components.customersupport.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ContactCustomerSupportCardComponentViewModelImpl
    constructor(
        getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
        handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
        shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
        ioDispatcher: CoroutineDispatcher,
    ) : ContactCustomerSupportCardComponentViewModel(
            getGenericComponentDataUseCase,
            handleAnalyticsActionUseCase,
            shouldComponentUseSDUIUseCase,
            ioDispatcher,
        ) {
        // Built with no replay and no buffer, so emit suspends until every current collector has
        // the effect, and an effect emitted while nothing is collecting is lost.
        val uiEffects = MutableSharedFlow<UiEffect>()

        override suspend fun fetchNativeData() {}

        override fun handleAction(action: Action) {
            viewModelScope.launch {
                // Any action other than OpenHelpCenter throws inside the launched coroutine, so
                // the error goes to viewModelScope's handling rather than back to the caller of
                // handleAction.
                when (action) {
                    is Action.OpenHelpCenter -> uiEffects.emit(UiEffect.OpenHelpCenter)
                    else -> throw IllegalStateException(
                        "$action not supported in ContactCustomerSupportCardComponent",
                    )
                }
            }
        }
    }
