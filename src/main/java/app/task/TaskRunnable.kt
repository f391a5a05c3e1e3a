/*
 * Runs one of many small jobs chosen by an integer type code, so a single Runnable class can be
 * posted to executors or handlers for unrelated targets. Each job casts the loosely typed target
 * and argument to what its branch expects, then forwards results to callbacks, moves a custom tabs
 * connection between states, wires camera or GL surfaces to renderers, releases resources, or
 * notifies listener sets. Nothing is stored between runs; all shared state lives in the target
 * objects, and several branches change their collections or lock on their monitors.
 */
package app.task

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ImageView
import androidx.biometric.BiometricFragment
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.i_2
import androidx.camera.core.CameraUnavailableException
import androidx.concurrent.futures.b_2
import androidx.credentials.exceptions.ClearCredentialUnknownException
import aidl.TabsService
import aidl.TabsServiceProxy
import aidl.TabsServiceStub
import biometric.AuthResult
import biometric.ResultHolder
import callback.ResultCallback
import camera.Camera2Info
import camera.CameraIdentifier
import camera.ImageProcessor
import camera.OutputEvent
import camera.OutputRequest
import client.TabsClient
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.view.extension.TextViewRunnable
import collections.ListFormatter
import com.google.android.datatransport.Priority
import com.google.firebase.crashlytics.internal.settings.a_2
import control.CameraPresenceSource
import control.CaptureResultListener
import control.ComponentFactory
import core.AttachInfo
import core.CaptureCallback
import core.UpdateEvent
import core.UpdateListener
import storage.room.WorkGenerationId
import dual.ProgressTracker
import dual.TextureReleaser
import events.EventItem
import gl.GlChecks
import app.util3.TaggedHolder
import kotlin.jvm.internal.Ref
import layout.LayoutInfo
import listeners.TaggedListener
import mdi.sdk.SdkException
import processing.ClosableResource
import processing.RequestTracker
import processing.TextureFrameListener
import render.MutableRendering
import results.CallbackAdapter
import runtime.TransportRuntimeHolder
import runtime.TransportTarget
import settings.SettingsListener
import stream.StreamDecoder
import app.monitor.lifecycle.DataSubmitter
import app.monitor.lifecycle.SubmitCallback
import tabs.SessionCallback
import transport.EventUploader
import util.SafeConsumer
import app.windowlayout.ActivityLayoutHolder
import work.ExecutionListener
import work.WorkProcessor
import zendesk.core.Callback
import zendesk.ui.android.conversation.receipt.MessageReceiptPosition
import zendesk.ui.android.conversation.receipt.MessageReceiptView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Both target and argument are cast on each run to the types the chosen branch needs, so a
 * taskType paired with objects of the wrong types fails with a ClassCastException when run, not
 * when built.
 */
class TaskRunnable(val taskType: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        // The branch order has no meaning; only the exact taskType picks the job, and any value
        // without a branch falls to the else case.
        when (this.taskType) {
            0 -> {
                val defaultBrowserChecker = target as EmptyBlob
                val request = argument as OutputRequest?
                if (defaultBrowserChecker.activeRequest != null && defaultBrowserChecker.activeRequest === request) {
                    defaultBrowserChecker.activeRequest = null
                    defaultBrowserChecker.activeOutput = null
                }
                // Pending work is run once and then dropped, so a second run of this job finds
                // null and does nothing more.
                val surfaceWrapper = defaultBrowserChecker.pendingWork
                if (surfaceWrapper != null) {
                    surfaceWrapper.f()
                    defaultBrowserChecker.pendingWork = null
                }
            }
            1 -> {
                val resultCallback = target as ResultCallback
                // Passes the element held inside the Ref, not the Ref itself, so the callback sees
                // whatever value was last stored in it before this runs.
                val idObj = (argument as Ref.ObjectRef<*>).element
                resultCallback.onResult(idObj)
            }
            2 -> {
                val resultCallback = target as ResultCallback
                // The message can be null, and the new exception is built with it as is; the
                // callback gets the new exception, not the original one.
                val message = (argument as Exception).message
                val unknownException = ClearCredentialUnknownException(message)
                resultCallback.onResult(unknownException)
            }
            3 -> {
                val defaultBrowserChecker = target as ImageView
                val messageReceiptView = argument as MessageReceiptView
                defaultBrowserChecker.visibility = View.VISIBLE
                val layoutTextView = messageReceiptView.b
                // Any running fade is cancelled before alpha is reset to 0, or an older animation
                // could keep changing alpha while the new one plays.
                layoutTextView.animate().cancel()
                layoutTextView.alpha = 0f
                layoutTextView.visibility = View.INVISIBLE
                // The fade runs from 0 to 1 over 300 ms, and a TextViewRunnable with tag 2 runs
                // when it ends.
                layoutTextView.animate().alpha(1f).setDuration(300).withEndAction(TextViewRunnable(layoutTextView, 2)).start()
                // Only the OUTBOUND_SENDING position takes the first branch; every other position
                // makes the text visible at once while the fade plays.
                if (messageReceiptView.d.a.b == MessageReceiptPosition.OUTBOUND_SENDING) {
                    messageReceiptView.a()
                } else {
                    layoutTextView.visibility = View.VISIBLE
                }
            }
            4 -> {
                val resultCallback = target as ResultCallback
                resultCallback.onResult(argument)
            }
            5 -> {
                val defaultBrowserChecker = target as Map<*, *>?
                val callback = argument as SubmitCallback?
                synchronized(DataSubmitter.lock) {
                    // Back off exponentially, then submit; submission failures are ignored
                    try {
                        // The wait doubles with each attempt: attempt 0 waits 1000 ms, attempt 3
                        // waits 2^3 * 1000 = 8000 ms; it happens while holding DataSubmitter.lock,
                        // so other submitters using that lock wait as well.
                        Thread.sleep((Math.pow(2.0, DataSubmitter.attempt.toDouble()) * 1000.0).toLong())
                    } catch (ignored: InterruptedException) {
                    } finally {
                        // Submission is in finally, so an interrupt only shortens the wait and the
                        // data is still submitted; an SdkException from submit is dropped and not
                        // passed to the callback here.
                        try {
                            DataSubmitter.submit(defaultBrowserChecker, callback)
                        } catch (ignored: SdkException) {
                        }
                    }
                }
            }
            6 -> {
                val defaultBrowserChecker = target as SettingsListener
                val normalTag = argument as a_2?
                defaultBrowserChecker.onSettings(normalTag)
            }
            7 -> {
                val defaultBrowserChecker = target as BiometricFragment
                val biometricPrompt = argument as AuthResult?
                if (defaultBrowserChecker.p0.authenticationResult == null) {
                    defaultBrowserChecker.p0.authenticationResult = ResultHolder()
                }
                defaultBrowserChecker.p0.authenticationResult.setResult(biometricPrompt)
            }
            8 -> {
                val layoutHolder = target as ActivityLayoutHolder
                val layoutInfo = argument as LayoutInfo?
                layoutHolder.consumer.accept(layoutInfo)
            }
            9 -> {
                val customTabsManager = target as CustomTabsManager
                val transactionState = argument as TabsClient
                // The client's service may be null; the cast to TabsServiceProxy below then fails,
                // which is not caught by the RemoteException handler.
                val customTabsSession = transactionState.service as TabsService?
                val customTabsState = customTabsManager.state
                // Work is done only while the manager is Connecting; in any other state the client
                // is ignored and the state is left as it is.
                if (customTabsState is CustomTabsManager.CustomTabsState.Connecting) {
                    val callback = SessionCallback()
                    callback.attachInterface(callback, TabsServiceStub.DESCRIPTOR)
                    val handler = Handler(Looper.getMainLooper())
                    var session: TaggedHolder? = null
                    try {
                        // A session is built only when newSession returns true; false or a
                        // RemoteException leaves session null, and the state falls back to
                        // Uninitialized.
                        if ((customTabsSession as TabsServiceProxy).newSession(callback)) {
                            session = TaggedHolder(9, customTabsSession, callback)
                        }
                    } catch (ignored: RemoteException) {}
                    if (session != null) {
                        val component = customTabsState.connection
                        // The state becomes Initialized before warmup and flush, so requests
                        // flushed from pending already see the new session; a failed warmup does
                        // not undo this.
                        customTabsManager.state = CustomTabsManager.CustomTabsState.Initialized(transactionState, session, component)
                        try {
                            (customTabsSession as TabsServiceProxy).warmup()
                        } catch (ignored: RemoteException) {}
                        customTabsManager.flush(customTabsManager.pending)
                    } else {
                        customTabsManager.state = CustomTabsManager.CustomTabsState.Uninitialized()
                    }
                }
            }
            10 -> {
                val contextFolder = target as RequestTracker
                val surfaceRequestHelper = argument as ClosableResource
                // The surface comes from the resource with a TaggedListener tag 2 holding both
                // objects, is registered with the renderer, and is then stored under the resource
                // so later steps can find it by that key.
                val activeState = surfaceRequestHelper.getSurface(contextFolder.executor, TaggedListener(2, contextFolder, surfaceRequestHelper))
                contextFolder.renderer.registerOutputSurface(activeState)
                contextFolder.outputSurfaces[surfaceRequestHelper] = activeState
            }
            11 -> {
                val requestTracker = target as RequestTracker
                val request = argument as OutputRequest
                // The input count goes up before the GL checks, so it is raised even if a check
                // then fails.
                requestTracker.inputCount++
                val contextFolder = requestTracker.renderer
                // Both checks must pass before the SurfaceTexture is made from the renderer's
                // texture id, since that texture belongs to the initialized GL context on its own
                // thread.
                GlChecks.checkInitialized(contextFolder.initialized, true)
                GlChecks.checkGlThread(contextFolder.glThread)
                val surfaceHelper = contextFolder.textureId
                val surface = SurfaceTexture(surfaceHelper)
                val size = request.resolution
                // The buffer is sized to the request, e.g. a 1920x1080 resolution gives 1920x1080
                // buffers to the producer.
                surface.setDefaultBufferSize(size.width, size.height)
                val cameraSurface = Surface(surface)
                val context = requestTracker.executor
                // The info listener is set before the surface is provided, so it is in place when
                // the surface is handed over.
                request.setInfoListener(context, TaggedCallback(8, requestTracker, request))
                request.provideSurface(cameraSurface, context, TextureFrameListener(requestTracker, request, surface, cameraSurface))
                // Frame callbacks go to the tracker and are posted on its handler.
                surface.setOnFrameAvailableListener(requestTracker, requestTracker.handler)
            }
            12 -> {
                val contextFolder = target as ClosableResource
                val surfaceRequestHelper = argument as AtomicReference<*>
                // The consumer is read from the reference when this runs, so whichever consumer
                // was set last receives the event; a null reference makes the cast fail.
                val safeConsumer = surfaceRequestHelper.get() as SafeConsumer
                val cameraSurface = OutputEvent(contextFolder)
                safeConsumer.accept(cameraSurface)
            }
            13 -> {
                val streamDecoder = argument as StreamDecoder
                streamDecoder.close()
            }
            14 -> {
                val requestTracker = target as ProgressTracker
                val request = argument as OutputRequest
                requestTracker.inputCount++
                val contextFolder = requestTracker.renderer
                // The flag picks both the texture id used here and the field that keeps the new
                // SurfaceTexture below.
                val isDeClone = request.isPrimary
                val size = request.resolution
                GlChecks.checkInitialized(contextFolder.initialized, true)
                GlChecks.checkGlThread(contextFolder.glThread)
                val surfaceHelper = if (isDeClone) contextFolder.primaryTextureId else contextFolder.secondaryTextureId
                val surface = SurfaceTexture(surfaceHelper)
                surface.setDefaultBufferSize(size.width, size.height)
                val cameraSurface = Surface(surface)
                // The TextureReleaser is given the tracker, the texture and the surface, so the
                // pair can be released together once the surface is no longer used.
                request.provideSurface(cameraSurface, requestTracker.executor, TextureReleaser(requestTracker, surface, cameraSurface))
                if (isDeClone) {
                    requestTracker.primaryTexture = surface
                } else {
                    // Only the secondary texture gets a frame listener here; the primary one is
                    // kept without a listener being set in this job.
                    requestTracker.secondaryTexture = surface
                    surface.setOnFrameAvailableListener(requestTracker, requestTracker.handler)
                }
            }
            15 -> {
                val requestTracker = target as ProgressTracker
                val surfaceRequestHelper = argument as ClosableResource
                // Same steps as the single-input tracker case, but with a TaggedListener tag 3 and
                // a ProgressTracker as target.
                val cameraSurface = surfaceRequestHelper.getSurface(requestTracker.executor, TaggedListener(3, requestTracker, surfaceRequestHelper))
                requestTracker.renderer.registerOutputSurface(cameraSurface)
                requestTracker.outputSurfaces[surfaceRequestHelper] = cameraSurface
            }
            16 -> {
                notifyListeners()
            }
            17 -> {
                val eventUploader = target as EventUploader
                val latch = argument as CountDownLatch
                // Upload failures of any kind are dropped, and the latch is counted down after the
                // try, so a thread waiting on it is released whether the upload works or not.
                try {
                    val taskPriority = Priority.HIGHEST
                    // The transport target is copied with HIGHEST priority before the upload is
                    // started with the runtime's uploader.
                    val transportTarget = (eventUploader.transport.b as TransportTarget).withPriority(taskPriority)
                    TransportRuntimeHolder.getInstance().uploader.upload(transportTarget, 1)
                } catch (exception: Exception) {
                }
                latch.countDown()
            }
            18 -> {
                val consumer = target as Consumer<EventItem?>
                consumer.accept(argument as EventItem?)
            }
            19 -> {
                val metadataHolder = target as ComponentFactory
                val contextFolder = argument as CaptureCallback?
                val cacheSession = metadataHolder.sessionCallbacks
                (cacheSession.callbacks as HashSet<Any?>).remove(contextFolder)
                (cacheSession.executors as ArrayMap<Any?, Any?>).remove(contextFolder)
            }
            20 -> {
                val mergeSink = target as CallbackAdapter
                val result = argument as TotalCaptureResult?
                val taken = HashSet<CaptureResultListener>()
                val dataSink = mergeSink.listeners as HashSet<CaptureResultListener>
                for (element in dataSink) {
                    if (element.onCaptureResult(result)) {
                        taken.add(element)
                    }
                }
                // A listener that returns true gets this result and is then dropped; one that
                // returns false stays for the next result.
                if (!taken.isEmpty()) {
                    dataSink.removeAll(taken)
                }
            }
            21 -> {
                val metadata = target as UpdateListener
                val model = argument as UpdateEvent?
                metadata.onUpdate(model)
            }
            22 -> {
                val totalCaptureResult = target as Surface
                val isDeClone = argument as SurfaceTexture
                // The Surface is released before the SurfaceTexture it was built on.
                totalCaptureResult.release()
                isDeClone.release()
            }
            23 -> {
                val result = target as i_2
                val dataGen = argument as b_2
                val surfaceCount = result.B
                // When result.B is null, false is passed on without any further check.
                var d = false
                if (surfaceCount != null) {
                    val i = i_2.A(surfaceCount)
                    d = result.a.isAttached(i)
                }
                dataGen.b(d)
            }
            24 -> {
                val result = target as i_2
                val list = argument as ArrayList<*>?
                val objectLock = result.h
                // releaseUse runs in finally, so it happens even if the call before it throws.
                try {
                    result.K(list)
                } finally {
                    objectLock.releaseUse()
                }
            }
            25 -> {
                val camera = target as i_2
                val tag = argument as String?
                camera.x("Use case $tag INACTIVE", null)
                val list = camera.a.attachInfo as LinkedHashMap<String?, Any?>
                // The tag is marked inactive; its entry is removed only if it is also not
                // attached, so an attached but inactive use case stays in the map.
                if (list.containsKey(tag)) {
                    val info = list[tag] as AttachInfo
                    info.active = false
                    if (!info.attached) {
                        list.remove(tag)
                    }
                }
                camera.N()
            }
            26 -> {
                val source = target as CameraPresenceSource
                val data = argument as b_2
                try {
                    val readCamera = source.cameraManager.getCameraIdList()
                    // The list is sized to the number of ids, one entry per id in the order the
                    // camera manager returns them.
                    val seen = ArrayList<CameraIdentifier>(readCamera.size)
                    for (i in readCamera.indices) {
                        val info = readCamera[i]
                        seen.add(Camera2Info.create(info, null, null))
                    }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + ListFormatter.join(seen, null, null, null, null, 63))
                    // The source is published either the list with a null error or a null list
                    // with the error, never both at once.
                    source.publish(seen, null)
                    data.b(seen)
                } catch (ex: CameraAccessExceptionCompat) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", ex)
                    // The access error is wrapped in a CameraUnavailableException, and that one
                    // object is both published and passed on.
                    val exception = CameraUnavailableException(ex)
                    source.publish(null, exception)
                    data.d(exception)
                }
            }
            27 -> {
                val camera = target as ImageProcessor
                val data = argument as MutableRendering
                // The processor is released before the active flag is cleared and the writer is
                // closed; a null writer is skipped.
                camera.release()
                (data.active as AtomicBoolean).set(false)
                val imageWriter = data.imageWriter as ImageWriter?
                imageWriter?.close()
            }
            else -> {
                // Any taskType not listed above ends here, and the target may be null when it is
                // passed on.
                var d = target as Callback?
                Callback.a(d, argument)
            }
        }
    }

    /**
     * Runs for taskType 16; the target must be a WorkProcessor and the argument a WorkGenerationId
     * or null.
     */
    private fun notifyListeners() {
        val contextFolder = target as WorkProcessor
        val objectRef = argument as WorkGenerationId?
        synchronized(contextFolder.lock) {
            for (taggedItem in contextFolder.listeners as ArrayList<ExecutionListener>) {
                taggedItem.onExecuted(objectRef, false)
            }
        }
    }
}
