/*
 * Gives a card view its own lifecycle that follows window attachment: attaching moves it to
 * RESUMED and detaching to DESTROYED, so observers bound to this view stop when it leaves the
 * window.
 */
package co.fentetia.views.mvvm

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class LifeCycleOwnerCardView(context: Context) : CardView(context, null), LifecycleOwner {
    private var lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A destroyed registry cannot become active again, so reattaching starts a fresh one, and
        // observers of the old one are not carried over.
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
