/*
 * Serializable holder for capture attempt counts; max and remaining are both null when the input
 * leaves them out.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CaptureAttemptsLimit(
    val max: Int? = null,
    val remaining: Int? = null
)
