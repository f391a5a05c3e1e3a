package co.fentetia.atlas.home.learntab.presentation.alternate

import co.fentetia.atlas.home.learntab.domain.LearnTabRepo
import co.fentetia.atlas.home.learntab.domain.model.LearnTabContent
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Implementation of the alternate ViewModel for the Learn Tab.
 *
 * Fetches the Learn Tab content from the [LearnTabRepo] and maps/emits it as ViewState.
 */
class AlternateLearnTabViewModelImpl @Inject constructor(
    private val uiConfig: LearnTabUiConfig,
    private val learnTabRepo: LearnTabRepo,
    private val errorNavigator: ActionableErrorNavigator,
) : AlternateLearnTabViewModel() {

    /**
     * A getter rather than a stored value, so it reads state on each access even though state is
     * declared below.
     */
    override val viewState get() = state

    private val state = MutableStateFlow<ViewState>(ViewState.Loading)

    // Caching the content here, so it is not requested again once received.
    private var content: LearnTabContent? = null

    override fun loadContent() {
        requestContent()
    }

    private fun requestContent() {
        // Only a null cache starts a fetch. Once content has arrived, later calls re-emit it
        // without touching the repo.
        content?.let { updateViewState(it) } ?: run {
            disposables.add(
                learnTabRepo.getLearnTabContent()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onContentReceived, ::displayError)
            )
        }
    }

    private fun onContentReceived(content: LearnTabContent) {
        // Cached before emitting, so reloads and retries after this point reuse it.
        this.content = content
        updateViewState(content)
    }

    private fun updateViewState(content: LearnTabContent) {
        // The previous state is ignored. Whatever it was, Loading or DataLoaded, it is replaced.
        state.update {
            // The server flag is only logged. DataLoaded has no field for a community card, so it
            // is never shown.
            if (content.showCommunityCard) {
                Logger.logMessage(
                    this,
                    "Community card displaying requested by server while not supported by configuration",
                )
            }
            ViewState.DataLoaded(
                showHelpCenter = uiConfig.showHelpCenterCard,
                topTopics = content.topTopics,
                articles = content.talaArticles,
            )
        }
    }

    private fun displayError(throwable: Throwable) {
        Logger.logError(this, throwable)
        // The retry calls requestContent again. The cache is still null after a failure, so this
        // makes a new request.
        errorNavigator.handleExceptionOrShowOops(throwable, { requestContent() })
    }
}
