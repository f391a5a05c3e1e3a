/*
 * Declares a modifier element that is handed a FocusState through onFocusEvent.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

@JvmDefaultWithCompatibility
interface FocusEventModifier : Modifier.Element {
    fun onFocusEvent(focusState: FocusState)
}
