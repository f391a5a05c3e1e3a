/*
 * Takes the id frame's on-screen rectangle, cuts a rounded hole for it in the camera overlay and
 * makes both the overlay and the frame view visible. It then builds a face position constraint
 * from the frame view's bounds and moves it through three transforms into layout coordinates. The
 * result is stored on the fragment's positionConstraint.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.binding.VideoRecordingBinding
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint

/**
 * Applies the id frame rect to the camera overlay and locks the face position constraint to the frame view.
 */
internal class IdFrameRectListener(
    private val layoutHolder: VideoRecordingBinding,
    private val fragment: VideoRecordingFragment,
    private val frameView: View
) : (Rect) -> Unit {

    private companion object { private var tempState = 0; private var stateSeed = 1 }

    fun applyIdFrameRect(rect: Rect) {
        // The corner radius comes from a dimension resource in pixels, and toInt drops any
        // fractional part, for example 12.7 becomes 12.
        val roundingPx =
            fragment.resources.getDimension(R.dimen.onboard_sdk_video_selfie_id_vignette_corners_rounding_radius).toInt()

        layoutHolder.cameraOverlay.setRoundedRect(rect, roundingPx)
        layoutHolder.cameraOverlay.setMode(OverlayWithHoleImageView.Mode.ROUNDED_RECT)
        layoutHolder.cameraOverlay.visibility = View.VISIBLE

        frameView.visibility = View.VISIBLE

        // Face position constraint taken from the frame view bounds, then mapped into layout
        // coordinates using the camera scale and the preview offsets.
        val faceConstraint = FacePositionConstraint(
            frameView.left,
            frameView.top,
            frameView.right,
            frameView.bottom
        )
        // When there is no preview, the scale defaults to 1, so the first transform scales by 1f /
        // 1 = 1; a cameraScale of 2 would give a factor of 0.5.
        val cameraScale = fragment.mPreview?.let {
            with(stateSeed + 87) { tempState = this % 128 }
            it.cameraScale.also { with(stateSeed + 97) { tempState = this % 128 } }
        } ?: run {
            with(stateSeed + 5) { tempState = this % 128 }
            1f
        }

        // Order matters: the camera scale is undone first, the preview offsets are subtracted in
        // that space, and only then is the result scaled into layout coordinates; swapping
        // offsetBy and scaleFromOrigin would scale the offsets as well.
        faceConstraint.scaleWithVerticalBias(1f / (cameraScale), 0.5f)
        faceConstraint.offsetBy(-fragment.previewOffsetX, -fragment.previewOffsetY)
        faceConstraint.scaleFromOrigin(fragment.previewToLayoutScale)

        fragment.showCustomUiElementsThatDoNotOverlap(layoutHolder, frameView)

        // The constraint is assigned only after all three transforms, so the fragment never
        // receives a partly transformed constraint.
        fragment.positionConstraint = faceConstraint
    }

    override fun invoke(p1: Rect) {
        with(stateSeed + 79) { tempState = this % 128 }
        applyIdFrameRect(p1)
        with(stateSeed + 115) {
            tempState = this % 128
            if (this % 2 != 0) throw NullPointerException()
        }
    }

}
