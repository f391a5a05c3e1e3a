/*
 * Sends the scan request for a digital ID PDF and blocks the calling thread until the repository
 * stream emits its first response, throwing if it fails.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.DigitalIdPdfResponse
import com.telrofen.welcome_sdk.data.remote.beans.IdScanRequest

internal fun sendDigitalIdPdfBlocking(
    incodeWelcomeRepository: IncodeWelcomeRepository,
    idScanRequest: IdScanRequest
): DigitalIdPdfResponse {
    return incodeWelcomeRepository.sendDigitalIdPdf(idScanRequest).blockingFirst()
}
