/*
 * Ties the generic server-driven view model to the RecentArticles component type and exposes its
 * data flow as uiState, which the composable collects and renders. UiEffect holds one-off requests
 * to the screen; OpenCustomTabs carries the URL to open.
 */
package co.fentetia.atlas.home.sdui.components.recentarticles

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class RecentArticlesComponentViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

    val uiState = dataFlow

    override fun getComponentType(): ComponentType = ComponentType.RecentArticles

    sealed interface UiEffect {

        data class OpenCustomTabs(val url: String) : UiEffect
    }

}
