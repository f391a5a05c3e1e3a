/*
 * Builds a one-time profile of how this device can capture frames. It combines the platform
 * version, manufacturer, model and hardware strings, display metrics and ActivityManager memory
 * data. assessCaptureCapabilities runs each private check, packs the results into a
 * CaptureCapabilityProfile, stores it and reports it to telemetry. Later calls return the stored
 * profile until invalidateCache clears it. Boolean checks are memoized in a string-keyed map, so
 * repeated lookups within one assessment reuse the first answer.
 */
package com.uxcam.screenshot.capture

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Size
import kotlin.math.min

/**
 * Assesses device capabilities and determines optimal frame capture settings.
 */
internal class FrameCaptureDeviceCapabilities(
    private val context: Context,
    private val telemetry: FrameCaptureTelemetry
) {
    /**
     * Each check uses its own fixed key, and getOrPut runs the check's block only on the first
     * lookup. Answers stay fixed until invalidateCache clears them.
     */
    private val capabilityCache = mutableMapOf<String, Boolean>()
    /**
     * Null until the first assessment finishes; once set, it makes assessCaptureCapabilities
     * return early.
     */
    private var cachedProfile: CaptureCapabilityProfile? = null

    /**
     * Comprehensive device capability assessment.
     */
    fun assessCaptureCapabilities(): CaptureCapabilityProfile {
        cachedProfile?.let { return it }

        getDeviceInfo()

        // Arguments are positional, so their order must match the CaptureCapabilityProfile
        // constructor. The pixel-copy and hardware checks run first here, so
        // determineOptimalMethod and assessPerformanceProfile read them from the cache.
        val profile = CaptureCapabilityProfile(
            checkPixelCopySupport(),
            checkSurfaceControlSupport(),
            checkHardwareAcceleration(),
            getMaxBitmapSize(),
            determineOptimalMethod(),
            getDeviceQuirks(),
            assessPerformanceProfile()
        )

        cachedProfile = profile
        // Telemetry is called only when a profile is newly computed; cached returns are not
        // reported again.
        telemetry.recordDeviceCapabilityAssessment(profile)

        return profile
    }

    private fun checkPixelCopySupport(): Boolean {
        return capabilityCache.getOrPut("pixelcopy") {
            // Requires API 26 (O) or newer and excludes the manufacturer/version pairs in
            // isKnownProblematicDevice; hasSecureWindows currently always returns false.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    !isKnownProblematicDevice() &&
                    !hasSecureWindows()
        }
    }

    private fun checkSurfaceControlSupport(): Boolean {
        return capabilityCache.getOrPut("surfacecontrol") {
            // Surface control capture is not enabled
            false
        }
    }

    private fun checkHardwareAcceleration(): Boolean {
        return capabilityCache.getOrPut("hardware_acceleration") {
            try {
                // A failure in the service lookup or the cast yields false, and that false is
                // cached like a real answer.
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.deviceConfigurationInfo.reqGlEsVersion >= 0x20000
            } catch (e: Exception) {
                false
            }
        }
    }

    private fun getMaxBitmapSize(): Size {
        return try {
            val displayMetrics = context.resources.displayMetrics
            val maxTextureSize = getMaxTextureSize()

            // Example: a 1080x2400 display gives a texture size of 4800, so width is min(4800,
            // 2160) = 2160 and height is min(4800, 4800) = 4800. getMaxTextureSize never returns
            // less than twice the larger side, so these mins always pick the doubled screen sizes.
            val width = min(maxTextureSize, displayMetrics.widthPixels * 2)
            val height = min(maxTextureSize, displayMetrics.heightPixels * 2)

            Size(width, height)
        } catch (e: Exception) {
            // Used only if reading the display metrics or the texture size throws.
            Size(4096, 4096)
        }
    }

    private fun getMaxTextureSize(): Int {
        return try {
            val displayMetrics = context.resources.displayMetrics
            val maxDimension = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)

            when {
                // A tier is picked from the larger screen side, then raised to at least twice that
                // side. Example: a side of 1600 gives tier 2048, then max(2048, 3200) = 3200.
                maxDimension >= 3000 -> 8192
                maxDimension >= 2000 -> 4096
                maxDimension >= 1500 -> 2048
                else -> 1024
            }.let { baseSize ->
                maxOf(baseSize, maxDimension * 2)
            }
        } catch (e: Exception) {
            4096
        }
    }

    private fun getDeviceQuirks(): List<DeviceQuirk> {
        val quirks = mutableListOf<DeviceQuirk>()

        // At most one manufacturer branch applies, the first match. The checks after this block
        // add version, memory and chipset quirks to any device.
        when {
            isSamsungDevice() -> {
                if (hasHardwareLayerIssue()) {
                    quirks.add(DeviceQuirk.SAMSUNG_HARDWARE_LAYER_ISSUE)
                }
                // The model is matched by a lowercase substring, so any model name containing that
                // word qualifies.
                if (Build.MODEL.lowercase().contains("galaxy")) {
                    quirks.add(DeviceQuirk.SAMSUNG_PIXELCOPY_DELAY)
                }
            }
            isPixelDevice() -> {
                if (hasPixelCopyTimeoutIssue()) {
                    quirks.add(DeviceQuirk.PIXEL_COPY_TIMEOUT)
                }
            }
            isXiaomiDevice() -> {
                quirks.add(DeviceQuirk.XIAOMI_SCREENSHOT_RESTRICTION)
                // Raw API numbers are used here: 29, and below 28 and 26, compared inclusively.
                if (Build.VERSION.SDK_INT >= 29) {
                    quirks.add(DeviceQuirk.MIUI_PERMISSION_OVERLAY)
                }
            }
            isHuaweiDevice() -> {
                quirks.add(DeviceQuirk.HUAWEI_GPU_RENDERING_ISSUE)
                if (Build.VERSION.SDK_INT >= 28) {
                    quirks.add(DeviceQuirk.EMUI_SECURE_WINDOW)
                }
            }
            isOnePlusDevice() -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    quirks.add(DeviceQuirk.ONEPLUS_CANVAS_CORRUPTION)
                }
            }
            isOppoVivoDevice() -> {
                quirks.add(DeviceQuirk.COLOR_OS_OVERLAY_RESTRICTION)
            }
        }

        if (hasComposeRenderingDelay()) {
            quirks.add(DeviceQuirk.COMPOSE_RENDERING_DELAY)
        }

        if (hasSurfaceViewCaptureIssue()) {
            quirks.add(DeviceQuirk.SURFACE_VIEW_CAPTURE_FAILURE)
        }

        if (hasHighMemoryPressure()) {
            quirks.add(DeviceQuirk.HIGH_MEMORY_PRESSURE)
        }

        if (isLowRamDevice()) {
            quirks.add(DeviceQuirk.LOW_RAM_DEVICE)
        }

        if (isMediaTekDevice()) {
            quirks.add(DeviceQuirk.MEDIATEK_BITMAP_ALLOCATION)
        }

        // Only an exact API level match adds a version quirk; R and S share one entry, and every
        // other level adds none.
        when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.O -> {
                quirks.add(DeviceQuirk.ANDROID_O_PIXELCOPY_BUGS)
            }
            Build.VERSION_CODES.Q -> {
                quirks.add(DeviceQuirk.ANDROID_Q_SCOPED_STORAGE)
            }
            Build.VERSION_CODES.R, Build.VERSION_CODES.S -> {
                quirks.add(DeviceQuirk.ANDROID_R_PRIVACY_CHANGES)
            }
        }

        return quirks
    }

    private fun assessPerformanceProfile(): PerformanceProfile {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClass = activityManager.memoryClass
        val isLowRam = activityManager.isLowRamDevice

        val maxCaptureRate = when {
            // The first true branch wins, so a device with pixel-copy support gets 25 even when it
            // is also hardware accelerated.
            checkPixelCopySupport() -> 25L
            checkHardwareAcceleration() -> 35L
            else -> 60L
        }

        // Integer division with a cap: memoryClass 192 gives 48, and 256 gives 64, capped to 50.
        val memoryBudget = minOf(memoryClass / 4, 50)

        val batteryImpact = when {
            checkHardwareAcceleration() -> 25.0f
            else -> 45.0f
        }

        // True for every device that is not flagged as low-RAM.
        val thermalThrottling = !isLowRam

        // Low-RAM takes precedence over memoryClass. Example: a non-low-RAM device with
        // memoryClass 192 gets 15.0.
        val recommendedJpegQuality = when {
            isLowRam -> 10.0f
            memoryClass < 128 -> 12.0f
            memoryClass < 256 -> 15.0f
            else -> 20.0f
        }

        return PerformanceProfile(
            maxCaptureRate = maxCaptureRate,
            memoryBudget = memoryBudget,
            batteryImpact = batteryImpact,
            thermalThrottling = thermalThrottling,
            recommendedJpegQuality = recommendedJpegQuality
        )
    }

    private fun getDeviceInfo(): DeviceInfo {
        val displayMetrics = context.resources.displayMetrics
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getMemoryInfo fills this object in place. totalMem is in bytes, so 4294967296 becomes
        // 4096 MB.
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        return DeviceInfo(
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            apiLevel = Build.VERSION.SDK_INT,
            ramMB = (memoryInfo.totalMem / (1024 * 1024)),
            screenDensity = displayMetrics.density,
            screenSize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
        )
    }

    private fun determineOptimalMethod(): CaptureMethod {
        return when {
            // Pixel copy is preferred when supported, then surface control; legacy drawing is the
            // fallback.
            checkPixelCopySupport() -> CaptureMethod.PIXEL_COPY
            checkSurfaceControlSupport() -> CaptureMethod.SURFACE_CONTROL_EXPERIMENTAL
            else -> CaptureMethod.LEGACY_DRAW
        }
    }

    // Devices on which PixelCopy is known to be problematic
    private fun isKnownProblematicDevice(): Boolean {
        // The first manufacturer matches only at API 26 exactly; the second matches at API 28 (P)
        // or lower.
        return (isSamsungDevice() && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ||
               (isHuaweiDevice() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
    }

    // Device-specific detection via manufacturer
    private fun isSamsungDevice(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
    private fun isPixelDevice(): Boolean = Build.MANUFACTURER.equals("Google", ignoreCase = true) && Build.MODEL.contains("Pixel", ignoreCase = true)
    /**
     * Matches any hardware or board string that contains "mt" anywhere, not only as a prefix. Any
     * exception yields false.
     */
    private fun isMediaTekDevice(): Boolean = try {
        val hardware = Build.HARDWARE.lowercase()
        val board = Build.BOARD.lowercase()
        hardware.contains("mt") || board.contains("mt") || hardware.contains("mediatek") || board.contains("mediatek")
    } catch (e: Exception) {
        false
    }
    /**
     * The manufacturer is lowercased and compared for exact equality with each listed name.
     */
    private fun isXiaomiDevice(): Boolean = Build.MANUFACTURER.lowercase() in listOf("xiaomi", "redmi", "poco")
    private fun isHuaweiDevice(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
    private fun isOnePlusDevice(): Boolean = Build.MANUFACTURER.equals("OnePlus", ignoreCase = true)
    private fun isOppoVivoDevice(): Boolean = Build.MANUFACTURER.lowercase() in listOf("oppo", "vivo", "realme")

    private fun hasHardwareLayerIssue(): Boolean {
        // An inclusive range, covering API 26 through 28.
        return Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.P
    }

    private fun hasSurfaceViewCaptureIssue(): Boolean {
        return isSamsungDevice() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
    }

    private fun hasPixelCopyTimeoutIssue(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O
    }

    private fun hasSecureWindows(): Boolean {
        // Secure window detection is not performed; always reports none
        return false
    }

    private fun hasComposeRenderingDelay(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    private fun isLowRamDevice(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.isLowRamDevice
    }

    private fun hasHighMemoryPressure(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // True whenever isLowRamDevice is, so a low-RAM device gets both HIGH_MEMORY_PRESSURE and
        // LOW_RAM_DEVICE.
        return activityManager.isLowRamDevice || activityManager.memoryClass < 128
    }

    /**
     * Invalidate the capability cache and the cached profile.
     */
    fun invalidateCache() {
        // Both caches are cleared together. The next assessment then reruns every check and
        // reports the new profile to telemetry again.
        capabilityCache.clear()
        cachedProfile = null
    }
}
