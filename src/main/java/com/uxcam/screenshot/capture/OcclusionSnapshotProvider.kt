package com.uxcam.screenshot.capture

/**
 * Captures per-frame occlusion semantics from the app view hierarchy.
 */
internal interface OcclusionSnapshotProvider {
    /**
     * Only captureSnapshot must be implemented; providers that don't override the other two
     * methods return null from them.
     */
    suspend fun captureSnapshot(request: FrameCaptureRequest): OcclusionSnapshot

    /**
     * Scans the WebView rects for this frame.
     *
     * Returns null by default.
     */
    suspend fun scanWebViewsAsync(request: FrameCaptureRequest): List<WebViewRectSnapshot>? = null

    /**
     * Synchronous native view rect collection.
     * Returns a partial OcclusionSnapshot or null if unavailable.
     */
    fun captureNativeRectsSync(request: FrameCaptureRequest): OcclusionSnapshot? = null
}
