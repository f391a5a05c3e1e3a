/*
 * Runnable that stores an owner, three untyped arguments and a lambdaId, so that unrelated callers
 * can post work through one class instead of a class per lambda. run uses lambdaId to pick one of
 * nine bodies, then casts owner and the arguments to the types that body needs. Each caller must
 * therefore pair a lambdaId with arguments of exactly those types, or run fails with a
 * ClassCastException. The bodies cover a static UI state update in VideoRecordingFragment, a call
 * on h0_2, a guarded call on a Sentry EnvelopeFileObserverIntegration, a screenshot draw, texture
 * surface release, a session metadata flush and three camera capture callbacks.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Canvas
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import android.view.View
import c0.g_2
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.uxcam.internals.gz_2
import com.uxcam.internals.h0_2
import com.uxcam.internals.pq_2
import app.dispatch4.g2_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.EnvelopeFileObserverIntegration
import io.sentry.e0_2
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.jvm.internal.Ref
import app.task.q_2
import app.session2.h_2
import wo.b_2

class DispatchRunnable2(
    val owner: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val lambdaId: Int
) : Runnable {

    override fun run() {
        // Any lambdaId other than 0 through 7, for example 8 or -1, reaches the else branch, so
        // the capture-failure casts apply to it.
        when (lambdaId) {
            0 -> {
                // thirdArg may be null because it is cast to a nullable IdType, while the other
                // three casts need non-null values.
                VideoRecordingFragment.updateUiState(
                    owner as UiState,
                    firstArg as Ref.IntRef,
                    secondArg as VideoRecordingFragment,
                    thirdArg as IdScan.IdType?
                )
            }

            1 -> {
                val r = owner as h0_2
                val file = firstArg as File
                val gzVar = secondArg as gz_2
                val pqVar = thirdArg as pq_2

                r.a(file, gzVar, pqVar)
            }

            2 -> {
                val integration = owner as EnvelopeFileObserverIntegration
                val hub = firstArg as e0_2
                val options = secondArg as SentryOptions
                val path = thirdArg as String

                // Locking the integration's d object makes the check of c and the call happen as
                // one step for any other code that locks the same object; when c is already true,
                // the call is skipped.
                synchronized(integration.d) {
                    if (!integration.c) {
                        integration.d(hub, options, path)
                    }
                }
            }

            3 -> {
                val view = owner as View
                val canvas = firstArg as Canvas
                val logger = secondArg as ILogger
                val latch = thirdArg as CountDownLatch

                // Any Throwable from draw is logged at ERROR and not rethrown, and the finally
                // block counts the latch down in every case, so a thread waiting for the
                // screenshot is released even when drawing fails.
                try {
                    view.draw(canvas)
                } catch (e: Throwable) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Taking screenshot failed (view.draw).",
                        e
                    )
                } finally {
                    latch.countDown()
                }
            }

            4 -> {
                val textureView = owner as q_2
                val surface = firstArg as Surface
                val pendingFuture = secondArg as e6.i_2<*>
                val surfaceRequest = thirdArg as g2_2

                f0.c_2.m("TextureViewImpl", "Safe to release surface.")

                // After the first run, l is null, so running this again skips f() and completes
                // the pending completer no more than once.
                val completer = textureView.l
                if (completer != null) {
                    completer.f()
                    textureView.l = null
                }

                surface.release()

                // Identity checks mean the fields are cleared only if they still hold the same
                // future and request passed to this run; a newer value stored since then is left
                // in place.
                if (textureView.g === pendingFuture) {
                    textureView.g = null
                }
                if (textureView.h === surfaceRequest) {
                    textureView.h = null
                }
            }

            5 -> {
                val metadata = owner as b_2
                val sessionId = firstArg as String
                val keyData = secondArg as Map<String?, String?>
                val entries = thirdArg as List<Nothing>

                val handler = metadata.c as h_2
                val configAtomic = metadata.h as AtomicMarkableReference<String?>

                // Each of the three handler calls runs only when there is something to send: a
                // non-null config reference, a non-empty key map, or a non-empty entry list; when
                // all three are empty, no handler call is made.
                if (configAtomic.reference != null) {
                    handler.j(sessionId, configAtomic.reference)
                }

                if (!keyData.isEmpty()) {
                    handler.h(sessionId, keyData, false)
                }

                if (!entries.isEmpty()) {
                    handler.i(sessionId, entries)
                }
            }

            6 -> {
                val adapter = owner as g_2
                val session = firstArg as CameraCaptureSession
                val request = secondArg as CaptureRequest
                val result = thirdArg as TotalCaptureResult

                // Cases 6, 7 and the else branch all unwrap the same adapter field b and forward
                // session, request and third argument unchanged to the matching CaptureCallback
                // method; only the type of the third argument differs.
                val wrapped = adapter.b as CameraCaptureSession.CaptureCallback

                wrapped.onCaptureCompleted(session, request, result)
            }

            7 -> {
                val adapter = owner as g_2
                val session = firstArg as CameraCaptureSession
                val request = secondArg as CaptureRequest
                val result = thirdArg as CaptureResult

                val wrapped = adapter.b as CameraCaptureSession.CaptureCallback

                wrapped.onCaptureProgressed(session, request, result)
            }

            else -> {
                val adapter = owner as g_2
                val session = firstArg as CameraCaptureSession
                val request = secondArg as CaptureRequest
                val failure = thirdArg as CaptureFailure

                val wrapped = adapter.b as CameraCaptureSession.CaptureCallback

                wrapped.onCaptureFailed(session, request, failure)
            }
        }
    }
}
