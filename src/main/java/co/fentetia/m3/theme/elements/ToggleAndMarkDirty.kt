package co.fentetia.m3.theme.elements

import androidx.compose.runtime.MutableState
import app.layout.q_2

/**
 * The lambda used for triggering a redraw of the layout by toggling the state
 */
class ToggleAndMarkDirty(
    private val state: MutableState<Boolean>,
    private val dirty: q_2) : () -> Unit {
    override fun invoke() {
        // Negation always yields a different value, so every call invalidates readers.
        state.value = !state.value
        dirty.d = true
    }
}
