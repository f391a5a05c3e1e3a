package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import com.uxcam.screenshot.capture.pipelines.LegacyDrawCapturePipeline
import com.uxcam.screenshot.capture.pipelines.PixelCopyCapturePipeline
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.viewocclusion.SensitiveViewRegistry
import com.uxcam.screenshot.viewocclusion.SensitiveViewScanner
import com.uxcam.screenshot.viewocclusion.WebViewOcclusionScanner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * High-level orchestrator for the entire frame capture system
 * Coordinates device assessment, pipeline selection, resource management, and execution
 * 
 * @property deviceCapabilities Device capability assessor
 * @property pipelineSelector Pipeline selector
 * @property resourceManager Resource pool manager
 * @property telemetry Telemetry collector
 * @property config Orchestrator configuration
 * @property occlusionProcessor Optional occlusion processor for sensitive view blacking
 */
class FrameCaptureOrchestrator(
    private val deviceCapabilities: FrameCaptureDeviceCapabilities,
    private val pipelineSelector: CapturePipelineSelector,
    private val resourceManager: ResourcePoolManager,
    private val telemetry: FrameCaptureTelemetry,
    private val config: OrchestratorConfig = OrchestratorConfig(),
    private val occlusionProcessor: OcclusionProcessor? = null,
    private val sensitiveViewScanner: SensitiveViewScanner? = null,
    private val sensitiveViewRegistry: SensitiveViewRegistry? = null,
    private val occlusionDecisionRepository: OcclusionDecisionRepository? = null,
    private val webViewOcclusionScanner: WebViewOcclusionScanner? = null,
) {
    
    /**
     * Created once per orchestrator; providers are built from it on each capture.
     */
    private val snapshotProviderFactory =
        SnapshotProviderFactory(
            occlusionProcessor = occlusionProcessor,
            sensitiveViewScanner = sensitiveViewScanner,
            sensitiveViewRegistry = sensitiveViewRegistry,
            occlusionDecisionRepository = occlusionDecisionRepository,
            webViewOcclusionScanner = webViewOcclusionScanner,
        )
    
    companion object {
        private const val TAG = "FrameCaptureOrch"
    }
    
    /**
     * Cross-platform occlusion bridge for handling Flutter/RN sensitive views
     */
    private val crossPlatformBridge = com.uxcam.screenshot.capture.CrossPlatformOcclusionBridge(
        flutterRegistryProvider = {
            ScreenshotModule.getInstance().getFlutterDelegate()
        }
    )
    
    /**
     * Attach occlusion snapshot provider to request if needed
     */
    private fun attachSnapshotProvider(
        request: FrameCaptureRequest,
        provider: OcclusionSnapshotProvider?
    ): FrameCaptureRequest {
        // A null provider leaves the request untouched, including any provider it already carried.
        if (provider == null) return request
        // The identity check avoids a copy when the same provider is already attached, for example
        // on the fallback path.
        return if (request.occlusionSnapshotProvider === provider) request else request.copy(occlusionSnapshotProvider = provider)
    }
    
    /**
     * Build snapshot provider for occlusion processing
     */
    private fun buildSnapshotProvider(): OcclusionSnapshotProvider? =
        snapshotProviderFactory.create(config.enableOcclusionProcessing)
    
    /**
     * Captures a frame using the optimal pipeline strategy
     * 
     * Process:
     * 1. Enrich request with dimensions if missing
     * 2. Select optimal pipeline based on requirements
     * 3. Acquire bitmap from resource pool
     * 4. Execute capture
     * 5. Record telemetry
     * 6. Apply occlusions; any error is returned as a failed Result
     * 
     * @param request Frame capture request with requirements
     * @return Result containing captured frame or error
     */
    suspend fun captureFrame(request: FrameCaptureRequest): Result<CapturedFrame> = withContext(Dispatchers.Default) {
        // Started outside the try so the outer catch can stop it on early failures.
        val captureTimer = telemetry.startCaptureTimer()
        // Pooled bitmap this call still owns; the outer catch returns it to the pool.
        var heldBitmap: Bitmap? = null
        var heldCallback: ((Bitmap) -> Unit)? = null
        
        try {
            // 1. Enrich request with device dimensions if missing
            val enrichedRequest = enrichRequest(request)
            
            // 2. Select optimal pipeline
            val pipeline = pipelineSelector.selectOptimalPipeline(enrichedRequest)
            
            // 3. Acquire bitmap from resource pool
            val bitmap = resourceManager.acquireBitmap(enrichedRequest.requirements)
            // Read immediately after acquiring so the callback belongs to this bitmap; the
            // fallback reads its own after its acquire.
            val returnCallback = resourceManager.returnCallback
            heldBitmap = bitmap
            heldCallback = returnCallback
            // Built once per capture and shared by the primary and fallback attempts.
            val snapshotProvider = buildSnapshotProvider()
            
            // 4. Execute capture with timeout and capture occlusion rects
            val (captureOutcome, crossPlatformRects) = crossPlatformBridge.prepareAndCapture {
                // TimeoutCancellationException must stay caught before the generic Exception
                // handler, because it is itself an Exception; swapping the order would record
                // timeouts as ordinary failures.
                try {
                    // The timeout covers attaching the provider and running the pipeline, not the
                    // bitmap acquire above.
                    withTimeout(config.captureTimeoutMs) {
                        val requestWithProvider = attachSnapshotProvider(enrichedRequest, snapshotProvider)
                        val result = pipeline.executeCapture(requestWithProvider, bitmap)
                        CaptureOutcome(
                            result = result,
                            bitmap = bitmap,
                            returnCallback = returnCallback,
                            method = determineCaptureMethod(pipeline),
                            request = requestWithProvider
                        )
                    }
                } catch (e: TimeoutCancellationException) {
                    // Timeout - attempt fallback if enabled
                    telemetry.recordCaptureFailure(
                        method = determineCaptureMethod(pipeline),
                        error = CaptureTimeoutException("Capture timed out after ${config.captureTimeoutMs}ms"),
                        fallbackUsed = false
                    )
                    // Ownership of the pooled bitmap passes to the fallback, which releases it
                    // before acquiring its own. From here on, only the bitmap in the returned
                    // outcome may be released.
                    heldBitmap = null
                    tryFallbackCapture(enrichedRequest, bitmap, returnCallback, e, pipeline, snapshotProvider)
                        .also { heldBitmap = it.bitmap; heldCallback = it.returnCallback }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    // SAFETY: Execution failure - attempt fallback
                    val method = determineCaptureMethod(pipeline)
                    telemetry.recordCaptureFailure(
                        method = method,
                        error = e,
                        fallbackUsed = false
                    )
                    heldBitmap = null
                    tryFallbackCapture(enrichedRequest, bitmap, returnCallback, e, pipeline, snapshotProvider)
                        .also { heldBitmap = it.bitmap; heldCallback = it.returnCallback }
                }
            }
            
            // This reports LEGACY_DRAW when the fallback ran, so latency is attributed to the
            // method that produced the result.
            val actualMethod = captureOutcome.method
            val returnedBitmap = captureOutcome.bitmap
            val returnedCallback = captureOutcome.returnCallback
            heldBitmap = null
            
            // 5. Record latency telemetry
            val durationMs = captureTimer.stop()
            telemetry.recordCaptureLatency(durationMs, actualMethod)
            
            // The outcome holds whichever bitmap the last attempt used (primary, fallback or a
            // minimal one), so releasing it here frees exactly what that attempt acquired.
            if (captureOutcome.result.isFailure) {
                // Release bitmap back to pool before returning failure
                releaseToPoolOrRecycle(returnedBitmap, returnedCallback)
                return@withContext Result.failure(
                    captureOutcome.result.exceptionOrNull() ?: Exception("Unknown capture failure")
                )
            }
            
            // getOrThrow cannot throw here because failures returned above.
            val finalFrame = captureOutcome.result.getOrThrow().copy(
                // Pass occlusion rects from cross-platform bridge
                crossPlatformOcclusionRects = if (crossPlatformRects.isEmpty()) {
                    captureOutcome.result.getOrThrow().crossPlatformOcclusionRects
                } else {
                    crossPlatformRects
                },
                // Assign returnCallback to CapturedFrame for pool management
                returnCallback = captureOutcome.returnCallback
            )
            
            // 6. Apply occlusions if processor is available and enabled
            if (occlusionProcessor == null || !config.enableOcclusionProcessing) {
                // Without occlusion the frame keeps the pool callback, and the caller owns its
                // release.
                return@withContext Result.success(finalFrame)
            }
            
            // Apply occlusions - errors here should NOT crash (graceful degradation)
            val processedFrame = try {
                // The outcome's request is used because after fallback it carries the capped
                // requirements and the attached provider.
                val outcome = captureOutcome
                val occlusionResult = occlusionProcessor.processOcclusions(finalFrame, outcome.request)
                // Identity, not equality. A processor that draws masks in place returns the same
                // bitmap, and that bitmap must keep its pool callback.
                val wasNewBitmap = occlusionResult.bitmap !== finalFrame.bitmap
                
                // Release the captured frame when occlusion processing produced a new bitmap
                if (wasNewBitmap) {
                    // The captured bitmap goes back to the pool now. Clearing the callback on the
                    // processed frame stops a later release from handing the new bitmap to the
                    // pool, which never lent it.
                    finalFrame.release() // Release captured bitmap back to pool
                    // The processed frame no longer holds the pool return callback
                    occlusionResult.copy(returnCallback = null)
                } else {
                    occlusionResult
                }
            } catch (e: Exception) {
                if (e is CancellationException) { finalFrame.release(); throw e }
                // SAFETY: Occlusion processing failure should not crash - release the unmasked frame and report failure
                telemetry.recordCaptureFailure(
                    method = captureOutcome.method,
                    error = e,
                    fallbackUsed = false
                )
                // On occlusion failure the unmasked frame is released and a failure is returned,
                // so an unprocessed bitmap is never returned as a success.
                finalFrame.release()
                return@withContext Result.failure(e)
            }
            
            Result.success(processedFrame)
            
        } catch (e: Exception) {
            // Reached when enrichment, selection, acquire or the bridge throw. Capture failures
            // inside the bridge block are already turned into outcomes.
            captureTimer.stop() // Stop the timer even on failure
            heldBitmap?.let { releaseToPoolOrRecycle(it, heldCallback) }
            if (e is CancellationException) throw e
            telemetry.recordCaptureFailure(
                method = CaptureMethod.LEGACY_DRAW, // Best guess when we don't have pipeline yet
                error = e,
                fallbackUsed = false
            )
            
            Result.failure(e)
        }
    }
    
    /**
     * Enriches request with device dimensions if not provided
     * 
     * @param request Original request
     * @return Enriched request with dimensions
     */
    private fun enrichRequest(request: FrameCaptureRequest): FrameCaptureRequest {
        val requirements = request.requirements
        
        // If dimensions are already set, use as-is
        if (requirements.width > 0 && requirements.height > 0) {
            return request
        }
        
        // Get device dimensions
        val displayMetrics = request.activity.resources.displayMetrics
        // Only a non-positive dimension is replaced. For example, width 0 and height 800 on a
        // 1080x2400 display gives 1080x800.
        val width = if (requirements.width > 0) requirements.width else displayMetrics.widthPixels
        val height = if (requirements.height > 0) requirements.height else displayMetrics.heightPixels
        
        // Create enriched requirements
        val enrichedRequirements = requirements.copy(width = width, height = height)
        
        return request.copy(requirements = enrichedRequirements)
    }
    
    /**
     * Attempts fallback capture using legacy LegacyDrawCapturePipeline
     * 
     * @param request Original request
     * @param originalBitmap Original bitmap from pool
     * @param originalReturnCallback Original return callback
     * @param originalError Original error that triggered fallback
     * @param originalPipeline Original pipeline that failed (for recording correct source)
     * @return Outcome of the fallback capture or wrapped original error
     */
    private suspend fun tryFallbackCapture(
        request: FrameCaptureRequest,
        originalBitmap: android.graphics.Bitmap,
        originalReturnCallback: ((android.graphics.Bitmap) -> Unit)?,
        originalError: Exception,
        originalPipeline: FrameCapturePipeline,
        snapshotProvider: OcclusionSnapshotProvider?
    ): CaptureOutcome {
        // With fallback disabled, the original bitmap and callback stay in the outcome so the
        // failure path in captureFrame returns them to the pool.
        if (!config.enableFallback) {
            return CaptureOutcome(
                result = Result.failure(originalError),
                bitmap = originalBitmap,
                returnCallback = originalReturnCallback,
                method = determineCaptureMethod(originalPipeline),
                request = request
            )
        }
        
        // Modify requirements for fallback (capped resolution)
        val fallbackRequirements = request.requirements.copy(
            width = minOf(request.requirements.width, config.fallbackMaxWidth),
            height = minOf(request.requirements.height, config.fallbackMaxHeight)
        )
        // Each dimension is capped separately. For example, with a 1440x3200 request and caps of
        // 720 and 1280, the fallback asks for 720x1280, while a 600x900 request stays 600x900.
        val fallbackRequest = request.copy(requirements = fallbackRequirements)
        
        // Release original bitmap immediately on fallback to free up pool slot
        releaseToPoolOrRecycle(originalBitmap, originalReturnCallback)
        
        // Request new bitmap for fallback
        val fallbackBitmap = try {
            // The original bitmap is already released at this point, so a failure here cannot
            // reuse it.
            resourceManager.acquireBitmap(fallbackRequirements)
        } catch (e: Exception) {
            // Fallback setup failed, return both errors
            telemetry.recordCaptureFailure(CaptureMethod.LEGACY_DRAW, e, true)
            // Create a minimal bitmap for error result since we released the original
            val minimalBitmap = android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888)
            // The 100x100 bitmap is created only so the outcome has a non-null bitmap. Its
            // callback is null because the pool did not lend it.
            return CaptureOutcome(
                result = Result.failure(
                    CaptureFailedException("Failed to acquire fallback resources", originalError, e)
                ),
                bitmap = minimalBitmap, // Return minimal bitmap since we can't return the freed one
                returnCallback = null,
                method = determineCaptureMethod(originalPipeline),
                request = request
            )
        }
        // Read right after the fallback acquire so the callback pairs with fallbackBitmap.
        val fallbackReturnCallback = resourceManager.returnCallback
        
        val fallbackPipeline = createFallbackPipeline()
        val originalMethod = determineCaptureMethod(originalPipeline)
        telemetry.recordFallback(
            primaryMethod = originalMethod,
            fallbackMethod = CaptureMethod.LEGACY_DRAW,
            reason = "Primary capture failed: ${originalError.message}"
        )
        val requestWithProvider = attachSnapshotProvider(fallbackRequest, snapshotProvider)
        
        // This also catches a fallback timeout. Either way the outcome keeps fallbackBitmap and
        // its callback so the caller releases them.
        return try {
            withTimeout(config.fallbackTimeoutMs) {
                val result = fallbackPipeline.executeCapture(requestWithProvider, fallbackBitmap)
                CaptureOutcome(
                    result = result,
                    bitmap = fallbackBitmap,
                    returnCallback = fallbackReturnCallback,
                    method = CaptureMethod.LEGACY_DRAW,
                    request = requestWithProvider
                )
            }
        } catch (e: Exception) {
            telemetry.recordCaptureFailure(CaptureMethod.LEGACY_DRAW, e, true)
            // Both errors are kept: the primary one as the original cause, the fallback one as the
            // second.
            CaptureOutcome(
                result = Result.failure(
                    CaptureFailedException(
                        "Both primary and fallback capture failed",
                        originalError,
                        e
                    )
                ),
                bitmap = fallbackBitmap,
                returnCallback = fallbackReturnCallback,
                method = CaptureMethod.LEGACY_DRAW,
                request = requestWithProvider
            )
        }
    }
    
    /**
     * Creates fallback pipeline for error recovery
     * Uses LegacyDrawCapturePipeline as the safety net
     */
    private fun createFallbackPipeline(): FrameCapturePipeline {
        return LegacyDrawCapturePipeline(telemetry = telemetry)
    }
    
    /**
     * Determines capture method from pipeline instance
     */
    private fun determineCaptureMethod(pipeline: FrameCapturePipeline): CaptureMethod {
        return when (pipeline) {
            is PixelCopyCapturePipeline -> CaptureMethod.PIXEL_COPY
            is LegacyDrawCapturePipeline -> CaptureMethod.LEGACY_DRAW
            else -> CaptureMethod.LEGACY_DRAW // Unknown pipeline - fallback to safest assumption
        }
    }
    
    /**
     * Gets current device capability assessment
     */
    fun getDeviceCapabilities(): CaptureCapabilityProfile {
        return deviceCapabilities.assessCaptureCapabilities()
    }
    
    /**
     * Gets pipeline recommendations for a request
     */
    fun getRecommendations(request: FrameCaptureRequest): PipelineRecommendations {
        return pipelineSelector.getPipelineRecommendations(request)
    }
    
    /**
     * Gets current resource pool statistics
     */
    fun getResourcePoolStats(): PoolStats {
        return resourceManager.getPoolStats()
    }
    
    /**
     * Result of a capture attempt together with the resources it used
     */
    data class CaptureOutcome(
        val result: Result<CapturedFrame>,
        val bitmap: Bitmap,
        val returnCallback: ((Bitmap) -> Unit)?,
        val method: CaptureMethod,
        val request: FrameCaptureRequest
    )
    
}
