package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.commons.ActionAdapter
import com.telrofen.welcome_sdk.commons.calmelia.CalmeliaFeature

/**
 * Decides which IdCapture checks are active, based on the ActionAdapter flag and the
 * Calmelia feature gates.
 */
internal object IdCaptureChecksGate {

    /**
     * Only the Calmelia gate decides here; unlike the readability check, no ActionAdapter flag can
     * enable it.
     */
    @JvmStatic
    fun isIdIouCheckEnabled(): Boolean = CalmeliaFeature.ID_IOU_CHECK.isAvailable

    /**
     * `true` when the barcode and text readability algorithm is enabled, either by the
     * ActionAdapter flag or, failing that, by the Calmelia feature gate.
     */
    @JvmStatic
    fun useBarcodeAndTextReadabilityAlgorithm(): Boolean {
        // A disabled Calmelia gate cannot override an enabled flag.
        if (ActionAdapter.isEnabled(ActionAdapter.Flag.ID_CAPTURE_BARCODE_AND_TEXT_READABILITY)) return true
        return CalmeliaFeature.ID_BARCODE_AND_TEXT_READABLE.isAvailable
    }
}
