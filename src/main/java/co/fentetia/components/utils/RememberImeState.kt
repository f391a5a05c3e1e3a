/*
 * Exposes whether the on-screen keyboard is showing as Compose state, refreshed from the host
 * view's root window insets on each layout of its tree.
 */
package co.fentetia.components.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun rememberImeState(): MutableState<Boolean> {
    // Remembered, so the same state object survives recomposition; the listener writes to it and
    // callers read it.
    val imeState = remember {
        mutableStateOf(false)
    }
    val view = LocalView.current
    // Keyed on the view: if the host view changes, the old listener is removed and a new one is
    // registered.
    DisposableEffect(view) {
        // Tracks whether the keyboard is shown on every layout pass
        val imeVisibilityListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootInsets = ViewCompat.getRootWindowInsets(view)
            // Insets are null while the view is detached, and comparing with true turns that into
            // false.
            imeState.value = rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(imeVisibilityListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(imeVisibilityListener)
        }
    }
    return imeState
}
