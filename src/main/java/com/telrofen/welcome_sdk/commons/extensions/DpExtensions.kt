package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal fun Dp.toPx(density: Density) = with(density) {
    this@toPx.toPx()
}
