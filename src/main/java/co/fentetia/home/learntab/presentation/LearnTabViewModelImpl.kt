/*
 * Loads the learn tab content from the repository, keeps it in memory, and turns it into the
 * streams and one-shot events the fragment observes. Each onStart calls loadContent. That renders
 * the cached content if there is one; otherwise it fetches on the io scheduler and delivers on the
 * main thread. A failed load is logged and shown through the error navigator, whose action calls
 * loadContent again. The community card needs both the server flag and configuration support; the
 * help center depends only on configuration.
 */
package co.fentetia.home.learntab.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.articles.domain.TalaArticle
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.presentation.rx.withProgress
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.home.learntab.domain.model.LearnTabContent
import co.fentetia.home.learntab.domain.model.TopTopic
import co.fentetia.news.domain.NewsBannerType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import repository.LearnRepository
import javax.inject.Inject

class LearnTabViewModelImpl @Inject constructor(
    private val learnTabConfig: LearnTabConfig,
    private val learnRepository: LearnRepository,
    private val actionableErrorNavigator: ActionableErrorNavigator
) : LearnTabViewModel() {

    /**
     * This is set only after a successful fetch. A failure leaves it null, so the next start or
     * retry fetches again.
     */
    private var cachedContent: LearnTabContent? = null

    override val progressLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override val communityCardEvents: EventChannel<Unit> = EventChannel()

    override val helpCenterEvents: EventChannel<Unit> = EventChannel()

    override val topTopicsLiveData = MutableLiveData<List<TopTopic>>()

    override val articlesLiveData = MutableLiveData<List<TalaArticle>>()

    override val newsBannerLiveData = MutableLiveData<NewsBannerType>()

    override fun onStart() {
        loadContent()
    }

    private fun loadContent() {
        val cached = cachedContent
        if (cached != null) {
            renderContent(cached)
        } else {
            requestContent()
        }
    }

    private fun requestContent() {
        addDisposable(
            learnRepository.content()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgress(progressLiveData)
                .subscribe(::onContentReceived, ::displayError)
        )
    }

    private fun onContentReceived(viewContent: LearnTabContent) {
        cachedContent = viewContent
        renderContent(viewContent)
    }

    /**
     * Example: content with showCommunityCard true, community unsupported by configuration and an
     * empty topic list. That emits the help center event if enabled and sets the banner, logs a
     * warning for the community card, and leaves topics and articles unchanged.
     */
    private fun renderContent(viewContent: LearnTabContent) {
        if (learnTabConfig.isHelpCenterEnabled()) {
            helpCenterEvents.emit()
        }

        if (viewContent.showCommunityCard) {
            if (learnTabConfig.isCommunityCardSupported()) {
                communityCardEvents.emit()
            } else {
                Logger.warn(
                    this,
                    "Community card displaying requested by server while not supported by configuration"
                )
            }
        }
        // The banner is set on every render, so each start posts it again and the fragment
        // replaces the news child.
        newsBannerLiveData.value = NewsBannerType.LEARN_TAB

        // An empty list is not posted, so the LiveData keeps its earlier value, or none, and the
        // fragment never receives an empty list.
        if (viewContent.topTopics.isNotEmpty()) {
            topTopicsLiveData.value = viewContent.topTopics
        }

        if (viewContent.talaArticles.isNotEmpty()) {
            articlesLiveData.value = viewContent.talaArticles
        }
    }

    private fun displayError(error: Throwable) {
        Logger.error(this, error)
        // Retrying goes through loadContent, which fetches again because cachedContent is still
        // null after a failure.
        actionableErrorNavigator.showError(error) {
            loadContent()
        }
    }
}
