/*
 * Holds the full-HD size, long side 1920 and short side 1080, as a SmartSize.
 */
@file:JvmName("SmartSizeKt")

package co.fentetia.kyc.utils

internal val fullHdScreenSize = SmartSize(1920, 1080)
