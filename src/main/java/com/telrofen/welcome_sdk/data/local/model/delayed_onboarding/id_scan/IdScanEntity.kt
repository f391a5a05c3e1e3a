/*
 * Holds one ID scan as an immutable value: nullable image paths, type and step, plus a required
 * capture type and two flags.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

data class IdScanEntity(
    val id: Long,
    val frontIdImagePath: String?,
    val backIdImagePath: String?,
    val idType: String?,
    val isSecondId: Boolean,
    val scanStep: String?,
    val captureType: CaptureType,
    val isCompleted: Boolean,
    val isSynced: Boolean
)
