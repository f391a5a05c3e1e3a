/*
 * LinearLayout, inflatable from XML through its attrs constructor, that is its own LifecycleOwner:
 * it is RESUMED while attached to a window and DESTROYED after detaching.
 */
package co.fentetia.common.mvvm.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class LifeCycleOwnerLinearLayout constructor(
    context: Context?,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs), LifecycleOwner {
    private var lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-attaching after a detach replaces the destroyed registry. Observers of the old one,
        // and callers holding the previously returned lifecycle, are not moved over.
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * Final, so subclasses cannot skip the move to DESTROYED.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
