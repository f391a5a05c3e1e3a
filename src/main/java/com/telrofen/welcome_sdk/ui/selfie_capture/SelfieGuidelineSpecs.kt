/*
 * Computes the on-screen geometry of the circular selfie camera preview from display metrics and a
 * resource dimension, plus the face-size settings used for face analysis.
 * generateCameraPreviewParams derives a top inset from the screen height in dp, picks an overlay
 * padding, sizes the circle radius and packs radius, center, overlay size and overlay top-left
 * into a CameraPreviewParams. getMinFaceSizeDimension then scales that params' size by a
 * camera-dependent factor. Each public member also updates the object's counters, so that state is
 * shared by all callers.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.geometry.Offset
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.analysis.face.FaceAnalyzer
import com.telrofen.camera.commons.utils.CameraXUtils
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.selfie_capture.state.CameraPreviewParams
import kotlin.math.min

object SelfieGuidelineSpecs {

    /**
     * Screens under 600 dp tall get a 12 dp ring of overlay padding around the circle; taller
     * screens get 24 dp.
     */
    private const val OVERLAY_PADDING_EXTRA_DP_SMALL = 12
    private const val OVERLAY_PADDING_EXTRA_DP_NORMAL = 24
    private const val OVERLAY_LARGE_THRESHOLD_DP = 600

    // Call counters; their parity selects the guarded branches below.
    private var seedBase = 0
    private var counter = 0
    private var seed = 1
    private var cursor = 1

    init {
        seed = (seedBase + 121) % 128
    }

    fun generateCameraPreviewParams(
        resources: Resources,
        isWideLayout: Boolean = defaultWideLayout()
    ): CameraPreviewParams {
        val displayMetrics = resources.displayMetrics
        val screenHeightPx = displayMetrics.heightPixels
        val widthPx = displayMetrics.widthPixels
        val screenHeight = screenHeightPx.toFloat()
        val screenHeightDp = screenHeight / displayMetrics.density
        val guideInset = computeGuideInset(screenHeightDp).toFloat()
        val density = displayMetrics.density
        // The inset is in dp and is converted to pixels here because it positions the top of the
        // circle.
        val yTopOffsetPx = guideInset * density

        val paddingDp: Int
        if (screenHeightDp < OVERLAY_LARGE_THRESHOLD_DP.toFloat()) {
            counter = (cursor + 11) % 128
            paddingDp = OVERLAY_PADDING_EXTRA_DP_SMALL
        } else {
            paddingDp = OVERLAY_PADDING_EXTRA_DP_NORMAL
        }
        val overlayPaddingPx = paddingDp * density

        val maxSizePx = resources.getDimension(R.dimen.onboard_sdk_circle_camera_diameter_max)

        val availableWidth: Float
        if (isWideLayout) {
            cursor = (counter + 5) % 128
            // A wide layout caps the usable width at 420 dp, for example 1260 px at density 3.
            availableWidth = min(widthPx.toFloat(), displayMetrics.density * 420F)
        } else {
            availableWidth = widthPx.toFloat()
            counter = (cursor + 27) % 128
        }

        val heightRatio: Float
        if (isWideLayout) {
            val step = counter + 57
            cursor = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            heightRatio = 0.45F
        } else {
            heightRatio = 0.58F
        }
        // Width 1080, height 2400, not wide: min(864, 1392) = 864, so the radius is 432 unless the
        // maximum-diameter resource is smaller.
        val viewportRadius = min(min(availableWidth * 0.8F, heightRatio * screenHeight), maxSizePx) / 2F

        // The center is horizontally centered, one radius below the inset, so the circle's top
        // edge sits exactly at the inset.
        val contentCenter = Offset(widthPx / 2F, yTopOffsetPx + viewportRadius)

        // The overlay's top-left is the circle's bounding box grown by the padding on each side.
        val overlayX = contentCenter.x - viewportRadius - overlayPaddingPx
        val overlayY = contentCenter.y - viewportRadius - overlayPaddingPx

        // At 1080x2400, density 3: inset 64 dp = 192 px, padding 72 px, center (540, 624), overlay
        // size 1008, overlay at (36, 120).
        return CameraPreviewParams(
            viewportRadius,
            contentCenter,
            (viewportRadius + overlayPaddingPx) * 2F,
            overlayX,
            overlayY
        )
    }

    private fun defaultWideLayout(): Boolean {
        cursor = (counter + 89) % 128
        return false
    }

    // Top inset in dp: 8 to 64, growing with the screen height from 480 to 800 dp,
    // rounded down to a multiple of 4.
    private fun computeGuideInset(heightDp: Float): Int {
        val step = counter + 7
        cursor = step % 128
        val inset: Int
        val minInset: Int
        val maxInset: Int
        if (step % 2 == 0) {
            inset = (((heightDp - 480F - 320F).coerceIn(0F, 0F) - 56F) * 8F - 4F).toInt() % 5
            minInset = 9
            maxInset = 20
        } else {
            // 640 dp gives 0.5 * 56 + 8 = 36, then 36 / 4 = 9, and shifting left by 2 gives back
            // 36.
            inset = ((((heightDp - 480F) / 320F).coerceIn(0F, 1F) * 56F + 8F) / 4F).toInt() shl 2
            minInset = 8
            maxInset = 64
        }
        return inset.coerceIn(minInset, maxInset)
    }

    val faceSizeConstraint: FaceAnalyzer.FaceSizeConstraint
        get() {
            val constraint = FaceAnalyzer.FaceSizeConstraint(0.25F, 0.15F, 0.8F, 0.95F)
            cursor = (counter + 109) % 128
            return constraint
        }

    fun getMinFaceSizeDimension(
        context: Context,
        cameraPreviewParams: CameraPreviewParams
    ): Float {
        counter = (cursor + 95) % 128
        // A size of 1000 gives 455 with the 0.7 scale, or 325 with 0.5.
        val dimension = cameraPreviewParams.size * getCameraScale(context) * 0.65F
        val step = cursor + 93
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return dimension
    }

    private fun getCameraScale(context: Context): Float {
        // A front camera that CameraXUtils reports as narrow uses scale 0.5; any other uses 0.7.
        if (CameraXUtils.isNarrow(context, IncodeCameraSelector(IncodeCameraSelector.Facing.FRONT))) {
            val step = counter + 109
            cursor = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return 0.5F
        }
        val step = counter + 35
        cursor = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return 0.7F
    }
}
