package com.telrofen.welcome_sdk.ui.face_match

import android.os.SystemClock

sealed class FaceMatchUiState {
    object FaceMatchCompact : FaceMatchUiState()
    data class FaceMatchStandardIntro(val faces: FacesUiState) : FaceMatchUiState()
    data class FaceMatchStandardVerifyEnd(val faces: FacesUiState) : FaceMatchUiState()
    data class FaceMatchResultSuccess(
        val livenessSuccess: Boolean?,
        val userAlreadyExists: Boolean,
    ) : FaceMatchUiState()

    data class FaceMatchResultFailure(
        val livenessSuccess: Boolean?,
        val userAlreadyExists: Boolean,
    ) : FaceMatchUiState()


    companion object {
        @JvmField
        var callCounter = 0

        @JvmField
        var lastTick = 0

        // Refreshes the cached tick from the clock once every 8137129 calls.
        @JvmStatic
        fun nextTick(): Int = callCounter++.let {
            if (it % 8137129 != 0) lastTick
            else SystemClock.elapsedRealtime().toInt().also { lastTick = it }
        }
    }
}
