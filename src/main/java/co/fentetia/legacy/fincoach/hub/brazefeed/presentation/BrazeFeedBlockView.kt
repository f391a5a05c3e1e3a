/*
 * Shows content cards as a vertical list that stays hidden until the presenter supplies cards.
 * Construction injects the presenter and card view factory, then sets up the layout and registers
 * a click listener before starting the presenter. The listener is registered on the process-wide
 * content cards manager, so clicks on any content card reach this view's presenter until another
 * listener replaces it. showCards rebuilds the list from scratch on each call, and showEmpty hides
 * the view and clears it.
 */
package co.fentetia.legacy.fincoach.hub.brazefeed.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import co.fentetia.fincoach.hub.brazefeed.presentation.BrazeFeedBlockPresenter
import co.fentetia.fincoach.hub.brazefeed.presentation.BrazeFeedView
import co.fentetia.fincoach.hub.presentation.analytics.ActiveCardAnalytics
import co.fentetia.legacy.app.R
import co.fentetia.legacy.dagger.components.fincoach.brazefeed.BrazeFeedBlockComponent

import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener
import com.braze.ui.contentcards.managers.BrazeContentCardsManager

import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal class BrazeFeedBlockView(
    private val activity: Activity,
    brazeFeedAnalytics: ActiveCardAnalytics
) : LinearLayout(activity), BrazeFeedView {
    @Inject
    lateinit var presenter: BrazeFeedBlockPresenter

    @Inject
    lateinit var viewFactory: IBrazeCardViewFactory

    init {
        inject(brazeFeedAnalytics)

        orientation = VERTICAL
        // The view starts hidden, so the block takes no space until showCards runs.
        visibility = View.GONE
        setCardsClickListener()

        presenter.onStart()
    }

    private fun createCardParams(): LayoutParams {
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The gap below each card reuses a dimension resource as a bottom margin; the top and side
        // margins stay zero.
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.default_notify_indicator_radius)
        layoutParams.setMargins(0, 0, 0, bottomPadding)
        return layoutParams
    }

    private fun inject(brazeFeedAnalytics: ActiveCardAnalytics) {
        BrazeFeedBlockComponent.create(this, activity, brazeFeedAnalytics).inject(this)
    }

    private fun setCardsClickListener() {
        // This assignment replaces any listener already on the singleton manager, and the last
        // view constructed wins.
        BrazeContentCardsManager.instance.contentCardsActionListener =
            CardClickListener(presenter::onCardClicked)
    }

    override fun showEmpty() {
        visibility = View.GONE
        removeAllViews()
    }

    override fun showCards(cards: List<Card>) {
        // Old children are removed first so repeated calls do not add duplicates; an empty list
        // leaves the block visible but with no children.
        removeAllViews()
        // One params instance is created per call and shared by every card added in the loop.
        val cardLayoutParams = createCardParams()
        cards.forEach { card ->
            val cardView = viewFactory.createView(card, this)
            addView(cardView, cardLayoutParams)
        }
        visibility = View.VISIBLE
    }

    private class CardClickListener(
        private val action: (Card) -> Unit
    ) : IContentCardsActionListener {
        override fun onContentCardClicked(context: Context, card: Card, brazeAction: IAction?): Boolean {
            action(card)
            // Returning false tells the content cards UI the click was not fully handled, so its
            // default card action still runs after the presenter is notified.
            return false
        }

        override fun onContentCardDismissed(context: Context, card: Card) {
            // Do nothing.
        }
    }
}
