/*
 * Builds an occlusion snapshot provider that, for each frame capture request, refreshes
 * sensitive-view registrations, optionally scans WebViews, and then asks the occlusion processor
 * for a snapshot. The async path scans sensitive views on the main dispatcher and attaches WebView
 * rects to the processor's snapshot. The sync path scans on the calling thread and skips WebViews.
 * The registry is always updated before the processor is called. Exceptions are caught and turn
 * into a null result or a skipped root.
 */
package com.uxcam.screenshot.capture

import android.view.ViewGroup

import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.occlusion.ScreenId
import com.uxcam.screenshot.viewocclusion.SensitiveViewRegistry
import com.uxcam.screenshot.viewocclusion.SensitiveViewScanner
import com.uxcam.screenshot.viewocclusion.ViewRoot
import com.uxcam.screenshot.viewocclusion.WebViewOcclusionScanner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every dependency is optional: without a processor no provider is made, without scanner or
 * registry the sensitive scan is skipped, and without the repository text fields count as not
 * occluded.
 */
class SnapshotProviderFactory(
    private val occlusionProcessor: OcclusionProcessor?,
    private val sensitiveViewScanner: SensitiveViewScanner?,
    private val sensitiveViewRegistry: SensitiveViewRegistry?,
    private val occlusionDecisionRepository: OcclusionDecisionRepository?,
    private val webViewOcclusionScanner: WebViewOcclusionScanner? = null,
) {

    fun create(
        enableOcclusionProcessing: Boolean = true,
    ): OcclusionSnapshotProvider? {
        // Callers must handle a null provider, which they get either when processing is disabled
        // or when no processor exists.
        if (!enableOcclusionProcessing || occlusionProcessor == null) return null

        return object : OcclusionSnapshotProvider {
            /**
             * Order matters: the sensitive scan first, then the WebView scan, then
             * prepareSnapshot. Any exception thrown here yields a null snapshot.
             */
            override suspend fun captureSnapshot(request: FrameCaptureRequest): OcclusionSnapshot? {
                return try {
                    if (sensitiveViewScanner != null && sensitiveViewRegistry != null) {
                        scanSensitiveViews(request)
                    }
                    // This flag name is repeated in scanWebViewsAsync, so both checks must be
                    // changed together.
                    val webViewRects = if (FrameCaptureFeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled") && webViewOcclusionScanner != null) {
                        scanWebViews(request)
                    } else {
                        null
                    }
                    val snapshot = occlusionProcessor.prepareSnapshot(request)
                    // The copy overwrites webViewRects. For example, if two rects are found the
                    // snapshot carries those two. If the flag is off or the scan finds nothing,
                    // the field becomes null. A null snapshot from the processor stays null.
                    snapshot?.copy(webViewRects = webViewRects)
                } catch (_: Exception) {
                    null
                }
            }

            /**
             * Scans WebViews on their own, without touching the registry or the processor. It has
             * no try here because scanWebViews already catches.
             */
            override suspend fun scanWebViewsAsync(request: FrameCaptureRequest): List<WebViewRectSnapshot>? {
                return if (FrameCaptureFeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled") && webViewOcclusionScanner != null) {
                    scanWebViews(request)
                } else {
                    null
                }
            }

            /**
             * Runs the sensitive scan on the caller's thread, with no dispatcher switch and no
             * WebView rects.
             */
            override fun captureNativeRectsSync(request: FrameCaptureRequest): OcclusionSnapshot? {
                return try {
                    if (sensitiveViewScanner != null && sensitiveViewRegistry != null) {
                        scanSensitiveViewsSync(request)
                    }
                    occlusionProcessor.prepareSnapshotSync(request)
                } catch (_: Exception) {
                    null
                }
            }
        }
    }

    /**
     * Scans the view tree for sensitive fields and registers them in the SensitiveViewRegistry.
     */
    private suspend fun scanSensitiveViews(request: FrameCaptureRequest) {
        if (sensitiveViewScanner == null || sensitiveViewRegistry == null) return

        // Main.immediate runs the block at once when already on the main thread and only
        // dispatches otherwise, which keeps view-tree access on the UI thread.
        val mainDispatcher = Dispatchers.Main.immediate
        withContext(mainDispatcher) {
            try {
                // When no tag is set, the activity's simple class name is used, so a null tag in
                // LoginActivity gives "LoginActivity".
                val screenTagName = request.screenTagName ?: request.activity.javaClass.simpleName
                // A missing repository or a null answer both mean false.
                val occludeTextFields = occlusionDecisionRepository?.shouldOccludeTextFields(ScreenId(screenTagName))
                    ?: false

                for (viewRootData in request.viewRoots) {
                    try {
                        val viewRoot = viewRootData.view
                        // Roots that are not ViewGroups are skipped entirely.
                        if (viewRoot is ViewGroup) {
                            // The registry key comes from rootView, which may be an ancestor of
                            // the scanned view.
                            val root = ViewRoot(viewRoot.rootView)
                            val discovered = sensitiveViewScanner.scan(
                                viewRoot,
                                screenTagName,
                                true,
                                occludeTextFields
                            )
                            sensitiveViewRegistry.replaceAuto(root, discovered)
                            sensitiveViewRegistry.bindManualDescriptors(viewRootData.view)
                        }
                    } catch (_: Exception) { }
                }
            } catch (_: Exception) { }
        }
    }

    /**
     * Synchronous variant of [scanSensitiveViews], used by captureNativeRectsSync.
     */
    private fun scanSensitiveViewsSync(request: FrameCaptureRequest) {
        // Mirrors scanSensitiveViews line for line without withContext, so edits to one must be
        // copied to the other.
        if (sensitiveViewScanner == null || sensitiveViewRegistry == null) return

        try {
            val screenTagName = request.screenTagName ?: request.activity.javaClass.simpleName
            val occludeTextFields = occlusionDecisionRepository?.shouldOccludeTextFields(ScreenId(screenTagName))
                ?: false

            for (viewRootData in request.viewRoots) {
                try {
                    val viewRoot = viewRootData.view
                    if (viewRoot is ViewGroup) {
                        val root = ViewRoot(viewRoot.rootView)
                        val discovered = sensitiveViewScanner.scan(
                            viewRoot,
                            screenTagName,
                            true,
                            occludeTextFields
                        )
                        sensitiveViewRegistry.replaceAuto(root, discovered)
                        sensitiveViewRegistry.bindManualDescriptors(viewRootData.view)
                    }
                } catch (_: Exception) { }
            }
        } catch (_: Exception) { }
    }

    private suspend fun scanWebViews(request: FrameCaptureRequest): List<WebViewRectSnapshot>? {
        return try {
            val screenTagName = request.screenTagName ?: request.activity.javaClass.simpleName
            val occludeTextFields = occlusionDecisionRepository?.shouldOccludeTextFields(ScreenId(screenTagName))
                ?: false

            // Unlike the sensitive scan, every root is passed here, including roots that are not
            // ViewGroups.
            val rootViews = request.viewRoots.map { it.view }
            val scanner = webViewOcclusionScanner ?: return null
            // The scanner is given a 500 ms timeout and the same text-field decision used for
            // native views.
            val rects = scanner.scanAllWebViews(
                activity = request.activity,
                rootViews = rootViews,
                occludeTextFields = occludeTextFields,
                scanTimeoutMs = 500L
            )

            // An empty result becomes null, so callers cannot tell "nothing found" apart from a
            // failure.
            if (!rects.isNullOrEmpty()) rects else null
        } catch (_: Exception) {
            null
        }
    }

    companion object {
        private const val TAG = "SnapshotProviderFactory"
    }
}
