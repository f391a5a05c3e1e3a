/*
 * Drives auto-capture from face analysis events by updating a candidate holder and a get-ready
 * flag, both shared with the caller; the flag is a Ref so the caller and this collector see the
 * same value. Every event is logged first. The first candidate starts a cycle: it cancels an
 * active upload job, shows get-ready and starts the auto-capture timeout. Later candidates replace
 * the kept one when better. Once the holder reports its timeout, the best candidate is stored and
 * submitted, then the holder and flag are reset for the next cycle.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysis
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects face detection analysis events during the capture phase.
 *
 * Handles two event types:
 * - [FaceAnalysisEvent.FaceCaptureCandidateGenerated]: A face passed all
 *   quality checks. On the first candidate, starts the get-ready sequence and
 *   begins a [SelfieCaptureViewModel.DELAY_GET_READY] minimum delay. Once the
 *   timeout is reached, the best candidate is captured.
 * - [FaceAnalysisEvent.AnalysisAbortEvent]: The face is not suitable for
 *   capture — drops a stale candidate and, if none is left, stops the
 *   get-ready sequence.
 *
 * @see SelfieCaptureViewModel
 */
internal class AnalysisEventCollector(
    private val viewModel: SelfieCaptureViewModel,
    private val getReadyStarted: Ref.BooleanRef,
    private val candidateHolder: SelfieCandidateCaptureHolder,
    private val uploadController: Job,
) : FlowCollector<FaceAnalysis> {
    /**
     * Delegates, so the collector can be given to Flow.collect or called directly through
     * processEvent with the same effect.
     */
    override suspend fun emit(value: FaceAnalysis) = processEvent(value)

    suspend fun processEvent(analysisEvent: FaceAnalysis) {
        // Runs before the branch, so every event is logged, including ignored kinds, with the flag
        // as it was before this event.
        viewModel.selfieCaptureRepository.addFrameLogData(analysisEvent, getReadyStarted.element)
        when (analysisEvent) {
            is FaceAnalysisEvent.FaceCaptureCandidateGenerated -> {
                // Counts every candidate, including ones that are not kept.
                candidateHolder.counter++

                val lastCandidate = candidateHolder.lastCandidate
                // Null means no candidate since the last reset or stale drop, so this event opens
                // a new cycle.
                if (lastCandidate == null) {
                    if (uploadController.isActive) {
                        uploadController.cancel()
                    }
                    candidateHolder.updateLastCandidate(analysisEvent)
                    // Keeps the get-ready UI, timeout and analytics to one start per cycle.
                    if (!getReadyStarted.element) {
                        viewModel.startOrRestartAutoCaptureTimeout()
                        viewModel.updateUiState(ShowGetReadyState)
                        viewModel.analytics?.storeGetReady()
                        getReadyStarted.element = true
                        // Since emit suspends here, events after this one are handled only once
                        // the delay ends.
                        delay(SelfieCaptureViewModel.DELAY_GET_READY)
                    }
                } else {
                    if (candidateHolder.isBetterCandidate(analysisEvent)) {
                        candidateHolder.updateLastCandidate(analysisEvent)
                    }
                    // The timeout is checked only on candidates after the first, so a capture
                    // needs at least two candidates.
                    if (candidateHolder.isTimeoutReached) {
                        timber.log.Timber.d("Get ready timeout reached.")
                        candidateHolder.lastCandidate?.let { bestCandidate ->
                            viewModel.pauseAnalyzing()
                            // In DEBUG the candidate goes to debug, and the auto-capture timers
                            // keep running.
                            if (!SelfieCaptureViewModel.DEBUG) {
                                viewModel.autoCaptureTimeoutHandler.cancelAutoCaptureTimers()
                                viewModel.selfieCaptureRepository.storeCaptureCandidate(
                                    bestCandidate,
                                )
                                viewModel.prepareForSubmission()
                                // The order is: stop timers, store, prepare, wait, then submit.
                                delay(SelfieCaptureViewModel.DELAY_UPLOAD_AFTER_CAPTURE)
                                viewModel.conditionallySubmit()
                            } else {
                                viewModel.debug(candidateHolder)
                            }
                        }
                        // Runs in both modes, and even when no candidate was kept, so the next
                        // candidate starts a new cycle.
                        candidateHolder.reset()
                        getReadyStarted.element = false
                    }
                }
            }

            is FaceAnalysisEvent.AnalysisAbortEvent -> {
                // The silhouette returns only while get-ready is shown and the abort is one of
                // these two kinds; other aborts leave the UI alone.
                if (getReadyStarted.element &&
                    (analysisEvent is FaceAnalysisEvent.FaceNotInConstraint || analysisEvent is FaceAnalysisEvent.WrongDistance)
                ) {
                    viewModel.updateUiState(ShowSilhouetteState)
                }
                candidateHolder.resetIfLastCandidateIsStale()
                // The flag clears only if the stale drop left nothing, so a surviving candidate
                // keeps the cycle alive.
                if (candidateHolder.lastCandidate == null) {
                    getReadyStarted.element = false
                }
            }

            else -> {
                // Ignore
            }
        }
    }
}
