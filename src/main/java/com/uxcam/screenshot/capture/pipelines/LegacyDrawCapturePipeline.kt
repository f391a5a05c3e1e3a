package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.util.Size
import android.view.View
import android.view.WindowManager
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenshot.capture.CaptureMethod
import com.uxcam.screenshot.capture.CapturedFrame
import com.uxcam.screenshot.capture.FrameCapturePipeline
import com.uxcam.screenshot.capture.FrameCaptureRequest
import com.uxcam.screenshot.capture.FrameCaptureTelemetry
import com.uxcam.screenshot.capture.FrameMetadata
import com.uxcam.screenshot.capture.OcclusionSnapshot
import com.uxcam.screenshot.capture.PipelineCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pipeline using legacy View.draw() rendering.
 */
class LegacyDrawCapturePipeline(
    private val telemetry: FrameCaptureTelemetry
) : FrameCapturePipeline {
    
    companion object {
        private const val TAG = "LegacyDrawCapture"
    }
    
    override suspend fun executeCapture(
        request: FrameCaptureRequest,
        bitmap: Bitmap
    ): Result<CapturedFrame> = withContext(Dispatchers.Default) {
        val timer = telemetry.startCaptureTimer()
        
        return@withContext try {
            val canvas = Canvas(bitmap)
            
            // Draw all view hierarchies using legacy method
            val occlusionSnapshot = drawViewHierarchies(canvas, request)
            
            val duration = timer.stop()
            
            val captured = CapturedFrame(
                bitmap = bitmap,
                timestamp = System.currentTimeMillis(),
                metadata = FrameMetadata(
                    captureMethod = "LegacyDraw",
                    captureDuration = duration,
                    densityScale = request.activity.resources.displayMetrics.density,
                    orientation = request.activity.resources.configuration.orientation
                ),
                occlusionSnapshot = occlusionSnapshot
            )
            telemetry.recordCaptureSuccess(CaptureMethod.LEGACY_DRAW, captured.metadata)
            
            Result.success(captured)
            
        } catch (e: Exception) {
            Log.e(TAG, "Legacy capture failed", e)
            timer.stop()
            telemetry.recordCaptureFailure(CaptureMethod.LEGACY_DRAW, e)
            Result.failure(e)
        }
    }
    
    override fun getCapabilities(): PipelineCapabilities = PipelineCapabilities(
        requiresHardwareAcceleration = false,
        supportsDimBehind = true,
        maxResolution = Size(4096, 4096),
        supportedFormats = setOf(
            Bitmap.Config.ARGB_8888,
            Bitmap.Config.RGB_565,
            Bitmap.Config.ALPHA_8
        ),
        handlesSecureWindows = true // Can skip secure windows
    )
    
    private suspend fun drawViewHierarchies(
        canvas: Canvas,
        request: FrameCaptureRequest
    ): OcclusionSnapshot? {
        return withContext(Dispatchers.Main.immediate) {
            val occlusionSnapshot = try {
                request.occlusionSnapshotProvider?.captureSnapshot(request)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to capture occlusion snapshot before legacy draw", e)
                null
            }

            try {
                val visibleViewRoots = request.viewRoots.filter { viewRootData ->
                    if (isSecureWindow(viewRootData)) {
                        Log.d(TAG, "Skipping secure window in legacy capture")
                        telemetry.recordSecureContentSkipped("LegacyDraw")
                        false
                    } else {
                        true
                    }
                }

                if (visibleViewRoots.isEmpty() && request.viewRoots.isNotEmpty()) {
                    Log.d(TAG, "All windows are secure, rendering black frame")
                    canvas.drawARGB(255, 0, 0, 0)
                } else {
                    val maxWidth = if (visibleViewRoots.isNotEmpty())
                        visibleViewRoots.maxOf { it.winFrame.right }.coerceAtLeast(0).toFloat()
                    else canvas.width.toFloat()
                    val maxHeight = if (visibleViewRoots.isNotEmpty())
                        visibleViewRoots.maxOf { it.winFrame.bottom }.coerceAtLeast(0).toFloat()
                    else canvas.height.toFloat()

                    val scaleX = if (maxWidth > 0) canvas.width / maxWidth else 1f
                    val scaleY = if (maxHeight > 0) canvas.height / maxHeight else 1f
                    val uniformScale = minOf(scaleX, scaleY, 1f)

                    Log.d(TAG, "Content size: ${maxWidth}x${maxHeight}, Canvas size: ${canvas.width}x${canvas.height}, Uniform scale: $uniformScale")

                    val needsScale = uniformScale < 1f
                    if (needsScale) {
                        canvas.save()
                        canvas.scale(uniformScale, uniformScale)
                    }

                    for (viewRootData in visibleViewRoots) {
                        if (viewRootData.view.isAttachedToWindow) {
                            canvas.save()
                            canvas.translate(
                                viewRootData.winFrame.left.toFloat(),
                                viewRootData.winFrame.top.toFloat()
                            )
                            drawViewHierarchy(canvas, viewRootData.view, request.scalingFactor)
                            canvas.restore()
                        }
                    }

                    if (needsScale) {
                        canvas.restore()
                    }
                }
                occlusionSnapshot
            } catch (e: Exception) {
                Log.w(TAG, "Error drawing view hierarchy", e)
                throw LegacyCaptureException("Failed to draw view hierarchy", e)
            }
        }
    }
    
    private fun drawViewHierarchy(
        canvas: Canvas,
        viewRoot: View,
        scalingFactor: Float
    ) {
        try {
            if (scalingFactor != 1f) {
                canvas.save()
                canvas.scale(scalingFactor, scalingFactor)
            }
            
            // Handle dim behind
            if (shouldHandleDimBehind(viewRoot)) {
                handleDimBehind(canvas, viewRoot)
            }
            
            // Draw the view hierarchy
            drawViewOptimized(canvas, viewRoot)
            
        } finally {
            if (scalingFactor != 1f) {
                canvas.restore()
            }
        }
    }
    
    private fun drawViewOptimized(canvas: Canvas, view: View) {
        if (!view.isShown || view.alpha <= 0 || view.visibility != View.VISIBLE) {
            return
        }
        
        // Use View.draw() which is the standard API
        try {
            view.draw(canvas)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to draw view: ${view.javaClass.simpleName}", e)
            // Continue with other views
        }
    }
    
    private fun handleDimBehind(canvas: Canvas, view: View) {
        try {
            val layoutParams = view.layoutParams as? WindowManager.LayoutParams ?: return
            val dimAmount = layoutParams.dimAmount
            
            // Apply dim behind effect
            canvas.drawARGB((255 * dimAmount).toInt(), 0, 0, 0)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to handle dim behind", e)
        }
    }
    
    private fun isSecureWindow(viewRootData: ViewRootData): Boolean {
        return try {
            (viewRootData.layoutParams.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
        } catch (e: Exception) {
            false
        }
    }
    
    private fun shouldHandleDimBehind(view: View): Boolean {
        try {
            val layoutParams = view.layoutParams as? WindowManager.LayoutParams ?: return false
            return layoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND == 
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
        } catch (e: Exception) {
            return false
        }
    }
}
