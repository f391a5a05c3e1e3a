/*
 * Finds the WebViews in a view hierarchy and runs a script in each one to collect the on-screen
 * rectangles of input fields and marked page elements, returning them as snapshots.
 * scanAllWebViews walks the roots on the main thread and scans each WebView concurrently.
 * scanWebView takes two timed samples through evaluateJavaScriptForRects, compares them with
 * detectLayoutShift, and builds the result with createSnapshot. An optional cache keyed by
 * identity hash supplies copies marked isFallback when a script fails, a shift is seen or the
 * global timeout expires, and only fresh snapshots are written back to it.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.content.res.Resources
import android.graphics.RectF
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.uxcam.screenshot.capture.TimedRectSample
import com.uxcam.screenshot.capture.WebViewRectSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.math.abs
import org.json.JSONArray

/**
 * jsTimeout is the millisecond limit for a single script round trip. Without a cache, every
 * fallback path yields null or nothing.
 */
class WebViewOcclusionScanner(
    private val jsTimeout: Long = 400L,
    internal val cache: WebViewRectCache? = null
) {

    suspend fun scanAllWebViews(
        activity: Activity,
        rootViews: List<View>,
        occludeAllTextFields: Boolean,
        globalTimeout: Long = 500L
    ): List<WebViewRectSnapshot> {
        // A null from withTimeoutOrNull, meaning the whole scan ran past globalTimeout, sends
        // control to the cache-only branch after the elvis operator.
        return withTimeoutOrNull(globalTimeout) {
            // WebView access has to happen on the main thread
            withContext(Dispatchers.Main) {
                val webViews = mutableListOf<WebView>()
                // Collects the WebViews depth-first, in child order, across all roots.
                rootViews.forEach { findWebViewsRecursive(it, webViews) }

                if (webViews.isEmpty()) {
                    return@withContext emptyList<WebViewRectSnapshot>()
                }

                // Scan multiple WebViews concurrently with supervisorScope
                supervisorScope {
                    // Under supervisorScope, a failing child does not cancel its siblings.
                    // filterNotNull drops WebViews that yielded neither a fresh snapshot nor a
                    // cached one.
                    webViews.map { webView ->
                        async {
                            scanWebView(activity, webView, occludeAllTextFields)
                        }
                    }.awaitAll().filterNotNull()
                }
            }
        } ?: rootViews.flatMap { root ->
            val worldList = mutableListOf<WebView>()
            // The timeout branch walks the hierarchy again but runs no script. It returns only
            // cached copies marked as fallback, so WebViews without a cache entry are left out,
            // and a null cache gives an empty list.
            findWebViewsRecursive(root, worldList)
            worldList.mapNotNull { cache?.get(System.identityHashCode(it))?.copy(isFallback = true) }
        }
    }

    suspend fun scanWebView(
        activity: Activity,
        webView: WebView,
        occludeAllTextFields: Boolean
    ): WebViewRectSnapshot? {
        // WebView operations run on the main thread
        return withContext(Dispatchers.Main) {
            try {
            // The cache key is the object identity hash, not equals or hashCode, so the same
            // WebView instance maps to the same entry across scans.
            val webViewHash = System.identityHashCode(webView)
            val url = webView.url
            val samples = mutableListOf<TimedRectSample>()

            // Sample 1: Initial scan
            val sample1 = evaluateJavaScriptForRects(activity, webView, occludeAllTextFields)
            // Null means the script threw, or no callback arrived within jsTimeout.
            if (sample1 == null) {
                // JS failed or timed out - return cached snapshot
                return@withContext cache?.get(webViewHash)?.copy(isFallback = true)
            }

            samples.add(sample1)
            // This is taken after sample1's callback has set its timestamp and before sample2
            // starts. For example, sample1 at 1000, trust at 1002 and sample2 at 1050 makes
            // createSnapshot pick sample1.
            val trustTimestamp = SystemClock.uptimeMillis()

            // Sample 2: Detect layout shifts
            val sample2 = evaluateJavaScriptForRects(activity, webView, occludeAllTextFields)
            // This single-sample snapshot is returned without being written to the cache.
            if (sample2 == null) {
                // Second scan failed - return best guess from sample1
                return@withContext createSnapshot(webViewHash, url, samples, trustTimestamp)
            }

            samples.add(sample2)

            // Pure function - no cache mutation inside
            val hasShift = detectLayoutShift(samples)
            // If there is a shift but no cached entry, the code falls through, and the fresh
            // snapshot is built and cached anyway.
            if (hasShift) {
                // Return stale cache if present, don't update cache with shifted data
                val cached = cache?.get(webViewHash)
                if (cached != null) {
                    return@withContext cached.copy(isFallback = true)
                }
            }

            // Create fresh snapshot from the sample closest to trustTimestamp
            val snapshot = createSnapshot(webViewHash, url, samples, trustTimestamp)

            // Update cache outside pure evaluation
            if (snapshot != null && !snapshot.isFallback) {
                // A non-empty samples list makes createSnapshot return non-null with isFallback
                // false, so this condition holds here.
                cache?.put(webViewHash, snapshot)
            }

            return@withContext snapshot
            } catch (ex: Exception) {
                // Any exception in the steps above becomes the cached copy marked as fallback, or
                // null.
                return@withContext cache?.get(System.identityHashCode(webView))?.copy(isFallback = true)
            }
        }
    }

    /**
     * Suspends until the WebView callback delivers a sample. Both catch blocks resume with null,
     * and a timeout also yields null. The isActive checks stop a late callback from resuming a
     * continuation that the timeout has already cancelled.
     */
    internal suspend fun evaluateJavaScriptForRects(
        activity: Activity,
        webView: WebView,
        occludeAllTextFields: Boolean
    ): TimedRectSample? = withTimeoutOrNull(jsTimeout) {
        suspendCancellableCoroutine<TimedRectSample?> { continuation ->
            try {
                val location = IntArray(2)
                // The WebView's screen position is passed into the script so the returned rects
                // are in screen pixels.
                webView.getLocationOnScreen(location)

                val js = generateJavaScript(location[0], location[1], occludeAllTextFields)

                webView.evaluateJavascript(js) { result ->
                    if (continuation.isActive) {
                        try {
                            // parseJavaScriptResult swallows its own errors, so a malformed result
                            // gives a sample with no rects rather than null. Scroll values are
                            // read when the callback runs, not when the script started.
                            val rects = parseJavaScriptResult(result, activity)
                            val timedSample = TimedRectSample(
                                rects = rects,
                                scrollX = webView.scrollX,
                                scrollY = webView.scrollY,
                                timestampMs = SystemClock.uptimeMillis()
                            )
                            continuation.resume(timedSample)
                        } catch (ex: Exception) {
                            if (continuation.isActive) {
                                continuation.resume(null)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
        }
    }

    internal fun parseJavaScriptResult(result: String?, activity: Activity): List<RectF> {
        // evaluateJavascript hands back the script's return value JSON-encoded. Because the script
        // returns a string, that value arrives wrapped in quotes, and the literal null forms mean
        // there is no data.
        if (result.isNullOrEmpty() || result.length <= 1 || result == "null" || result == "\"null\"") {
            return emptyList()
        }

        val rects = mutableListOf<RectF>()
        try {
            // Strips the outer quotes. For example, "[[1,2,3,4]]" becomes [[1,2,3,4]]. The
            // coordinates are integers, so no inner escaping needs undoing.
            val dataString = result.substring(1, result.length - 1)
            val jsonArray = JSONArray(dataString)

            // An error partway through keeps the rects already added and discards the rest.
            for (i in 0 until jsonArray.length()) {
                val coordinates = jsonArray.getJSONArray(i)
                val left = coordinates.getInt(0).toFloat()
                val top = coordinates.getInt(1).toFloat()
                val right = coordinates.getInt(2).toFloat()
                val bottom = coordinates.getInt(3).toFloat()

                // Normalize rect bounds
                val normalizedLeft = minOf(left, right)
                // Swapped edges are reordered, so [30,10,5,40] becomes the rect (5,10,30,40).
                val normalizedTop = minOf(top, bottom)
                val normalizedRight = maxOf(left, right)
                val normalizedBottom = maxOf(top, bottom)

                rects.add(RectF(normalizedLeft, normalizedTop, normalizedRight, normalizedBottom))
            }
        } catch (ex: Exception) {
        }

        return rects
    }

    /**
     * The three values are spliced in as script literals. The script gathers rects in this order:
     * the uxcam-occlude class, inputs, textareas, then contenteditable and .input-field elements.
     * An element matching several of these is reported more than once. Inputs are included when
     * their lowercased type is in the list or empty, and all inputs are included when
     * occludeAllTextFields is true. Each edge becomes (client coordinate minus visualViewport
     * offset) times scale times devicePixelRatio, plus screenX or screenY, plus the WebView
     * position. For example, left 10, offset 0, scale 1, ratio 2, screenX 0 and webviewX 100 give
     * 120.
     */
    internal fun generateJavaScript(webViewX: Int, webViewY: Int, occludeAllTextFields: Boolean): String {
        return """
            (function(){
                var webviewX=$webViewX;
                var webviewY=$webViewY;
                var occludeAllTextFields=$occludeAllTextFields;
                var rects=[];

                function hideInput(){
                    var x=document.getElementsByTagName('input');
                    for(var i=0;i<x.length;i++){
                        var t='';try{t=(x[i].type||'').toLowerCase();}catch(e){}
                        var isTextual=(['text','email','number','search','tel','url','password','datetime','datetime-local','month','week','time','color'].indexOf(t)>=0)||t=='';
                        if(t==='password'||occludeAllTextFields||isTextual){
                            var r=x[i].getBoundingClientRect();
                            occlude(r);
                        }
                    }
                }

                function hideTextarea(){
                    try{
                        var ta=document.getElementsByTagName('textarea');
                        for(var i=0;i<ta.length;i++){
                            var r=ta[i].getBoundingClientRect();
                            occlude(r);
                        }
                    }catch(e){}
                }

                function hideEditableAndClass(){
                    try{
                        var nodes=document.querySelectorAll('[contenteditable],.input-field');
                        for(var i=0;i<nodes.length;i++){
                            var r=nodes[i].getBoundingClientRect();
                            occlude(r);
                        }
                    }catch(e){}
                }

                function hideUxcamOccludeClass(){
                    var x=document.getElementsByClassName('uxcam-occlude');
                    for(var i=0;i<x.length;i++){
                        var r=x[i].getBoundingClientRect();
                        occlude(r);
                    }
                }

                function getComputedViewportTranslation(){
                    var t={x:0,y:0};
                    try{
                        if(window.visualViewport){
                            t.x=window.visualViewport.offsetLeft||0;
                            t.y=window.visualViewport.offsetTop||0;
                        }
                    }catch(e){}
                    return t;
                }

                function occlude(rect){
                    var tr=getComputedViewportTranslation();
                    var scale=1;
                    try{
                        if(window.visualViewport&&window.visualViewport.scale){
                            scale=window.visualViewport.scale;
                        }
                    }catch(e){}
                    var sx=(rect.left-tr.x)*scale;
                    var sy=(rect.top-tr.y)*scale;
                    var sr=(rect.right-tr.x)*scale;
                    var sb=(rect.bottom-tr.y)*scale;
                    var left=sx*window.devicePixelRatio+window.screenX+webviewX;
                    var top=sy*window.devicePixelRatio+window.screenY+webviewY;
                    var right=sr*window.devicePixelRatio+window.screenX+webviewX;
                    var bottom=sb*window.devicePixelRatio+window.screenY+webviewY;
                    rects.push([parseInt(left),parseInt(top),parseInt(right),parseInt(bottom)]);
                }

                hideUxcamOccludeClass();
                hideInput();
                hideTextarea();
                hideEditableAndClass();
                return JSON.stringify(rects);
            })()
        """.trimIndent()
    }

    /**
     * WebView is itself a ViewGroup, so the WebView branch must come first. Matching it also stops
     * the walk from descending into a WebView's children.
     */
    internal fun findWebViewsRecursive(view: View, result: MutableList<WebView>) {
        when (view) {
            is WebView -> result.add(view)
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    findWebViewsRecursive(view.getChildAt(i), result)
                }
            }
        }
    }

    /**
     * capturedTime is trustTimestamp rather than the chosen sample's own timestamp. On equal
     * distances, minByOrNull keeps the earlier sample.
     */
    internal fun createSnapshot(
        viewHash: Int,
        url: String?,
        samples: List<TimedRectSample>,
        trustTimestamp: Long
    ): WebViewRectSnapshot? {
        if (samples.isEmpty()) return null

        // Use the sample closest to trustTimestamp for best accuracy
        val bestSample = samples.minByOrNull { abs(it.timestampMs - trustTimestamp) }
            ?: samples.last()

        return WebViewRectSnapshot(
            webViewHash = viewHash,
            rects = bestSample.rects,
            url = url,
            scrollX = bestSample.scrollX,
            scrollY = bestSample.scrollY,
            capturedTime = trustTimestamp,
            isFallback = false,
            allSamples = samples // Pass all samples
        )
    }

    /**
     * Compares only the first two samples. The checks run in order: a change in rect count, then
     * overall bounding-box overlap, then vertical movement of the top edge.
     */
    internal fun detectLayoutShift(samples: List<TimedRectSample>): Boolean {
        if (samples.size < 2) return false

        val first = samples[0]
        val last = samples[1]

        // Check count change
        if (first.rects.size != last.rects.size) return true

        val box1 = boundingRect(first.rects)
        val box2 = boundingRect(last.rects)
        // Equal boxes, including two empty or zero-sized ones, whose IoU would be 0, are no shift.
        if (box1 == box2) return false

        // Check if the total layout footprint shifted significantly
        val iou = calculateIoU(box1, box2)
        // For example, (0,0,100,100) against (0,10,100,110) gives an intersection of 9000 and a
        // union of 11000, so the IoU is about 0.82, which counts as a shift.
        if (iou < LAYOUT_SHIFT_IOU_THRESHOLD) return true

        // Fallback: vertical shift check
        val density = try { Resources.getSystem().displayMetrics.density } catch (_: Throwable) { 1f }
        val verticalThresholdPx = SHIFT_THRESHOLD_DP * density
        // At density 2.625 the threshold is 15.75 px. Boxes (0,0,100,1000) and (0,10,100,1010)
        // pass the IoU check at about 0.98, and a 10 px move stays under the threshold, so there
        // is no shift. A 16 px move would count as one.
        return abs(box2.top - box1.top) >= verticalThresholdPx
    }

    companion object {
        private const val TAG = "UXCam-WebViewScanner"
        /**
         * Measured in dp and converted to pixels with the system density inside detectLayoutShift.
         */
        private const val SHIFT_THRESHOLD_DP = 6

        // Detect layout shifts by looking at the overall bounding box
        private const val LAYOUT_SHIFT_IOU_THRESHOLD = 0.9f
    }

    private fun boundingRect(rects: List<RectF>): RectF {
        // An empty list gives a zero rect. Two empty lists therefore compare equal in
        // detectLayoutShift and count as no shift.
        if (rects.isEmpty()) return RectF()
        // Starting from the extreme float values lets the first rect set every edge.
        var left = Float.MAX_VALUE
        var top = Float.MAX_VALUE
        var right = -Float.MAX_VALUE
        var bottom = -Float.MAX_VALUE
        for (r in rects) {
            left = minOf(left, r.left)
            top = minOf(top, r.top)
            right = maxOf(right, r.right)
            bottom = maxOf(bottom, r.bottom)
        }
        return RectF(left, top, right, bottom)
    }

    private fun calculateIoU(rect1: RectF, rect2: RectF): Float {
        val interLeft = maxOf(rect1.left, rect2.left)
        val interTop = maxOf(rect1.top, rect2.top)
        val interRight = minOf(rect1.right, rect2.right)
        val interBottom = minOf(rect1.bottom, rect2.bottom)

        // Boxes that do not overlap, or only touch, score 0.
        if (interLeft >= interRight || interTop >= interBottom) return 0f

        val interArea = (interRight - interLeft) * (interBottom - interTop)
        val area1 = (rect1.right - rect1.left) * (rect1.bottom - rect1.top)
        val area2 = (rect2.right - rect2.left) * (rect2.bottom - rect2.top)

        val union = area1 + area2 - interArea
        // Two zero-area boxes give a zero union, so the score is 0 instead of a division by zero.
        return if (union > 0f) interArea / union else 0f
    }
}
