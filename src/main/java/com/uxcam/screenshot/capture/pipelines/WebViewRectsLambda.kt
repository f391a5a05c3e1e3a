/*
 * Suspending extension invoke that awaits the given deferred list of WebView rect snapshots and
 * returns it as is.
 */
package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.WebViewRectSnapshot
import coroutines.CoroutineScope
import coroutines.DeferredValue

internal class WebViewRectsLambda(
    private val deferred: DeferredValue<List<WebViewRectSnapshot>>,
) {
    public suspend operator fun CoroutineScope.invoke(): List<WebViewRectSnapshot> {
        return deferred.await()
    }
}
