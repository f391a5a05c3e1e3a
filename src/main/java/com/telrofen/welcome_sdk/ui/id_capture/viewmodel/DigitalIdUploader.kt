/*
 * Bundles a view model and a file uri so that one call can start a digital-ID upload through that
 * view model's repository.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.net.Uri
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

internal class DigitalIdUploader(
    private val model: IdCaptureModuleViewModel,
    private val uri: Uri
) {
    /**
     * The ID type, document type and manual capture type are fixed, so only the uri varies, and
     * any exception from storeAndUpload reaches the caller.
     */
    suspend fun executeUpload(): IdScanResult =
        model.digitalIdRepository.storeAndUpload(
            IdScan.IdType.DIGITAL_ID,
            DocumentType.DIGITAL_ID,
            CaptureType.MANUAL,
            uri
        )
}
