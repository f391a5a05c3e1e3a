/*
 * Chooses the frame capture pipeline for each request and reports each choice to telemetry. The
 * device capability profile and each pipeline are built lazily on first use, then reused for later
 * requests. selectOptimalPipeline tries PixelCopy, then SurfaceControl, then falls back to the
 * legacy draw pipeline. getPipelineRecommendations ranks the same options by confidence. Call
 * release when done, so that a created PixelCopy pipeline is freed.
 */
package com.uxcam.screenshot.capture

import android.os.Build
import android.view.WindowManager
import com.uxcam.screenshot.capture.pipelines.LegacyDrawCapturePipeline
import com.uxcam.screenshot.capture.pipelines.PixelCopyCapturePipeline

internal class CapturePipelineSelector(
    private val deviceCapabilities: FrameCaptureDeviceCapabilities,
    private val telemetry: FrameCaptureTelemetry,
    private val config: OrchestratorConfig = OrchestratorConfig(),
) {


    /**
     * Assessed once, on first access, and shared by selection, fallback reasons and
     * recommendations.
     */
    private val capabilityProfile: CaptureCapabilityProfile by lazy {
        deviceCapabilities.assessCaptureCapabilities()
    }

    // Lazy initialization for pipelines
    private val pixelCopyPipelineLazy = lazy {
        // Below API 26 the lazy holds null, so selection falls through to legacy even when the
        // request and profile would allow PixelCopy.
        if (Build.VERSION.SDK_INT >= 26) {
            PixelCopyCapturePipeline(telemetry, config)
        } else {
            null
        }
    }
    private val pixelCopyPipeline: PixelCopyCapturePipeline? by pixelCopyPipelineLazy


    private val legacyPipeline by lazy { LegacyDrawCapturePipeline(telemetry) }
    private val surfaceControlPipeline by lazy { 
        SurfaceControlCapturePipelineExperimental(telemetry)
    }


    /**
     * Branches are checked in order and the first match wins, so PixelCopy is preferred whenever
     * it is both allowed and constructed.
     */
    fun selectOptimalPipeline(request: FrameCaptureRequest): FrameCapturePipeline {
        return when {
            // Try PixelCopy first (API 26+, if device supports and no known issues)
            canUsePixelCopy(request) && pixelCopyPipeline != null -> {
                telemetry.recordPipelineSelection("PixelCopy", "Device supports PixelCopy and request is compatible")
                // The non-null check in the condition above ensures this !! does not throw.
                pixelCopyPipeline!!
            }
            
            // Try SurfaceControl if available (experimental)
            canUseSurfaceControl(request) -> {
                telemetry.recordPipelineSelection("SurfaceControl", "Device supports SurfaceControl (experimental)")
                surfaceControlPipeline
            }
            
            // Fallback to legacy for maximum compatibility
            else -> {
                // The reason names only the first failing check, and it has no secure-window case.
                // For example, a FLAG_SECURE window on a capable device, with targetApi 26 and no
                // quirks, yields "Fallback to Legacy: Unknown reason".
                val reason = buildString {
                    append("Fallback to Legacy: ")
                    when {
                        !capabilityProfile.supportsPixelCopy -> append("PixelCopy not supported")
                        request.targetApi < Build.VERSION_CODES.O -> append("API level too low")
                        hasKnownPixelCopyIssues() -> append("Known device quirks")
                        else -> append("Unknown reason")
                    }
                }
                telemetry.recordPipelineSelection("LegacyDraw", reason)
                legacyPipeline
            }
        }
    }

    /**
     * All four conditions must hold, so a listed quirk, a targetApi below O (26) or a FLAG_SECURE
     * window each rules PixelCopy out.
     */
    private fun canUsePixelCopy(request: FrameCaptureRequest): Boolean {
        return capabilityProfile.supportsPixelCopy &&
               request.targetApi >= Build.VERSION_CODES.O &&
               !hasKnownPixelCopyIssues() &&
               !hasSecureWindowFlags(request)
    }

    private fun canUseSurfaceControl(request: FrameCaptureRequest): Boolean {
        // SurfaceControl is experimental and is never selected
        return false
    }

    /**
     * True when the profile lists any one of these three quirks; other quirks do not block
     * PixelCopy.
     */
    private fun hasKnownPixelCopyIssues(): Boolean {
        val problematicQuirks = listOf(
            DeviceQuirk.PIXEL_COPY_TIMEOUT,
            DeviceQuirk.SAMSUNG_HARDWARE_LAYER_ISSUE,
            DeviceQuirk.SURFACE_VIEW_CAPTURE_FAILURE
        )
        return capabilityProfile.knownQuirks.any { it in problematicQuirks }
    }

    /**
     * Tests the FLAG_SECURE bit in the activity window's layout flags.
     */
    private fun hasSecureWindowFlags(request: FrameCaptureRequest): Boolean {
        return try {
            val windowParams = request.activity.window.attributes
            (windowParams.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
        } catch (@Suppress("UNUSED_PARAMETER") e: Exception) {
            // Returning true makes canUsePixelCopy fail, which sends the request to the legacy
            // pipeline.
            true // Assume unsafe if we can't verify
        }
    }

    /**
     * Lists each pipeline this request could use, with a confidence and a capture time estimate
     * set on a copy of the device's performance profile.
     */
    fun getPipelineRecommendations(request: FrameCaptureRequest): PipelineRecommendations {
        val recommendations = mutableListOf<PipelineRecommendation>()
        
        if (canUsePixelCopy(request)) {
            recommendations.add(
                PipelineRecommendation(
                    method = CaptureMethod.PIXEL_COPY,
                    confidence = 0.9f,
                    reasons = listOf("Hardware accelerated", "Fast capture", "Native Android API"),
                    estimatedPerformance = capabilityProfile.performanceCharacteristics.copy(avgCaptureTimeMs = 25)
                )
            )
        }
        
        if (canUseSurfaceControl(request)) {
            recommendations.add(
                PipelineRecommendation(
                    method = CaptureMethod.SURFACE_CONTROL_EXPERIMENTAL,
                    confidence = 0.3f,
                    reasons = listOf("Experimental", "Not generally available"),
                    estimatedPerformance = capabilityProfile.performanceCharacteristics.copy(avgCaptureTimeMs = 15)
                )
            )
        }
        
        // Legacy is always available
        recommendations.add(
            PipelineRecommendation(
                method = CaptureMethod.LEGACY_DRAW,
                confidence = 1.0f,
                reasons = listOf("Universal compatibility", "Fallback option"),
                estimatedPerformance = capabilityProfile.performanceCharacteristics.copy(avgCaptureTimeMs = 60)
            )
        )
        
        // Legacy is always added with confidence 1.0, above 0.9 and 0.3, so it is always the
        // recommended entry. Alternatives holds every entry, including the recommended one, and
        // first() is never reached because the list is never empty.
        return PipelineRecommendations(
            recommended = recommendations.maxByOrNull { it.confidence } ?: recommendations.first(),
            alternatives = recommendations,
            deviceProfile = capabilityProfile
        )
    }

    fun release() {
        // isInitialized is checked first so that release does not construct a PixelCopy pipeline
        // only to free it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            pixelCopyPipelineLazy.isInitialized() &&
            pixelCopyPipeline != null
        ) {
            pixelCopyPipeline?.release()
        }
    }
}
