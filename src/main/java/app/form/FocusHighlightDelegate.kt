/*
 * Keeps a CheckedTextView's background in step with accessibility focus: each time node info is
 * built, a focused node gets the state's focusedBackground and an unfocused one drops it, while
 * any other background is left alone.
 */
package app.form

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckedTextView

class FocusHighlightDelegate(val view: CheckedTextView, val state: DropdownState) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (info.isAccessibilityFocused && view.background != state.focusedBackground) {
            view.background = state.focusedBackground
        } else if (!info.isAccessibilityFocused && view.background == state.focusedBackground) {
            view.background = null
        }
    }
}
