/*
 * Interposes on a window's callback so that touch input also reaches a gesture detector. Every
 * callback, touches included, is still forwarded to the wrapped callback, and its result is
 * returned.
 */
package galritec

import android.view.ActionMode
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.k3_2

/**
 * Holds the callback being wrapped and the helper whose d object is fed touches. The wrapper adds
 * no state of its own, so installing it changes only who sees touch events, not how the window
 * handles them.
 */
class GestureWindowCallback(
    val delegate: Window.Callback,
    val gestureHelper: k3_2
) : Window.Callback {
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean =
        delegate.dispatchGenericMotionEvent(event)

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean =
        delegate.dispatchKeyEvent(event)

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean =
        delegate.dispatchKeyShortcutEvent(event)

    override fun dispatchPopulateAccessibilityEvent(p0: AccessibilityEvent?): Boolean =
        delegate.dispatchPopulateAccessibilityEvent(p0)

    /**
     * Detection runs before the delegate, so gestures are observed even when the delegate consumes
     * the event. The detector's return value is discarded, so a recognized gesture never stops
     * normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A null event skips the detector, whose onTouchEvent needs a non-null event, but the
        // delegate still receives it as given.
        if (event != null) {
            (gestureHelper.d as GestureDetector).onTouchEvent(event)
        }
        return delegate.dispatchTouchEvent(event)
    }

    /**
     * From here on each override is a one-line pass-through, including both overloads of
     * onSearchRequested and onWindowStartingActionMode. The delegate's menus, action modes and
     * focus handling therefore behave as if unwrapped.
     */
    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean =
        delegate.dispatchTrackballEvent(event)

    override fun onActionModeFinished(p0: ActionMode?) {
        delegate.onActionModeFinished(p0)
    }

    override fun onActionModeStarted(p0: ActionMode?) {
        delegate.onActionModeStarted(p0)
    }

    override fun onAttachedToWindow() {
        delegate.onAttachedToWindow()
    }

    override fun onContentChanged() {
        delegate.onContentChanged()
    }

    override fun onCreatePanelMenu(p0: Int, p1: Menu): Boolean =
        delegate.onCreatePanelMenu(p0, p1)

    override fun onCreatePanelView(p0: Int): View? =
        delegate.onCreatePanelView(p0)

    override fun onDetachedFromWindow() {
        delegate.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(p0: Int, p1: MenuItem): Boolean =
        delegate.onMenuItemSelected(p0, p1)

    override fun onMenuOpened(p0: Int, p1: Menu): Boolean =
        delegate.onMenuOpened(p0, p1)

    override fun onPanelClosed(p0: Int, p1: Menu) {
        delegate.onPanelClosed(p0, p1)
    }

    override fun onPointerCaptureChanged(p0: Boolean) {
        delegate.onPointerCaptureChanged(p0)
    }

    override fun onPreparePanel(p0: Int, p1: View?, p2: Menu): Boolean =
        delegate.onPreparePanel(p0, p1, p2)

    override fun onProvideKeyboardShortcuts(
        p0: MutableList<KeyboardShortcutGroup>?,
        p1: Menu?,
        p2: Int
    ) {
        delegate.onProvideKeyboardShortcuts(p0, p1, p2)
    }

    override fun onSearchRequested(): Boolean =
        delegate.onSearchRequested()

    override fun onWindowAttributesChanged(p0: WindowManager.LayoutParams?) {
        delegate.onWindowAttributesChanged(p0)
    }

    override fun onWindowFocusChanged(p0: Boolean) {
        delegate.onWindowFocusChanged(p0)
    }

    override fun onWindowStartingActionMode(p0: ActionMode.Callback?): ActionMode? =
        delegate.onWindowStartingActionMode(p0)

    override fun onSearchRequested(p0: SearchEvent?): Boolean =
        delegate.onSearchRequested(p0)

    override fun onWindowStartingActionMode(p0: ActionMode.Callback?, p1: Int): ActionMode? =
        delegate.onWindowStartingActionMode(p0, p1)
}
