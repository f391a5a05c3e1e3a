/*
 * Declares the contract LearnFragment depends on: a load trigger, two payload-free one-shot events
 * and two list streams, which together decide which Learn tab sections appear.
 */
package co.fentetia.atlas.home.learntab.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class LearnTabViewModel : BaseFragmentRxViewModel() {
    /**
     * LearnFragment calls this on every onStart.
     */
    abstract fun loadContent()

    abstract fun helpCenterEvent(): SingleLiveEvent<Unit>
    abstract fun communityEvent(): SingleLiveEvent<Unit>
    abstract fun topTopicsData(): MutableLiveData<List<TopTopic>>

    abstract fun recentArticlesData(): MutableLiveData<List<TalaArticle>>
}
