package co.fentetia.utilities.view

/**
 * Allows us to debounce events for any instance of event listener.
 */
abstract class DebounceEventListener {
    /**
     * Starts at zero, so the first event always passes the time check.
     */
    protected var lastClickTime: Long = 0
}
