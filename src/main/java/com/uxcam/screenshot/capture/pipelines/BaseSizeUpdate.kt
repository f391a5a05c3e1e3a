/*
 * Grows the shared base width and height to the largest decor view size seen so far, ignoring
 * views not yet laid out.
 */
package com.uxcam.screenshot.capture.pipelines

private fun updateBaseSize(
	decorView: android.view.View,
	baseWidth: kotlin.jvm.internal.Ref.IntRef,
	baseHeight: kotlin.jvm.internal.Ref.IntRef,
) {
    val decorWidth = decorView.width
    val decorHeight = decorView.height
    if (decorWidth > 0 && decorHeight > 0) {
        baseWidth.element = maxOf(baseWidth.element, decorWidth)
        baseHeight.element = maxOf(baseHeight.element, decorHeight)
    }
}
