/*
 * Holds one face panel's data: an optional Int header text and an optional photo Bitmap.
 */
package com.telrofen.welcome_sdk.ui.face_match

import android.graphics.Bitmap

data class FaceUiState(
    val headerText: Int?,
    val photoBitmap: Bitmap?,
)
