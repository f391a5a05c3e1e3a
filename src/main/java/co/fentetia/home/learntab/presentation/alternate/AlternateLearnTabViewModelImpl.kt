/*
 * Loads learn tab content from the repository, caches it, and publishes a Content state built from
 * it plus configuration flags. State starts as Loading. onStart either republishes the cached
 * content or subscribes to the repository, and the subscription is handed to addDisposable. Errors
 * are logged and passed to the error navigator, whose retry action reruns the same refresh path.
 */
package co.fentetia.home.learntab.presentation.alternate

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.home.learntab.domain.model.LearnTabContent
import co.fentetia.home.learntab.presentation.LearnTabConfig
import co.fentetia.news.domain.NewsBannerType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import learn.LearnRepository
import javax.inject.Inject

class AlternateLearnTabViewModelImpl @Inject constructor(
    private val learnTabConfig: LearnTabConfig,
    private val learnRepository: LearnRepository,
    private val actionableErrorNavigator: ActionableErrorNavigator
) : AlternateLearnState() {

    override val state
        get() = uiState
    /**
     * Starts at Loading, so the fragment shows the loading dialog until the first publish.
     */
    private val uiState = MutableStateFlow<Content>(Content.Loading)
    /**
     * Null until the first successful load; once set, later refreshes never call the repository
     * again.
     */
    private var content: LearnTabContent? = null

    private fun displayError(error: Throwable) {
        Logger.logError(this, error)

        // Retry goes through refreshContent; after a failed first load the cache is still null, so
        // this requests again.
        actionableErrorNavigator.navigateToError(
            error,
            retryAction = { refreshContent() }
        )
    }

    // Reuses the cached content when available, otherwise loads it.
    private fun refreshContent() {
        val tempContent = content
        if (tempContent != null) {
            publishState(tempContent)
        } else {
            requestContent()
        }
    }

    private fun onContentReceived(learnTabContent: LearnTabContent) {
        // Cached before publishing so later refreshContent calls can reuse it.
        content = learnTabContent
        publishState(learnTabContent)
    }

    private fun requestContent() {
        addDisposable(
            learnRepository.getLearnTabContent()
                .N(Ak.a_2.c())
                .F(dk.a_2.a())
                .subscribe(this::onContentReceived, this::displayError)
        )
    }

    // The card is shown only when both the server and the configuration allow it.
    private fun computeCommunityCard(viewContent: LearnTabContent): Boolean {
        return if (viewContent.showCommunityCard) {
            // A mismatch is only logged, and configuration decides. Example: server true, config
            // false gives false plus a log message.
            if (!learnTabConfig.isCommunityCardSupported()) {
                Logger.logMessage(this, "Community card displaying requested by server while not supported by configuration")
            }
            learnTabConfig.isCommunityCardSupported()
        } else {
            false
        }
    }

    private fun publishState(viewContent: LearnTabContent) {
        // Replaces whatever state is current. The configuration flags are read again on each
        // publish, so the same cached content can yield different flags.
        state.update {
            Content.Content(
                isTalaCoinBalanceEnabled = learnTabConfig.isTalaCoinBalanceEnabled(),
                showCommunityCard = computeCommunityCard(viewContent),
                newsBannerType = NewsBannerType.LEARN_TAB,
                topTopics = viewContent.topTopics,
                talaArticles = viewContent.talaArticles
            )
        }
    }

    override fun onStart() {
        refreshContent()
    }
}
