package co.fentetia.legacy.fincoach.hub.brazefeed.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.braze.models.cards.Card
import com.braze.ui.contentcards.handlers.DefaultContentCardsViewBindingHandler

/** Makes the view of one Braze content card for the hub's feed block. */
interface IBrazeCardViewFactory {
    fun createView(card: Card, parent: ViewGroup): View
}

/**
 * Braze's own content card views (its default binding handler), whose clicks go to Braze's card action listener,
 * which the feed block sets.
 */
class BrazeCardViewFactory(private val context: Context) : IBrazeCardViewFactory {
    private val bindingHandler = DefaultContentCardsViewBindingHandler()

    override fun createView(card: Card, parent: ViewGroup): View {
        val cards = listOf(card)
        val holder = bindingHandler.onCreateViewHolder(context, cards, parent, bindingHandler.getItemViewType(context, cards, 0))
        bindingHandler.onBindViewHolder(context, cards, holder, 0)
        return holder.itemView
    }
}
