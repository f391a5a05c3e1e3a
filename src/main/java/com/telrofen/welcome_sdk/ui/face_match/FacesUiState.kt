/*
 * Groups required left and right face states with a bottom face state that may be null.
 */
package com.telrofen.welcome_sdk.ui.face_match

data class FacesUiState(
    val left: FaceUiState,
    val right: FaceUiState,
    val bottom: FaceUiState?,
)
