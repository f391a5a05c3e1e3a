/*
 * Holds the string resource ids for the retake and confirm button labels.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

import androidx.annotation.StringRes

data class ImagePreviewUiModel(
        @StringRes val retakeButton: Int,
        @StringRes val confirmButton: Int
)
