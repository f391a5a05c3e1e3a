/*
 * Layout callback that records the field's width so the menu can match it; each layout pass
 * overwrites the state.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

// Stores the measured width in pixels.
internal class DropdownWidthLambda(
    private val widthState: MutableIntState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        widthState.intValue = coordinates.size.width
    }
}
