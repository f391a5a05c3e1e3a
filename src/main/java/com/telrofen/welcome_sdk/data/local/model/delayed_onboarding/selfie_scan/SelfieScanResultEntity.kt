/*
 * Records the outcome of one selfie scan, linked by selfieScanId, with a spoof flag, a result code
 * and an optional error.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

data class SelfieScanResultEntity @JvmOverloads constructor(
    val _id: Long = 0L,
    val selfieScanId: Long,
    val spoofAttempt: Boolean,
    val resultCode: String,
    val error: String?
)
