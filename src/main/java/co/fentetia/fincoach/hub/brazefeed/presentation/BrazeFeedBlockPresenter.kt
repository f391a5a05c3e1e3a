package co.fentetia.fincoach.hub.brazefeed.presentation

import com.braze.models.cards.Card

/** What the hub's Braze feed block asks of its presenter: load the cards, and a card's click. */
interface BrazeFeedBlockPresenter {
    fun onStart()

    fun onCardClicked(card: Card)
}

/** The hub's Braze feed block as its presenter drives it. */
interface BrazeFeedView {
    fun showCards(cards: List<Card>)

    fun showEmpty()
}
