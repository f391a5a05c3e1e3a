/*
 * Abstract toolbar view model that reuses the generic component view model's loading and analytics
 * use cases, exposes its data flow as state and reports the LearnToolbar component type.
 */
package co.fentetia.atlas.home.sdui.components.learntoolbar

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class LearnToolbarViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) :
    GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
    /**
     * Same flow as dataFlow, collected by renderContent.
     */
    val state = dataFlow

    override fun getComponentType(): ComponentType = ComponentType.LearnToolbar
}
