/*
 * Maps a document type to a validation phase: BACK_ID and PASSPORT get their own, every other type
 * gets front-ID scanning.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase

internal fun DocumentType.toValidationPhase(): ValidationPhase {
    return when (this) {
        DocumentType.BACK_ID -> ValidationPhase.SCAN_ID_BACK
        DocumentType.PASSPORT -> ValidationPhase.SCAN_PASSPORT
        else -> ValidationPhase.SCAN_ID_FRONT
    }
}
