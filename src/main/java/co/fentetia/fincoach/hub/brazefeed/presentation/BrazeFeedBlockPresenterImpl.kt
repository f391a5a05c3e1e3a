/*
 * Drives the Braze feed block: on start it loads content from the repository and shows either the
 * cards or an empty state, and it tracks card clicks. Loaded Data has its cards made
 * non-dismissible before they are shown, and then the feed-shown event is recorded. Empty content
 * and load errors both lead to showEmpty, and errors are logged first.
 */
package co.fentetia.fincoach.hub.brazefeed.presentation

import brazeanalytics.BrazeFeedAnalytics
import brazecontent.BrazeContentRepository
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.fincoach.brazefeed.domain.BrazeContent
import co.fentetia.fincoach.hub.presentation.analytics.BrazeFeedAmplitudeAnalytics
import com.braze.models.cards.Card
import javax.inject.Inject

class BrazeFeedBlockPresenterImpl @Inject constructor(
    var view: BrazeFeedView,
    private val brazeRepository: BrazeContentRepository,
    private val brazeFeedAnalytics: BrazeFeedAnalytics,
    private val brazeFeedAmplitudeAnalytics: BrazeFeedAmplitudeAnalytics
) : BasePresenter<BrazeFeedView>(view), BrazeFeedBlockPresenter {

    override fun onStart() {
        val disposable = brazeRepository.fetchBrazeContent()
                .subscribeOn(x90.a.c())
                .observeOn(b90.a.a())
                .subscribe({
                    handleBrazeContent(it)
                }, { throwable ->
                    Logger.logError(this, throwable, "Error loading braze cards")
                    view.showEmpty()
                })
        trackDisposable(disposable)
    }

    private fun handleBrazeContent(content: BrazeContent) {
        when (content) {
            is BrazeContent.Data -> {
                val cards = content.cards
                // This changes the same Card objects that are passed to the view, so it runs
                // before showCards.
                cards.disableDismissal()
                view.showCards(cards)
                brazeFeedAnalytics.trackFeedShown()
            }
            is BrazeContent.Empty -> view.showEmpty()
        }
    }

    private fun List<Card>.disableDismissal() = this.forEach {
        it.isDismissibleByUser = false
    }

    override fun onCardClicked(card: Card) {
        brazeFeedAnalytics.trackCardClicked(card)
        // Every click is tracked, and only cards with a URL also send the Amplitude event.
        if (card.url != null) {
            brazeFeedAmplitudeAnalytics.trackCardWithUrlClicked()
        }
    }
}
