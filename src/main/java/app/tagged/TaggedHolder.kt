/*
 * Holds two untyped slots, first and second, whose roles are chosen by kind, so one class can act
 * as a camera-session forwarder, a key-parameter builder, a grouped linked map, a future, task and
 * HTTP callback, a gradient color set and a registry. Each constructor sets kind and fills the
 * slots with the objects the matching methods later cast back to their expected types. A method
 * called on a holder built for another role fails with a ClassCastException or
 * NullPointerException. The map methods get, put and removeLast share the head entry in first and
 * the key index in second, and build requires setKeySize and a variant first.
 */
package app.tagged

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.util.Log

import androidx.camera.camera2.internal.i_2
import androidx.camera.core.impl.utils.executor.b_2
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import androidx.camera.video.internal.encoder.e_2

import app.bridge.OutputBridge
import app.buffers.ItemBuffer
import app.camera.CameraLog
import app.dispatch4.SurfaceResult
import app.capture.CallbackAdapter
import app.checks.Checks
import app.config.ConfigSource
import app.continuation.CallContinuation
import app.continuation.SuspendedMarker
import app.functions.Mapper
import app.functions.PairConsumer
import app.futures.FutureListener
import app.geometry.Matrix3x3
import app.geometry.MatrixSource
import app.items.ItemSource
import app.keys.KeyParams
import app.keys.KeyVariant
import app.loadmore.LoadState
import app.telemetry3.ValueMapper
import app.model.ItemProvider
import app.model.Metric
import app.client.TimeoutConfig
import app.paging.Counter
import app.persistence.CrashFileCleaner
import app.persistence.CrashFiles
import app.pool.EntryKey
import app.pool.LinkedEntry
import app.telemetry2.ConstructorMap
import app.telemetry2.PrimitiveConstructor
import app.telemetry2.PrimitiveKey
import app.processing.OutputConfig
import app.processing.OutputListener
import app.processing.SurfaceOutput
import app.quirk.KnownQuirks
import app.registry.QuirkRegistry
import app.scheduling.CancelableTask
import app.session.Camera2Config
import app.surface.TargetNames
import app.tasks.ResultCallback
import app.tasks.TaskContinuation
import app.taskutils.TaskUtils
import app.task.TextureHolder
import app.telemetry.TaggedWrapper

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.CrashlyticsController

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.j_2
import io.ktor.http.Url

import kotlinx.coroutines.sync.a_2

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import zendesk.ui.android.common.loadmore.LoadMoreState

/**
 * Holds two values whose meaning depends on [kind]; each kind only uses the members that fit it.
 */
class TaggedHolder : FutureListener, TaskContinuation, Callback, ItemSource, PairConsumer {
    /**
     * Selects the role; onFailure, onSuccess and toString branch on it, while the other methods
     * rely on the slots having the right types.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.second = first
        this.first = second
    }

    /**
     * Unlike the three-argument constructor, this one keeps the arguments in order: first goes to
     * first and second to second.
     */
    constructor(kind: Int, first: Any?, second: Any?, order: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves both slots null, so they must be assigned before any method that casts them is used.
     */
    constructor(kind: Int, threadSafe: Boolean) {
        this.kind = kind
    }

    constructor(list: List<*>) {
        this.kind = 10
        this.first = list
    }

    /**
     * Kind 17 pairs the executor with a counter that starts at 0.
     */
    constructor(executor: b_2) {
        this.kind = 17
        this.first = executor
        this.second = AtomicInteger(0)
    }

    /**
     * Only the first matrix is kept, in second, and that is the value toString prints for kind 5.
     */
    constructor(matrix: MatrixSource, other: MatrixSource) {
        this.kind = 5
        this.second = matrix
    }

    constructor(session: CameraCaptureSession, config: Camera2Config) {
        this.kind = 19
        this.first = session
        this.second = config
    }

    constructor(requestData: Metric, continuation: CallContinuation<Response>) {
        this.kind = 9
        this.first = requestData
        this.second = continuation
    }

    /**
     * Fills both slots with fresh default objects for the given kind; any kind without its own
     * branch gets an ItemBuffer of 5 and a LoadState in LOADING.
     */
    constructor(kind: Int) {
        this.kind = kind
        val kind2 = this.kind
        if (kind2 == 8) {
            this.first = KnownQuirks.all.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java) as ImageCaptureFailedForSpecificCombinationQuirk?
            this.second = KnownQuirks.all.get(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
        } else if (kind2 == 11) {
            this.first = HashMap<Any?, Any?>()
            this.second = HashMap<Any?, Any?>()
        } else if (kind2 == 13) {
            this.first = a_2()
            this.second = LinkedHashMap<Any?, Any?>()
            // Kind 13 holders add themselves to a shared registry list while they are being built.
            QuirkRegistry.holders.add(this)
        } else if (kind2 == 14) {
            this.first = ValueMapper(10)
            this.second = Counter(0, 0, 0)
        } else if (kind2 == 18) {
            // Kind 18 sets up a grouped linked map, with the head sentinel in first and the
            // key-to-entry index in second.
            this.first = LinkedEntry(null as EntryKey?)
            this.second = HashMap<Any?, Any?>()
        } else {
            this.first = ItemBuffer(5)
            this.second = LoadState("", 0, 0, LoadMoreState.LoadMoreStatus.LOADING)
        }
    }

    /**
     * Copies both maps into new HashMaps, so later register calls change only this holder's copy
     * and not the ConstructorMap.
     */
    constructor(constructors: ConstructorMap) {
        this.kind = 11
        this.first = HashMap(constructors.constructors)
        this.second = HashMap(constructors.wrappers)
    }

    /**
     * The size comes from colors, so positions needs at least that many elements or indexing
     * throws; for example, 3 colors with 2 positions fails at i = 2.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        this.kind = 7
        var size: Int = colors.size
        this.first = IntArray(size)
        this.second = FloatArray(size)
        for (i in 0..<size) {
            (this.first as IntArray)[i] = colors[i]
            (this.second as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Two stops spread evenly, with the first color at 0.0 and the second at 1.0.
     */
    constructor(color1: Int, color2: Int) {
        this.kind = 7
        this.first = intArrayOf(color1, color2)
        this.second = floatArrayOf(0.0F, 1.0F)
    }

    /**
     * Three stops at 0.0, 0.5 and 1.0, so the middle color sits halfway.
     */
    constructor(color1: Int, color2: Int, color3: Int) {
        this.kind = 7
        this.first = intArrayOf(color1, color2, color3)
        this.second = floatArrayOf(0.0F, 0.5F, 1.0F)
    }

    constructor(camera: i_2) {
        this.kind = 16
        this.second = camera
        this.first = null
    }

    /**
     * Wraps the callback so it runs on the given executor and issues the burst on the session's
     * handler; it returns the sequence id from CameraCaptureSession.
     */
    @Throws(CameraAccessException::class)
    fun captureBurst(requests: List<CaptureRequest>, executor: b_2, callback: CameraCaptureSession.CaptureCallback): Int {
        val callbackAdapter = CallbackAdapter(executor, callback)
        val config = second as Camera2Config
        return (first as CameraCaptureSession).captureBurst(requests, callbackAdapter, config.handler)
    }

    /**
     * Both slots must be set first: the key size through setKeySize and the variant in second;
     * either one missing throws.
     */
    @Throws(GeneralSecurityException::class)
    fun build(): KeyParams {
        val keySize = first as Int?
        if (keySize == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        if ((this.second as KeyVariant?) == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        return KeyParams(keySize, this.second as KeyVariant)
    }

    /**
     * Sets the cancelled flag before cancelling the future with interruption; clearing first
     * afterwards makes a second call do nothing.
     */
    fun cancel() {
        val task: CancelableTask? = first as CancelableTask?
        if (task != null) {
            (task.cancelled as AtomicBoolean).set(true)
            (task.future as ScheduledFuture<*>).cancel(true)
        }
        this.first = null
    }

    /**
     * With no providers it returns the empty list, and with one it returns that provider's
     * collection as is. With several it concatenates them in provider order into a read-only list.
     */
    override fun items(): Collection<*> {
        val providers = first as ArrayList<*>
        if (providers.isEmpty()) {
            return Collections.EMPTY_LIST
        }
        val config = (second as ConfigSource).config
        if (providers.size == 1) {
            return (providers[0] as ItemProvider).items()
        }
        val list = ArrayList<Any?>()
        for (provider in providers as ArrayList<ItemProvider>) {
            list.addAll(provider.items())
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * Adds one map entry per value: second maps the value to the key and first maps it to the
     * stored value, so a repeated key keeps the value written last.
     */
    override fun accept(map: Any?, value: Any?) {
        (map as MutableMap<Any?, Any?>).put((second as Mapper).apply(value), (first as Mapper).apply(value))
    }

    /**
     * Rejects a null constructor with a NullPointerException. Constructors are keyed by their key
     * class and primitive class; registering an equal one again does nothing, while a different
     * one under the same key throws.
     */
    @Throws(GeneralSecurityException::class)
    fun register(constructor: PrimitiveConstructor?) {
        val constructors = first as HashMap<Any?, Any?>
        if (constructor == null) {
            throw NullPointerException("primitive constructor must be non-null")
        }
        val key = PrimitiveKey(constructor.keyClass, constructor.primitiveClass)
        if (constructors.containsKey(key)) {
            val existing = constructors[key] as PrimitiveConstructor
            if (existing != constructor || constructor != existing) {
                throw GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key)
            }
            return
        }
        constructors[key] = constructor
    }

    /**
     * Returns one value stored under key and marks the group as most recently used. An existing
     * entry already holds an equal key, so the passed key is released.
     */
    fun get(key: EntryKey): Any? {
        val entries = second as HashMap<Any?, Any?>
        var linkedEntry = entries[key] as LinkedEntry?
        if (linkedEntry == null) {
            linkedEntry = LinkedEntry(key)
            entries[key] = linkedEntry
        } else {
            key.release()
        }
        // unlink the entry and move it right after the head
        val entry: LinkedEntry = linkedEntry.prev
        // The entry is unlinked first and then spliced in right after the head, so groups read by
        // get collect at the front, while removeLast takes from the back.
        entry.next = linkedEntry.next
        linkedEntry.next.prev = entry
        linkedEntry.prev = first as LinkedEntry
        linkedEntry.next = linkedEntry.prev.next
        linkedEntry.next.prev = linkedEntry
        linkedEntry.prev.next = linkedEntry
        val list = linkedEntry.values
        // Values are popped from the end of the group's list; an empty or missing list gives null,
        // but the entry stays linked until removeLast drops it.
        var size: Int = if (list != null) list.size else 0
        if (size > 0) {
            size--
            return linkedEntry.values.removeAt(size)
        }
        return null
    }

    /**
     * New groups are linked just before the head, which is the tail that removeLast reads first.
     * For example, put(A,x) then put(B,y) gives head, A, B, and removeLast returns y.
     */
    fun put(key: EntryKey, value: Any?) {
        val entries = this.second as HashMap<Any?, Any?>
        var entry = entries[key] as LinkedEntry?
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            // append the new entry right before the head
            val head = this.first as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            // The stored entry already has an equal key, so this duplicate is released.
            key.release()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    /**
     * Returns a value from the least recently used group that still has one, or null once the walk
     * is back at the head.
     */
    fun removeLast(): Any? {
        val head = this.first as LinkedEntry
        // walk backwards from the head, dropping entries that have no values left
        var current: LinkedEntry = head.prev
        while (true) {
            val equals = current == head
            val key = current.key
            var removed: Any? = null
            if (equals) {
                return null
            }
            val list = current.values
            var size: Int = if (list != null) list.size else 0
            if (size > 0) {
                size--
                removed = current.values.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // An empty group is unlinked, dropped from the index and has its key released. Its
            // prev link is left unchanged, so the walk can go on to the previous group.
            val prev = current.prev
            prev.next = current.next
            current.next.prev = prev
            (second as HashMap<Any?, Any?>).remove(key)
            (key as EntryKey).release()
            current = current.prev
        }
    }

    /**
     * Same wrapping as captureBurst, but repeats the burst until it is replaced or stopped.
     */
    @Throws(CameraAccessException::class)
    fun setRepeatingBurst(requests: List<CaptureRequest>, executor: b_2, callback: CameraCaptureSession.CaptureCallback): Int {
        val callbackAdapter = CallbackAdapter(executor, callback)
        val config = second as Camera2Config
        return (first as CameraCaptureSession).setRepeatingBurst(requests, callbackAdapter, config.handler)
    }

    /**
     * Same wrapping as captureBurst, but for a single repeating request.
     */
    @Throws(CameraAccessException::class)
    fun setRepeatingRequest(request: CaptureRequest, executor: b_2, callback: CameraCaptureSession.CaptureCallback): Int {
        val callbackAdapter = CallbackAdapter(executor, callback)
        val config = second as Camera2Config
        return (first as CameraCaptureSession).setRepeatingRequest(request, callbackAdapter, config.handler)
    }

    /**
     * Only 16 and 32 are accepted; for example, 24 throws and leaves any earlier size in place.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)))
        }
        this.first = keySize
    }

    /**
     * Kind 0 removes its pending input from the encoder collection and passes the error to a, with
     * code 1 for a MediaCodec.CodecException and 0 for any other error. Kind 4 rethrows. Other
     * kinds log the failure with the output target.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            0 -> {
                val encoder = (second as e_2).l
                encoder.o.remove(first as PendingInput)
                if (e is MediaCodec.CodecException) {
                    encoder.a(e.message, 1, e)
                } else {
                    encoder.a(e.message, 0, e)
                }
            }
            4 -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
            else -> {
                val target = (first as OutputConfig).target
                // A cancelled request for target 2 is logged only at debug level; every other
                // failure is logged as a warning with the target's name.
                if (target == 2 && e is CancellationException) {
                    CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    CameraLog.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(target), e)
                }
            }
        }
    }

    /**
     * Returns without resuming if the continuation's state is a SuspendedMarker. Otherwise it
     * resumes the continuation with a failure, using the unwrapped stream cause, a connect-timeout
     * exception, the result of j_2.a for other socket timeouts, or the IOException unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {
        var cause: Throwable = e
        val continuation = second as CallContinuation<Response>
        if (CallContinuation.stateUpdater.get(continuation) is SuspendedMarker) {
            return
        }
        val request: Metric = first as Metric
        if (e is StreamAdapterIOException) {
            val cause2: Throwable? = e.cause
            if (cause2 != null) {
                cause = cause2
            }
        } else if (e is SocketTimeoutException) {
            val message: String? = e.message
            // The match ignores case. With a 10000 ms connect timeout the message reads "Connect
            // timeout has expired [url=..., connect_timeout=10000 ms]", and without timeout
            // settings it reads "unknown".
            if (message != null && message.contains("connect", true)) {
                val logger = j_2.a
                val builder = StringBuilder("Connect timeout has expired [url=").append(request.url as Url).append(", connect_timeout=")
                val timeoutConfig: TimeoutConfig? = request.timeoutSettings() as TimeoutConfig?
                var timedelta: Any? = if (timeoutConfig != null) timeoutConfig.connectTimeout else null
                if (timedelta == null) {
                    timedelta = "unknown"
                }
                cause = ConnectTimeoutException(builder.append(timedelta).append(" ms]").toString(), e)
            } else {
                cause = j_2.a(request, e)
            }
        }
        continuation.resumeWith(Result.failure(cause))
    }

    /**
     * Cancelled calls resume nothing; any other response resumes the stored continuation with
     * success.
     */
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            return
        }
        (second as CallContinuation<Response>).resumeWith(Result.success(response))
    }

    /**
     * Kind 0 only removes its pending input. Kind 4 handles a surface result, and other kinds pass
     * the SurfaceOutput to the bridge target's listener.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val value = result as Void?
                (second as e_2).l.o.remove(first as PendingInput)
            }
            4 -> {
                // A result code of 3 fails this check; any other code goes on to release the
                // texture and clear the holder's reference to it.
                Checks.check("Unexpected result from SurfaceRequest. Surface was provided twice.", (result as SurfaceResult).code != 3)
                CameraLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (first as SurfaceTexture).release()
                val state = (second as TextureHolder).state
                if (state.texture != null) {
                    state.texture = null
                }
            }
            else -> {
                val output = result as SurfaceOutput
                ((second as OutputBridge).target as OutputListener).onOutput(output)
            }
        }
    }

    /**
     * If false, it deletes every cached report file it finds, passes null to q.d and returns a
     * completed task with a null result. If true, it completes the token's permission callback and
     * chains the task stored in first on the executor e.a.
     */
    override fun then(result: Any?): Task<*> {
        val enabled = result as Boolean
        val controller = second as CrashlyticsController
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val crashFiles = controller.g
            val filter = CrashlyticsController.r
            // Only files in the reports directory that pass the filter r are deleted; the
            // priority, native and pending directories are emptied in full after that.
            for (file in CrashFiles.toList((crashFiles.reportsDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val files = (controller.m.c as CrashFileCleaner).files
            CrashFileCleaner.deleteAll(CrashFiles.toList((files.priorityDir as File).listFiles()))
            CrashFileCleaner.deleteAll(CrashFiles.toList((files.nativeDir as File).listFiles()))
            CrashFileCleaner.deleteAll(CrashFiles.toList((files.pendingDir as File).listFiles()))
            controller.q.d(null)
            return TaskUtils.forResult(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val booleanValue = enabled
        val token = controller.b
        if (!booleanValue) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (token.permission as ResultCallback).complete(null)
        return (this.first as Task<Any?>).k(controller.e.a, TaggedWrapper(27, this))
    }

    /**
     * Kind 5 prints the nine matrix values in brackets and then the matrix itself, or "[ ] null"
     * when the matrix is absent. Kind 18 lists each group from front to back as {key:count}.
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val matrix = this.second as Matrix3x3?
                var str = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        val current = this.second as Matrix3x3
                        str = str + current.values[i] + " "
                    }
                }
                return str + "] " + (this.second as Matrix3x3?)
            }
            18 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                val head = this.first as LinkedEntry
                var linkedEntry: LinkedEntry = head.next
                var i = 0
                while (linkedEntry != head) {
                    sb.append('{')
                    sb.append(linkedEntry.key)
                    sb.append(':')
                    val list = linkedEntry.values
                    sb.append(if (list != null) list.size else 0)
                    sb.append("}, ")
                    linkedEntry = linkedEntry.next
                    i = 1
                }
                // The flag is set only after at least one entry, so the trailing ", " is cut only
                // then. An empty map prints "GroupedLinkedMap(  )".
                if (i != 0) {
                    sb.delete(sb.length - 2, sb.length)
                }
                return sb.append(" )").toString()
            }
            else -> return super.toString()
        }
    }
}
