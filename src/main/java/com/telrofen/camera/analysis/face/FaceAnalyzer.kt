/*
 * Runs each camera bitmap through an ordered list of face checks and reports the outcome both as
 * the return value and on a replaying event flow. processBitmap holds a mutex for the whole frame,
 * resolves the face kits once, and builds the stage list lazily from whatever kit wrapper was
 * resolved. It then optionally rescales the face size constraint to the bitmap's proportions and
 * hands a fresh input to StageExecutor. Order matters: the kits must be resolved before stages is
 * first read, because the lazy list captures kitWrapper only once.
 */
package com.telrofen.camera.analysis.face

import android.graphics.Bitmap
import com.telrofen.camera.analysis.FrameAnalyzer
import com.telrofen.camera.analysis.StageExecutor
import com.telrofen.camera.analysis.face.stages.CropImage
import com.telrofen.camera.analysis.face.stages.FaceAnalysisStage
import com.telrofen.camera.analysis.face.stages.FaceDetectionStage
import com.telrofen.camera.analysis.face.stages.FaceOcclusionStage
import app.face.checks.ClosedEyesCheck
import app.face.checks.DistanceCheck
import app.face.checks.FaceEventStage
import app.face.checks.FaceSizeCheck
import app.face.checks.FaceTemplateStage
import app.face.checks.HeadCoverCheck
import app.face.checks.HeadPoseCheck
import app.face.checks.LensesCheck
import app.face.checks.MaskCheck
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.Flow
import app.barcode.Stage
import timber.log.Timber
import kotlin.math.min

/**
 * Built only through create. With replay 1 and DROP_OLDEST, statusBus keeps just the latest
 * result, so tryEmit never has to wait for slow subscribers.
 */
class FaceAnalyzer private constructor(
    private val kitsDeferred: Deferred<FaceKitWrapper?>,
    private val captureFrameSize: Float? = null,
    private val config: Config = Config(),
    private val statusBus: MutableSharedFlow<FaceAnalysis> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
) : FrameAnalyzer<FaceAnalysis, FaceAnalysisInput>() {
    /**
     * Holds face bounds as fractions of a frame side. The defaults are all zero.
     */
    data class FaceSizeConstraint(
        var minX: Float = 0f,
        var minY: Float = 0f,
        var maxX: Float = 0f,
        var maxY: Float = 0f
    )

    /**
     * faceSizeConstraint is a function rather than a value, so it is called again on every
     * recompute and on every fallback read.
     */
    class Config(
        val loggingEnabled: Boolean = false,
        val loggingDistinct: Boolean = true,
        val brightnessThreshold: Float = 50f,
        val faceTiltRotationAngle: Float = 15f,
        val minFaceSizeDimension: Float = 270f,
        val faceDetectorThreshold: Float = 0.95f,
        val isLensesCheckEnabled: Boolean = true,
        val isMaskCheckEnabled: Boolean = true,
        val isHeadCoverCheckEnabled: Boolean = true,
        val isClosedEyesCheckEnabled: Boolean = true,
        val isFaceOcclusionEnabled: Boolean = false,
        val createTemplate: Boolean = false,
        val checkLiveness: Boolean = false,
        val runAgeEstimation: Boolean = false,
        val scaleFactor: Int = 1,
        val faceSizeConstraint: () -> FaceSizeConstraint = { FaceSizeConstraint() }
    )

    companion object {
        fun create(kitsDeferred: Deferred<FaceKitWrapper?>, config: Config, captureFrameSize: Float): FaceAnalyzer {
            return FaceAnalyzer(
                kitsDeferred = kitsDeferred,
                captureFrameSize = captureFrameSize,
                config = config
            )
        }
    }

    override val events: Flow<FaceAnalysis> = statusBus
    override var frameDropDelayInMs: Long = 100L
    /**
     * Set once the await has settled, whatever the result, so later frames skip resolution.
     */
    private var kitsResolved: Boolean = false
    private var kitWrapper: FaceKitWrapper? = null
    /**
     * This and the two ratios below cache the last normalization. A changed bitmap shape
     * invalidates them.
     */
    var normalizedFaceSizeConstraint: FaceSizeConstraint? = null
    var analyzerOutputHeightToCaptureFrameSizeRatio: Float = 0f
    var analyzerOutputWidthToCaptureFrameSizeRatio: Float = 0f

    /**
     * First touched inside processBitmap, only after kitWrapper is known to be non-null.
     */
    override val stageExecutor by lazy { StageExecutor(statusBus, stages) }

    /**
     * Evaluated once. If this were read while kitWrapper was still null, the analyzer would keep
     * an empty pipeline for good.
     */
    private val stages: List<Stage> by lazy {
        val kits = kitWrapper ?: return@lazy emptyList()
        mutableListOf<Stage>(
            FaceEventStage(0),
            FaceDetectionStage(kits),
            FaceEventStage(2),
            FaceEventStage(3),
            DistanceCheck(),
            FaceSizeCheck { normalizedFaceSizeConstraint ?: config.faceSizeConstraint() },
            HeadPoseCheck(),
            FaceAnalysisStage(kits, 1),
            LensesCheck(),
            MaskCheck(),
            HeadCoverCheck(),
            ClosedEyesCheck(),
            FaceOcclusionStage(kits),
            FaceAnalysisStage(kits, 2),
            CropImage()
        ).run {
            // Optional stages go after CropImage and before the closing FaceEventStage(1), which
            // is always last.
            if (config.createTemplate) add(FaceTemplateStage(kits))
            if (config.checkLiveness) add(FaceAnalysisStage(kits, 3))
            if (config.runAgeEstimation) add(FaceAnalysisStage(kits, 0))
            add(FaceEventStage(1))
            toList()
        }
    }

    // Recomputes the normalized constraint only when the output aspect ratios change.
    private fun updateFaceSizeConstraint(imageWidth: Float, imageHeight: Float) {
        // For example, a 480x640 bitmap gives a smallest side of 480, a height ratio of about
        // 1.333 and a width ratio of 1.0.
        val analyzerOutputSmallestDimension = min(imageWidth, imageHeight)
        val heightRatio = imageHeight / analyzerOutputSmallestDimension
        val widthRatio = imageWidth / analyzerOutputSmallestDimension
        // Returns early only if both ratios match and a constraint already exists, so the first
        // frame always computes one.
        if (heightRatio == analyzerOutputHeightToCaptureFrameSizeRatio &&
            widthRatio == analyzerOutputWidthToCaptureFrameSizeRatio &&
            normalizedFaceSizeConstraint != null
        ) return
        val constraint = config.faceSizeConstraint()
        analyzerOutputHeightToCaptureFrameSizeRatio = heightRatio
        analyzerOutputWidthToCaptureFrameSizeRatio = widthRatio

        // The smaller bitmap side is passed as the capture frame size. With 480x640 and minY 0.1,
        // the result is (0.1*480 + (640-480)/2)/640 = 0.2. With minX 0.1 on the 480 side, the
        // result stays 0.1.
        normalizedFaceSizeConstraint = FaceSizeConstraint(
            captureFrameToAnalyzerOutputFraction(constraint.minX, imageWidth, analyzerOutputSmallestDimension),
            captureFrameToAnalyzerOutputFraction(constraint.minY, imageHeight, analyzerOutputSmallestDimension),
            captureFrameToAnalyzerOutputFraction(constraint.maxX, imageWidth, analyzerOutputSmallestDimension),
            captureFrameToAnalyzerOutputFraction(constraint.maxY, imageHeight, analyzerOutputSmallestDimension)
        )
    }

    // Maps a fraction of the centered capture frame to a fraction of the analyzer output dimension.
    fun captureFrameToAnalyzerOutputFraction(
        layoutFraction: Float,
        analyzerOutputDimension: Float,
        captureFrameSize: Float
    ): Float {
        // Scales the fraction to pixels, shifts it by half the margin around the centered frame,
        // then divides by the full dimension.
        return (layoutFraction * captureFrameSize + (analyzerOutputDimension - captureFrameSize) / 2f) /
                analyzerOutputDimension
    }

    /**
     * Completes at most once: the kits are marked resolved even after a failure, so a failed or
     * invalid load leaves kitWrapper null for this analyzer's lifetime. If the calling coroutine
     * is cancelled, the kits stay unresolved and the next frame tries again.
     */
    private suspend fun resolveKits() {
        if (kitsResolved) return
        kitWrapper = try {
            val kits = kitsDeferred.await()
            if (kits != null && validateKits(kits)) kits else null
        } catch (t: Throwable) {
            // ensureActive rethrows only when this coroutine is itself cancelled. A cancelled
            // deferred with an active caller is logged and treated as a failed load.
            if (t is CancellationException) currentCoroutineContext().ensureActive()
            Timber.e(t, "Failed to resolve selfie kits")
            null
        }
        kitsResolved = true
    }

    /**
     * Each enabled feature needs its kit. The first missing one is logged and rejects the whole
     * wrapper, which leaves kitWrapper null.
     */
    private fun validateKits(kits: FaceKitWrapper): Boolean {
        if (config.createTemplate && kits.recogKit == null) {
            Timber.e("createTemplate is enabled but RecogKit failed to load")
            return false
        }
        if (config.checkLiveness && kits.facePadKit == null) {
            Timber.e("checkLiveness is enabled but FacePadKit failed to load")
            return false
        }
        if (config.isFaceOcclusionEnabled && kits.faceOcclusionKit == null) {
            Timber.e("isFaceOcclusionEnabled is enabled but FaceOcclusionKit failed to load")
            return false
        }
        if (config.runAgeEstimation && kits.ageEstimatorKit == null) {
            Timber.e("runAgeEstimation is enabled but AgeEstimatorKit failed to load")
            return false
        }
        return true
    }

    override suspend fun processBitmap(cameraBitmap: Bitmap): FaceAnalysis {
        // Holding processingMutex for the whole frame keeps kit resolution, lazy stage creation
        // and the cached constraint fields from being run by two frames at once.
        processingMutex.withLock {
            resolveKits()
            val data = FaceAnalysisInput(config, cameraBitmap)
            if (kitWrapper == null) {
                // Because the kits are already marked resolved, every later call also reaches this
                // branch and returns FaceKitNotAvailable.
                isProcessingEnabled = false
                return FaceAnalysisEvent.FaceKitNotAvailable(data.state).also { statusBus.tryEmit(it) }
            }
            try {
                // When captureFrameSize is null, FaceSizeCheck uses the config constraint
                // unchanged.
                if (captureFrameSize != null) {
                    updateFaceSizeConstraint(cameraBitmap.width.toFloat(), cameraBitmap.height.toFloat())
                }
                // prepare loads this frame's input into the executor before execute runs the
                // stages. The frame's result is whatever execute returns.
                return withOptionalLogging(config.loggingEnabled, config.loggingDistinct) {
                    stageExecutor.prepare(data)
                    stageExecutor.execute(this)
                }
            } catch (e: Exception) {
                Timber.e(e)
                return FaceAnalysisEvent.Error(data.state, e).also { statusBus.tryEmit(it) }
            }
        }
    }
}
