package co.fentetia.atlas.home.cardslist.presentation

/**
 * The one-off events of the home cards list; the list clears its cards on each, before the next
 * cards are shown.
 */
sealed interface TransientHomeEvents
