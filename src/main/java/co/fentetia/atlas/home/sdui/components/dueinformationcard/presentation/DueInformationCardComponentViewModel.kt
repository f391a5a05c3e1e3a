/*
 * Declares the abstract view model for the due information card, fixing its component type and its
 * native data type as a Result wrapping AccountStatus.Drawn. Its four constructor dependencies are
 * passed unchanged to SwitchableUiRenderModeComponentViewModel, and subclasses add the data
 * fetching and action handling.
 */
package co.fentetia.atlas.home.sdui.components.dueinformationcard.presentation

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import kotlinx.coroutines.CoroutineDispatcher

abstract class DueInformationCardComponentViewModel(
    genericComponentDataUseCase: GetGenericComponentDataUseCase,
    analyticsActionUseCase: HandleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    ioDispatcher: CoroutineDispatcher,
) : SwitchableUiRenderModeComponentViewModel<Result<AccountStatus.Drawn>>(
        getGenericComponentDataUseCase = genericComponentDataUseCase,
        handleAnalyticsActionUseCase = analyticsActionUseCase,
        shouldComponentUseSDUIUseCase = shouldComponentUseSDUIUseCase,
        ioDispatcher = ioDispatcher,
    ) {

    /**
     * Final, so no subclass can report a component type other than DueInformationCard.
     */
    final override fun getComponentType(): ComponentType =
        ComponentType.DueInformationCard
}
