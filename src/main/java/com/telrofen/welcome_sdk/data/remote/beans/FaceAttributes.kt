/*
 * Holds face attribute results for kotlinx.serialization; version may be absent and defaults to
 * null, while the four attributes are required.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class FaceAttributes(
    val version: String? = null,
    val mask: AttributeValue,
    val lenses: AttributeValue,
    val headwear: AttributeValue,
    val closedEyes: AttributeValue,
)
