/*
 * Holds the latest face capture candidate of a selfie scan together with the times it arrived.
 * Each update stamps the latest arrival time, but the first arrival time is set only once after a
 * reset. Candidates are compared by quality score, with a missing score counted as 0. The holder
 * clears itself when no candidate has come for over 500 ms. It reports a timeout once 1500 ms have
 * passed since the first candidate.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent.FaceCaptureCandidateGenerated

private const val MIN_CANDIDATE_SHOWING_PERIOD = 1500L
private const val MAX_CANDIDATE_LIFE = 500L

data class SelfieCandidateCaptureHolder(
    var lastCandidate: FaceCaptureCandidateGenerated? = null,
    var firstCandidateTimeMillis: Long = Long.MAX_VALUE,
    var lastCandidateTimeMillis: Long = 0,
    var lastCandidateCounter: Int = 0,
    var counter: Int = 0,
) {
    fun updateLastCandidate(candidate: FaceCaptureCandidateGenerated) {
        if (lastCandidate == null) {
            // Setting this only while no candidate is held means later replacements keep the
            // original start time for the timeout check.
            firstCandidateTimeMillis = System.currentTimeMillis()
        }
        lastCandidate = candidate
        lastCandidateTimeMillis = System.currentTimeMillis()
        lastCandidateCounter = counter
    }

    fun resetIfLastCandidateIsStale() {
        val isStale = System.currentTimeMillis() - lastCandidateTimeMillis > MAX_CANDIDATE_LIFE
        if (isStale) reset()
    }

    fun isTimeoutReached(): Boolean {
        // After a reset the start time is Long.MAX_VALUE, so the difference is far below zero and
        // no timeout is reported before a candidate arrives.
        return System.currentTimeMillis() - firstCandidateTimeMillis >
                MIN_CANDIDATE_SHOWING_PERIOD
    }

    fun isBetterCandidate(newCandidate: FaceCaptureCandidateGenerated): Boolean {
        val currentQuality = newCandidate.captureInfo.qualityScore?.toFloat() ?: 0f
        val lastQuality = lastCandidate?.captureInfo?.qualityScore?.toFloat() ?: 0f
        return currentQuality > lastQuality
    }

    fun reset() {
        lastCandidate = null
        firstCandidateTimeMillis = Long.MAX_VALUE
        lastCandidateTimeMillis = 0
        lastCandidateCounter = 0
        counter = 0
    }

    fun dumpConditionally() {
    }

    companion object
}
