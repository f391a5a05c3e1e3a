/*
 * Turns actions from the growth card into one-shot UI effects and emits them on a shared flow for
 * the screen to collect. Each action runs in its own coroutine on the view model scope. Opening
 * the growth hub first picks a product tour type and asks the tour use case whether to show it.
 * Unsupported actions throw.
 */
package co.fentetia.atlas.home.sdui.components.homecards.growthcard

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.domain.usecase.ShouldShowProductTourUseCase
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GrowthCardViewModelImpl @Inject constructor(
    data: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    private val shouldShowProductTourUseCase: ShouldShowProductTourUseCase,
) : GrowthCardViewModel(data, handleAnalyticsActionUseCase) {
    /**
     * With no replay and no buffer, emit suspends until current collectors take the value, and a
     * value emitted while nothing collects is lost.
     */
    val uiEffects: MutableSharedFlow<UiEffect> = MutableSharedFlow()

    override fun handleAction(action: Action) {
        viewModelScope.launch {
            when (action) {
                is Action.OpenGrowthScreen -> {
                    // For example, cashback enabled gives CashBack carrying the action's treatment
                    // type; disabled falls back to GrowthHub.
                    val productTourType: ProductTourType = if (action.isCashbackEnabled) {
                        ProductTourType.CashBack(treatmentType = action.cashbackTreatmentType)
                    } else {
                        ProductTourType.GrowthHub
                    }
                    val sduiScreen = SDUIScreen.GROWTH_HUB_SCREEN
                    // The same type is checked here and also placed in the effect, so the screen
                    // receives the tour that was checked.
                    val showProductTour =
                        shouldShowProductTourUseCase.shouldShowProductTour(productTourType = productTourType)
                    uiEffects.emit(
                        value = UiEffect.OpenSDUIScreen(
                            screen = sduiScreen,
                            shouldShowProductTour = showProductTour,
                            productTourType = productTourType,
                        ),
                    )
                }

                is Action.OpenHelpCenter -> {
                    uiEffects.emit(value = UiEffect.OpenHelpCenter)
                }

                is Action.CreatePTP -> {
                    uiEffects.emit(value = UiEffect.NavigateToCreatePTP)
                }

                else -> {
                    // Thrown inside the launched coroutine, so it goes to the scope's exception
                    // handling, not to the caller of handleAction.
                    error(message = "$action not supported for Growth Card component")
                }
            }
        }
    }
}
