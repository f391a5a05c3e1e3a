/*
 * Handles actions from the recent-articles block. Only OpenCustomTabs is accepted: it first
 * records analytics for the article link and then emits an effect that the composable turns into
 * navigation. Any other action throws, so nothing is emitted for it.
 */
package co.fentetia.atlas.home.sdui.components.recentarticles

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalytics
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsImpl
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RecentArticlesComponentViewModelImpl @Inject constructor(
    private val articlesAnalytics: ArticlesAnalytics,
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : RecentArticlesComponentViewModel(
    getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase
) {

    /**
     * With no replay and no buffer, emit suspends until active collectors take the effect, and an
     * effect emitted while nothing collects is lost.
     */
    val uiEffects = MutableSharedFlow<UiEffect>()

    override fun handleAction(action: Action) {
        when (action) {
            is Action.OpenCustomTabs -> {
                val articleLink = action.url
                // The bound ArticlesAnalytics must be an ArticlesAnalyticsImpl, because
                // setCurrentEventProperty and eventsData are used from the concrete class.
                val analytics = articlesAnalytics as ArticlesAnalyticsImpl
                analytics.setCurrentEventProperty(articleLink, "ID")
                analytics.trackExit(analytics.eventsData.articleExitValue)
            }

            else -> throw IllegalStateException("$action not supported in RecentArticlesComponent")
        }

        // action.url is usable here because the else branch throws, so only OpenCustomTabs reaches
        // this point.
        viewModelScope.launch {
            uiEffects.emit(UiEffect.OpenCustomTabs(action.url))
        }
    }
}
