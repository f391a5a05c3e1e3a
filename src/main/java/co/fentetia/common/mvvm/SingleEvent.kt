package co.fentetia.common.mvvm

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class SingleEvent<out T>(val event: T) {

    /**
     * Starts false and is publicly mutable, so callers can mark the event as consumed.
     */
    var handled = false

}
