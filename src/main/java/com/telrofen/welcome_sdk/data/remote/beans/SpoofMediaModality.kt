/*
 * Names the spoof detection media modalities; its one value, DEPTH, serializes as the lowercase
 * string depth.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class SpoofMediaModality {

	@SerialName("depth")
	DEPTH
}
