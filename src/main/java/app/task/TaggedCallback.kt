/*
 * Packs several unrelated callback bodies into one class: each instance holds an integer tag and
 * two untyped payloads, and every interface method casts first and second to the types its branch
 * expects. The dedicated constructors fix the tag (0 waits for a camera capture result, 3 runs a
 * coroutine behind a reactive subscription, 7 and 9 initialise a GL renderer), while the general
 * constructor lets callers choose any tag. attachCompleter, apply and subscribe switch on tag, and
 * the other overrides ignore it and assume the payloads fit their own interface. A tag and payload
 * pairing that does not match fails with a ClassCastException only when the method is called.
 */
package app.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Surface

import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.processing.util.GLUtils
import androidx.fragment.app.v1_2

import actions.IndexedAction

import camera.CameraLogger
import camera.MeteringAction
import camera.OutputConfig
import camera.ProcessingSurface
import camera.SurfaceRequestInfo
import camera.TransformationInfo
import camera.TransformationInfoListener

import cameraimpl.CameraInfoExtended
import cameraimpl.DeferredSurface

import capture.CaptureSessionBase
import capture.FocusController
import capture.FocusTask

import co.fentetia.inappreview.api.domain.InAppReviewStatus
import co.fentetia.inappreview.impl.presentation.InAppReviewLauncherImpl
import co.fentetia.support.zendesk.dagger.tickets.TicketsDataModule_Companion_ProvideZendeskRequestProviderFactory
import co.fentetia.support.zendesk.tickets.data.sdk.ZendeskSupportRequestDataSourceImpl
import co.fentetia.support.zendesk.tickets.data.sdk.`ZendeskSupportRequestDataSourceImpl$getUnreadRequests$1$1`

import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.google.common.util.concurrent.ListenableFuture

import coroutine.CoroutineTask
import coroutine.CoroutineUtils
import coroutine.DispatcherHolder

import coroutinecontext.InterceptorKey
import coroutinecontext.TaskContext

import app.telemetry2.ConstructorMap
import crypto.KeyParameters

import dualrender.DualFrameProcessor

import futureadapter.CompleterResolver

import futures.AsyncTransform
import futures.FutureUtils
import futures.ImmediateFuture

import glrender.GlFrameProcessor

import glutil.GlChecks

import java.security.GeneralSecurityException
import java.util.Collections

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineStart

import playtasks.LifecycleCallbacks
import playtasks.ListenerEntry
import playtasks.PlayTask
import playtasks.PlayTaskSource
import playtasks.TaskCompleteListener
import playtasks.TaskExecutors

import reactive.Emitter
import reactive.OnSubscribe

import reviewflow.ReviewResultListener

import rxbridge.CoroutineCancellable
import rxbridge.EmitterCoroutine

import serialization.SerializedKey

import util.ArrayUtils

import zendesk.core.Identity
import zendesk.support.RequestProvider

/**
 * Shared implementation of several callback interfaces; [tag] selects which body runs.
 */
class TaggedCallback : CompleterResolver, IWebViewClientStateListener, OnSubscribe, v1_2,
    TransformationInfoListener, TaskCompleteListener, AsyncTransform {


    /**
     * Chooses the branch in attachCompleter, apply and subscribe; any value not listed in a branch
     * falls through to that method's else branch.
     */
    val tag:Int;
    /**
     * Untyped payloads whose meaning depends on tag and on which interface method runs; they are
     * cast on every call.
     */
    val first:Any?;
    val second:Any?;

    /**
     * The caller must pair tag with payloads of the types its branch reads; for example, tag 1
     * needs a TextureViewSurfaceProvider and a Surface for attachCompleter.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Tag 0 keeps the camera info and the list that collects capture callbacks, both of which
     * attachCompleter later uses.
     */
    constructor(cameraView: androidx.camera.view.a_2,cameraInfo: CameraInfo,list : ArrayList<*>) {
        tag = 0
        first = cameraInfo
        second=list
    }

    /**
     * Tag 7: attachCompleter later runs renderer initialisation for this processor and output
     * config.
     */
    constructor(processor: GlFrameProcessor, config: OutputConfig) {
        tag = 7
        val map = Collections.EMPTY_MAP
        first = processor
        second = config
    }

    /**
     * Tag 9 takes the same initialisation path as tag 7, with a DualFrameProcessor instead.
     */
    constructor(processor: DualFrameProcessor, config: OutputConfig) {
        tag = 9
        val map = Collections.EMPTY_MAP
        first = processor
        second = config
    }

    /**
     * Tag 11 closes the processing surface and returns the future from p(); any other tag turns
     * the list of resolved surfaces into an immediate future that fails when the list is empty or
     * holds a null.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        when (tag){
            11 -> {
                val sessionHelper = first as androidx.camera.camera2.internal.m_2
                val surface: DeferredSurface = second as ProcessingSurface
                // c() runs before the surface is closed, and p() is read only after both.
                sessionHelper.c()
                surface.close()
                return sessionHelper.p()
            }
            else -> {
                val session = first as CaptureSessionBase
                val deferredSurfaces = second as ArrayList<*>
                // A null entry is traced back by position, so input must be in the same order as
                // deferredSurfaces.
                val list = input as List<*>
                CameraLogger.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + list)
                val future: ImmediateFuture
                // The empty check comes first, so having no surfaces at all is reported as an
                // IllegalArgumentException rather than as a closed surface.
                if (list.isEmpty()) {
                    future = ImmediateFuture(1, IllegalArgumentException("Unable to open capture session without surfaces"))
                } else if (list.contains(null)) {
                    future = ImmediateFuture(1, DeferrableSurface.SurfaceClosedException("Surface closed",
                        deferredSurfaces[list.indexOf(null)] as DeferredSurface))
                } else {
                    // Every surface is present, so the list passes through unchanged as a
                    // completed future.
                    future = FutureUtils.immediate(list)
                }
                return future
            }
        }
    }

    /**
     * Ignores tag and picks the GL input format on every transformation update; YUV is chosen only
     * when the requesting owner supports it and the info asks for it, otherwise DEFAULT.
     */
    override fun onInfoUpdate(info: TransformationInfo) {
        val processor = first as GlFrameProcessor
        val request = second as SurfaceRequestInfo
        val format: GLUtils.InputFormat
        if (request.owner.isYuvCapable() && info.yuvRequested) {
            format = GLUtils.InputFormat.YUV
        } else {
            format = GLUtils.InputFormat.DEFAULT
        }
        val pipeline = processor.pipeline
        // The pipeline must be initialised and this must run on its GL thread; both checks happen
        // before any state changes.
        GlChecks.checkInitialized(pipeline.initialized, true)
        GlChecks.checkGlThread(pipeline.glThread)
        // Programs are rebuilt only when the format differs, so repeated updates with the same
        // format trigger no rebuild.
        if (pipeline.inputFormat != format) {
            pipeline.inputFormat = format
            pipeline.rebuildPrograms(pipeline.shaderConfig)
        }
    }

    /**
     * Each branch starts asynchronous work, passes the completer into it, and returns a text label
     * for the pending future.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: androidx.concurrent.futures.b_2): Any {
        when (tag) {
            0 -> {
                val cameraInfo = first as CameraInfo
                val callbacks = second as ArrayList<Any?>
                // The callback is kept in the shared list and also registered on the camera info.
                val callback = CaptureResultCallback(completer, cameraInfo)
                callbacks.add(callback)
                (cameraInfo as CameraInfoExtended).addCaptureCallback(io.sentry.config.a_2.p(), callback)
                return "waitForCaptureResult"
            }
            1 -> {
                val provider = first as TextureViewSurfaceProvider
                val surface = second as Surface
                CameraLogger.debug("TextureViewImpl", "Surface set on Preview.")
                // The surface goes to the provider's current surface request, and the completer is
                // passed along in the result callback argument.
                provider.surfaceRequest.provideSurface(surface, io.sentry.config.a_2.p(),
                    com.telrofen.welcome_sdk.ui.camera.id_validation.base.e_2(6, completer))
                return "provideSurface[request=" + provider.surfaceRequest + " surface=" + surface + "]"
            }
            7 -> {
                val processor = first as GlFrameProcessor
                val config = second as OutputConfig
                val map = Collections.EMPTY_MAP
                // Tags 7 and 9 differ only in processor type; both run initialisation through the
                // processor's executeSafely with the same arguments.
                processor.executeSafely(androidx.fragment.app.d_2(processor, config, completer), IndexedAction(5))
                return "Init GlRenderer"
            }
            9 -> {
                val processor = first as DualFrameProcessor
                val config = second as OutputConfig
                val map = Collections.EMPTY_MAP
                processor.executeSafely(androidx.fragment.app.d_2(processor, config, completer), IndexedAction(5))
                return "Init GlRenderer"
            }
            else -> {
                // Any other tag is treated as focus and metering: the FocusTask is queued on the
                // controller's executor rather than run on this thread.
                val controller = first as FocusController
                val action = second as MeteringAction
                controller.executor.execute(FocusTask(controller, completer, action, 1))
                return "startFocusAndMetering"
            }
        }
    }

    /**
     * Ignores tag and passes both payloads to InAppMessageHtmlBaseView.f.
     */
    override fun onPageFinished() {
        InAppMessageHtmlBaseView.f(first as InAppMessageHtmlBaseView, second as IWebViewClientStateListener)
    }

    @Throws(GeneralSecurityException::class)
    fun resolveParameters(key: SerializedKey): Any? {
        return (first as ConstructorMap).construct(key.content(), (second as KeyParameters).parameters())
    }

    /**
     * Tag 3 stores the parent context and the two-argument block that subscribe starts for each
     * subscriber.
     */
    constructor(context: TaskContext, function: Function2<*,*,*>) {
        this.tag=3
        this.first = context
        this.second = function
    }

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: Emitter) {
        when (tag) {
            3 -> {
                val parentContext = first as TaskContext
                val block = second as Function2<Any?, Any?, Any?>
                val combined = CoroutineUtils.newContext(EmptyCoroutineContext, parentContext, true)
                val dispatcher = DispatcherHolder.DEFAULT
                // The default dispatcher is added only when the context has no interceptor and is
                // not already that dispatcher, so a dispatcher supplied by the caller is kept.
                val context = if (combined != dispatcher && combined.get(InterceptorKey.INSTANCE) == null) combined.plus(dispatcher) else combined
                val coroutine: CoroutineTask = EmitterCoroutine(context, emitter)
                // Cancellation is wired before start, so disposing the subscription reaches the
                // coroutine from the moment it begins.
                emitter.setCancellable(CoroutineCancellable(coroutine))
                // The coroutine object is passed both as the receiver of block and as its
                // completion.
                coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
                return
            }
            else -> {
                val dataSource = first as ZendeskSupportRequestDataSourceImpl
                val identity = second as Identity
                // With a null provider, the method returns without touching the emitter.
                val provider = TicketsDataModule_Companion_ProvideZendeskRequestProviderFactory.INSTANCE.get() as RequestProvider?
                if (provider != null) {
                    provider.getUpdatesForDevice(`ZendeskSupportRequestDataSourceImpl$getUnreadRequests$1$1`(emitter,
                        dataSource, identity))
                }
                return
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    override fun h(bundle: Bundle?, resultKey: String) {
        val requestKey = first as String?
        val listener = second as Function1<Bundle?, Unit>
        if (resultKey == requestKey) listener.invoke(bundle)
    }

    /**
     * Ignores tag: when task.j() is true, it obtains a review flow and attaches a
     * ReviewResultListener to it; otherwise it publishes an error status built from task.g().
     */
    override fun onComplete(task: Task<*>) {
        val launcher = first as InAppReviewLauncherImpl
        val activity = second as Activity
        if (task.j()) {
            val reviewInfo = task.h() as com.google.android.play.core.review.a_2
            val dependencies = launcher.dependencies
            val flow: PlayTask
            // When b() is true, no activity is started and an already completed task is used as
            // the flow.
            if (reviewInfo.b()) {
                flow = ArrayUtils.completedTask(null)
            } else {
                // The wrapper activity receives the confirmation intent, the caller's system UI
                // visibility and a result receiver bound to a new task source, and that source's
                // task becomes the flow.
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.a())
                intent.putExtra("window_flags",
                    activity.window.decorView.windowSystemUiVisibility)
                val source = PlayTaskSource()
                val handler = dependencies.c as Handler?
                intent.putExtra(
                    "result_receiver",
                    com.google.android.play.core.review.c_2(handler, source)
                )
                activity.startActivity(intent)
                flow = source.task
            }
            // The entry is added to the flow and registered with the activity's lifecycle
            // callbacks before notifyListeners is called.
            val listener = ReviewResultListener(1, launcher)
            val entry = ListenerEntry(TaskExecutors.MAIN, listener)
            flow.listeners.add(entry)
            LifecycleCallbacks.forActivity(activity).register(entry)
            flow.notifyListeners()
            return
        }
        val exception = task.g()
        val reviewException: ReviewException? = if (exception is ReviewException) exception else null
        // A failure that is not a ReviewException maps to code -100, and a ReviewException with
        // code 2 yields Error(2).
        val errorCode: Int = if (reviewException != null) reviewException.errorCode else -100
        val status = launcher.status
        val error = InAppReviewStatus.Error(errorCode)
        status.j(null, error)
    }
}
