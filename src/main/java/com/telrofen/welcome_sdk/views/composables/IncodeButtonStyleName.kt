/*
 * Names two button styles; kotlinx serialization encodes each style by its constant name.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class IncodeButtonStyleName {
    /**
     * Renaming a constant changes its serialized value, so stored or sent names stop decoding.
     */
    Primary,
    Secondary
}
