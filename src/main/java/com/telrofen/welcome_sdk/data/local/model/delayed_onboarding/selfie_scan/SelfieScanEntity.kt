/*
 * Holds one locally stored selfie capture: an optional image path and face coordinate map, its
 * capture type, and completion and sync flags.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

data class SelfieScanEntity(
    val id: Long,
    val imagePath: String?,
    val faceCoordinates: Map<String, Float>?,
    val captureType: CaptureType,
    val isCompleted: Boolean,
    val isSynced: Boolean,
)
