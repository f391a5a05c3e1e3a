/*
 * Wraps an ordered, duplicate-free set of event types; emptiness is captured at construction.
 */
package app.core2

data class BrazeEventContainer(val eventsList: LinkedHashSet<EventType>) : EventContainer {
    override val isEmpty = eventsList.isEmpty()
}
