/*
 * Packs many unrelated roles into one class. It implements callback, listener, metric, logging,
 * serializer-cache and view-transform interfaces, and each instance carries an integer tag and two
 * untyped slots, primary and secondary. The constructor that is used sets the tag and fills the
 * slots. Each method casts the slots to the types it expects, so it only works on an instance
 * built for its role; on any other instance the casts fail or act on unrelated data. Some roles
 * keep mutable state in the slots between calls: a per-activity tracer map, an item deque, a
 * serializer cache, a lock file channel, and reusable Rect and matrix buffers.
 */
package app.telemetry2

import aggregation.LongMeasurementHandle
import aggregation.MeasurementHandle
import aggregation.MetricAggregator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.e_2
import app.apicall.CallTracker
import app.dispatch4.Logger2
import app.dispatch4.TimeMapper
import app.dispatch7.Listener
import app.faye.FayeClient
import app.faye.HttpTransport
import app.push.ParcelReader
import app.tagged.EncoderHandle
import app.tagged.ViewTransformer
import attributes.AttributeMap
import bitmaps.BitmapRecycler
import builders.JsonBuilders
import co.fentetia.sdui.dto.props.TaggedProps
import codec.Serializer
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import decoding.DecodeListener
import descriptors.MetricInfo
import disposal.Cancelable
import flags.TaggedSupplier
import futures.FutureListener
import graphics.ColorPalette
import graphics.MatrixOps
import hashing.ShortInputTransform
import inputstate.InputDefaults
import inputstate.InputState
import io.opentelemetry.sdk.common.export.MemoryMode
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.data.MetricDataType
import io.reactivex.internal.disposables.DisposableHelper
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.h4_2
import io.sentry.q1_2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicReference
import json.JsonFormat
import lambdas.BuilderAction
import metricdata.GaugeData
import metricdata.MetricDataRecord
import metricdata.MutableLongPoint
import metricresource.ResourceInfo
import naming.ScreenNameReader
import observers.ResultObserver
import okhttp3.OkHttpClient
import pending.PendingTaskRegistry
import points.LongPointData
import points.MetricRecord
import points.PointData
import sampling.MeasurementFilter
import sampling.MeasurementSampler
import scopes.ScopeInfo
import screens.ScreenVisibilityTracker
import serializers.CacheEntry
import serializers.SerializerCache
import serializers.TypeKey
import signing.SigningKey
import spans.SpanFactory
import startup.AppStartupTimer
import streams.ExceptionRecordingStream
import tasks.ResultCallback
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import timing.TimeSource
import tracecontext.TraceContext
import tracing.ActivityTracer
import types.ClassRef
import types.TypeRef
import uistate.UiState
import values.LongValueSource

/**
 * Holds two values whose meaning depends on [tag]; each tag backs one of the implemented interfaces.
 */
class TaggedHolder : ByteTransform, TaskCompleteListener, LongValueSource, FutureListener, TaskContinuation,
    com.google.android.gms.internal.clearcut.g_2, MetricAggregator, SerializerCache, DecodeListener,
    ResultObserver, Listener, MeasurementSampler, ILogger, ViewTransformer {

    /**
     * Picks the role. The constructor sets it once; onComplete and onSuccess branch on it, and so
     * do the String and tag-only constructors.
     */
    @JvmField
    val tag: Int

    /**
     * Role-specific first slot, for example a path String for lock and loadProperties, a scratch
     * FloatArray for mapViewToRoot, or the SentryOptions read by k.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Role-specific second slot, usually a cache or delegate such as the serializer map, the
     * tracer map, the lock channel or a delegate logger.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Takes secondary before primary, the reverse of the four-argument overload; swapping them
     * makes every cast in the matching role fail.
     */
    constructor(tag: Int, secondary: Any?, primary: Any?) {
        this.tag = tag
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * The direct flag is never read; it only separates this overload, which takes primary first.
     */
    constructor(tag: Int, primary: Any?, secondary: Any?, direct: Boolean) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * For tag 29, primary becomes the path with ".lck" appended and secondary stays null, so the
     * first lock() call opens the channel. For example "/data/cfg" becomes "/data/cfg.lck".
     */
    constructor(value: String, tag: Int) {
        this.tag = tag
        when (tag) {
            // Lock file path derived from the given path
            29 -> primary = value + ".lck"
            else -> {
                // Other tags keep the string unchanged; createClient passes it as the first
                // FayeClient argument.
                primary = value
                // This built value is what createClient casts to JsonFormat.
                secondary = JsonBuilders.build(BuilderAction(5))
            }
        }
    }

    /**
     * Tag 15. primary is an object built from the four arguments, which getTracker invokes with an
     * activity to make each ActivityTracer.
     */
    constructor(
        visibleScreenTracker: ScreenVisibilityTracker,
        startupTimer: AppStartupTimer,
        screenNameExtractor: ScreenNameReader,
        spanFactory: SpanFactory?,
    ) {
        tag = 15
        primary = io.opentelemetry.android.instrumentation.activity.a_2(
            visibleScreenTracker,
            startupTimer,
            screenNameExtractor,
            spanFactory
        )
        // Insertion-ordered tracers keyed by activity class name; getOrRestartSpan reads its size
        // to decide between a "hot" and a "Restarted" span.
        secondary = LinkedHashMap<String, ActivityTracer>()
    }

    /**
     * Tag 24: the deque goes into primary before the logger check, and the item is added only
     * after the logger is stored.
     */
    constructor(logger: ILogger?, item: h4_2) {
        tag = 24
        val deque = LinkedBlockingDeque<h4_2>()
        primary = deque
        ParcelReader.requireNonNull(logger, "logger is required")
        secondary = logger
        // push inserts at the head, so peekFirst returns this item until something else is pushed.
        deque.push(item)
    }

    /**
     * Tag 10: invokeCached calls the factory on demand and caches the results in the concurrent
     * map, keyed by Java class.
     */
    constructor(factory: (ClassRef, ArrayList<TypeRef>) -> Serializer?) {
        tag = 10
        primary = factory
        secondary = ConcurrentHashMap<Class<*>, CacheEntry>()
    }

    /**
     * Tag 17 leaves both slots null; 21 allocates zeroed 32- and 64-byte arrays; 26 and 27 seed
     * initial UI and input state; any other tag gets two empty Rects for applyOffset.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            17 -> Unit
            21 -> {
                primary = ByteArray(32)
                secondary = ByteArray(64)
            }
            26 -> {
                primary = TaggedProps(4)
                secondary = UiState(null, "", null, null, null, null, null)
            }
            27 -> {
                primary = InputDefaults(0)
                secondary = InputState("", false, null, null, null, true)
            }
            else -> {
                // Reused on every applyOffset call, so scrolling allocates no new Rects.
                primary = Rect()
                secondary = Rect()
            }
        }
    }

    /**
     * Tag 3. The array is the scratch matrix that mapViewToRoot overwrites; the IntArray(2)
     * receives the x and y from getLocationInWindow.
     */
    constructor(matrix: FloatArray) {
        tag = 3
        primary = matrix
        secondary = IntArray(2)
    }

    /**
     * Only logs the failure; nothing is rethrown or retried.
     */
    override fun onReadyFailure(e: Throwable) {
        Logger2.debug("Recorder", "Error in ReadyToReleaseFuture: $e")
    }

    /**
     * Reads the head without removing it and returns null on an empty deque.
     */
    fun peekFirst(): h4_2? = (primary as LinkedBlockingDeque<*>).peek() as h4_2?

    fun startActivitySpan(activity: Activity, spanName: String): ActivityTracer {
        // Tracers are shared per activity class, so a second call finds state.span set and keeps
        // the existing span instead of starting another.
        return getTracker(activity).apply {
            if (state.span == null) {
                val span = startSpan(spanName, null)
                state.span = span
                // The scope from makeCurrent is stored next to the span it belongs to.
                state.scope = span.makeCurrent()
            }
        }
    }

    /**
     * Recurses to the topmost View first, so the outer ancestors' steps reach matrix before the
     * inner ones. Each View with a View parent adds its negated scroll and then its left/top. For
     * example, with scroll (0,5) and left/top (10,20), the translations (0,-5) and then (10,20)
     * are each passed with matrix to e_2.c.
     */
    fun mapViewToRoot(view: View, matrix: FloatArray) {
        val viewMatrix = primary as FloatArray
        val parent = view.parent
        if (parent is View) {
            mapViewToRoot(parent, matrix)
            MatrixOps.reset(viewMatrix)
            MatrixOps.translate(viewMatrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            e_2.c(matrix, viewMatrix)

            MatrixOps.reset(viewMatrix)
            MatrixOps.translate(viewMatrix, view.left.toFloat(), view.top.toFloat())
            e_2.c(matrix, viewMatrix)
        } else {
            val location = secondary as IntArray
            view.getLocationInWindow(location)
            MatrixOps.reset(viewMatrix)
            MatrixOps.translate(viewMatrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            e_2.c(matrix, viewMatrix)

            MatrixOps.reset(viewMatrix)
            MatrixOps.translate(viewMatrix, location[0].toFloat(), location[1].toFloat())
            e_2.c(matrix, viewMatrix)
        }

        // A view's own matrix is folded in only when it is not the identity, which skips
        // untransformed views.
        val viewValues = view.matrix
        if (!viewValues.isIdentity) {
            ColorPalette.setFrom(viewValues, viewMatrix)
            e_2.c(matrix, viewMatrix)
        }
    }

    /**
     * Builds the handle from the start time, both slots cast to their types, and the constant 1.
     */
    override fun createEvent(startTimestampNanos: Long): MeasurementHandle = LongMeasurementHandle(
        startTimestampNanos,
        primary as io.sentry.internal.debugmeta.c_2?,
        secondary as MemoryMode?,
        1
    )

    /**
     * Events that primary's filter rejects are dropped; only accepted ones reach the sampler in
     * secondary.
     */
    override fun recordEvent(timestampNanos: Long, context: AttributeMap, event: TraceContext) {
        if ((primary as MeasurementFilter).accepts(event)) {
            (secondary as MeasurementSampler).recordEvent(timestampNanos, context, event)
        }
    }

    /**
     * Collection goes straight to the sampler, with no filtering.
     */
    override fun collectMetrics(context: AttributeMap): List<*> = (secondary as MeasurementSampler).collectMetrics(context)

    /**
     * When d_2.e() and the debug flag both hold, the map comes from cache.b() on every call;
     * otherwise the stored field e is used. A null map is built once and stored under a lock, then
     * looked up by flag.b.
     */
    override fun c(): Any? {
        val flag = primary as com.google.android.gms.internal.clearcut.d_2
        val cache = secondary as com.google.android.gms.internal.clearcut.b_2
        var map: Map<Any?, Any?>? = if (com.google.android.gms.internal.clearcut.d_2.e() &&
            com.google.android.gms.internal.clearcut.d_2.c(
                TaggedSupplier("gms:phenotype:phenotype_flag:debug_disable_caching", 1)
            ) as Boolean
        ) {
            cache.b() as Map<Any?, Any?>?
        } else {
            cache.e as Map<Any?, Any?>?
        }
        if (map == null) {
            // Re-reading e inside the lock means a thread that waited here uses the map another
            // thread already stored instead of building a second one.
            synchronized(cache.d) {
                map = cache.e as Map<Any?, Any?>?
                if (map == null) {
                    val created = cache.b()
                    map = created as Map<Any?, Any?>?
                    cache.e = created
                }
            }
        }
        // A missing map or key yields null.
        return (map ?: Collections.emptyMap<Any?, Any?>())[flag.b] as String?
    }

    /**
     * Mutates delta from existing. mergeValues goes the other way, so check which point a caller
     * expects to change.
     */
    override fun mergeInto(existing: PointData, delta: PointData) {
        (delta as MutableLongPoint).update(existing as LongPointData)
    }

    /**
     * Each logging method forwards only when a delegate logger exists and k accepts the level.
     */
    override fun e(
        level: SentryLevel?,
        throwable: Throwable?,
        message: String?,
        vararg args: Any?,
    ) {
        val c = secondary as ILogger?
        if (c != null && k(level)) {
            c.e(level, throwable, message, *args)
        }
    }

    override fun f(level: SentryLevel?, message: String?, throwable: Throwable?) {
        val c = secondary as ILogger?
        if (c != null && k(level)) {
            c.f(level, message, throwable)
        }
    }

    /**
     * If task.j() is false, the task is returned unchanged. A result Bundle containing
     * "google.messenger" sends msg again through primary and returns the chained task.
     */
    override fun handleTaskResult(task: Task<*>): Any? {
        val dispatchMessage = primary as com.google.android.gms.cloudmessaging.c_2
        val msg = secondary as Bundle
        if (!task.j()) {
            return task
        }
        val bundle = task.h() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            dispatchMessage.a(msg).k(com.google.android.gms.cloudmessaging.s_2.a, com.google.android.gms.cloudmessaging.r_2.a)
        } else {
            task
        }
    }

    /**
     * The raw value from secondary passes through primary's mapper, whose result must be a Long or
     * the cast fails.
     */
    override fun getLongValue(): Long {
        val mapper = primary as TimeMapper
        val source = secondary as TimeSource
        return mapper.apply(source.readValue()) as Long
    }

    /**
     * Uses a two-level cache: the Java class maps to a CacheEntry, and the argument key maps to a
     * Result. runCatching stores factory exceptions as failed Results, so a failing key is cached
     * and not retried.
     */
    override fun invokeCached(serializer: ClassRef, args: ArrayList<TypeRef>): Result<Serializer?> {
        val cachedSerializers = secondary as ConcurrentHashMap<Class<*>, CacheEntry>
        val classKey = ParcelReader.javaClassOf(serializer)
        val cacheEntry = cachedSerializers.getOrPut(classKey) { CacheEntry() }

        val keys = cacheEntry.serializers
        // There is one TypeKey per argument, in order, so the same types given in a different
        // order make a different key.
        val cacheKey = args.map { TypeKey(it) }
        val result = keys.getOrPut(cacheKey) {
            runCatching {
                (primary as (ClassRef, ArrayList<TypeRef>) -> Serializer?).invoke(serializer, args)
            }
        } as Result<Serializer?>

        return result
    }

    /**
     * Keeps delta and discards existing.
     */
    override fun selectSecond(existing: PointData, delta: PointData): PointData {
        return delta
    }

    override fun j(level: SentryLevel?, message: String?, vararg args: Any?) {
        val c = secondary as ILogger?
        if (c != null && k(level)) {
            c.j(level, message, *args)
        }
    }

    /**
     * A null level is always rejected. Otherwise debug must be on and the level must be at or
     * above the diagnostic level; with WARNING configured, ERROR passes and INFO fails.
     */
    override fun k(level: SentryLevel?): Boolean {
        val options = primary as SentryOptions
        val diagnosticLevel = options.diagnosticLevel
        if (level == null) {
            return false
        }
        return options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    /**
     * Same mapping as getLongValue, but it reads the stat.
     */
    override fun getLongStat(): Long {
        val mapper = primary as TimeMapper
        val source = secondary as TimeSource
        return mapper.apply(source.readStat()) as Long
    }

    @Throws(GeneralSecurityException::class)
    override fun transform(src: ByteArray, uploadOffset: Int): ByteArray {
        // The split point is 64 bytes: a 64-byte input goes to primary and a 65-byte input goes to
        // secondary.
        return if (src.size <= 64) {
            (primary as ShortInputTransform).transform(src, uploadOffset)
        } else {
            (secondary as app.util3.TaggedHolder).transform(src, uploadOffset)
        }
    }

    override fun resetOffset() {
        val stream = primary as com.bumptech.glide.load.resource.bitmap.a_2
        // Takes the stream's monitor so the update cannot interleave with other code synchronized
        // on the same stream.
        synchronized(stream) {
            stream.c = stream.a.size
        }
    }

    override fun decodeBitmap(
        fileDescriptorBitmapDecoder: Bitmap?,
        preferredConfig: BitmapRecycler,
    ) {
        // If the stream recorded an exception, the partly decoded bitmap goes back to the recycler
        // before the exception is rethrown; otherwise nothing happens.
        val exception = (secondary as ExceptionRecordingStream).exception
        if (exception != null) {
            if (fileDescriptorBitmapDecoder != null) {
                preferredConfig.recycle(fileDescriptorBitmapDecoder)
            }
            throw exception
        }
    }

    override fun onComplete(task: Task<*>) {
        // The branches swap the slots: tag 1 keeps the registry in primary, while the other tags
        // keep the tracker in secondary and the callback in primary.
        when (tag) {
            1 -> {
                val registry = primary as PendingTaskRegistry
                val callback = secondary as ResultCallback<*>
                synchronized(registry.lock) {
                    registry.sources.remove(callback)
                }
            }
            else -> (secondary as CallTracker).callbacks.remove(primary as ResultCallback<*>)
        }
    }

    override fun onError(e: Throwable) {
        (primary as ResultObserver).onError(e)
    }

    override fun onSubscribe(d: Cancelable) {
        DisposableHelper.e(secondary as AtomicReference<Cancelable>, d)
    }

    override fun onComplete() {
        (primary as ResultObserver).onComplete()
    }

    /**
     * Tag 13 passes the value through. Otherwise a null encoder is only logged.
     */
    override fun onSuccess(t: Any?) {
        when (tag) {
            13 -> (primary as ResultObserver).onSuccess(t)
            else -> {
                val videoEncoder = t as EncoderHandle?
                val recorder = secondary as androidx.camera.video.g_2
                Logger2.debug("Recorder", "VideoEncoder can be released: $videoEncoder")
                if (videoEncoder != null) {
                    val releaseFuture = recorder.a0
                    // cancel(false) does not interrupt work already running; the static p call
                    // runs only if the cancel succeeded and E is the same encoder instance.
                    if (releaseFuture != null && releaseFuture.cancel(false)) {
                        val encoder = recorder.E
                        if (encoder != null && encoder === videoEncoder) {
                            androidx.camera.video.g_2.p(encoder)
                        }
                    }
                    recorder.d0 = primary as androidx.camera.video.k_2?
                    recorder.z(null)
                    recorder.s(false)
                }
            }
        }
    }

    /**
     * Resetting first stops values from an earlier call from carrying into this mapping.
     */
    override fun transformView(view: View, matrix: FloatArray) {
        MatrixOps.reset(matrix)
        mapViewToRoot(view, matrix)
    }

    /**
     * Adds an event to the activity's tracer without starting a span.
     */
    fun startScreenSpan(activity: Activity, spanName: String): ActivityTracer = getTracker(activity).apply { addEvent(spanName) }

    /**
     * Every call creates a new OkHttpClient and transport.
     */
    fun createClient(): FayeClient = FayeClient(primary as String, HttpTransport(OkHttpClient()), secondary as JsonFormat)

    /**
     * Keyed by class name, so two instances of one activity class share a tracer. The first
     * request creates it through primary.
     */
    fun getTracker(activity: Activity): ActivityTracer {
        val map = secondary as LinkedHashMap<String, ActivityTracer>
        return map.getOrPut(activity::class.java.name) {
            (primary as io.opentelemetry.android.instrumentation.activity.a_2).invoke(activity) as ActivityTracer
        }
    }

    /**
     * Mutates existing, the reverse of mergeInto.
     */
    override fun mergeValues(existing: PointData, delta: PointData) {
        val first = existing as LongPointData
        val second = delta as LongPointData
        (first as MutableLongPoint).update(second)
    }

    fun getOrRestartSpan(activity: Activity): ActivityTracer {
        // Measured before getTracker can add an entry, so a tracer created in this call is not
        // counted.
        val multipleScreens = (secondary as LinkedHashMap<*, *>).size > 1
        return getTracker(activity).apply {
            if (state.span == null) {
                // A "hot" span is chosen only when at most one tracer existed and the previous and
                // current screens match; otherwise a "Restarted" span starts.
                val span = if (!multipleScreens && previousScreen == currentScreen) {
                    startNamedSpan("hot")
                } else {
                    startSpan("Restarted", null)
                }
                state.span = span
                state.scope = span.makeCurrent()
            }
        }
    }

    /**
     * Each call returns a new mutable point, so no points are shared.
     */
    override fun createEmpty(): PointData = MutableLongPoint()

    override fun createMetricData(
        resource: ResourceInfo,
        scope: ScopeInfo,
        metricDescriptor: MetricInfo,
        handles: Collection<*>,
        temporality: AggregationTemporality,
    ): MetricRecord {
        // The type is always LONG_GAUGE, with every handle wrapped in one GaugeData.
        return MetricDataRecord(
            resource,
            scope,
            metricDescriptor.name,
            metricDescriptor.description,
            metricDescriptor.details.unit,
            MetricDataType.LONG_GAUGE,
            GaugeData(handles)
        )
    }

    fun loadProperties(): Properties? {
        val path = primary as String
        return try {
            val file = File(path)
            // A missing, non-regular or unreadable file gives null without logging; use closes the
            // stream after load.
            if (file.isFile && file.canRead()) {
                BufferedInputStream(FileInputStream(file)).use { stream ->
                    val properties = Properties()
                    properties.load(stream)
                    properties
                }
            } else {
                null
            }
        } catch (e: IOException) {
            (secondary as q1_2).e(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", path)
            null
        }
    }

    /** Opens the lock file (creating parent folders) and holds an exclusive lock on its channel. */
    @Throws(IOException::class)
    fun lock() {
        val path = primary as String
        // A channel that is already held makes this a no-op, so repeat calls neither reopen nor
        // re-lock.
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                // FileOutputStream creates or truncates the file; FileChannel.lock blocks until
                // the lock is granted.
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                // On any failure, a partly opened channel is closed and cleared so a later call
                // can retry, and the cause is wrapped with the path.
                val channel = secondary as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }

    /** Pushes [view] down and clips it while the app bar collapses over it. */
    fun applyOffset(layout: AppBarLayout, view: View, offset: Float) {
        val clipRect = secondary as Rect
        val drawingRect = primary as Rect
        view.getDrawingRect(drawingRect)
        // Puts the view's rect in layout coordinates and removes the top inset, so top is measured
        // from below the status bar area.
        layout.offsetDescendantRectToMyCoords(view, drawingRect)
        drawingRect.offset(0, -layout.topInset)
        // A distance of zero or less means the collapsing bar has reached the view.
        val distance = drawingRect.top - Math.abs(offset)
        if (distance <= 0.0f) {
            val fraction = 1.0f - Math.abs(distance / drawingRect.height()).coerceIn(0.0f, 1.0f)
            // For example, height 100, top 50 and offset -80 give distance -30, fraction 0.7 and
            // translation 30 - 30·0.51 = 14.7.
            val translation = -distance - drawingRect.height() * 0.3f * (1.0f - fraction * fraction)
            view.translationY = translation
            view.getDrawingRect(clipRect)
            // The clip moves up by the translation, truncated to an Int, so the visible part stays
            // fixed on screen.
            clipRect.offset(0, (-translation).toInt())
            // The view is hidden once it has shifted by at least its own height.
            if (translation >= clipRect.height()) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
            }
            view.clipBounds = clipRect
            return
        }
        // Not overlapped, so the clip, the shift and the visibility are all reset.
        view.clipBounds = null
        view.translationY = 0.0f
        view.visibility = View.VISIBLE
    }

    companion object {

        @JvmStatic
        fun create(key: SigningKey): TaggedHolder {
            // Uses the (tag, secondary, primary) overload: the key goes into secondary and the
            // signer built from its parameters into primary.
            return TaggedHolder(0, key, QSigner.create(key.parameters()))
        }
    }
}
