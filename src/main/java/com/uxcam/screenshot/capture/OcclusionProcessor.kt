/*
 * Masks sensitive regions of a captured screen frame by drawing solid boxes, keyboard
 * placeholders, blurs or full-screen fills straight onto the frame's bitmap. Callers first latch
 * an OcclusionSnapshot of registry view rects with prepareSnapshot or prepareSnapshotSync, then
 * pass the frame and that snapshot to processOcclusions. processOcclusions runs on
 * Dispatchers.Default and returns to the main thread only to read live view or keyboard state. It
 * rotates the bitmap when its orientation disagrees with the snapshot, draws every occlusion
 * source in a fixed order ending with the secure-window fill, and converts each source's rects to
 * bitmap pixels through helpers that branch on the frame's capture method string. A weak per-view
 * cache of the last good rect is shared across snapshot builds, so a view that briefly cannot be
 * measured is still masked at its previous place.
 */
package com.uxcam.screenshot.capture

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenshot.ai.AITextOcclusionEngine
import com.uxcam.screenshot.blur.GpuBlur
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.screenshot.model.UXCamAITextOcclusion
import com.uxcam.screenshot.model.UXCamBlur
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay
import com.uxcam.screenshot.repository.ComposeOcclusionRepository
import com.uxcam.screenshot.repository.OcclusionRulesRepository
import com.uxcam.screenshot.state.ScreenshotStateHolder
import com.uxcam.screenshot.viewocclusion.RegistryEntry
import com.uxcam.screenshot.viewocclusion.SensitiveViewRegistry
import com.uxcam.screenshot.viewocclusion.ViewRoot
import com.uxcam.shared.state.TransitionOcclusionSnapshot
import java.util.WeakHashMap
import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Only aiTextOcclusionEngine may be null; when it is, an AI text full-screen rule records
 * "disabled" in telemetry and draws nothing. config supplies the fill colour and the switches for
 * GPU blur and AI text occlusion.
 */
internal class OcclusionProcessor(
    private val sensitiveViewRegistry: SensitiveViewRegistry,
    private val composeOcclusionRepository: ComposeOcclusionRepository,
    private val screenshotStateHolder: ScreenshotStateHolder,
    private val occlusionRulesRepository: OcclusionRulesRepository,
    private val aiTextOcclusionEngine: AITextOcclusionEngine?,
    private val telemetry: FrameCaptureTelemetry,
    private val config: OcclusionConfig = OcclusionConfig()
) {

    /**
     * Solid fill shared by the registry, compose, transition, manual, web view, cross-platform and
     * AI text paths, so every masked box has the configured colour.
     */
    private val occlusionPaint = Paint().apply {
        color = config.occlusionColor
        style = Paint.Style.FILL
    }

    /**
     * Keyboard placeholders use their own light grey fill, so they look different from occlusion
     * boxes drawn with config.occlusionColor.
     */
    private val keyboardOverlayPaint = Paint().apply {
        color = Color.LTGRAY
        style = Paint.Style.FILL
    }

    /**
     * Black anti-aliased text for the "Keyboard" label that drawKeyboardLabel centres inside each
     * keyboard box.
     */
    private val keyboardTextPaint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        textSize = 16f
    }

    /**
     * Holds the last good rect for each registry view. It is keyed weakly, so an entry vanishes
     * once its view is collected. buildRectSnapshot reads it back when a location lookup throws or
     * the view has no size, and drops the entry when the view is hidden or belongs to another
     * root.
     */
    private val lastOcclusionRects = WeakHashMap<View, OcclusionRectSnapshot>()

    /**
     * Prepare a snapshot of registry views for the request's view roots.
     */
    fun prepareSnapshotSync(request: FrameCaptureRequest): OcclusionSnapshot {
        // Does no thread switch, unlike prepareSnapshot, so every view read happens on whichever
        // thread calls this.
        val rootSnapshots = collectRegistrySnapshotsSync(request)
        val displayMetrics = request.activity.resources.displayMetrics
        // The content size comes from the display metrics, not from any bitmap;
        // applyRotationForDimensionMismatch later compares its orientation with the captured
        // bitmap's.
        val captureW = displayMetrics.widthPixels.toFloat()
        val captureH = displayMetrics.heightPixels.toFloat()
        return OcclusionSnapshot(rootSnapshots, contentWidth = captureW, contentHeight = captureH)
    }

    /**
     * Collects the registry snapshot on the main thread.
     */
    suspend fun prepareSnapshot(request: FrameCaptureRequest): OcclusionSnapshot {
        // Same result as prepareSnapshotSync, but the registry walk is moved onto the main thread
        // through collectRegistrySnapshots.
        val rootSnapshots = collectRegistrySnapshots(request)
        val displayMetrics = request.activity.resources.displayMetrics
        val captureW = displayMetrics.widthPixels.toFloat()
        val captureH = displayMetrics.heightPixels.toFloat()
        return OcclusionSnapshot(rootSnapshots, contentWidth = captureW, contentHeight = captureH)
    }

    /**
     * Builds one OcclusionRootSnapshot for each request root that still has at least one
     * measurable registry view. Roots with no entries, or whose entries all give null rects, are
     * left out. An exception stops only the current root, so the other roots are still collected.
     */
    fun collectRegistrySnapshotsSync(request: FrameCaptureRequest): List<OcclusionRootSnapshot> {
        val snapshots = mutableListOf<OcclusionRootSnapshot>()
        request.viewRoots.forEach { rootData ->
            try {
                // The registry is queried by the window's root view, so every view registered
                // anywhere in that window hierarchy comes back here.
                val entries = sensitiveViewRegistry.allOccludedViews(ViewRoot(rootData.view.rootView))
                // Leaves only this root's lambda, so the forEach moves on to the next root.
                if (entries.isEmpty()) return@forEach
                val rects = entries.mapNotNull { entry ->
                    buildRectSnapshot(entry, rootData)
                }
                if (rects.isNotEmpty()) {
                    snapshots.add(OcclusionRootSnapshot(rootData = rootData, rects = rects))
                }
            } catch (_: Exception) {
            }
        }
        return snapshots
    }

    private suspend fun collectRegistrySnapshots(request: FrameCaptureRequest): List<OcclusionRootSnapshot> {
        val snapshots = ArrayList<OcclusionRootSnapshot>()
        // Main.immediate runs the block at once when the caller is already on the main thread, and
        // dispatches it there otherwise.
        withContext(Dispatchers.Main.immediate) {
            snapshots.addAll(collectRegistrySnapshotsSync(request))
        }
        return snapshots
    }

    /**
     * Reuses the same bitmap and pool callback. It only adds the occlusion time to captureTimeMs
     * and sets the applied flag, so a frame captured in 12 ms and processed in 5 ms reports 17 ms.
     */
    private fun createProcessedFrame(frame: CapturedFrame, processingTime: Long, occlusionApplied: Boolean): CapturedFrame {
        return CapturedFrame(
            bitmap = frame.bitmap,
            timestamp = frame.timestamp,
            metadata = frame.metadata.copy(
                captureTimeMs = frame.metadata.captureTimeMs + processingTime,
                occlusionApplied = occlusionApplied
            ),
            crossPlatformOcclusionRects = frame.crossPlatformOcclusionRects,
            occlusionSnapshot = frame.occlusionSnapshot,
            returnToPool = frame.returnToPool
        )
    }

    /**
     * Turns one registry entry into screen and window rects from the view's position and its
     * unscaled width and height. For example, a 300x50 view at window (20,100) gives windowRect
     * (20,100,320,150). It returns null, and evicts the cache entry, when the view is not shown,
     * is not VISIBLE, or now sits under a different root.
     */
    private fun buildRectSnapshot(entry: RegistryEntry, rootData: ViewRootData): OcclusionRectSnapshot? {
        val view = entry.view
        // isShown also checks the ancestors, while the visibility check covers the view's own
        // INVISIBLE or GONE state.
        if (!view.isShown || view.visibility != View.VISIBLE || view.rootView != rootData.view.rootView) {
            lastOcclusionRects.remove(view)
            return null
        }
        // Three location arrays are filled: screen and window positions for the view, and the
        // root's screen position.
        val location = IntArray(2)
        val windowLoc = IntArray(2)
        val rootLoc = IntArray(2)
        val rootView = rootData.view.rootView
        try {
            view.getLocationOnScreen(location)
            view.getLocationInWindow(windowLoc)
            rootView.getLocationOnScreen(rootLoc)
        } catch (_: Throwable) {
            // Use the last known rect if the location lookup fails
            val cached = lastOcclusionRects[view]
            if (cached != null) {
                Log.d(
                    TAG,
                    "[ViewBased] Using cached rect (location failure) view=${view.javaClass.name} id=${System.identityHashCode(view)} cached=${cached.windowRect}"
                )
            }
            // This may be null when the view was never measured before, and then the view is not
            // masked in this frame.
            return cached
        }
        val width = view.width
        val height = view.height
        // A view with no size, for example one that is not laid out yet, falls back to its cached
        // rect, which may be null.
        if (width <= 0 || height <= 0) {
            return lastOcclusionRects[view]
        }
        // Screen coordinates are what the coverage filter and the PixelCopy mapping for non-decor
        // roots use.
        val screenRect = RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + width).toFloat(),
            (location[1] + height).toFloat()
        )
        // Window coordinates are what mapRectForCanvas scales for the decor window and for
        // LegacyDraw.
        val windowRect = RectF(
            windowLoc[0].toFloat(),
            windowLoc[1].toFloat(),
            (windowLoc[0] + width).toFloat(),
            (windowLoc[1] + height).toFloat()
        )
        // The identity hash stands in for a view id; validateOcclusionSnapshot searches the live
        // trees for a view with the same hash.
        return OcclusionRectSnapshot(
            viewId = System.identityHashCode(view),
            windowRect = windowRect,
            screenRect = screenRect,
            source = entry.source,
            viewClassName = try { view.javaClass.name } catch (_: Throwable) { "unknown" }
        ).also {
            // Every successful build refreshes the cache, so later fallbacks use the newest
            // geometry.
            lastOcclusionRects[view] = it
        }
    }

    /**
     * Reads the tracker's keyboard rects on the main thread and shifts them by the decor window's
     * frame origin, giving screen coordinates that can be compared with screen rects. For example,
     * (0,1500,1080,2340) with a decor frame top of 63 becomes (0,1563,1080,2403). Any failure
     * gives an empty list, which switches off IME-based filtering.
     */
    private suspend fun getKeyboardOverlayRectsInScreen(request: FrameCaptureRequest): List<RectF> {
        return try {
            val insetsTracker = ScreenshotModule.getInstance().keyboardInsetsTracker
            val rects = withContext(Dispatchers.Main.immediate) {
                insetsTracker.getKeyboardOverlayRects(request.activity)
            }
            if (rects.isEmpty()) return emptyList()
            val decorView = request.activity.window.decorView
            // When the decor window is not among the request roots, both offsets are 0 and the
            // rects stay as the tracker returned them.
            val decorRoot = request.viewRoots.find { it.view.rootView == decorView.rootView }
            val winLeft = decorRoot?.winFrame?.left?.toFloat() ?: 0f
            val winTop = decorRoot?.winFrame?.top?.toFloat() ?: 0f
            rects.map { rect ->
                RectF(
                    rect.left + winLeft,
                    rect.top + winTop,
                    rect.right + winLeft,
                    rect.bottom + winTop
                )
            }
        } catch (_: Throwable) {
            emptyList()
        }
    }

    /**
     * Drops each registry rect that isFullyCoveredByLaterRoots reports as hidden behind a later
     * window, and drops any root left with no rects, so only rects that may be visible are
     * painted.
     */
    private fun filterCoveredRects(
        snapshots: List<OcclusionRootSnapshot>,
        request: FrameCaptureRequest,
        imeOverlayRectsOnScreen: List<RectF>,
        captureMethod: String
    ): List<OcclusionRootSnapshot> {
        if (snapshots.isEmpty()) return emptyList()
        val allRoots = request.viewRoots
        return snapshots.mapNotNull { snapshot: OcclusionRootSnapshot ->
            val rects: List<OcclusionRectSnapshot> = snapshot.rects
            val filtered: List<OcclusionRectSnapshot> = rects.filter { rectEntry ->
                !isFullyCoveredByLaterRoots(
                    rectEntry.screenRect,
                    snapshot.rootData,
                    allRoots,
                    imeOverlayRectsOnScreen,
                    rectEntry,
                    request.activity.javaClass.simpleName,
                    captureMethod
                )
            }
            if (filtered.isEmpty()) {
                null
            } else {
                OcclusionRootSnapshot(snapshot.rootData, filtered)
            }
        }
    }

    /**
     * Checks only the roots listed after currentRoot in request.viewRoots. A rect counts as
     * covered when one of those roots is opaque and its window frame, or the keyboard overlay for
     * IME windows, hides at least COVERAGE_THRESHOLD of the rect's area. Partial covers from
     * several windows are never added together.
     */
    private fun isFullyCoveredByLaterRoots(
        rectOnScreen: RectF,
        currentRoot: ViewRootData,
        roots: List<ViewRootData>,
        imeOverlayRectsOnScreen: List<RectF>,
        rectEntry: OcclusionRectSnapshot,
        activityName: String,
        captureMethod: String
    ): Boolean {
        // An empty rect is reported as covered, so filterCoveredRects drops it instead of drawing
        // nothing.
        if (rectOnScreen.isEmpty) return true
        val index = roots.indexOfFirst { it.view.rootView == currentRoot.view.rootView }
        // A root that is not in the list cannot be compared with later roots, so its rect is kept.
        if (index == -1) return false
        val currentToken = try {
            currentRoot.layoutParams.token
        } catch (_: Throwable) {
            null
        }
        for (i in index + 1 until roots.size) {
            val later = roots[i]
            // Only roots with a fully opaque ColorDrawable background can hide a rect; see
            // isLaterRootOpaque.
            if (!isLaterRootOpaque(later)) continue
            val laterType = try {
                later.layoutParams.type
            } catch (_: Throwable) {
                0
            }
            // Type 0 also covers a failed layoutParams read, and such roots are ignored.
            if (laterType == 0) continue
            // A base application window with the same root view as the current one is the same
            // window, not something stacked on it.
            if (laterType == WindowManager.LayoutParams.TYPE_BASE_APPLICATION &&
                later.view.rootView == currentRoot.view.rootView
            ) {
                continue
            }
            val laterToken = try {
                later.layoutParams.token
            } catch (_: Throwable) {
                null
            }
            // A missing token on either side counts as a match, so the PixelCopy token check below
            // only skips windows whose tokens are both known and differ.
            val sameToken = (currentToken == null || laterToken == null || currentToken == laterToken)
            // Under PixelCopy, windows from a different token are ignored. Other capture methods
            // do not compare tokens.
            if (captureMethod == "PixelCopy" && !sameToken) continue
            // IME windows are judged by the tracker's overlay rects instead of their winFrame, and
            // they never fall through to the winFrame test below.
            if (isImeWindow(later)) {
                if (imeOverlayRectsOnScreen.isEmpty()) continue
                val rectArea = rectOnScreen.width() * rectOnScreen.height()
                if (rectArea <= 0f) continue
                for (rect in imeOverlayRectsOnScreen) {
                    val intersection = RectF()
                    if (intersection.setIntersect(rectOnScreen, rect)) {
                        // For example, a 100x100 rect (area 10000) overlapped 100x99 by the
                        // keyboard gives 9900/10000 = 0.99, which reaches 0.98, so the rect is
                        // dropped.
                        val coveredRatio = intersection.width() * intersection.height() / rectArea
                        if (coveredRatio >= COVERAGE_THRESHOLD) {
                            Log.d(
                                TAG,
                                "[ViewBased] Filtered IME coverage activity=$activityName view=${rectEntry.viewClassName} id=${rectEntry.viewId} rect=$rectOnScreen overlay=$imeOverlayRectsOnScreen"
                            )
                            return true
                        }
                    }
                }
                continue
            }
            // winFrame is in screen coordinates, the same space as rectOnScreen, so the two
            // intersect directly.
            val laterWin = later.winFrame
            val laterRect = RectF(laterWin)
            val intersection = RectF()
            if (intersection.setIntersect(rectOnScreen, laterRect)) {
                val rectArea = rectOnScreen.width() * rectOnScreen.height()
                if (rectArea <= 0f) continue
                val coveredArea = intersection.width() * intersection.height()
                // For example, a 200x100 rect overlapped 200x97 gives 0.97, which is below the
                // threshold, so this window does not hide it.
                val coveredRatio = coveredArea / rectArea
                if (coveredRatio >= COVERAGE_THRESHOLD) {
                    Log.d(
                        TAG,
                        "[ViewBased] Filtered by later root activity=$activityName view=${rectEntry.viewClassName} id=${rectEntry.viewId} rect=$rectOnScreen laterWin=$laterWin ratio=$coveredRatio"
                    )
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only for the two input-method window types; a layoutParams read that throws gives
     * false.
     */
    private fun isImeWindow(root: ViewRootData): Boolean {
        return try {
            val type = root.layoutParams.type
            if (type == WindowManager.LayoutParams.TYPE_INPUT_METHOD ||
                type == WindowManager.LayoutParams.TYPE_INPUT_METHOD_DIALOG
            ) {
                return true
            }
            false
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * Any background other than a ColorDrawable, including none at all, counts as see-through, so
     * such a window never filters rects out.
     */
    private fun isLaterRootOpaque(root: ViewRootData): Boolean {
        val background = root.view.background ?: return false
        return if (background is ColorDrawable) {
            background.alpha == 255
        } else {
            false
        }
    }

    /**
     * Converts a window-relative rect into bitmap pixels for the given capture method. PixelCopy
     * scales by canvas size over the decor window size. LegacyDraw adds the root's window origin,
     * then scales by canvas size over the widest right and lowest bottom of all root frames. Any
     * other method keeps a scale of 1. For example, under PixelCopy with a 1080x2340 decor window
     * and a 540x1170 canvas, (20,100,320,150) becomes (10,50,160,75).
     */
    private fun mapRectForCanvas(
        windowRect: RectF,
        canvas: Canvas,
        root: ViewRootData?,
        request: FrameCaptureRequest,
        captureMethod: String
    ): RectF {
        val targetW = canvas.width.toFloat()
        val targetH = canvas.height.toFloat()
        val baseLogicalW: Float
        val baseLogicalH: Float
        if (captureMethod == "PixelCopy") {
            val dims = getBaseWindowDimensions(request, targetW, targetH)
            baseLogicalW = dims.first
            baseLogicalH = dims.second
        } else if (captureMethod == "LegacyDraw" && request.viewRoots.isNotEmpty()) {
            var maxWidth = 0
            var maxHeight = 0
            request.viewRoots.forEach { data ->
                maxWidth = max(maxWidth, data.winFrame.right)
                maxHeight = max(maxHeight, data.winFrame.bottom)
            }
            baseLogicalW = maxWidth.toFloat()
            baseLogicalH = maxHeight.toFloat()
        } else {
            baseLogicalW = targetW
            baseLogicalH = targetH
        }
        // A zero base size would divide by zero, so the scale stays at 1 instead.
        val scaleX = if (baseLogicalW > 0f) targetW / baseLogicalW else 1f
        val scaleY = if (baseLogicalH > 0f) targetH / baseLogicalH else 1f
        
        val mapped = if (captureMethod == "PixelCopy") {
            // Window-relative rects are scaled directly onto the PixelCopy bitmap.
            RectF(
                windowRect.left * scaleX,
                windowRect.top * scaleY,
                windowRect.right * scaleX,
                windowRect.bottom * scaleY
            )
        } else if (captureMethod == "LegacyDraw") {
            // For example, under LegacyDraw with a root top of 63 and a scale of 0.5, a window top
            // of 100 maps to (100 + 63) * 0.5 = 81.5.
            val offsetX = root?.winFrame?.left?.toFloat() ?: 0f
            val offsetY = root?.winFrame?.top?.toFloat() ?: 0f
            RectF(
                (windowRect.left + offsetX) * scaleX,
                (windowRect.top + offsetY) * scaleY,
                (windowRect.right + offsetX) * scaleX,
                (windowRect.bottom + offsetY) * scaleY
            )
        } else {
            RectF(
                windowRect.left * scaleX,
                windowRect.top * scaleY,
                windowRect.right * scaleX,
                windowRect.bottom * scaleY
            )
        }

        // Clamping keeps every box inside the bitmap, and the two fixes below stop right or bottom
        // from ending up before left or top.
        val left = mapped.left.coerceIn(0f, targetW)
        val top = mapped.top.coerceIn(0f, targetH)
        var right = mapped.right.coerceIn(0f, targetW)
        var bottom = mapped.bottom.coerceIn(0f, targetH)
        if (right < left) right = left
        if (bottom < top) bottom = top

        // For example, with scale 1 on a 540-wide canvas, the rect (600,10,700,60) clamps to left
        // = right = 540. fallbackW is 100, so fallbackLeft is (540 - 50) clamped to [0, 440] =
        // 440, and the box drawn spans 440..540 along the right edge.
        if (right == left || bottom == top) {
            // Collapsed after clamping: keep a minimal visible box around the clamped edge
            val fallbackW = ((windowRect.right - windowRect.left).coerceAtLeast(0f) * scaleX)
                .coerceAtLeast(1f)
                .coerceAtMost(targetW)
            val fallbackH = ((windowRect.bottom - windowRect.top).coerceAtLeast(0f) * scaleY)
                .coerceAtLeast(1f)
                .coerceAtMost(targetH)
            // fallbackW never exceeds targetW, so the upper bound targetW - fallbackW is never
            // negative.
            val fallbackLeft = if (right == left) {
                (left - fallbackW / 2f).coerceIn(0f, targetW - fallbackW)
            } else {
                left
            }
            val fallbackTop = if (bottom == top) {
                (top - fallbackH / 2f).coerceIn(0f, targetH - fallbackH)
            } else {
                top
            }
            val fallbackRight = if (right == left) fallbackLeft + fallbackW else right
            val fallbackBottom = if (bottom == top) fallbackTop + fallbackH else bottom
            return RectF(fallbackLeft, fallbackTop, fallbackRight, fallbackBottom)
        }

        return RectF(left, top, right, bottom)
    }

    private fun mapWindowRectToCanvas(
        windowRect: Rect,
        canvas: Canvas,
        rootWidth: Int,
        rootHeight: Int,
        fallbackUniformScale: Float
    ): RectF {
        val targetW = canvas.width.toFloat()
        val targetH = canvas.height.toFloat()
        val scaleX = if (rootWidth > 0) targetW / rootWidth else fallbackUniformScale
        val scaleY = if (rootHeight > 0) targetH / rootHeight else fallbackUniformScale

        val left = (windowRect.left * scaleX).coerceIn(0f, targetW)
        val top = (windowRect.top * scaleY).coerceIn(0f, targetH)
        val right = (windowRect.right * scaleX).coerceIn(0f, targetW)
        val bottom = (windowRect.bottom * scaleY).coerceIn(0f, targetH)

        return RectF(
            left,
            top,
            if (right < left) left else right,
            if (bottom < top) top else bottom
        )
    }

    /**
     * Draws the registry view boxes. It uses the latched snapshot's roots when a snapshot is given
     * and otherwise collects fresh ones on the main thread, then drops rects hidden behind later
     * windows or the keyboard. Only a null snapshot triggers the fresh collection; a snapshot with
     * an empty roots list draws nothing.
     */
    private suspend fun applyRegistryOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame,
        latchedSnapshot: OcclusionSnapshot?,
        activityName: String
    ) {
        val captureMethod = frame.metadata.captureMethod
        
        val rootSnapshots: List<OcclusionRootSnapshot> = latchedSnapshot?.roots ?: collectRegistrySnapshots(request)
        
        val imeOverlayRectsOnScreen = try {
            getKeyboardOverlayRectsInScreen(request)
        } catch (_: Throwable) {
            emptyList()
        }

        val filteredSnapshots = filterCoveredRects(rootSnapshots, request, imeOverlayRectsOnScreen, captureMethod)
        if (filteredSnapshots.isEmpty()) return

        filteredSnapshots.forEach { snapshot ->
            val rootData = snapshot.rootData
            val decorView = request.activity.window.decorView
            // A root other than the activity's decor window, such as a dialog or popup window, is
            // treated as a separate window when mapping.
            val rootSensitive = rootData.view.rootView != decorView.rootView

            snapshot.rects.forEach { rectEntry ->
                val mapped =
                    if (captureMethod == "PixelCopy" && rootSensitive) {
                        mapScreenRectToPixelCopyCanvas(
                            rectEntry.screenRect,
                            canvas,
                            request
                        )
                    } else {
                        mapRectForCanvas(
                            rectEntry.windowRect,
                            canvas,
                            rootData,
                            request,
                            captureMethod
                        )
                    }
                
                canvas.drawRect(mapped, occlusionPaint)
            }
        }
    }

    /**
     * Rotates by 90 degrees when the snapshot is wider than the bitmap and by 270 otherwise,
     * drawing into a new filtered bitmap. For example, a 2340x1080 snapshot against a 1080x2340
     * bitmap has contentWidth 2340 > 1080, so the turn is 90 degrees. When the allocation runs out
     * of memory, the frame is returned unrotated with a canvas on its original bitmap.
     */
    private fun applyRotation(
        frame: CapturedFrame,
        latchedSnapshot: OcclusionSnapshot
    ): Pair<CapturedFrame, Canvas> {
        val matrix = Matrix()
        if (latchedSnapshot.contentWidth.toInt() > frame.bitmap.width) {
            Log.e("STRETCH", ">>>SHRINK<<<")
            matrix.postRotate(90f)
        } else {
            Log.e("STRETCH", "<<<STRETCH>>>")
            matrix.postRotate(270f)
        }

        val origin = frame.bitmap
        val newBitmap = try {
            // Rotate the captured bitmap to match the snapshot orientation
            Bitmap.createBitmap(origin, 0, 0, origin.width, origin.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            return frame to Canvas(origin)
        }

        // The rotated bitmap is a new allocation, so it is not handed back to the pool
        val newFrame = frame.copy(bitmap = newBitmap, returnToPool = null)
        return newFrame to Canvas(newBitmap)
    }

    private fun checkDimensionMismatch(
        bitmapWidth: Int,
        bitmapHeight: Int,
        snapshotWidth: Int,
        snapshotHeight: Int
    ): Boolean {
        // Reports a mismatch only when the bitmap and the snapshot differ in orientation, so a
        // smaller frame, such as the fallback's capped 1080x1920 against a 1080x2340 snapshot, is
        // not rotated. For example, bitmap 1080x2340 against snapshot 2340x1080 is a mismatch.
        val bitmapLandscape = bitmapWidth > bitmapHeight
        // Equal width and height count as portrait on both sides, so a square snapshot never
        // causes a rotation of a portrait bitmap.
        val snapshotLandscape = snapshotWidth > snapshotHeight

        if (bitmapLandscape != snapshotLandscape) {
            return true
        }
        else {
            return false
        }
    }

    /**
     * Fill the canvas with black for secure windows.
     */
    private fun applySecureWindowOcclusion(canvas: Canvas, request: FrameCaptureRequest) {
        // Reads only the activity window's FLAG_SECURE bit. When it is set, the whole frame
        // becomes black, covering everything drawn before, and a failed read leaves the frame as
        // it is.
        try {
            val secure = (request.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
            if (secure) {
                canvas.drawColor(Color.BLACK)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Compares the latched snapshot with the live views on the main thread and logs
     * how many of its views are missing or have moved.
     */
    private suspend fun validateOcclusionSnapshot(
        snapshot: OcclusionSnapshot,
        request: FrameCaptureRequest
    ) {
        // Counts only the views that could not be found or whose on-screen top-left changed since
        // the snapshot, and only logs the totals; the drawing still uses the latched rects. Each
        // view is searched through every root's tree, so the cost grows with the number of rects
        // times the tree size.
        var checkedCount = 0
        var missingCount = 0
        var movedCount = 0
        withContext(Dispatchers.Main.immediate) {
            snapshot.roots.forEach { root ->
                root.rects.forEach { rectEntry ->
                    checkedCount++
                    val view = findViewById(rectEntry.viewId, request.viewRoots)
                    if (view == null) {
                        missingCount++
                    } else {
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        // The integer location is compared with the float rect edges, so any
                        // whole-pixel shift counts as moved.
                        if (location[0].toFloat() != rectEntry.screenRect.left ||
                            location[1].toFloat() != rectEntry.screenRect.top
                        ) {
                            movedCount++
                        }
                    }
                }
            }
            Log.d(
                TAG,
                "[ViewBased] Snapshot validation checked=$checkedCount missing=$missingCount moved=$movedCount"
            )
        }
    }

    /**
     * Applies all occlusions to the captured frame and returns the processed frame.
     */
    suspend fun processOcclusions(
        frame: CapturedFrame,
        request: FrameCaptureRequest,
        latchedSnapshot: OcclusionSnapshot? = null
    ): CapturedFrame = withContext(Dispatchers.Default) {
        // Timing starts before rotation, so the reported processing time includes any bitmap
        // rotation and blur.
        val startTime = System.currentTimeMillis()

        // Rotation happens first so that every later drawing step uses the canvas on the possibly
        // new bitmap held by workingFrame.
        val (workingFrame, canvas) = applyRotationForDimensionMismatch(frame, latchedSnapshot)

        if (latchedSnapshot != null) {
            validateOcclusionSnapshot(latchedSnapshot, request)
        }

        // Manual rects are drawn, and then cleared from the state holder, on every call, even when
        // later steps fail.
        applyLegacyManualOcclusions(canvas, request, workingFrame)

        // The screen name wins when it is not blank; otherwise the activity's simple class name is
        // used, trimmed, and empty when both are blank.
        val activityName = firstNonBlank(request.screenName, request.activity.javaClass.simpleName).orEmpty()
        applyRegistryOcclusions(
            canvas,
            request = request,
            frame = workingFrame,
            latchedSnapshot = latchedSnapshot,
            activityName = activityName
        )

        // Compose sensitive-view occlusions
        applyComposeOcclusions(canvas, request, workingFrame)

        // Transition rects come from shared screen state and are drawn whenever a snapshot is
        // present, whatever the capture method.
        getTransitionOcclusionSnapshot()?.let { transitionSnapshot ->
            applyTransitionOcclusions(canvas, request, workingFrame, transitionSnapshot)
        }

        // Full-screen occlusions
        val occlusion = getFullScreenOcclusion(request.screenName)
        if (occlusion != null) {
            // A full-screen rule runs after the per-view boxes, so an overlay covers them and a
            // blur smears them together with the rest of the bitmap.
            applyFullScreenOcclusion(canvas, workingFrame.bitmap, occlusion, request.activity)
        }

        applyWebViewOcclusions(canvas, request, workingFrame, latchedSnapshot)
        applyCrossPlatformOcclusions(canvas, request, workingFrame)
        applyKeyboardOverlayInsets(canvas, request, workingFrame)

        // Runs last, so a secure window always ends as an all-black frame whatever was drawn
        // before.
        applySecureWindowOcclusion(canvas, request)

        val processingTime = System.currentTimeMillis() - startTime

        // The flag is always set to true, even when no source drew anything.
        createProcessedFrame(workingFrame, processingTime, occlusionApplied = true)
    }
    
    /**
     * Without a latched snapshot, or with a non-positive content size, no rotation is tried and
     * the canvas wraps the original bitmap.
     */
    private fun applyRotationForDimensionMismatch(
        frame: CapturedFrame,
        latchedSnapshot: OcclusionSnapshot?
    ): Pair<CapturedFrame, Canvas> {
        if (latchedSnapshot == null || latchedSnapshot.contentWidth <= 0 || latchedSnapshot.contentHeight <= 0) {
            return frame to Canvas(frame.bitmap)
        }
        // Rotate only when the bitmap and snapshot dimensions disagree
        val needRotation = checkDimensionMismatch(
            frame.bitmap.width,
            frame.bitmap.height,
            latchedSnapshot.contentWidth.toInt(),
            latchedSnapshot.contentHeight.toInt()
        )

        if (needRotation) {
            return applyRotation(frame, latchedSnapshot)
        } else {
            return frame to Canvas(frame.bitmap)
        }
    }

    /**
     * Apply cross-platform occlusion rects to the frame.
     */
    private fun applyCrossPlatformOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        // These rects come with the frame itself, not from the snapshot, and are read as screen
        // coordinates.
        val crossPlatformRects = frame.crossPlatformOcclusionRects
        if (crossPlatformRects.isEmpty()) return
        
        try {
            val captureMethod = frame.metadata.captureMethod
            val decorView = request.activity.window.decorView
            val decorRoot = request.viewRoots.firstOrNull { it.view.rootView == decorView.rootView }
            
            crossPlatformRects.forEach { rect ->
                if (rect.right <= 0 || rect.bottom <= 0) return@forEach
                
                val windowRect = RectF(rect)
                val matchedRoot = findBestRootForWindowRect(windowRect, request.viewRoots)
                val rootSensitive = matchedRoot?.let { root ->
                    root.view.rootView != decorView.rootView
                } ?: false
                
                // PixelCopy maps the screen rect relative to the decor window. Other methods first
                // subtract the decor window origin to get a window rect, then use mapRectForCanvas
                // with the decor root.
                val mapped = if (captureMethod == "PixelCopy") {
                    mapScreenRectToPixelCopyCanvas(windowRect, canvas, request)
                } else {
                    val winTop = decorRoot?.winFrame?.top?.toFloat() ?: 0f
                    val winLeft = decorRoot?.winFrame?.left?.toFloat() ?: 0f
                    val translatedRect = RectF(
                        windowRect.left - winLeft,
                        windowRect.top - winTop,
                        windowRect.right - winLeft,
                        windowRect.bottom - winTop
                    )
                    mapRectForCanvas(translatedRect, canvas, decorRoot, request, captureMethod)
                }
                canvas.drawRect(mapped, occlusionPaint)
            }
        } catch (_: Exception) {
            // Non-fatal: skip cross-platform occlusions if anything goes wrong
        }
    }

    /**
     * Picks the root whose frame contains the rect's centre, truncated to integers, taking the
     * first such root in list order. Otherwise it picks the root with the largest overlap, where
     * the first of equal overlaps wins because the comparison is strict, and otherwise the first
     * root. For example, the rect (0,1500,100,1600) has its centre at (50,1550), so a root framed
     * (0,0,1080,2340) is chosen.
     */
    private fun findBestRootForWindowRect(windowRect: RectF, roots: List<ViewRootData>): ViewRootData? {
        if (roots.isEmpty()) return null
        val centerX = windowRect.centerX()
        val centerY = windowRect.centerY()
        val centerRoot = roots.firstOrNull { root ->
            root.winFrame.contains(centerX.toInt(), centerY.toInt())
        }
        if (centerRoot != null) return centerRoot

        var best: ViewRootData? = null
        var bestOverlap = -1f
        roots.forEach { root ->
            val left = max(windowRect.left, root.winFrame.left.toFloat())
            val top = max(windowRect.top, root.winFrame.top.toFloat())
            val right = min(windowRect.right, root.winFrame.right.toFloat())
            val bottom = min(windowRect.bottom, root.winFrame.bottom.toFloat())
            val width = (right - left).coerceAtLeast(0f)
            val height = (bottom - top).coerceAtLeast(0f)
            val overlap = width * height
            if (overlap > bestOverlap) {
                bestOverlap = overlap
                best = root
            }
        }
        // When no root overlaps at all, the first root is still returned, so the result is null
        // only for an empty list.
        return if (bestOverlap > 0f) best else roots.firstOrNull()
    }

    /**
     * Finds a view whose identity hash matches [viewId] in any of the given roots.
     */
    private fun findViewById(viewId: Int, viewRoots: List<ViewRootData>): View? {
        for (root in viewRoots) {
            val view = findViewByIdRecursive(viewId, root.view)
            if (view != null) return view
        }
        return null
    }

    /**
     * Checks the view itself before its children, so a matching parent is found before any child.
     * A child that throws is skipped and its siblings are still searched.
     */
    private fun findViewByIdRecursive(viewId: Int, view: View): View? {
        if (System.identityHashCode(view) == viewId) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                try {
                    val found = findViewByIdRecursive(viewId, view.getChildAt(i))
                    if (found != null) return found
                } catch (_: Exception) {
                }
            }
        }
        return null
    }

    /**
     * Subtracts the decor window's frame origin from a screen rect, scales by canvas size over the
     * decor frame size, and clamps to the canvas. For example, with a decor frame (0,63,1080,2403)
     * and a 540x1170 canvas, the scale is 0.5 and (20,163,320,213) becomes (10,50,160,75). Without
     * a decor root the input comes back unscaled and unclamped.
     */
    private fun mapScreenRectToPixelCopyCanvas(screenRect: RectF, canvas: Canvas, request: FrameCaptureRequest): RectF {
        val targetW = canvas.width.toFloat()
        val targetH = canvas.height.toFloat()

        // peekDecorView can return null before a decor exists; decorView is the fallback then.
        val decorView = request.activity.window.peekDecorView() ?: request.activity.window.decorView
        val decorRoot = request.viewRoots.firstOrNull { it.view.rootView == decorView.rootView }

        if (decorRoot == null) {
            // Fallback: direct mapping if we can't resolve root
            return screenRect
        }

        // screenRect is in absolute screen coordinates; shift by the decor window origin.
        val logicalLeft = decorRoot.winFrame.left.toFloat()
        val logicalTop = decorRoot.winFrame.top.toFloat()
        val logicalW = (decorRoot.winFrame.right - decorRoot.winFrame.left).toFloat()
        val logicalH = (decorRoot.winFrame.bottom - decorRoot.winFrame.top).toFloat()

        // A zero-sized decor frame keeps a scale of 1 instead of dividing by zero.
        val scaleX = if (logicalW > 0f) targetW / logicalW else 1f
        val scaleY = if (logicalH > 0f) targetH / logicalH else 1f

        val mapped = RectF(
            (screenRect.left - logicalLeft) * scaleX,
            (screenRect.top - logicalTop) * scaleY,
            (screenRect.right - logicalLeft) * scaleX,
            (screenRect.bottom - logicalTop) * scaleY
        )

        val left = mapped.left.coerceIn(0f, targetW)
        val top = mapped.top.coerceIn(0f, targetH)
        val right = mapped.right.coerceIn(0f, targetW)
        val bottom = mapped.bottom.coerceIn(0f, targetH)
        
        return RectF(
            left,
            top,
            if (right < left) left else right,
            if (bottom < top) top else bottom
        )
    }

    /**
     * Draws a box for each composable the repository marks as hidden. The bounds are the
     * composable's own coordinates plus its parent offsets. One exception ends the whole loop, so
     * composables after a failing one are not drawn in that frame.
     */
    private fun applyComposeOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        try {
            val composablesToHide = composeOcclusionRepository.getComposablesToHide()
            val captureMethod = frame.metadata.captureMethod

            composablesToHide.forEach { composable ->
                val parentOffsetSet = composable.parentX != 0f || composable.parentY != 0f
                val matchedRoot = request.viewRoots.firstOrNull { root ->
                    composable.view.get()?.rootView == root.view.rootView
                }
                val decorView = request.activity.window.decorView
                val rootSensitive = matchedRoot?.let { root -> root.view.rootView != decorView.rootView } ?: false
                
                // Combine current node bounds with accumulated parent offsets to get screen position.
                val composeRect = RectF(
                    composable.x + composable.parentX,
                    composable.y + composable.parentY,
                    composable.right + composable.parentX,
                    composable.bottom + composable.parentY
                )
                
                var rectToUse = composeRect
                // For example, y = 100 with parentY = 63 gives a top of 163, and subtracting a
                // decor frame top of 63 brings it back to 100 in window coordinates.
                if (parentOffsetSet && !rootSensitive) {
                    val winLeft = matchedRoot?.winFrame?.left?.toFloat() ?: 0f
                    val winTop = matchedRoot?.winFrame?.top?.toFloat() ?: 0f
                    rectToUse = RectF(
                        rectToUse.left - winLeft,
                        rectToUse.top - winTop,
                        rectToUse.right - winLeft,
                        rectToUse.bottom - winTop
                    )
                }
                
                // Under PixelCopy, composables in a separate window use the unshifted composed
                // rect as a screen rect relative to the decor window.
                val mapped = if (captureMethod == "PixelCopy" && rootSensitive) {
                    // Treated as absolute screen coordinates for mapping to bitmap.
                    mapScreenRectToPixelCopyCanvas(composeRect, canvas, request)
                } else {
                    mapRectForCanvas(rectToUse, canvas, matchedRoot, request, captureMethod)
                }
                canvas.drawRect(mapped, occlusionPaint)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Each view and compose rect of the transition snapshot is mapped as a screen rect relative to
     * the decor window. Every rect has its own try, so one failure skips only that rect.
     */
    private fun applyTransitionOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame,
        snapshot: TransitionOcclusionSnapshot
    ) {
        val captureMethod = frame.metadata.captureMethod

        snapshot.viewRects.forEach { rectEntry ->
            try {
                val mapped = mapScreenRectToPixelCopyCanvas(RectF(rectEntry.rect), canvas, request)
                canvas.drawRect(mapped, occlusionPaint)
            } catch (_: Exception) {}
        }

        snapshot.composeRects.forEach { composeRect ->
            try {
                val mapped = mapScreenRectToPixelCopyCanvas(RectF(composeRect), canvas, request)
                canvas.drawRect(mapped, occlusionPaint)
            } catch (_: Exception) {}
        }
    }

    /**
     * Consumes the manual hide rects from the state holder: after this call they are cleared and
     * the Flutter flag is reset, whether the list was empty, fully drawn, or interrupted by an
     * exception. Each set of rects therefore masks only the next processed frame. A null entry, or
     * one lying fully above or left of the screen, is skipped.
     */
    private fun applyLegacyManualOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        val rawRects = screenshotStateHolder.rectsToHide
        if (rawRects.isNullOrEmpty()) {
            screenshotStateHolder.clearRectsToHide()
            screenshotStateHolder.setRectAddedFromFlutter(false)
            return
        }
        try {
            val captureMethod = frame.metadata.captureMethod
            
            rawRects.forEach { rect ->
                if (rect == null || rect.right <= 0 || rect.bottom <= 0) return@forEach
                // Each manual rect is matched to a window by its centre or by overlap, which
                // decides whether it is mapped as a screen rect or as a window rect.
                val matchedRoot = findBestRootForWindowRect(RectF(rect), request.viewRoots)
                val decorView = request.activity.window.decorView
                val rootSensitive = matchedRoot?.let { root -> root.view.rootView != decorView.rootView } ?: false
                
                var mapped = RectF(rect)
                
                mapped = if (captureMethod == "PixelCopy" && rootSensitive) {
                    mapScreenRectToPixelCopyCanvas(mapped, canvas, request)
                } else {
                    mapRectForCanvas(mapped, canvas, matchedRoot, request, captureMethod)
                }
                canvas.drawRect(mapped, occlusionPaint)
            }
        } catch (_: Exception) {
        } finally {
            screenshotStateHolder.clearRectsToHide()
            screenshotStateHolder.setRectAddedFromFlutter(false)
        }
    }

    /**
     * Web view rects come only from the latched snapshot, so without a snapshot none are drawn. An
     * exception stops drawing and also skips both telemetry calls.
     */
    private fun applyWebViewOcclusions(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame,
        latchedSnapshot: OcclusionSnapshot?
    ) {
        val webViewRects = latchedSnapshot?.webViewRects
        if (webViewRects.isNullOrEmpty()) return
        
        try {
            val captureMethod = frame.metadata.captureMethod
            var totalRects = 0
            var totalRoots = 0
            
            // totalRoots counts only the results marked as fallback, while the applied telemetry
            // reports every result and every drawn rect.
            webViewRects.forEach { rootResult ->
                if (rootResult.isFallback) totalRoots++
                rootResult.rects.forEach { rect ->
                    val mapped = if (captureMethod == "PixelCopy") {
                        // Absolute screen coordinates for PixelCopy mapping
                        mapScreenRectToPixelCopyCanvas(rect, canvas, request)
                    } else if (captureMethod == "LegacyDraw") {
                        // LegacyDraw maps window-relative coordinates
                        val matchedRoot = findBestRootForWindowRect(rect, request.viewRoots)
                        // Under LegacyDraw, mapRectForCanvas adds the same root's origin back, so
                        // the two shifts cancel and the rect is scaled from its screen position.
                        val winLeft = matchedRoot?.winFrame?.left?.toFloat() ?: 0f
                        val winTop = matchedRoot?.winFrame?.top?.toFloat() ?: 0f
                        val windowRect = RectF(
                            rect.left - winLeft,
                            rect.top - winTop,
                            rect.right - winLeft,
                            rect.bottom - winTop
                        )
                        mapRectForCanvas(windowRect, canvas, matchedRoot, request, captureMethod)
                    } else {
                        // Default to PixelCopy style for any other capture method
                        mapScreenRectToPixelCopyCanvas(rect, canvas, request)
                    }
                    canvas.drawRect(mapped, occlusionPaint)
                    totalRects++
                }
            }
            
            if (totalRoots > 0) {
                telemetry.recordWebViewFallbackUsed(totalRoots)
            }
            telemetry.recordWebViewOcclusionApplied(webViewRects.size, totalRects)
        } catch (_: Exception) {}
    }

    /**
     * Repository errors give null, meaning no full-screen occlusion for this screen.
     */
    private fun getFullScreenOcclusion(screenName: String): UXCamOcclusion? {
        return try {
            occlusionRulesRepository.getFullScreenOcclusion(screenName)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Apply full-screen occlusion (blur, overlay, or AI-based text occlusion).
     */
    private suspend fun applyFullScreenOcclusion(
        canvas: Canvas,
        bitmap: Bitmap,
        occlusion: UXCamOcclusion,
        activity: Activity
    ) {
        // An overlay paints over the whole frame. A blur changes the bitmap's pixels in place. AI
        // text draws boxes over detected text.
        when (occlusion) {
            is UXCamOverlay -> {
                // Fill entire canvas with solid color
                canvas.drawColor(occlusion.color)
                telemetry.recordOcclusionType("overlay", "color=${occlusion.color}")
            }
            is UXCamBlur -> {
                withContext(Dispatchers.Default) {
                    // For example, 10 dp at 440 dpi is 10 * 440 / 160 = 27.5 px, which the cap
                    // below lowers to 25.
                    var radius = convertDpToPixel(occlusion.blurRadius, activity)
                    if (radius > 25f) radius = 25f

                    // The CPU path runs when GPU blur is turned off, not supported, or reports
                    // failure.
                    if (config.useGPUBlur && GpuBlur.isSupported() && GpuBlur.blur(activity, bitmap, radius)) {
                        telemetry.recordOcclusionType("blur", "radius=${occlusion.blurRadius}, method=GPU")
                    } else {
                        // CPU stack blur fallback
                        val blurRadius = Math.round(radius)
                        // A radius that rounds below 1 leaves the bitmap as it is, but the CPU
                        // blur is still recorded in telemetry.
                        if (blurRadius >= 1) {
                            val w = bitmap.width
                            val h = bitmap.height
                            // The pixels plus three channel arrays use four ints per pixel; a
                            // 1080x2340 bitmap gives 2,527,200 ints per array, about 40 MB in all.
                            val pix = IntArray(w * h)
                            bitmap.getPixels(pix, 0, w, 0, 0, w, h)

                            val wm = w - 1
                            val hm = h - 1
                            // div is the window width 2r + 1; with radius 25 that is 51 pixels.
                            val div = blurRadius + blurRadius + 1

                            val r = IntArray(w * h)
                            val g = IntArray(w * h)
                            val b = IntArray(w * h)
                            val vmin = IntArray(max(w, h))
                            // divsum is (r + 1) squared, the sum of the triangle weights r + 1 -
                            // |i| across the window; for r = 25 it is 676.
                            var divsum = (div + 1) shr 1
                            divsum *= divsum

                            // Lookup from a weighted channel sum to its average. The largest sum
                            // is 255 * divsum, so every index stays below 256 * divsum.
                            val dv = IntArray(256 * divsum)
                            for (i in 0 until 256 * divsum) {
                                dv[i] = i / divsum
                            }

                            // Ring buffer holding the red, green and blue values of the pixels now
                            // inside the sliding window.
                            val stack = Array(div) { IntArray(3) }
                            val r1 = blurRadius + 1
                            var yi = 0
                            var yw = 0

                            // Horizontal pass: each row's window is seeded with edge-clamped
                            // pixels, then the weighted sums slide one pixel per step into the r,
                            // g and b arrays.
                            for (y in 0 until h) {
                                var rsum = 0; var gsum = 0; var bsum = 0
                                var rinsum = 0; var ginsum = 0; var binsum = 0
                                var routsum = 0; var goutsum = 0; var boutsum = 0
                                for (i in -blurRadius..blurRadius) {
                                    // Offsets at or left of the row start clamp to its first
                                    // pixel, and offsets past the end clamp to its last pixel.
                                    val p = pix[yi + min(wm, max(i, 0))]
                                    val sir = stack[i + blurRadius]
                                    sir[0] = (p and 0xff0000) shr 16
                                    sir[1] = (p and 0x00ff00) shr 8
                                    sir[2] = (p and 0x0000ff)
                                    val rbs = r1 - abs(i)
                                    rsum += sir[0] * rbs
                                    gsum += sir[1] * rbs
                                    bsum += sir[2] * rbs
                                    // The in-sums gather the weights right of centre, and the
                                    // out-sums gather the centre and the left side; each step
                                    // moves one pixel from in to out.
                                    if (i > 0) {
                                        rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                                    } else {
                                        routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                                    }
                                }
                                var stackpointer = blurRadius
                                for (x in 0 until w) {
                                    r[yi] = dv[rsum]
                                    g[yi] = dv[gsum]
                                    b[yi] = dv[bsum]
                                    rsum -= routsum
                                    gsum -= goutsum
                                    bsum -= boutsum
                                    val stackstart = stackpointer - blurRadius + div
                                    var sir = stack[stackstart % div]
                                    routsum -= sir[0]
                                    goutsum -= sir[1]
                                    boutsum -= sir[2]
                                    if (y == 0) {
                                        // The index of the pixel entering on the right is computed
                                        // on the first row only and reused for all rows, clamped
                                        // to the last column.
                                        vmin[x] = min(x + blurRadius + 1, wm)
                                    }
                                    val p = pix[yw + vmin[x]]
                                    sir[0] = (p and 0xff0000) shr 16
                                    sir[1] = (p and 0x00ff00) shr 8
                                    sir[2] = (p and 0x0000ff)
                                    rinsum += sir[0]
                                    ginsum += sir[1]
                                    binsum += sir[2]
                                    rsum += rinsum
                                    gsum += ginsum
                                    bsum += binsum
                                    stackpointer = (stackpointer + 1) % div
                                    sir = stack[stackpointer % div]
                                    routsum += sir[0]
                                    goutsum += sir[1]
                                    boutsum += sir[2]
                                    rinsum -= sir[0]
                                    ginsum -= sir[1]
                                    binsum -= sir[2]
                                    yi++
                                }
                                yw += w
                            }

                            // Vertical pass: the same sliding sums run down each column over the
                            // horizontally blurred channels, and the result goes back into pix.
                            for (x in 0 until w) {
                                var rsum = 0; var gsum = 0; var bsum = 0
                                var rinsum = 0; var ginsum = 0; var binsum = 0
                                var routsum = 0; var goutsum = 0; var boutsum = 0
                                var yp = -blurRadius * w
                                for (i in -blurRadius..blurRadius) {
                                    yi = max(0, yp) + x
                                    val sir = stack[i + blurRadius]
                                    sir[0] = r[yi]
                                    sir[1] = g[yi]
                                    sir[2] = b[yi]
                                    val rbs = r1 - abs(i)
                                    rsum += r[yi] * rbs
                                    gsum += g[yi] * rbs
                                    bsum += b[yi] * rbs
                                    if (i > 0) {
                                        rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                                    } else {
                                        routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                                    }
                                    if (i < hm) {
                                        yp += w
                                    }
                                }
                                yi = x
                                var stackpointer = blurRadius
                                for (y in 0 until h) {
                                    // The mask keeps the original top byte, the alpha channel, and
                                    // replaces only red, green and blue.
                                    pix[yi] = (pix[yi] and -0x1000000) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                                    rsum -= routsum
                                    gsum -= goutsum
                                    bsum -= boutsum
                                    val stackstart = stackpointer - blurRadius + div
                                    var sir = stack[stackstart % div]
                                    routsum -= sir[0]
                                    goutsum -= sir[1]
                                    boutsum -= sir[2]
                                    if (x == 0) {
                                        // For columns, vmin holds row start offsets already
                                        // multiplied by w, so adding x gives the index of the
                                        // entering pixel.
                                        vmin[y] = min(y + r1, hm) * w
                                    }
                                    val idx = vmin[y] + x
                                    sir[0] = r[idx]
                                    sir[1] = g[idx]
                                    sir[2] = b[idx]
                                    rinsum += sir[0]
                                    ginsum += sir[1]
                                    binsum += sir[2]
                                    rsum += rinsum
                                    gsum += ginsum
                                    bsum += binsum
                                    stackpointer = (stackpointer + 1) % div
                                    sir = stack[stackpointer]
                                    routsum += sir[0]
                                    goutsum += sir[1]
                                    boutsum += sir[2]
                                    rinsum -= sir[0]
                                    ginsum -= sir[1]
                                    binsum -= sir[2]
                                    yi += w
                                }
                            }
                            // Writes the blurred pixels back into the same bitmap the canvas draws
                            // on.
                            bitmap.setPixels(pix, 0, w, 0, 0, w, h)
                        }
                        telemetry.recordOcclusionType("blur", "radius=${occlusion.blurRadius}, method=CPU")
                    }
                }
            }
            is UXCamAITextOcclusion -> {
                // Apply AI text occlusion by detecting text regions
                if (!config.enableAITextOcclusion || aiTextOcclusionEngine == null) {
                    telemetry.recordOcclusionType("ai_text", "disabled")
                    return
                }
                withContext(Dispatchers.Default) {
                    applyAITextOcclusion(canvas, bitmap, occlusion)
                }
            }
        }
    }

    /**
     * Apply AI-based text occlusion by detecting text regions and overlaying boxes.
     * Uses callback-based API converted to suspending function for coroutine compatibility.
     */
    private suspend fun applyAITextOcclusion(
        canvas: Canvas,
        bitmap: Bitmap,
        occlusion: UXCamAITextOcclusion
    ) {
        // Waits for the engine's callback before returning, so the boxes are drawn before later
        // steps run. The boxes are drawn in bitmap coordinates exactly as the engine reports them.
        // An error resumes with an exception, which the catch turns into an error telemetry entry,
        // so the frame is kept without text boxes.
        withContext(Dispatchers.Default) {
            try {
                // Convert callback-based API to suspending function
                suspendCancellableCoroutine<Unit> { continuation ->
                    aiTextOcclusionEngine?.detectTextBoundingBoxes(
                        bitmap,
                        occlusion.language,
                        { boxes ->
                            // Draw solid boxes over detected text regions
                            boxes.forEach { box ->
                                canvas.drawRect(box, occlusionPaint)
                            }
                            telemetry.recordOcclusionType("ai_text", "boxes=${boxes.size}")
                            continuation.resume(Unit)
                        },
                        { error ->
                            telemetry.recordOcclusionType("ai_text", "error: ${error.message}")
                            continuation.resumeWithException(error)
                        }
                    )
                }
            } catch (e: Exception) {
                // If AI detection fails, skip occlusion rather than crashing
                telemetry.recordOcclusionType("ai_text", "error: ${e.message}")
            }
        }
    }

    private fun getTransitionOcclusionSnapshot(): TransitionOcclusionSnapshot? {
        return try {
            // Any exception reading the shared screen state gives null, and then no transition
            // rects are drawn.
            ScreenshotModule.getInstance().occlusionScreenState.current().transitionOcclusionSnapshot
        } catch (e: Exception) {
            null
        }
    }

    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        // DENSITY_DEFAULT is 160 dpi, so at 480 dpi 1 dp is 3 px.
        return dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Draws a labelled grey box for each keyboard rect the tracker reports, mapped as a window
     * rect of the best matching root. Secure windows and an empty rect list return early without
     * using the fallback. The legacy bottom-band fallback runs only when an exception is thrown
     * here.
     */
    private suspend fun applyKeyboardOverlayInsets(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        // Keyboard overlay rects are read on the main thread.
        var fallbackNeeded = false
        try {
            // Secure windows are blacked out last anyway, so no keyboard box is drawn for them.
            if ((request.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                telemetry.recordKeyboardOverlaySkipped("secure_window")
                return
            }
            val insetsTracker = ScreenshotModule.getInstance().keyboardInsetsTracker
            val rects = withContext(Dispatchers.Main.immediate) {
                insetsTracker.getKeyboardOverlayRects(request.activity)
            }
            if (rects.isEmpty()) {
                telemetry.recordKeyboardOverlaySkipped("no_rects")
                return
            }

            val captureMethod = frame.metadata.captureMethod

            rects.forEachIndexed { index, rect ->
                val windowRect = RectF(rect)
                val root = findBestRootForWindowRect(windowRect, request.viewRoots)
                // Here the tracker rects are used without the decor origin shift that
                // getKeyboardOverlayRectsInScreen adds.
                val mapped = mapRectForCanvas(windowRect, canvas, root, request, captureMethod)
                canvas.drawRect(mapped, keyboardOverlayPaint)
                drawKeyboardLabel(canvas, mapped)
            }
            telemetry.recordKeyboardOverlayDrawn(rects.size, "insets")
        } catch (_: Exception) {
            fallbackNeeded = true
        }
        if (!fallbackNeeded) return
        telemetry.recordKeyboardOverlayFallbackUsed()
        applyKeyboardOverlayLegacyFallback(canvas, request, frame)
    }

    /**
     * Draws one full-width band at the bottom of the canvas, as tall as the tracker's keyboard
     * height scaled by canvas height over root view height. For example, a 900 px keyboard with a
     * 2340 px root on a 1170 px canvas gives 450 px, starting at y = 720. A height of 0 or less
     * records a skip and draws nothing.
     */
    private suspend fun applyKeyboardOverlayLegacyFallback(
        canvas: Canvas,
        request: FrameCaptureRequest,
        frame: CapturedFrame
    ) {
        try {
            val rootView = request.activity.findViewById<View>(android.R.id.content).rootView
            val insetsTracker = ScreenshotModule.getInstance().keyboardInsetsTracker
            val keyboardHeight = withContext(Dispatchers.Main.immediate) {
                insetsTracker.getKeyboardHeight(request.activity)
            }
            if (keyboardHeight <= 0) {
                telemetry.recordKeyboardOverlaySkipped("fallback_no_keyboard")
                return
            }

            val captureW = canvas.width.toFloat()
            val captureH = canvas.height.toFloat()
            val rootWidth = if (rootView.width > 0) rootView.width else canvas.width
            val rootHeight = if (rootView.height > 0) rootView.height else canvas.height
            // When the root has no height, rootHeight is the canvas height and the scale is 1;
            // scalingFactor is used only when that height is also 0.
            val scale = if (rootHeight > 0) captureH / rootHeight else request.scalingFactor
            val keyboardPx = (keyboardHeight * scale).toInt()
            // A keyboard taller than the canvas is capped so the band starts at the top edge.
            val yStart = (captureH - keyboardPx).let { if (it < 0f) 0f else it }
            val rect = RectF(0f, yStart, captureW, captureH)

            canvas.drawRect(rect, keyboardOverlayPaint)
            drawKeyboardLabel(canvas, rect)
            telemetry.recordKeyboardOverlayDrawn(1, "decor_delta")
        } catch (_: Exception) {
        }
    }

    private fun drawKeyboardLabel(canvas: Canvas, rect: RectF) {
        val label = "Keyboard"
        val textWidth = keyboardTextPaint.measureText(label)
        val x = rect.centerX() - textWidth / 2f
        // ascent is negative, so this moves the baseline down by half the text height. For
        // example, ascent -15 and descent 4 put the baseline 5.5 px below the centre, which
        // centres the glyphs vertically.
        val y = rect.centerY() - (keyboardTextPaint.descent() + keyboardTextPaint.ascent()) / 2f
        canvas.drawText(label, x, y, keyboardTextPaint)
    }

    /**
     * Returns the decor window frame's size as the logical base for PixelCopy scaling. A missing
     * decor root, a non-positive size or an exception falls back to the canvas size, giving a
     * scale of 1.
     */
    private fun getBaseWindowDimensions(request: FrameCaptureRequest, canvasW: Float, canvasH: Float): Pair<Float, Float> {
        return try {
            val decorView = request.activity.window.peekDecorView() ?: request.activity.window.decorView
            val decorRoot = request.viewRoots.firstOrNull { it.view.rootView == decorView.rootView }
            if (decorRoot == null) return canvasW to canvasH
            
            val logicalW = (decorRoot.winFrame.right - decorRoot.winFrame.left).toFloat()
            val logicalH = (decorRoot.winFrame.bottom - decorRoot.winFrame.top).toFloat()
            
            if (logicalW > 0f && logicalH > 0f) logicalW to logicalH else canvasW to canvasH
        } catch (_: Exception) {
            canvasW to canvasH
        }
    }

    /**
     * Returns the first candidate that is neither null nor blank, trimmed, or null when every
     * candidate is blank.
     */
    private fun firstNonBlank(vararg candidates: String?): String? {
        for (candidate in candidates) {
            if (!candidate.isNullOrBlank()) {
                return candidate.trim()
            }
        }
        return null
    }

    companion object {
        /**
         * Share of a rect's area that a later window or the keyboard must cover before that rect
         * is dropped; used by both coverage checks.
         */
        private const val COVERAGE_THRESHOLD = 0.98f
        /**
         * Log tag for the cached-rect, coverage-filter and snapshot-validation debug messages.
         */
        private const val TAG = "UXCam_Occlusion"
    }
}
