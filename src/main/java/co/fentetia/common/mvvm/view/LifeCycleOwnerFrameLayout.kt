/*
 * FrameLayout that is its own LifecycleOwner. It reports RESUMED while attached to a window and
 * DESTROYED once detached, so observers registered against it stop when the view leaves the
 * window.
 */
package co.fentetia.common.mvvm.view

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class LifeCycleOwnerFrameLayout(context: Context) : FrameLayout(context, null), LifecycleOwner {
    private var lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A destroyed registry is swapped for a new one on re-attach. Observers added to the old
        // registry stay with it, and callers keep any Lifecycle they fetched earlier, so they must
        // read lifecycle again.
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
