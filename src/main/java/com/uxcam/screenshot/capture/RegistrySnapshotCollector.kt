/*
 * Gathers occlusion rectangles per view root: for each root, the registry's occluded views become
 * rect snapshots, and only roots yielding at least one rect are appended to the caller's shared
 * list.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.viewocclusion.ViewRoot

internal class RegistrySnapshotCollector(
    private val request: FrameCaptureRequest,
    private val processor: OcclusionProcessor,
    private val snapshots: MutableList<OcclusionRootSnapshot>,
) {
    fun collect() {
        for (root in request.viewRoots) {
            // An exception for one root drops just that root, and the loop continues with the
            // next.
            try {
                val occluded = processor.sensitiveViewRegistry.allOccludedViews(ViewRoot(root.view.rootView))
                if (occluded.isEmpty()) continue
                val rects = buildList {
                    for (view in occluded) {
                        processor.buildRectSnapshot(view, root)?.let(::add)
                    }
                }
                if (rects.isNotEmpty()) {
                    snapshots.add(OcclusionRootSnapshot(root, rects))
                }
            } catch (_: Exception) {
            }
        }
    }
}
