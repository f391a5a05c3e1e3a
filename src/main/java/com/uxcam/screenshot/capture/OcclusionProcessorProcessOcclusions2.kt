/*
 * Paints occlusions onto a captured frame in a fixed order: screen-level rules first, then
 * registry, transition, cross-platform, manual, Compose, WebView, secure-window and keyboard
 * layers, all through one canvas. Each stage is guarded so that a failure returns the frame as far
 * as it got instead of throwing. Only a full pass, or a screen-level rule that ends the work
 * early, goes through createProcessedFrame with the timer's elapsed time.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.di.ScreenshotModule

/**
 * Process occlusions in a captured frame.
 *
 * Applies registered occlusions to the captured frame:
 * - Full-screen occlusion for screens with a screen-level rule
 * - Registry, transition, cross-platform, manual, Compose and WebView occlusions
 * - Secure window occlusion
 * - Keyboard overlay, when enabled
 *
 * @param request Original capture request
 * @param frame Captured frame to occlude
 * @param latchedSnapshot Optional latched occlusion snapshot to consume
 * @return Occluded frame, or the unprocessed frame if occlusion failed
 */
internal suspend fun OcclusionProcessor.processOcclusions(
    request: FrameCaptureRequest,
    frame: CapturedFrame,
    latchedSnapshot: OcclusionSnapshot?,
): CapturedFrame {
    val requestScreenName = request.screenTagName ?: request.activity.javaClass.simpleName
    // If current() throws, the names on the request are used instead.
    val currentScreenSnapshot = try {
        ScreenshotModule.getInstance().occlusionScreenState.current()
    } catch (_: Exception) {
        null
    }
    val currentScreenName = firstNonBlank(currentScreenSnapshot?.screenName, request.occlusionScreenName)
    val previousScreenName = firstNonBlank(currentScreenSnapshot?.previousScreenName, request.previousScreenName)
    // The order sets lookup priority. For example, current "Checkout", request "CheckoutActivity"
    // and previous "Checkout" give ["Checkout", "CheckoutActivity"], because the previous name
    // matches the current one.
    val occlusionScreenNames = listOfNotNull(
        currentScreenName?.takeIf { it.isNotBlank() },
        requestScreenName.takeIf { it.isNotBlank() && it != currentScreenName },
        previousScreenName?.takeIf {
            it.isNotBlank() && it != currentScreenName && it != requestScreenName
        },
    ).distinct()

    val captureTimer = telemetry.startCaptureTimer()

    try {
        // A validation failure skips all occlusion and returns the original, unpainted frame.
        if (config.enableOcclusionValidation && frame.occlusionSnapshot != null) {
            validateOcclusionSnapshot(frame.occlusionSnapshot!!, request)
        }
    } catch (_: Exception) {
        return frame
    }

    val workingFrame: CapturedFrame
    val canvas: android.graphics.Canvas
    val occlusionSnapshot: OcclusionSnapshot?
    try {
        // A latched snapshot takes precedence over the one carried by the frame.
        occlusionSnapshot = latchedSnapshot ?: frame.occlusionSnapshot
        val rotationCorrected = applyRotationForDimensionMismatch(
            frame,
            occlusionSnapshot,
        )
        workingFrame = rotationCorrected.first
        canvas = rotationCorrected.second
    } catch (_: Exception) {
        return frame
    }

    // SCREEN-LEVEL OCCLUSION: Check first, short-circuits view traversal
    try {
        // The sequence is lazy, so lookups stop at the first screen name that has a full-screen
        // rule.
        val screenLevelOcclusion = occlusionScreenNames.asSequence()
            .mapNotNull { screenName -> getFullScreenOcclusion(screenName) }
            .firstOrNull()
        if (screenLevelOcclusion != null) {
            applyFullScreenOcclusion(canvas, workingFrame.bitmap, screenLevelOcclusion, request.activity)
            val isTextReplacement = screenLevelOcclusion is com.uxcam.screenshot.model.UXCamAITextOcclusion
            // Text replacement falls through to the per-view stages below, while any other
            // full-screen occlusion ends processing here.
            if (!isTextReplacement) {
                val captureTime = captureTimer.stop()
                return createProcessedFrame(workingFrame, captureTime, true)
            }
        }

        applyRegistryOcclusions(canvas, request, workingFrame, occlusionSnapshot, requestScreenName)
    } catch (_: Exception) {
        // From this point, failures return workingFrame, which may already be partly painted,
        // rather than the original frame.
        return workingFrame
    }

    val finalFrame: CapturedFrame
    try {
        val transitionSnapshot = getTransitionOcclusionSnapshot()
        if (transitionSnapshot != null) {
            applyTransitionOcclusions(canvas, request, workingFrame, transitionSnapshot)
        }

        applyCrossPlatformOcclusions(canvas, request, workingFrame)
        applyLegacyManualOcclusions(canvas, request, workingFrame)

        applyComposeOcclusions(canvas, request, workingFrame)

        if (FrameCaptureFeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled")) {
            applyWebViewOcclusions(canvas, request, workingFrame, occlusionSnapshot)
        }

        applySecureWindowOcclusion(canvas, request)
        if (config.enableKeyboardOverlay) {
            applyKeyboardOverlayInsets(canvas, request, workingFrame)
        }

        finalFrame = workingFrame
    } catch (_: Exception) {
        return workingFrame
    }

    // If the timer or the stamping fails, the occluded frame is still returned, just without being
    // passed through createProcessedFrame.
    return try {
        val captureTime = captureTimer.stop()
        createProcessedFrame(finalFrame, captureTime, true)
    } catch (_: Exception) {
        finalFrame
    }
}
