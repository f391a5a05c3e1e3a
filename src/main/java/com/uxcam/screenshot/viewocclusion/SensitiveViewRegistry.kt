package com.uxcam.screenshot.viewocclusion

import android.view.View
import com.uxcam.shared.state.TransitionOcclusionRect

/**
 * Registry for views that should be occluded in screenshots.
 */
interface SensitiveViewRegistry {
    /** Release all stored View instances. */
    fun clearViewInstances()
    /** Mark a view to always be allowed (takes precedence over auto). */
    fun setManualAllow(view: View)
    /** Remove the manual allow marker for a view. */
    fun clearManualAllow(view: View)
    // Mutations
    /**
     * Register a view for occlusion.
     * 
     * @param view The view to register (must not be null)
     * @param blockGestures Whether occluding this view should block user interactions (defaults to false)
     */
    fun registerManual(view: View, blockGestures: Boolean = false)
    /**
     * Counterpart of registerManual for the same view.
     */
    fun unregisterManual(view: View)
    /** Async-aware combined query. */
    fun allOccludedViewsAsync(root: ViewRoot, callback: (Set<RegistryEntry>) -> Unit)
    /** Replace the AUTO entries for the given root. */
    fun replaceAuto(root: ViewRoot, allAuto: Collection<View>)
    /** Bind manual occlusion descriptors found under the given root. */
    fun bindManualDescriptors(root: View)
    
    // Queries
    fun allOccludedViews(root: ViewRoot): Set<RegistryEntry>

    /**
     * Takes no root, so it is not limited to a single root.
     */
    fun clearAll()
    /**
     * Takes no root either, so the result is not filtered by root.
     */
    fun allTransitionRects(): List<TransitionOcclusionRect>
}
