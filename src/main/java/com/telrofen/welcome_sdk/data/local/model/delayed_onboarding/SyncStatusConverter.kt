/*
 * Room converters store a CaptureType as its ordinal and map stored ordinals back.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

class SyncStatusConverter {
    @TypeConverter
    fun toOrdinal(captureType: CaptureType): Int {
        return captureType.ordinal
    }

    @TypeConverter
    fun fromOrdinal(ordinal: Int): CaptureType {
        // Reordering CaptureType constants changes what stored ordinals mean.
        return CaptureType.values()[ordinal]
    }
}
