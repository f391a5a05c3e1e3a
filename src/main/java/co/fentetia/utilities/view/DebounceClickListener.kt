package co.fentetia.utilities.view

import android.view.View

/**
 * Allows us to debounce click events for any instance of click listener.
 * This is used as an "enhancement" on top of a [View.OnClickListener], if the user passes one.
 */
open class DebounceClickListener(
    private val delegate: View.OnClickListener?
) : DebounceEventListener(), View.OnClickListener {
    final override fun onClick(v: View) {
        val timeNow = System.currentTimeMillis()
        // Clicks within 750 ms of the last accepted click are dropped; the timestamp moves only
        // when a click passes.
        if ((timeNow - lastClickTime) > 750) {
            lastClickTime = timeNow
            delegate?.onClick(v)
        }
    }
}
