/*
 * Defines what the alternate Learn screen needs from a view model: a StateFlow holding either
 * Loading or DataLoaded, and loadContent to request data.
 */
package co.fentetia.atlas.home.learntab.presentation.alternate

import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class AlternateLearnTabViewModel : BaseFragmentRxViewModel() {

    sealed class ViewState {
        data object Loading : ViewState()

        /**
         * showCommunity defaults to false, so it is true only when the creator passes it
         * explicitly.
         */
        data class DataLoaded(
            val showHelpCenter: Boolean,
            val showCommunity: Boolean = false,
            val topTopics: List<TopTopic>,
            val articles: List<TalaArticle>,
        ) : ViewState()
    }

    abstract val viewState: StateFlow<ViewState>

    abstract fun loadContent()
}
