/*
 * Describes a device's screen capture support: which capture methods work, the largest bitmap
 * size, the preferred method, known quirks and performance.
 */
package com.uxcam.screenshot.capture

import android.util.Size

data class CaptureCapabilityProfile(
    val supportsPixelCopy: Boolean,
    val supportsSurfaceControl: Boolean,
    val supportsHardwareAcceleration: Boolean,
    val maxBitmapSize: Size,
    val optimalCaptureMethod: CaptureMethod,
    val knownQuirks: List<DeviceQuirk> = emptyList(),
    val performanceCharacteristics: PerformanceProfile = PerformanceProfile()
)
