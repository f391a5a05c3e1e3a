/*
 * Launches the activity's pdfPickerLauncher with the application/pdf type once for every Unit
 * emitted to this collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import kotlinx.coroutines.flow.FlowCollector

internal class PdfPickerCollector(private val activity: IdCaptureActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        openPdfPicker(value)
    }
    
    private suspend fun openPdfPicker(value: Unit) {
        activity.pdfPickerLauncher.launch("application/pdf")
    }
}
