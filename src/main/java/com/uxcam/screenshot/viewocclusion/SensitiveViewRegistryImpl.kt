/*
 * Keeps track of which views must be hidden in screen captures. There are three groups: manually
 * occluded views, manually allowed views, and automatically detected views grouped per root. Every
 * public mutation and the detach pruner run their work through onMain, so the weak maps are only
 * touched on the main thread. Readers build results directly when already on the main thread;
 * otherwise they post to it, and the synchronous readers wait up to 100 ms. Manual registrations
 * also store a ManualDescriptor with the view ID or child-index path, the root context signature
 * and the window type, so bindManualDescriptors can re-apply occlusion to a matching view in a
 * later root.
 */
package com.uxcam.screenshot.viewocclusion

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.uxcam.shared.state.TransitionOcclusionRect
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Defaults to a handler on the main looper; all onMain and cross-thread reads post through it.
 */
class SensitiveViewRegistryImpl(
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
) : SensitiveViewRegistry {

    /**
     * Keys are weak, so an entry vanishes once its view is collected; Meta carries only the
     * blockGestures flag.
     */
    private val manualOcclude = WeakHashMap<View, Meta>()
    /**
     * Used as a weak set: views here are skipped by replaceAuto and by descriptor rebinding.
     */
    private val manualAllow = WeakHashMap<View, Unit>()

    // Automatic views tracked weakly per root.
    private val autoByRoot = WeakHashMap<ViewRoot, WeakHashMap<View, Meta>>()
    /**
     * Marks views that already carry prunerListener; cleared by clearViewInstances while the
     * listeners stay on the views.
     */
    private val listenerAttached = WeakHashMap<View, Boolean>()
    /**
     * Keys are held strongly and outlive the views they describe; entries leave only through
     * removeManualDescriptor or clearAll.
     */
    private val manualDescriptors = LinkedHashMap<ManualDescriptor, ManualDescriptorEntry>()
    data class Meta(val blockGestures: Boolean)

    companion object {
        private const val TAG = "SensitiveViewRegistry"
    }

    /**
     * On detach, the view is dropped from every root's auto map and unmarked, so a later attach
     * path can register it again; manual entries are not removed here and are instead filtered by
     * isAttachedToWindow when read.
     */
    private val prunerListener =
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) = onMain {
                autoByRoot.values.forEach { it.remove(v) }
                listenerAttached.remove(v)
            }
        }

    /** Best-effort attach of in-place pruner */
    private fun attachPruner(
        view: View
    ) {
        try {
            // Only attach listener once per view to avoid duplicate registrations
            if (listenerAttached.put(view, true) != true) {
                // put returns the previous mark, so this runs when the view is unmarked; removing
                // first keeps a view from holding the listener twice after clearViewInstances
                // wiped the marks.
                view.removeOnAttachStateChangeListener(prunerListener)
                view.addOnAttachStateChangeListener(prunerListener)
            }
        } catch (_: Exception) {}
    }

    private fun inRoot(
        v: View,
        root: ViewRoot
    ): Boolean =
        try {
            // Identity check of the view's window root against the tracked root; any exception
            // counts as not in the root.
            v.rootView === root.viewRoot
        } catch (_: Exception) {
            false
        }

    /** Main-thread snapshot builder */
    private fun buildSnapshot(root: ViewRoot): Set<RegistryEntry> {
        // Counts manual views in this root whether attached or not, so the telemetry number can
        // exceed the manual entries actually emitted.
        var filteredManual = 0
        manualOcclude.forEach { (view, _) ->
            if (inRoot(view, root)) {
                filteredManual++
            }
        }
        val autoForRoot = autoByRoot[root]
        val out = buildSet {
            manualOcclude.forEach { (v, m) ->
                if (inRoot(v, root) && v.isAttachedToWindow) {
                    add(RegistryEntry(v, Source.MANUAL, m.blockGestures))
                }
            }
            // No inRoot check is needed because the map is already per root; manual views are
            // skipped so each view is reported once, with its manual flag.
            autoForRoot?.forEach { (v, m) ->
                if (!manualOcclude.containsKey(v) && v.isAttachedToWindow) { // O(1)
                    add(RegistryEntry(v, Source.AUTO, m.blockGestures))
                }
            }
        }
        SensitiveViewTelemetry.recordSnapshot(root, filteredManual, autoForRoot?.size ?: 0)
        return out
    }

    override fun allOccludedViewsAsync(root: ViewRoot, callback: (Set<RegistryEntry>) -> Unit) {
        // On the main thread the callback runs inline; otherwise both the build and the callback
        // are posted, so the callback always runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback(buildSnapshot(root))
        } else {
            mainHandler.post { callback(buildSnapshot(root)) }
        }
    }

    /** Main-thread transition rect builder */
    private fun buildTransitionRects(): List<TransitionOcclusionRect> {
        // Covers every tracked root, unlike buildSnapshot, which filters to one root.
        val rects = mutableListOf<TransitionOcclusionRect>()
        val tempLocation = IntArray(2)

        // Helper to add rect for a view
        fun addViewRect(view: View, blockGestures: Boolean) {
            try {
                // isShown also requires every ancestor to be visible.
                if (view.isShown && view.visibility == View.VISIBLE && view.isAttachedToWindow) {
                    view.getLocationOnScreen(tempLocation)
                    val width = view.width
                    val height = view.height

                    // Zero-size views are skipped; for example, a view at (10, 20) with size
                    // 100×50 yields Rect(10, 20, 110, 70).
                    if (width > 0 && height > 0) {
                        rects.add(
                            TransitionOcclusionRect(
                                screenRect = Rect(
                                    tempLocation[0],
                                    tempLocation[1],
                                    tempLocation[0] + width,
                                    tempLocation[1] + height
                                ),
                                blockGestures = blockGestures
                            )
                        )
                    }
                }
            } catch (_: Exception) {
            }
        }

        // Add rects from manual occlusions
        manualOcclude.forEach { (view, meta) ->
            addViewRect(view, meta.blockGestures)
        }

        // Add rects from automatic occlusions
        autoByRoot.values.flatMap { it.entries }.forEach { (view, meta) ->
            // Skip if already in manual list
            if (!manualOcclude.containsKey(view)) {
                // Manual views were already added above with their own flag.
                addViewRect(view, meta.blockGestures)
            }
        }

        return rects
    }

    override fun allTransitionRects(): List<TransitionOcclusionRect> {
        return if (Looper.myLooper() == Looper.getMainLooper()) {
            buildTransitionRects()
        } else {
            // When called off the main thread, this waits up to 100 ms; on timeout or interrupt
            // the caller gets the empty list, and a block that runs later does not change this
            // call's return value.
            val latch = CountDownLatch(1)
            var result: List<TransitionOcclusionRect> = emptyList()
            mainHandler.post {
                result = buildTransitionRects()
                latch.countDown()
            }
            try {
                if (!latch.await(100, TimeUnit.MILLISECONDS)) {
                    Log.w(TAG, "SensitiveViewRegistryImpl: Timeout waiting for transition rects")
                }
            } catch (ex: InterruptedException) {
                Log.w(TAG, "SensitiveViewRegistryImpl: Transition rects interrupted", ex)
                // Re-sets the flag cleared by InterruptedException so callers can still see the
                // interrupt.
                Thread.currentThread().interrupt() // Restore interrupted status
            }
            result
        }
    }

    override fun allOccludedViews(root: ViewRoot): Set<RegistryEntry> {
        return if (Looper.myLooper() == Looper.getMainLooper()) {
            buildSnapshot(root)
        } else {
            // Same wait pattern as allTransitionRects, returning an empty set when the main thread
            // does not answer within 100 ms.
            val latch = CountDownLatch(1)
            var result: Set<RegistryEntry> = emptySet()
            mainHandler.post {
                result = buildSnapshot(root)
                latch.countDown()
            }
            try {
                if (!latch.await(100, TimeUnit.MILLISECONDS)) {
                    Log.w(TAG, "SensitiveViewRegistryImpl: Timeout waiting for main-thread snapshot")
                }
            } catch (ex: InterruptedException) {
                Log.w(TAG, "SensitiveViewRegistryImpl: Snapshot interrupted", ex)
                Thread.currentThread().interrupt() // Restore interrupted status
            }
            result
        }
    }

    /**
     * Internal helper to ensure operations run on main thread.
     */
    private inline fun onMain(crossinline block: () -> Unit) {
        // Off the main thread the block runs later, so callers of the mutators return before the
        // change is applied.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post { block() }
    }

    /**
     * Removing the allow mark first keeps allow and occlude exclusive; the descriptor lets
     * bindManualDescriptors find an equivalent view in a later root.
     */
    override fun registerManual(view: View, blockGestures: Boolean) = onMain {
        // Allow and Occlude are mutually exclusive
        manualAllow.remove(view)
        manualOcclude[view] = Meta(blockGestures)
        recordManualDescriptor(view, blockGestures)
        attachPruner(view)
    }

    /**
     * Besides clearing manual occlusion, this strips the view from every root's auto map and drops
     * its descriptor, so neither replaceAuto nor rebinding re-adds it.
     */
    override fun setManualAllow(view: View) = onMain {
        manualOcclude.remove(view)
        autoByRoot.values.forEach { it.remove(view) }
        manualAllow[view] = Unit
        removeManualDescriptor(view)
        attachPruner(view)
    }

    /**
     * Leaves auto maps and the allow set untouched, so an auto-detected view stays occluded.
     */
    override fun unregisterManual(view: View) = onMain {
        manualOcclude.remove(view)
        removeManualDescriptor(view)
    }

    override fun clearManualAllow(view: View) = onMain { manualAllow.remove(view) }

    /**
     * Only adds entries; views already in the root's map stay until detach pruning or a clear
     * removes them, and every auto view gets blockGestures true.
     */
    override fun replaceAuto(root: ViewRoot, allAuto: Collection<View>) = onMain {
        // Get or create map for this root
        val rootAutoMap = autoByRoot.getOrPut(root) { WeakHashMap() }

        var filteredOut = 0
        // Add new auto views, filtering out manually allowed ones
        allAuto.forEach { view ->
            if (view !in manualAllow) {
                rootAutoMap[view] = Meta(true)
                attachPruner(view)
            } else {
                filteredOut++
            }
        }

        // If no auto views remain for this root, remove the root entry
        if (rootAutoMap.isEmpty()) {
            autoByRoot.remove(root)
        }

        SensitiveViewTelemetry.recordAutoReplace(root, allAuto.size, rootAutoMap.size, filteredOut)
    }

    override fun clearViewInstances() = onMain {
        // Manual state and descriptors survive, so clearAll calls this first and then clears the
        // rest.
        autoByRoot.clear()
        // WeakHashMap listenerAttached also cleared as part of the same operation
        listenerAttached.clear()
    }

    override fun clearAll() = onMain {
        // Already on the main thread inside onMain, so this nested call runs inline before the
        // clears below.
        clearViewInstances()
        manualOcclude.clear()
        manualAllow.clear()
        manualDescriptors.clear()
    }

    override fun bindManualDescriptors(root: View) =
        onMain {
            val viewGroup = root as? ViewGroup ?: return@onMain
            if (manualDescriptors.isEmpty()) return@onMain
            val rootSignature = viewGroup.context.signature()
            // Null when the root's layout params are not window params, which only matches
            // descriptors whose windowType is also null.
            val rootType = (viewGroup.layoutParams as? WindowManager.LayoutParams)?.type
            manualDescriptors.values.forEach { entry ->
                if (!entry.descriptor.matches(rootSignature, rootType)) return@forEach
                val match = entry.descriptor.findCandidate(viewGroup) ?: return@forEach
                if (match in manualAllow) return@forEach
                // An existing manual entry keeps its own flag rather than taking the descriptor's.
                if (!manualOcclude.containsKey(match)) {
                    manualOcclude[match] = Meta(entry.blockGestures)
                    attachPruner(match)
                }
            }
        }
    private fun recordManualDescriptor(view: View, blockGestures: Boolean) {
        val descriptor = ManualDescriptor.create(view) ?: return
        // Because equality prefers view IDs, re-registering another view with the same ID in the
        // same context and window type updates the stored flag instead of adding an entry.
        val existing = manualDescriptors[descriptor]
        if (existing != null) {
            existing.blockGestures = blockGestures
        } else {
            manualDescriptors[descriptor] = ManualDescriptorEntry(descriptor, blockGestures)
        }
    }

    private fun removeManualDescriptor(view: View) {
        val descriptor = ManualDescriptor.create(view) ?: return
        // Removes whichever stored descriptor is equal, which can be one recorded from a different
        // instance with the same ID.
        manualDescriptors.remove(descriptor)
    }

    /**
     * Stable identifier for a manually registered view, preferring the resource ID when available and
     * falling back to a positional path. Also captures the view class name.
     */
    data class ManualDescriptor(
        val viewId: Int,
        val contextSignature: String?,
        val windowType: Int?,
        val hierarchyPath: List<Int>?,
        val viewClassName: String?
    ) {
        fun matches(rootSignature: String?, rootWindowType: Int?): Boolean {
            // Null stored fields act as wildcards, while a non-null stored value must equal the
            // root's value.
            val signatureMatch = contextSignature == null || contextSignature == rootSignature
            val windowTypeMatch = windowType == null || windowType == rootWindowType
            return signatureMatch && windowTypeMatch
        }

        fun findCandidate(root: ViewGroup): View? {
            // An ID lookup whose class does not match falls through to the path lookup; for
            // example, path [1, 0] resolves to root.getChildAt(1).getChildAt(0).
            if (viewId != View.NO_ID) {
                val candidate = root.findViewById<View?>(viewId)
                if (candidate != null && classMatches(candidate)) {
                    return candidate
                }
            }
            val path = hierarchyPath ?: return null
            // An empty path means the descriptor was recorded for the root itself.
            if (path.isEmpty()) return if (classMatches(root)) root else null
            var current: View = root
            for (index in path) {
                val group = current as? ViewGroup ?: return null
                // Any out-of-range index or non-group step means the hierarchy differs, so there
                // is no candidate.
                if (index !in 0 until group.childCount) return null
                current = group.getChildAt(index)
            }
            return if (classMatches(current)) current else null
        }

        private fun classMatches(candidate: View): Boolean {
            return viewClassName == null || candidate.javaClass.name == viewClassName
        }

        // When both descriptors carry a view ID they are compared by ID; otherwise by path and class.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ManualDescriptor) return false
            if (viewId != View.NO_ID && other.viewId != View.NO_ID) {
                return viewId == other.viewId &&
                    contextSignature == other.contextSignature &&
                    windowType == other.windowType
            }
            return contextSignature == other.contextSignature &&
                windowType == other.windowType &&
                hierarchyPath == other.hierarchyPath &&
                viewClassName == other.viewClassName
        }

        override fun hashCode(): Int {
            if (viewId != View.NO_ID) {
                // Hashes only the fields equals compares for ID descriptors; with a null
                // signature, window type 2 and ID 5, this gives 0 + 62 + 5 = 67.
                return 31 * (contextSignature?.hashCode() ?: 0) + 31 * (windowType ?: 0) + viewId
            }
            var result = contextSignature?.hashCode() ?: 0
            result = 31 * result + (windowType ?: 0)
            result = 31 * result + (hierarchyPath?.hashCode() ?: 0)
            result = 31 * result + (viewClassName?.hashCode() ?: 0)
            return result
        }

        companion object {
            fun create(view: View): ManualDescriptor? {
                // Returns null when the view's root is not a ViewGroup, in which case no
                // descriptor is recorded or removed.
                val root = view.rootView as? ViewGroup ?: return null
                val rootSig = root.context.signature()
                val rootType = (root.layoutParams as? WindowManager.LayoutParams)?.type
                // The path is null when the view cannot be reached from the root through its
                // parent chain.
                val path = if (root === view) emptyList() else buildPath(root, view)
                return ManualDescriptor(
                    viewId = view.id,
                    contextSignature = rootSig,
                    windowType = rootType,
                    hierarchyPath = path,
                    viewClassName = view.javaClass.name
                )
            }

            private fun buildPath(root: ViewGroup, target: View?): List<Int>? {
                val path = mutableListOf<Int>()
                var current: View? = target
                // Walks from the target up toward the root, recording the view's index in each
                // parent; a view that is child 0 of a group which is child 1 of the root collects
                // [0, 1], and reversing gives [1, 0].
                while (current != null && current !== root) {
                    val parent = current.parent as? ViewGroup ?: return null
                    val index = parent.indexOfChild(current)
                    if (index == -1) return null
                    path.add(index)
                    current = parent
                }
                // The check also covers a null target, which ends the loop without reaching the
                // root.
                return if (current === root) path.reversed() else null
            }
        }
    }

    /**
     * blockGestures is mutable so recordManualDescriptor can update an existing entry in place
     * without rekeying the map.
     */
    data class ManualDescriptorEntry(
        val descriptor: ManualDescriptor,
        var blockGestures: Boolean
    )
}
