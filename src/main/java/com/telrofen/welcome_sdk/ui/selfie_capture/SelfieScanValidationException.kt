/*
 * Defines the validation errors a selfie scan can fail with, each pairing a title string resource,
 * a subtitle string resource and a numeric error code. The sealed base extends the SDK's
 * validation exception and fills its title and subtitle overrides from constructor arguments,
 * while each subclass fixes all three values. The companion's from turns a thrown HTTP error into
 * a subclass by its error code, and returns null for anything else. @Keep on the classes keeps
 * code shrinking from removing or renaming them.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.exceptions.IncodeHttpException

/**
 * The constructor takes plain parameters rather than properties, so the values are exposed only
 * through the overrides and the errorCode property below.
 */
@Keep
sealed class SelfieScanValidationException(
    titleResId: Int?,
    subtitleResId: Int?,
    errorCode: Int,
) : IncodeException.ValidationException() {

    /**
     * Title and subtitle are nullable to match the parent's overrides, though every subclass here
     * passes a resource.
     */
    override val titleResId: Int? = titleResId

    override val subtitleResId: Int? = subtitleResId

    /**
     * Holds the code fixed by the subclass, not the incoming HTTP code: an HTTP 3007 maps to
     * FaceNotFound, whose errorCode is 3004.
     */
    val errorCode: Int = errorCode

    @Keep
    class BadQuality : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
        subtitleResId = R.string.onboard_sdk_face_scan_error_3010,
        errorCode = 3010
    )

    @Keep
    class Blurry : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
        subtitleResId = R.string.onboard_sdk_face_scan_error_3006,
        errorCode = 3006
    )

    @Keep
    class Brightness : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_too_dark_title,
        subtitleResId = R.string.onboard_sdk_face_scan_failed_feedback_too_dark_hint,
        errorCode = 100
    )

    @Keep
    class ClosedEyes : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_eyes_closed_title,
        subtitleResId = R.string.onboard_sdk_face_scan_failed_feedback_eyes_closed_hint,
        errorCode = 103
    )

    @Keep
    class FaceCovered : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_selfie_face_covered_title,
        subtitleResId = R.string.onboard_sdk_face_scan_failed_feedback_selfie_face_covered_hint,
        errorCode = 4078
    )

    @Keep
    class FaceNotFound : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_face_not_aligned_title,
        subtitleResId = R.string.onboard_sdk_face_scan_failed_feedback_face_not_aligned_hint,
        errorCode = 3004
    )

    @Keep
    class HeadCover : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_head_covered_title,
        subtitleResId = R.string.onboard_sdk_face_scan_failed_feedback_head_covered_hint,
        errorCode = 104
    )

    @Keep
    class Lenses : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_lenses_detected_title,
        subtitleResId = R.string.onboard_sdk_face_scan_failed_feedback_lenses_detected_hint,
        errorCode = 101
    )

    @Keep
    class LowQuality : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_selfie_low_quality_title,
        subtitleResId = R.string.onboard_sdk_face_scan_error_4077,
        errorCode = 4077
    )

    @Keep
    class Mask : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_face_mask_detected_title,
        subtitleResId = R.string.onboard_sdk_face_scan_failed_feedback_face_mask_detected_hint,
        errorCode = 102
    )

    /**
     * Reuses the face-not-aligned title with its own multiple-faces subtitle.
     */
    @Keep
    class MultipleFaces : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_face_not_aligned_title,
        subtitleResId = R.string.onboard_sdk_feedback_multiple_faces_detected,
        errorCode = 4010
    )

    /**
     * Spoof and Unknown carry negative codes, and from never returns Spoof.
     */
    @Keep
    class Spoof : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
        subtitleResId = R.string.onboard_sdk_spoof_detected,
        errorCode = -1,
    )

    /**
     * Shares BadQuality's title and subtitle, but its errorCode of -2 lets callers tell an
     * unmapped code apart from a real 3010.
     */
    @Keep
    class Unknown : SelfieScanValidationException(
        titleResId = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
        subtitleResId = R.string.onboard_sdk_face_scan_error_3010,
        errorCode = -2
    )

    companion object {
        // Builds a new instance on each call, so results are never shared between calls.
        fun from(error: Throwable): SelfieScanValidationException? {
            // Non-HTTP throwables, and HTTP errors without a code, fall through to null, which
            // callers must treat as not being a selfie validation error.
            if (error is IncodeHttpException) {
                // Only HTTP errors carrying an error code are mapped
                if (error.getErrorCode() != null) {
                    // The code is converted to Int before matching, so an error code of 4010
                    // yields MultipleFaces.
                    return when (error.getErrorCode()?.toInt()) {
                        100 -> Brightness()
                        101 -> Lenses()
                        102 -> Mask()
                        103 -> ClosedEyes()
                        104 -> HeadCover()
                        3006 -> Blurry()
                        // These seven codes all collapse into FaceNotFound, which reports
                        // errorCode 3004 and the face-not-aligned messages.
                        3004,
                        3007,
                        3008,
                        3009,
                        1003,
                        4019,
                        3005 -> FaceNotFound()

                        4078 -> FaceCovered()
                        3010 -> BadQuality()
                        4077 -> LowQuality()
                        4010 -> MultipleFaces()

                        else -> Unknown()
                    }
                }
            }
            // Reached for non-HTTP errors and for HTTP errors that carry no code.
            return null
        }
    }
}
