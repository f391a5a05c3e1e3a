/*
 * Orders five severity levels, maps each to two numeric settings, and parses text input leniently.
 * Both lookups are pure functions: thresholds rise steadily with the level, while rates fall from
 * LOW to HIGH.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import timber.log.Timber

@Keep
enum class SeverityLevel {
    ULTRA_LOW,
    LOW,
    MEDIUM,
    HIGH,
    ULTRA_HIGH;

    companion object {
        /**
         * ULTRA_LOW and ULTRA_HIGH fall into the else branch, so both get the same 0.25 rate as
         * LOW.
         */
        fun rateFor(severity: SeverityLevel): Float = when (severity) {
            LOW -> 0.25f
            MEDIUM -> 0.15f
            HIGH -> 0.08f
            else -> 0.25f
        }

        fun thresholdFor(severity: SeverityLevel): Float = when (severity) {
            ULTRA_LOW -> 0.510f
            LOW -> 0.535f
            MEDIUM -> 0.573f
            HIGH -> 0.611f
            ULTRA_HIGH -> 0.700f
        }

        /** Parses a severity name case-insensitively, falling back to [default] on null, blank or unknown input. */
        @JvmStatic
        fun parse(value: String?, default: SeverityLevel): SeverityLevel {
            if (value.isNullOrBlank()) return default
            return try {
                // For example, " medium " becomes MEDIUM, but "ultra low" uppercases to "ULTRA
                // LOW", matches no constant and returns default.
                SeverityLevel.valueOf(value.trim().uppercase())
            } catch (e: IllegalArgumentException) {
                Timber.w(e, "Unknown SeverityLevel '$value', falling back to default '${default.name}'")
                default
            } catch (e: Exception) {
                Timber.w(e, "Error parsing SeverityLevel '$value', falling back to default '${default.name}'")
                default
            }
        }
    }
}
