package com.telrofen.welcome_sdk.ui.id_capture.view

import i5.x_2

// Semantics block that sets no properties.
internal object EmptySemanticsBlock : Function1<x_2, Unit> {
    /**
     * Shared singleton, so every caller gets the same no-op block.
     */
    override fun invoke(receiver: x_2) {
    }
}
