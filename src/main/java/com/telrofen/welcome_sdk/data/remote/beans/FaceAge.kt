/*
 * Serializable integer age; a missing version decodes as null.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
data class FaceAge(
    val version: String? = null,
    val value: Int
)
