package co.fentetia.common.utils.ui

import android.text.Editable

import co.fentetia.utils.ui.SilentTextWatcher

/**
 * [TextWatcher] that implements only [TextWatcher.afterTextChanged].
 *
 * You can use it like:
 *
 * ```
 * editText.addTextChangedListener(AfterTextChangedWatcher { newText ->
 *   // do stuff
 * })
 * ```
 * or, with no callback, extended with its own afterTextChanged (as bill pay's number entry does).
 */
open class AfterTextChangedWatcher(private val callback: (String) -> Unit = {}) : SilentTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable reaches the callback as the string "null", because toString() on a
        // nullable receiver returns that.
        callback(editable.toString())
    }
}
