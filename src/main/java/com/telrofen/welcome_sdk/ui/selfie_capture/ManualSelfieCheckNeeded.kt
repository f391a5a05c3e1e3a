/*
 * Extension on SelfieCaptureRepository that asks repo to set the manual-selfie-check flag and
 * waits on the returned stream converted to a Flow. On failure it records an error outcome on
 * selfieScanResult, then throws.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.exceptions.IncodeExceptionMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.rx2.asFlow

// Flags the session for a manual selfie check; any failure ends the capture with all attempts exhausted.
suspend fun SelfieCaptureRepository.requireManualSelfieCheckNeeded(): ResponseSuccess =
    try {
        d_2.m(repo.setManualSelfieCheckNeeded(true).asFlow())
    } catch (e: Throwable) {
        // Any Throwable is mapped to an IncodeException first so its title resource can be reused
        // in the wrapper exception.
        val incodeException = IncodeExceptionMapper.toIncodeException(e)
        val captureRetryAttemptsExceeded = IncodeException.CaptureRetryAttemptsExceeded(
            incodeException,
            incodeException.titleResId,
            R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_total_failure_hint
        )
        // The safe calls set these fields only when selfieScanResult exists; the exception is
        // thrown either way.
        selfieScanResult?.resultCode = ResultCode.ERROR
        selfieScanResult?.error = captureRetryAttemptsExceeded
        selfieScanResult?.allAttemptsExhausted = true
        throw captureRetryAttemptsExceeded
    }!!
