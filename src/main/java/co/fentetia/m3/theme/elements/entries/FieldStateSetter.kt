/*
 * Serves as one callback type for several field events, chosen by mode: focus changes, text layout
 * results, booleans and other values are written into the one shared state, while mode 1 reads it
 * into semantics. Each branch casts p to a fixed type, so the caller must pick the mode that
 * matches the argument, or the cast throws ClassCastException.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import z4.r_2

// Stores the callback argument in the given state; mode 1 instead exposes a non-blank
// error text from the state to semantics.
class FieldStateSetter(
    val state: MutableState<Any?>,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val focusState = p as FocusState
                state.value = (focusState as FocusStateImpl).b()
            }
            1 -> {
                val semantics = p as SemanticsPropertyReceiver
                // The state must hold a CharSequence here for the cast to succeed; blank text sets
                // no Error property.
                if (!(state.value as CharSequence).isBlank()) {
                    val value = state.value as String
                    semantics[SemanticsProperties.Error] = value
                }
            }
            2 -> {
                val value = p
                state.value = value as r_2
            }
            3 -> {
                val value = p as TextLayoutResult
                state.value = value
            }
            4 -> {
                val value = p as Boolean
                state.value = value
            }
            5 -> {
                val value = p as Boolean
                state.value = value
            }
            6 -> state.value = p as r_2
            else -> state.value = p as r_2
        }
        return Unit
    }
}
