/*
 * Watches document analyzer events with two concurrent collectors that share one flag. Once any
 * non-barcode event passes shouldProcessAnalyzerEvents, barcode reads stop being handled for the
 * rest of this observation. Each accepted read is stored in analytics, frame-logged when a logger
 * exists, then passed to handleBarcodeRead.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.BarcodeRead
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

internal class IdCaptureViewModel {

    private suspend fun observeAnalyzerEvents() {
        // Suspends until both collectors finish; each collector's catch logs its own failure and
        // ends only that collector.
        coroutineScope {
            // Mientras esté activo, se descartan los eventos de lectura de código de barras
            val barcodeReadingStopped = AtomicBoolean()

            // CONFLATED keeps only the newest event while this collector lags. The flag is set but
            // never cleared, so stopping barcode reading is one-way.
            launch {
                documentAnalyzerEvents()
                    .buffer(Channel.CONFLATED)
                    .filterNot { it is BarcodeRead }
                    .filter { shouldProcessAnalyzerEvents() }
                    .onEach { barcodeReadingStopped.set(true) }
                    .catch { Timber.e(it) }
                    .collect()
            }

            // The flag is checked per event, so only reads arriving before a non-barcode event
            // reach handleBarcodeRead.
            launch {
                documentAnalyzerEvents()
                    .buffer(Channel.CONFLATED)
                    .filterIsInstance<BarcodeRead>()
                    .filter { !barcodeReadingStopped.get() && shouldProcessAnalyzerEvents() }
                    .onEach { read ->
                        analytics.storeEventValue(read.description)
                        // When frameLogger is null, frame logging is skipped but the read is still
                        // handled.
                        frameLogger?.addFrameLogAndSendConditionally(
                            documentType, read.captureInfo, read, false
                        )
                        handleBarcodeRead(read.base64Barcode)
                    }
                    .catch { Timber.e(it, "BarcodeRead collector failed") }
                    .collect()
            }
        }
    }
}
