/*
 * Turns the view model's document-analyzer events into capture error states on screen. run buffers
 * the events, passes them through AbortEventFilterFlow and AnalysisAbortFlow, which share
 * isProcessing, and hands each resulting abort event to handleAbortEvent. handleAbortEvent records
 * analytics, logs the frame, maps the event to a UI state and then pauses, so the collector
 * handles one message at a time.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/**
 * Collects document analysis events and translates them into UI updates.
 */
internal class DocumentEventsCollector(
    private val viewModel: IdCaptureViewModel,
    private val isProcessing: AtomicBoolean,
    private val noDocumentFlag: Ref.BooleanRef,
) {
    suspend fun run() {
        // With a conflated buffer, events that arrive while a handler is pausing overwrite each
        // other, so only the newest one is handled next.
        val buffered = viewModel.documentAnalyzerEvents()
            .buffer(Channel.CONFLATED)

        // Failures anywhere in the chain go to AnalysisAbortLogger; collect has an empty body
        // because the work happens in onEach.
        AnalysisAbortFlow(AbortEventFilterFlow(buffered), isProcessing, viewModel)
            .onEach { handleAbortEvent(it) }
            .catch(AnalysisAbortLogger())
            .collect { }
    }

    private suspend fun handleAbortEvent(event: DocumentAnalysisEvent.AnalysisAbortEvent) {
        viewModel.analytics.storeEventValue(event.description)
        // When frameLogger is null, no frame log is written.
        viewModel.frameLogger?.addFrameLogAndSendConditionally(
            viewModel.documentType,
            event.captureInfo,
            event,
            false
        )
        when (event) {
            is DocumentAnalysisEvent.Blur -> viewModel.updateUiState(BlurryIdStateMapper)
            is DocumentAnalysisEvent.Glare -> viewModel.updateUiState { state -> CaptureUiState.ErrorGlareId(state) }
            is DocumentAnalysisEvent.NotAligned -> viewModel.updateUiState(MisalignedIdStateMapper)
            is DocumentAnalysisEvent.TooDark -> viewModel.updateUiState(TooDarkStateMapper)
            is DocumentAnalysisEvent.NoDocumentDetected -> {
                // The flag is read for this state, then cleared, so only the first
                // NoDocumentDetected after it is set sees true.
                viewModel.updateUiState { CaptureUiState.ErrorFillTheFrame(it, noDocumentFlag.element) }
                noDocumentFlag.element = false
            }
        }
        // Holds each error on screen for 1500 ms before the next event is taken.
        delay(1500L)
    }
}
