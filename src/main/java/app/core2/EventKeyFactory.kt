/*
 * Builds an event key from a card's prefix followed by the "cid" string in its extras. The event
 * must be a CardCache.
 */
package app.core2

abstract class EventKeyFactory {
    companion object {
        fun createEventKey(event: CardData): String {
            val cardCache = event as CardCache
            val prefix = cardCache.extras.getString("cid")
            return cardCache.prefix + prefix
        }
    }
}
