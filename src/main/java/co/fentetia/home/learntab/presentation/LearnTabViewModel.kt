/*
 * Abstract contract for the learn tab view model. It exposes articles, top topics, a news banner
 * and a refresh signal as LiveData for observers, and declares onStart for subclasses to
 * implement.
 */
package co.fentetia.home.learntab.presentation

import androidx.lifecycle.LiveData
import co.fentetia.articles.domain.TalaArticle
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.home.learntab.domain.model.TopTopic
import co.fentetia.news.domain.NewsBannerType

abstract class LearnTabViewModel : BaseFragmentRxViewModel(), ViewModelCallbacks {

    abstract fun onStart()

    abstract val articles: LiveData<List<TalaArticle>>

    abstract val topTopics: LiveData<List<TopTopic>>

    abstract val newsBanner: LiveData<NewsBannerType>

    /**
     * Unit carries no data, so each emission only signals that a refresh should happen.
     */
    abstract val refreshSignal: LiveData<Unit>
}
