package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.DocumentType

import callbacks.Supplier2

/** Invokes [callback] with the current value when it differs from [previous]. */
private fun Boolean.isChanged(previous: Boolean, callback: (Boolean) -> Unit) {
    if (this != previous) callback(this)
}

/** Invokes [callback] when the value turned from `false` to `true`. */
private fun Boolean.isShown(
    previous: Boolean,
    callback: Supplier2,
) {
    if (this && !previous) {
        callback.invoke()
    }
}

/**
 * Fires for every new non-null model unequal to the previous one, not only on first appearance.
 */
private fun InfoModel?.isShown(
    previous: InfoModel?,
    callback: (InfoModel) -> Unit,
) {
    if (this != null && this != previous) {
        callback(this)
    }
}

private fun SuggestionBoxModel?.isShown(
    previous: SuggestionBoxModel?,
    callback: (SuggestionBoxModel) -> Unit,
) {
    // Null means hidden, so hiding never fires the callback.
    if (this == null) return
    if (this != previous) {
        callback(this)
    }
}

/**
 * Only these three types get their own camera screen.
 */
private fun DocumentType.toScreenName(): ScreenName = when (this) {
    DocumentType.FRONT_ID -> ScreenName.FRONT_ID_CAMERA_CAPTURE
    DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
    DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
    else -> ScreenName.VALIDATION // fallback for any other document type
}
