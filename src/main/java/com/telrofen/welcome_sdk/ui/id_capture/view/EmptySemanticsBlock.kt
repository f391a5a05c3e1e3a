package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block that sets no properties.
internal object EmptySemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Shared singleton, so every caller gets the same no-op block.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
