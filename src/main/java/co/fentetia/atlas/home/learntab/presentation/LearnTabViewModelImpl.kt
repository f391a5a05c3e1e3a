/*
 * Loads the Learn tab content and spreads it over LiveData streams the screen observes.
 * loadContent goes through requestContent, which replays cachedContent when it is set, or else
 * fetches from the repository held by the use case on the io scheduler while loadingState is
 * handed to withLoading. A successful result is stored in onContentReceived before displayContent
 * pushes it out. A failure goes to displayError, whose reload action runs requestContent again.
 * cachedContent is set only on success, so after a failure the next request fetches again.
 */
package co.fentetia.atlas.home.learntab.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.home.learntab.data.LearnTabRepoImpl
import co.fentetia.atlas.home.learntab.domain.GetLearnTabContentUseCase
import co.fentetia.atlas.home.learntab.domain.GetLearnTabContentUseCaseImpl
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.atlas.home.learntab.domain.model.LearnTabContent
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearnTabViewModelImpl(
    private val uiConfig: LearnTabUiConfig,
    private val getLearnTabContentUseCase: GetLearnTabContentUseCase,
    private val errorNavigator: ActionableErrorNavigator
) : LearnTabViewModel() {

    /**
     * Passed to withLoading in requestContent and written nowhere else in this class.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val communityEvent = SingleLiveEvent<Unit>()
    private val helpCenterEvent = SingleLiveEvent<Unit>()
    /**
     * Written only when the loaded list is non-empty, so an empty list keeps any earlier value.
     */
    private val topTopicsData: MutableLiveData<List<TopTopic>> = MutableLiveData()
    private val talaArticlesData: MutableLiveData<List<TalaArticle>> = MutableLiveData()

    override fun communityEvent() = communityEvent
    override fun helpCenterEvent() = helpCenterEvent
    override fun topTopicsData() = topTopicsData
    override fun recentArticlesData() = talaArticlesData

    // Cache loaded content to avoid refetching data
    private var cachedContent: LearnTabContent? = null

    override fun loadContent() {
        requestContent()
    }

    private fun requestContent() {
        val cachedLearnContent = cachedContent

        if (null != cachedLearnContent) {
            displayContent(cachedLearnContent)
        } else {
            // Results are observed on the main thread, which is why displayContent can set
            // LiveData through value rather than postValue.
            val disposable = ((getLearnTabContentUseCase as GetLearnTabContentUseCaseImpl).learnTabRepo as LearnTabRepoImpl)
                .getLearnTabContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withLoading(loadingState)
                .subscribe(::onContentReceived, ::displayError)
            // Kept in disposables so the subscription is owned by the view model, not by
            // the caller.
            disposables.add(disposable)
        }
    }

    private fun onContentReceived(learnTabContent: LearnTabContent) {
        cachedContent = learnTabContent
        displayContent(learnTabContent)
    }

    /**
     * Runs for both fresh and cached content, so each loadContent call fires the help center event
     * again when the config allows it.
     */
    private fun displayContent(learnTabContent: LearnTabContent) {
        // Display Help center card if allowed by config
        if (uiConfig.showHelpCenterCard) {
            helpCenterEvent.value = null
        }

        // Report a Community card requested by the server
        if (learnTabContent.showCommunityCard) {
            // The server flag is only logged; this view model has no community stream to set.
            Logger.log(
                this,
                "Community card displaying requested by server " +
                        "while not supported by configuration"
            )
        }

        // Display top topics from API
        if (learnTabContent.topTopics.isNotEmpty()) {
            topTopicsData.value = learnTabContent.topTopics
        }

        // Display Tala articles from API
        if (learnTabContent.talaArticles.isNotEmpty()) {
            talaArticlesData.value = learnTabContent.talaArticles
        }
    }

    private fun displayError(throwable: Throwable) {
        Logger.logError(this, throwable)
        // requestContent refetches here, because a failed load leaves cachedContent null.
        errorNavigator.handleExceptionOrShowOops(throwable, reloadAction = { requestContent() })
    }
}
