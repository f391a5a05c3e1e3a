/*
 * Declares a modifier element that exposes a FocusRequester through a read-only property.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

@JvmDefaultWithCompatibility
interface FocusRequesterModifier : Modifier.Element {
    val focusRequester: FocusRequester
}
