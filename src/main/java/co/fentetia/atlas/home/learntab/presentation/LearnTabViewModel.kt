package co.fentetia.atlas.home.learntab.presentation

import androidx.lifecycle.p0_2
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class LearnTabViewModel : BaseFragmentRxViewModel() {
    /**
     * The fragment calls this on every onStart, so it may run many times per instance.
     */
    abstract fun loadContent()

    abstract fun helpCenterEvent(): SingleLiveEvent<Unit>
    abstract fun communityEvent(): SingleLiveEvent<Unit>
    abstract fun topTopicsData(): p0_2<List<TopTopic>>

    abstract fun recentArticlesData(): p0_2<List<TalaArticle>>
}
