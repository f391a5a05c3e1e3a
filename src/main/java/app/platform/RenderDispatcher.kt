/*
 * Routes many unrelated roles through one class. A constructor picks an integer kind and either
 * builds the object stored in target or receives it from the caller, and each method later casts
 * target to the type its role needs. The spring, arc and decay constructors prepare animation data
 * that the animation-spec methods read back. The descriptor-visitor methods append declaration
 * text to the StringBuilder passed as data, using the renderer in target, and the header visitor
 * fills the HeaderReader in target. Calling a method on an instance built for another role throws
 * ClassCastException at its first cast of target, so each constructor must be paired with the
 * methods of its role.
 */
package app.platform

import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.Log
import androidx.compose.ui.platform.AndroidComposeView
import app.animation.AnimVector
import app.animation.ArcModes
import app.animation.ArcSegment
import app.animation.DecaySpec
import app.animation.FloatSpec
import app.animation.FloatSpring
import app.animation.VectorSpec
import app.apicall.SubmitRequest
import app.assets.AssetSource
import app.binaryclass.Reader
import app.binaryclass.Visitor
import app.builtins.BuiltInNames
import app.builtins.BuiltIns
import app.cache.disk.DiskEntry
import app.cache.disk.SnapshotCloseable
import app.capture.CrashFiles
import app.common.CommonHandler
import app.constants.ClassLiteral
import app.crash.IoUtils
import app.crash.TaskAwaiter
import app.crash.UncaughtExceptionTask
import app.descriptorimpl.ClassImpl
import app.descriptorimpl.ConstructorImpl
import app.descriptorimpl.FunctionImpl
import app.descriptorimpl.ModuleImpl
import app.descriptorimpl.PackageFragmentImpl
import app.descriptorimpl.PackageViewImpl
import app.descriptorimpl.PropertyAccessorImpl
import app.descriptorimpl.PropertyGetterImpl
import app.descriptorimpl.PropertyImpl
import app.descriptorimpl.PropertySetterImpl
import app.descriptorimpl.ReceiverParameterImpl
import app.descriptorimpl.TypeAliasImpl
import app.descriptorimpl.TypeParameterImpl
import app.descriptorimpl.ValueParameterImpl
import app.descriptors.DeclarationVisitor
import app.descriptors.FunctionDecl
import app.descriptors.TypeAliasDecl
import app.device.ValueProvider
import app.drawable2.DrawableCallback
import app.emoji.EmojiLoader
import app.errors.CollectionErrors
import app.filter.Filter2
import app.fling.FlingDefaults
import app.fling.SplineCurve
import app.fling.VelocityUtil2
import app.header.HeaderReader
import app.header.StringArrayCollector
import app.input.PointerEventBatch
import app.monitor.lifecycle.SardineSdk2
import app.monitor.lifecycle.SubmitCallback
import app.names.ClassIdentifier
import app.names.SimpleName
import app.names.SpecialNames
import app.names.UnsafeQualifiedName
import app.pointer.PointerChange
import app.pointer.PointerEventData
import app.pointer.PointerHistory
import app.renderer.DescriptorTextRenderer
import app.renderer.ParameterLabelTransform
import app.renderer.RendererOptions
import app.renderer.TypeTextTransform
import app.report.FrameBuilder
import app.resolve.DescriptorChecks
import app.runtime.ObservableState
import app.settings.AppSettings
import app.settings.SettingsTransform
import app.submission.SubmitResult
import app.support.SupportUtils
import app.sync.FinalState
import app.sync.RankedState
import app.sync.ReplaceableState
import app.sync.SyncState
import app.sync.SyncStates
import app.tasks.PointerEventResult
import app.text.FixedState
import app.text.LoadedCallback
import app.threading.ThreadChecks
import app.tracing.StackTraceFilter
import app.tracking.SharedInstances
import app.typealiases.AbbreviatedTypeAlias
import app.types.TypeRef
import app.values.Flags
import app.work.CollectionUtils
import app.work.LongKeyMap
import coil.compose.AsyncImagePainter
import io.michaelrocks.libphonenumber.android.Phonemetadata
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose handler whose behaviour depends on [kind]; [target] holds the delegate used for that kind.
 */
class RenderDispatcher : SubmitCallback, Visitor, AssetSource, DecaySpec, VectorSpec, DeclarationVisitor,
    DrawableCallback, Filter2<Any> {
    /**
     * Role code fixed at construction. The dedicated constructors set 11 for decay, 16 for arc
     * segments, 17 and 18 for per-dimension and single springs, 20 for the wrapped spring, 22 for
     * the settings file and 25 for the long list; the other two constructors take it from the
     * caller. Only floatSpecAt reads it; every other method relies on the runtime type of target
     * instead.
     */
    @JvmField
    val kind: Int

    /**
     * Delegate or data for the role. It is public and mutable to JVM callers, and the Int
     * constructor leaves it null for code 6.
     */
    @JvmField
    var target: Any? = null

    /**
     * The caller supplies both the role code and its object. Nothing checks that they fit
     * together, so a mismatch only surfaces when a method casts target.
     */
    constructor(constant: Int, `object`: Any?) {
        this.kind = constant
        this.target = `object`
    }

    /**
     * Sets up exponential decay: a Flags object holding the fling friction and a coefficient that
     * grows linearly with screen density. decayDurationNanos, decayTarget, decayVelocityAt and
     * decayValueAt read it later.
     */
    constructor(densityProvider: ValueProvider) {
        this.kind = 11
        val friction = FlingDefaults.friction
        val size = Flags()
        size.friction = friction
        val density = densityProvider.density
        val decelerationRate = VelocityUtil2.decelerationRate
        // Physical coefficient scaled by the screen density
        size.physicalCoefficient = density * 386.0878f * 160f * 0.84f
        this.target = size
    }

    /**
     * Points target at a fixed settings file name inside the crash files directory;
     * readCachedSettings opens this file later.
     */
    constructor(recorder: CrashFiles) {
        this.kind = 22
        val directory = recorder.filesDir as File
        this.target = File(directory, "com.crashlytics.settings.json")
    }

    /**
     * Picks target from the code: 6 leaves it null, 10 gives the empty id map used by
     * convertPointerEvent, 12 the value of SharedInstances.obtain(), 13 a counter at zero, 14 a
     * sync-state flow starting idle for currentState and updateState, and 15 a main-looper
     * handler. Any other code gets an instance of the type matchesNumberPattern casts target to.
     */
    constructor(constant: Int) {
        this.kind = constant
        when (constant) {
            6 -> {}
            10 -> this.target = LongKeyMap(null)
            12 -> this.target = SharedInstances.obtain()
            13 -> this.target = AtomicInteger(0)
            14 -> this.target = MutableStateFlow<SyncState>(SyncStates.idle)
            15 -> this.target = SupportUtils.createHandler(Looper.getMainLooper())
            else -> this.target = io.michaelrocks.libphonenumber.android.internal.a_2(100)
        }
    }

    /**
     * Builds a grid of ArcSegment objects: one row per interval between consecutive time points
     * and one segment per pair of values in that row. Example: timePoints [0, 0.5, 1] with four
     * values per key frame gives two rows of two segments each, the first row spanning 0 to 0.5
     * between values[0] and values[1]. arcModes needs at least timePoints.size - 1 entries and
     * values at least timePoints.size rows.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        this.kind = 16
        val segmentCount = timePoints.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        // previousMode remembers the last arc direction chosen by codes 1, 2 or 3, so that code 3
        // can flip it; both variables start at 1.
        var previousMode = 1
        var mode = 1
        for (index in 0 until segmentCount) {
            // Code 0 gives mode 3, codes 1, 2, 4 and 5 give modes of the same number, and code 3
            // flips between 1 and 2. Any other code leaves mode as it was for the previous
            // segment.
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    previousMode = 1
                    mode = previousMode
                }
                2 -> {
                    previousMode = 2
                    mode = previousMode
                }
                // Example: codes [3, 3, 1, 3] give modes 2, 1, 1, 2, because the first flip starts
                // from the initial value 1.
                3 -> {
                    // Alternates between the two arc directions
                    previousMode = if (previousMode != 1) 1 else 2
                    mode = previousMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = timePoints[index]
            val endTime = timePoints[index + 1]
            // With 4 values per key frame this yields 2 pairs: indices 0 and 1 form the first, and
            // indices 2 and 3 the second.
            val pairCount = start.size / 2 + start.size % 2
            val row = arrayOfNulls<ArcSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val first = pair * 2
                val second = first + 1
                // Every segment in a row shares the row's mode and time span; only the start and
                // end coordinates differ.
                row[pair] = ArcSegment(mode, startTime, endTime, start[first], start[second], end[first], end[second])
            }
            segments[index] = row
        }
        this.target = segments
    }

    /**
     * Builds a growable long list from a copy of groups, so later writes to the caller's array do
     * not reach it. A null array gives an empty list created with the argument 16.
     */
    constructor(groups: LongArray?) {
        this.kind = 25
        val y5: CollectionUtils
        if (groups != null) {
            val value = groups.copyOf()
            y5 = CollectionUtils(value.size)
            // The insertion point is the list's current count, so the values are appended at the
            // end.
            val index = y5.count
            // A negative count is rejected with an index error before anything is copied.
            if (index < 0) {
                CollectionErrors.throwIndexError("")
            }
            // An empty array skips the copy entirely and leaves the count unchanged.
            if (value.size != 0) {
                val required = value.size + index
                val content = y5.content
                // Grows to the larger of the required size and one and a half times the current
                // capacity, which keeps repeated appends amortized. Example: capacity 10 needing
                // 12 grows to 15; needing 20 grows to 20.
                if (content.size < required) {
                    y5.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val current = y5.content
                val count = y5.count
                // Shifts any elements after the insertion point to make room; when inserting at
                // the end, as here, the two values are equal and nothing moves.
                if (index != count) {
                    current.copyInto(current, value.size + index, index, count)
                }
                value.copyInto(current, index, 0, value.size)
                // The count is raised only after the copy, so the new slots are filled before they
                // become visible through count.
                y5.count += value.size
            }
        } else {
            y5 = CollectionUtils(16)
        }
        this.target = y5
    }

    /**
     * Builds a per-dimension spring set when a visibility threshold is given (kind 17) or a single
     * shared spring otherwise (kind 18). It then wraps that nested dispatcher in the object to
     * which valueAt, velocityAt, durationNanos and endVelocity delegate.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) {
        this.kind = 20
        val modes = ArcModes.modes
        val animations = if (visibilityThreshold != null) {
            RenderDispatcher(visibilityThreshold, dampingRatio, stiffness)
        } else {
            RenderDispatcher(dampingRatio, stiffness)
        }
        this.target = com.google.firebase.messaging.v_2(animations)
    }

    /**
     * Creates one FloatSpring per dimension of the threshold vector, each with the same damping
     * and stiffness but that dimension's own threshold; floatSpecAt(i) returns the i-th one.
     */
    constructor(visibilityThreshold: AnimVector, dampingRatio: Float, stiffness: Float) {
        this.kind = 17
        val size = visibilityThreshold.size()
        val message = arrayOfNulls<FloatSpring>(size)
        var i = 0
        while (i < size) {
            message[i] = FloatSpring(dampingRatio, stiffness, visibilityThreshold.get(i))
            i += 1
        }
        this.target = message
    }

    /**
     * Creates a single spring with threshold 0.01 that serves every dimension; floatSpecAt ignores
     * its index for this kind.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 18
        this.target = FloatSpring(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Passes all arguments through unchanged to the wrapper built by the kind 20 constructor;
     * velocityAt, durationNanos and endVelocity forward their own calls the same way.
     */
    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as com.google.firebase.messaging.v_2).A(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * The decay role uses a zero velocity threshold.
     */
    override fun absVelocityThreshold(): Float {
        return 0.0f
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (target as com.google.firebase.messaging.v_2).C(initialValue, targetValue, initialVelocity)
    }

    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as com.google.firebase.messaging.v_2).D(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Of the drawable callbacks, only onStart changes anything; failure here and onFinished below
     * are ignored.
     */
    override fun onFailure(drawable: Drawable?) {}

    /**
     * Appends "package" and the escaped fully qualified name to the StringBuilder passed as data.
     * When the escaped name is empty, only the keyword is written, with no trailing space. In
     * debug mode the owning module follows after " in context of ". The return value is always
     * Unit, because all output goes into the builder.
     */
    override fun visitPackageView(descriptor: PackageViewImpl, data: Any?): Any {
        val builder = data as StringBuilder
        val renderer = target as DescriptorTextRenderer
        val fqName = descriptor.fqName
        builder.append(renderer.renderKeyword("package"))
        val unsafeName = fqName.unsafeName
        val name = renderer.escape(SupportUtils.renderFqName(UnsafeQualifiedName.pathSegments(unsafeName)))
        if (name.length > 0) {
            builder.append(" ")
            builder.append(name)
        }
        if (renderer.options.debugMode()) {
            renderer.renderName(descriptor.module, builder.append(" in context of "), false)
        }
        return Unit
    }

    /**
     * The exponential of splineDeceleration / (rate - 1) is multiplied by 1000, truncated to a
     * whole number and then multiplied by 1,000,000 to give nanoseconds. Example: if the
     * exponential is 0.25, the result is 250 × 1,000,000 = 250,000,000 ns.
     */
    override fun decayDurationNanos(initialVelocity: Float): Long {
        val flags = target as Flags
        return (Math.exp(flags.splineDeceleration(initialVelocity) / (VelocityUtil2.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * Computes the resting position. The travel distance is exp(rate / (rate - 1) × deceleration)
     * times friction times the density-based coefficient; the sign of the velocity gives its
     * direction, and the result is added to the start. Example: a start of 100 with a negative
     * velocity and a distance of 40 ends at 60.
     */
    override fun decayTarget(initialValue: Float, initialVelocity: Float): Float {
        val flags = target as Flags
        val deceleration = flags.splineDeceleration(initialVelocity)
        val rate = VelocityUtil2.decelerationRate
        val scale = (flags.friction * flags.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * The function text comes from renderFunction, which property accessors under policy ordinal 1
     * also reuse.
     */
    override fun visitFunction(descriptor: FunctionDecl, data: Any?): Any {
        renderFunction(descriptor, data as StringBuilder)
        return Unit
    }

    /**
     * Elapsed milliseconds divided by the fling duration give the progress fed to the spline. Its
     * velocity coefficient is scaled by distance over duration and by 1000, turning a
     * per-millisecond rate into a per-second one. A duration of zero or less sets the progress to
     * 1. Example: 150 ms into a 300 ms fling gives a progress of 0.5.
     */
    override fun decayVelocityAt(playTimeNanos: Long, initialVelocity: Float): Float {
        // Integer division drops sub-millisecond time, so 1,999,999 ns counts as 1 ms.
        val elapsedMillis = playTimeNanos / 1000000L
        val seedSplineInPxMs = (target as Flags).flingInfo(initialVelocity)
        val duration = seedSplineInPxMs.duration
        val velocity = SplineCurve.evaluate(if (duration > 0L) elapsedMillis.toFloat() / duration else 1.0f).velocityCoefficient
        return Math.signum(seedSplineInPxMs.initialVelocity) * velocity * seedSplineInPxMs.distance / duration * 1000.0f
    }

    /**
     * Walks the cause chain starting at throwable and builds one entry per throwable. Each entry
     * is pushed to the front, so the returned list puts the deepest cause first. Example: A caused
     * by B, whose cause is A again, yields [entry for B, entry for A] and then stops. A null
     * throwable returns an empty list.
     */
    fun describeCauses(throwable: Throwable?): ArrayList<Any?> {
        val buffer = ArrayDeque<Any?>()
        val seen = HashSet<Throwable>()
        var current: Throwable? = throwable
        // seen.add returns false for a throwable already visited, which ends the loop on a cyclic
        // cause chain instead of looping forever.
        while (current != null && seen.add(current)) {
            val currentThread = Thread.currentThread()
            val pkg = current.javaClass.getPackage()
            val type = current.javaClass.name
            val entry = TaggedHandler(23)
            current.message
            if (pkg != null) {
                // Computes the class name without its package prefix; for example,
                // java.io.IOException becomes IOException.
                type.replace(pkg.name + ".", "")
            }
            if (pkg != null) {
                pkg.name
            }
            val filter = target as StackTraceFilter
            val stackTrace = current.stackTrace
            // A null or empty stack trace produces no frames.
            if (stackTrace != null && stackTrace.size > 0) {
                val frames = ArrayList<Any?>()
                for (element in stackTrace) {
                    if (element != null) {
                        val frame = FrameBuilder(23)
                        val className = element.className
                        // Prefixes are matched, but the outcome is not recorded on the frame
                        if (className != null && !className.isEmpty()) {
                            val ignoredPrefixes = filter.ignoredPrefixes as List<*>?
                            var ignored = false
                            if (ignoredPrefixes != null) {
                                val iterator = ignoredPrefixes.iterator()
                                while (iterator.hasNext()) {
                                    // The first ignored prefix that matches ends the search.
                                    if (className.startsWith(iterator.next() as String)) {
                                        ignored = true
                                        break
                                    }
                                }
                            }
                            // App prefixes are checked only for classes not already ignored, and
                            // the loop stops at the first prefix the class name starts with.
                            if (!ignored) {
                                val appPrefixes = filter.appPrefixes as List<*>?
                                if (appPrefixes != null) {
                                    val iterator = appPrefixes.iterator()
                                    while (iterator.hasNext() && !className.startsWith(iterator.next() as String)) {
                                    }
                                }
                            }
                        }
                        element.className
                        element.methodName
                        element.fileName
                        // Stack trace elements use negative line numbers when the position is
                        // unknown, so only values of zero or more are taken.
                        if (element.lineNumber >= 0) {
                            element.lineNumber
                        }
                        element.isNativeMethod
                        frames.add(frame)
                    }
                }
                // Reverses the frame order so that the outermost call, which comes last in the
                // stack trace, comes first.
                Collections.reverse(frames)
            }
            if (currentThread != null) {
                currentThread.id
            }
            // Prepending rather than appending puts deeper causes ahead of the exceptions that
            // wrap them.
            buffer.addFirst(entry)
            current = current.cause
        }
        return ArrayList<Any?>(buffer)
    }

    /**
     * Runs editor.b(true) and the cache lookup by the editor's entry key while holding a lock on
     * cache.h, so no other code synchronized on that object can run between the two calls. A null
     * lookup result returns null; any other result is wrapped in a SnapshotCloseable.
     */
    fun commitAndGet(): SnapshotCloseable? {
        val editor = target as androidx.room.y_2
        val cache = editor.d as coil3.disk.a_2
        val snapshot = synchronized(cache.h) {
            editor.b(true)
            cache.j((editor.c as DiskEntry).key)
        }
        if (snapshot != null) {
            return SnapshotCloseable(snapshot)
        }
        return null
    }

    /**
     * Returns the spring for one dimension. Kind 17 indexes the per-dimension array, and an index
     * past its end throws. Kind 18 returns its single spring whatever the index, and any other
     * kind treats target itself as the spec.
     */
    fun floatSpecAt(index: Int): FloatSpec {
        return when (kind) {
            17 -> (target as Array<*>)[index] as FloatSpec
            18 -> target as FloatSpring
            else -> target as FloatSpec
        }
    }

    /**
     * Reads the latest value of the flow built for code 14 without suspending.
     */
    fun currentState(): SyncState {
        return (target as MutableStateFlow<*>).value as SyncState
    }

    /**
     * Returns a state that is already true when the loader reports load state 1. Otherwise it
     * creates a new state and registers a LoadedCallback holding that state and this dispatcher.
     * Each call that misses the loaded case registers another callback.
     */
    fun emojiLoadedState(): ObservableState {
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return FixedState(true)
        }
        val state = androidx.compose.runtime.g_2.g(2, false)
        loader.registerCallback(LoadedCallback(state, this))
        return state
    }

    /**
     * The whole number must match the pattern. lookingAt first checks for a match at the start,
     * and only then does matches test the full input. Example: a pattern of three digits against
     * 12345 passes lookingAt but fails matches, so the result is false. An empty pattern always
     * yields false.
     */
    fun matchesNumberPattern(number: CharSequence, desc: Phonemetadata.PhoneNumberDesc): Boolean {
        val pattern = desc.a()
        if (pattern.length != 0) {
            val matcher = (target as io.michaelrocks.libphonenumber.android.internal.a_2).a(pattern).matcher(number)
            if (matcher.lookingAt()) {
                return matcher.matches()
            }
        }
        return false
    }

    /**
     * Handles an uncaught exception while holding the controller's monitor, so crashes arriving on
     * several threads are handled one after another. It logs the crash, runs
     * ThreadChecks.checkThread, queues an UncaughtExceptionTask stamped with the current time, and
     * blocks until the task finishes. A timeout or any other exception is logged and swallowed, so
     * this method returns normally.
     */
    fun onUncaughtException(
        settingsProvider: com.google.firebase.crashlytics.internal.settings.a_2,
        thread: Thread,
        throwable: Throwable
    ) {
        val controller = target as com.google.firebase.crashlytics.internal.common.a_2
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG; the check skips building the log call when debug output is off
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadChecks.checkThread()
            // The timestamp is taken before queuing, so it records when handling began rather than
            // when the task runs.
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.e.a.b(UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider))
            try {
                // Blocks this thread until the task completes or TaskAwaiter gives up with a
                // TimeoutException.
                TaskAwaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Picks a transform by settings_version: 3 gets TaggedHandler(25), and any other version logs
     * an error and falls back to CommonHandler(25). A missing or non-numeric settings_version
     * throws JSONException. Both transforms parse using the CommonHandler held in target.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): AppSettings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = CommonHandler(25)
        } else {
            transform = TaggedHandler(25)
        }
        return transform.parse(target as CommonHandler, json)
    }

    /**
     * Turns a batch of raw pointers into changes that carry both current and previous data. target
     * maps each pointer id to the PointerHistory saved from the last batch. A pointer with no
     * history uses its own uptime and position as the previous values and counts as previously up.
     * Example: a pointer pressed in one batch and moved in the next gets previousDown true and the
     * first batch's position.
     */
    fun convertPointerEvent(event: PointerEventBatch, view: AndroidComposeView): PointerEventResult {
        val previous = target as LongKeyMap
        val pointers = event.pointers as List<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerEventData
            val id = data.id
            val history = previous.get(id) as PointerHistory?
            val previousUptime = if (history == null) data.uptime else history.uptime
            val previousDown = if (history == null) false else history.down
            // The history keeps the screen position and converts it to local coordinates only now.
            // The previous position is therefore expressed in the view's current coordinates, even
            // if the view moved between batches.
            val previousPosition = if (history == null) data.position else view.screenToLocal(history.positionOnScreen)
            changes.set(
                data.id,
                PointerChange(
                    data.id, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition,
                    previousDown, data.type, data.historical, data.scrollDelta, data.originalEventPosition
                )
            )
            // Only pointers that are still down are remembered. A released pointer is removed, so
            // a later event with the same id starts fresh with previousDown false.
            val down = data.down
            if (down) {
                previous.set(id, PointerHistory(data.uptime, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        val result = PointerEventResult()
        result.changes = changes
        result.event = event
        return result
    }

    /**
     * Reads the cached settings file as JSON. A missing file returns null after a verbose log, and
     * any read or parse error is logged and also returns null, so callers never receive an
     * exception. The finally block hands the stream to closeQuietly on every path.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                // Level 2 is Log.VERBOSE, so the missing-file note only appears when verbose
                // logging is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(IoUtils.readFully(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            IoUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Retries until compareAndSet succeeds, so a value changed by another thread between the read
     * and the write is examined again rather than overwritten. Example: with a current ranked
     * priority of 2, a new priority of 2 keeps the current state and a new priority of 3 replaces
     * it. A final state is kept, and a state of any other type throws.
     */
    fun updateState(newState: SyncState) {
        val flow = target as MutableStateFlow<SyncState>
        do {
            val current = flow.value
            // Replaces the current state unless it is final or already ranks at least as high
            val next = if (current is ReplaceableState || current == SyncStates.idle) {
                newState
            } else if (current is RankedState) {
                if (newState.priority <= current.priority) current else newState
            } else if (current is FinalState) {
                current
            } else {
                throw NoWhenBranchMatchedException()
            }
        } while (!flow.compareAndSet(current, next))
    }

    /**
     * Appends a function declaration to builder. Unless the renderer starts from the name, it
     * writes context receivers, annotations, visibility, modality and the modifiers the options
     * allow, then "fun", the type parameters and the receiver. The name, value parameters,
     * receiver-after-name, return type and where-clause follow in every case. Full modifiers are
     * written in a fixed order: tailrec, suspend, inline, infix, operator.
     */
    fun renderFunction(function: FunctionDecl, builder: StringBuilder) {
        val renderer = target as DescriptorTextRenderer
        val options = renderer.options
        if (!renderer.startFromName()) {
            val properties = RendererOptions.PROPERTIES
            // skipModifiers drops the whole modifier block, but "fun", the type parameters and the
            // receiver are still written.
            if (!(options.skipModifiers.getValue(options, properties[5]) as Boolean)) {
                renderer.renderContextReceivers(function.contextReceiverParameters, builder)
                renderer.renderAnnotations(builder, function, null)
                renderer.renderVisibility(function.visibility, builder)
                renderer.renderModalityForCallable(builder, function)
                if (options.renderFullModifiers.getValue(options, properties[44]) as Boolean) {
                    renderer.renderMemberModifiers(function, builder)
                }
                renderer.renderOverride(builder, function)
                if (options.renderFullModifiers.getValue(options, properties[44]) as Boolean) {
                    // Inherited operator/infix modifiers are only repeated when always rendering modifiers
                    val renderOperator = function.isOperator && (
                        function.overriddenDescriptors.none { (it as FunctionDecl).isOperator } ||
                            options.alwaysRenderModifiers.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean
                        )
                    val renderInfix = function.isInfix && (
                        function.overriddenDescriptors.none { (it as FunctionDecl).isInfix } ||
                            options.alwaysRenderModifiers.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean
                        )
                    renderer.renderModifier(builder, function.isTailrec, "tailrec")
                    renderer.renderModifier(builder, function.isSuspend, "suspend")
                    renderer.renderModifier(builder, function.isInline, "inline")
                    renderer.renderModifier(builder, renderInfix, "infix")
                    renderer.renderModifier(builder, renderOperator, "operator")
                } else {
                    // Without full modifiers, suspend is the only keyword modifier written.
                    renderer.renderModifier(builder, function.isSuspend, "suspend")
                }
                renderer.renderMemberKind(builder, function)
                // Verbose output adds marker comments for the two kinds of hidden function.
                if (renderer.verbose()) {
                    if (function.isHiddenToOvercomeSignatureClash) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.renderKeyword("fun"))
            builder.append(" ")
            renderer.renderTypeParameters(builder, function.typeParameters, true)
            renderer.renderReceiver(builder, function)
        }
        renderer.renderName(function, builder, true)
        renderer.renderValueParameters(builder, function.valueParameters, function.hasSynthesizedParameterNames())
        renderer.renderReceiverAfterName(builder, function)
        val returnType = function.returnType
        val properties = RendererOptions.PROPERTIES
        // withoutReturnType omits the return type entirely. When Unit return types are not
        // rendered and the type is known, a Unit return is left out and any other type is written.
        // Otherwise ": " always follows, with "[NULL]" for an unknown type. Example: a function
        // returning Unit renders as fun f() with renderUnitReturnType off and as fun f(): Unit
        // with it on.
        if (!(options.withoutReturnType.getValue(options, properties[10]) as Boolean)) {
            if (!(options.renderUnitReturnType.getValue(options, properties[9]) as Boolean) && returnType != null) {
                BuiltIns.packageName
                if (!BuiltIns.isConstructedFrom(returnType, BuiltInNames.unit)) {
                    builder.append(": ")
                    builder.append(renderer.renderType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
            }
        }
        renderer.renderWhereSuffix(function.typeParameters, builder)
    }

    /**
     * Chooses how to show a getter or setter from the accessor policy. Ordinal 0 writes member
     * modifiers, the accessor kind and " for " followed by the full property; ordinal 1 renders
     * the accessor like a function; ordinal 2 writes nothing.
     */
    fun renderPropertyAccessor(accessor: PropertyAccessorImpl, builder: StringBuilder, accessorKind: String) {
        val renderer = target as DescriptorTextRenderer
        val options = renderer.options
        val policy = options.accessorRenderingPolicy.getValue(options, RendererOptions.PROPERTIES[32]) as PropertyAccessorRenderingPolicy
        when (policy.ordinal) {
            0 -> {
                renderer.renderMemberModifiers(accessor, builder)
                builder.append(accessorKind + " for ")
                DescriptorTextRenderer.renderProperty(renderer, accessor.correspondingProperty, builder)
            }
            1 -> renderFunction(accessor, builder)
            2 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reports the animation as finite; the cast throws first if this instance was not built around
     * the wrapped spring.
     */
    override fun isInfinite(): Boolean {
        target as com.google.firebase.messaging.v_2
        return false
    }

    /**
     * Writes annotations, visibility, modifiers, "typealias", the name, the declared and captured
     * type parameters, then " = " and the underlying type. The descriptor must also be an
     * AbbreviatedTypeAlias, or the cast throws.
     */
    override fun visitTypeAlias(descriptor: TypeAliasImpl, data: Any?): Any {
        val sb = data as StringBuilder
        val renderer = target as DescriptorTextRenderer
        renderer.renderAnnotations(sb, descriptor, null)
        renderer.renderVisibility(descriptor.visibility, sb)
        renderer.renderMemberModifiers(descriptor, sb)
        sb.append(renderer.renderKeyword("typealias"))
        sb.append(" ")
        renderer.renderName(descriptor, sb, true)
        renderer.renderTypeParameters(sb, descriptor.declaredTypeParameters, false)
        renderer.renderCapturedTypeParameters(descriptor, sb)
        sb.append(" = ").append(renderer.renderType((descriptor as AbbreviatedTypeAlias).underlyingType()))
        return Unit
    }

    override fun onFinished(drawable: Drawable?) {}

    /**
     * The property text is produced entirely by the renderer's static property routine, with
     * nothing added here.
     */
    override fun visitProperty(descriptor: PropertyImpl, data: Any?): Any {
        val builder = data as StringBuilder
        DescriptorTextRenderer.renderProperty(target as DescriptorTextRenderer, descriptor, builder)
        return Unit
    }

    /**
     * The progress is elapsed milliseconds over the fling duration, or 1 when the duration is zero
     * or less. The spline's distance coefficient scales the total distance, and the velocity's
     * sign sets the direction. Example: a start of 0, a distance of 200, a coefficient of 0.75 and
     * a positive velocity give 150.
     */
    override fun decayValueAt(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val elapsedMillis = playTimeNanos / 1000000L
        val seedSplineInPxMs = (target as Flags).flingInfo(initialVelocity)
        val duration = seedSplineInPxMs.duration
        val progress = if (duration > 0L) elapsedMillis.toFloat() / duration else 1.0f
        val distance = seedSplineInPxMs.distance
        return Math.signum(seedSplineInPxMs.initialVelocity) * distance * SplineCurve.evaluate(progress).distanceCoefficient + initialValue
    }

    override fun visitEnd() {}

    /**
     * Fills the header reader from one annotation argument, keyed by its short name. "k" selects
     * the class kind and falls back to UNKNOWN for an id with no kind. "mv" stores the metadata
     * version array, "xs" stores a non-empty extra string, and "xi" stores the extra int. Values
     * of the wrong type are ignored, as is any other key, "pn" included.
     */
    override fun visit(name: SimpleName, value: Any?) {
        val handler = target as HeaderReader
        val key = name.asString()
        if ("k" == key) {
            if (value is Int) {
                val kind = KotlinClassHeader.Kind.b.get(value) as KotlinClassHeader.Kind?
                handler.kind = kind ?: KotlinClassHeader.Kind.UNKNOWN
                return
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                handler.metadataVersion = value
                return
            }
        } else if ("xs" == key) {
            if (value is String && !value.isEmpty()) {
                handler.extraString = value
                return
            }
        } else {
            if ("xi" != key) {
                "pn" == key
                return
            }
            if (value is Int) {
                handler.extraInt = value
            }
        }
    }

    /**
     * Nested annotation arguments are not read by this visitor.
     */
    override fun visitAnnotation(name: SimpleName, classId: ClassIdentifier): Visitor? {
        return null
    }

    /**
     * Submits the request held in target; any Throwable from submitting is reported rather than
     * thrown back to the caller.
     */
    override fun onSuccess(result: SubmitResult) {
        try {
            SardineSdk2.submit(target as SubmitRequest)
        } catch (e: Throwable) {
            SardineSdk2.report(e)
        }
    }

    /**
     * Moves the painter into a Loading state when a request starts. The drawable is passed through
     * painter.a when one is given, and null is used otherwise.
     */
    override fun onStart(drawable: Drawable?) {
        val painter = target as AsyncImagePainter
        painter.c(AsyncImagePainter.State.Loading(if (drawable != null) painter.a(drawable) else null))
    }

    override fun visitClassLiteral(name: SimpleName, value: ClassLiteral) {}

    override fun visitValueParameter(descriptor: ValueParameterImpl, data: Any?): Any {
        (target as DescriptorTextRenderer).renderValueParameter(descriptor, true, data as StringBuilder, true)
        return Unit
    }

    /**
     * Appends a class-like declaration. Unless the renderer starts from the name, it first writes
     * context receivers, annotations, visibility (skipped for enum entries), modality, member and
     * class modifiers, and the kind keyword. Then comes the name or the companion wording. For
     * anything but an enum entry, the type parameters, an optional inline primary constructor, the
     * supertypes and the where-clause follow.
     */
    override fun visitClass(descriptor: ClassImpl, data: Any?): Any {
        val builder = data as StringBuilder
        val renderer = target as DescriptorTextRenderer
        val options = renderer.options
        val enumEntry = descriptor.kind == ClassKind.ENUM_ENTRY
        if (!renderer.startFromName()) {
            renderer.renderContextReceivers(descriptor.contextReceivers, builder)
            renderer.renderAnnotations(builder, descriptor, null)
            if (!enumEntry) {
                renderer.renderVisibility(descriptor.visibility, builder)
            }
            // Modality is left out for abstract interfaces and for final declarations whose kind
            // satisfies kind.a().
            if ((descriptor.kind != ClassKind.INTERFACE || descriptor.modality != Modality.ABSTRACT) &&
                (!descriptor.kind.a() || descriptor.modality != Modality.FINAL)
            ) {
                renderer.renderModality(descriptor.modality, builder, DescriptorTextRenderer.implicitModality(descriptor))
            }
            renderer.renderMemberModifiers(descriptor, builder)
            // Each class modifier is written only when both the renderer's modifier set allows it
            // and the descriptor flag is set.
            renderer.renderModifier(builder, renderer.modifiers().contains(DescriptorRendererModifier.INNER) && descriptor.isInner, "inner")
            renderer.renderModifier(builder, renderer.modifiers().contains(DescriptorRendererModifier.DATA) && descriptor.isData, "data")
            renderer.renderModifier(builder, renderer.modifiers().contains(DescriptorRendererModifier.INLINE) && descriptor.isInline, "inline")
            renderer.renderModifier(builder, renderer.modifiers().contains(DescriptorRendererModifier.VALUE) && descriptor.isValue, "value")
            renderer.renderModifier(builder, renderer.modifiers().contains(DescriptorRendererModifier.FUN) && descriptor.isFun, "fun")
            // A type alias or a companion object overrides the kind keyword. Otherwise the kind's
            // ordinal selects it, in the order class, interface, enum class, enum entry,
            // annotation class, object.
            val keyword = if (descriptor is TypeAliasDecl) {
                "typealias"
            } else if (descriptor.isCompanionObject) {
                "companion object"
            } else {
                when (descriptor.kind.ordinal) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            builder.append(renderer.renderKeyword(keyword))
        }
        // Companion objects take a separate path so that the default companion name can be hidden.
        if (!DescriptorChecks.isCompanionObject(descriptor)) {
            if (!renderer.startFromName()) {
                DescriptorTextRenderer.appendSpaceIfNeeded(builder)
            }
            renderer.renderName(descriptor, builder, true)
        } else {
            // With renderCompanionName set, a name-first rendering still writes "companion object"
            // here, because the keyword block above was skipped. The owner's name then follows
            // after "of ".
            if (options.renderCompanionName.getValue(options, RendererOptions.PROPERTIES[31]) as Boolean) {
                if (renderer.startFromName()) {
                    builder.append("companion object")
                }
                DescriptorTextRenderer.appendSpaceIfNeeded(builder)
                val owner = descriptor.owner
                if (owner != null) {
                    builder.append("of ")
                    builder.append(renderer.renderSimpleName(owner.name, false))
                }
            }
            // The default companion name is written only in verbose mode, while any other name is
            // always written; a companion named Factory gets Factory appended.
            if (renderer.verbose() || descriptor.name != SpecialNames.companionDefault) {
                if (!renderer.startFromName()) {
                    DescriptorTextRenderer.appendSpaceIfNeeded(builder)
                }
                builder.append(renderer.renderSimpleName(descriptor.name, true))
            }
        }
        if (!enumEntry) {
            val typeParameters = descriptor.declaredTypeParameters
            renderer.renderTypeParameters(builder, typeParameters, false)
            renderer.renderCapturedTypeParameters(descriptor, builder)
            // An inline primary constructor is considered only for kinds where kind.a() is false,
            // and only when renderPrimaryConstructorInline is set; a class without a primary
            // constructor writes nothing here.
            if (!descriptor.kind.a() && options.renderPrimaryConstructorInline.getValue(options, RendererOptions.PROPERTIES[7]) as Boolean) {
                val constructor = descriptor.primaryConstructor
                if (constructor != null) {
                    builder.append(" ")
                    renderer.renderAnnotations(builder, constructor, null)
                    val function = constructor as FunctionImpl
                    renderer.renderVisibility(function.visibility, builder)
                    builder.append(renderer.renderKeyword("constructor"))
                    renderer.renderValueParameters(builder, function.valueParameters, constructor.hasSynthesizedParameterNames())
                }
            }
            // Supertypes are skipped when they are disabled or when the class's default type is
            // Nothing.
            if (!(options.withoutSuperTypes.getValue(options, RendererOptions.PROPERTIES[22]) as Boolean) &&
                !BuiltIns.isNothingType(descriptor.defaultType)
            ) {
                val supertypes = descriptor.typeConstructor.supertypes
                // A lone Any supertype is omitted; otherwise every supertype is joined with ", ".
                // Example: [Any] prints nothing, while [Any, Serializable] prints both after ": ".
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !BuiltIns.isAnyType(supertypes.iterator().next() as TypeRef))
                ) {
                    DescriptorTextRenderer.appendSpaceIfNeeded(builder)
                    builder.append(": ")
                    supertypes.joinTo(builder, ", ", transform = TypeTextTransform(renderer, 1))
                }
            }
            renderer.renderWhereSuffix(typeParameters, builder)
        }
        return Unit
    }

    override fun visitPropertySetter(descriptor: PropertySetterImpl, data: Any?): Any {
        renderPropertyAccessor(descriptor, data as StringBuilder, "setter")
        return Unit
    }

    /**
     * Uses the same layout as visitPackageView, but with the "package-fragment" keyword; debug
     * mode appends " in " followed by the owning declaration instead of the module.
     */
    override fun visitPackageFragment(descriptor: PackageFragmentImpl, data: Any?): Any {
        val builder = data as StringBuilder
        val renderer = target as DescriptorTextRenderer
        val fqName = descriptor.fqName
        builder.append(renderer.renderKeyword("package-fragment"))
        val unsafeName = fqName.unsafeName
        val string = renderer.escape(SupportUtils.renderFqName(UnsafeQualifiedName.pathSegments(unsafeName)))
        if (string.length > 0) {
            builder.append(" ")
            builder.append(string)
        }
        if (renderer.options.debugMode()) {
            renderer.renderName(descriptor.owner, builder.append(" in "), false)
        }
        return Unit
    }

    /**
     * Submits the request after an error and then reports the error. Unlike onSuccess, an
     * exception from submit propagates here, and the report call is skipped.
     */
    override fun onError(e: Exception) {
        SardineSdk2.submit(target as SubmitRequest)
        SardineSdk2.report(e)
    }

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as com.google.firebase.messaging.v_2).p(initialValue, targetValue, initialVelocity)
    }

    /**
     * Writes annotations, then the visibility, unless the constructed class is sealed and
     * sealed-constructor visibility is off. The "constructor" keyword appears when the option asks
     * for it, for every secondary constructor, or whenever renderVisibility returned true.
     * Example: a primary constructor whose visibility call returns false, with the option off,
     * gets no keyword.
     */
    override fun visitConstructor(descriptor: ConstructorImpl, data: Any?): Any {
        val primary = descriptor.isPrimary
        val builder = data as StringBuilder
        val renderer = target as DescriptorTextRenderer
        renderer.renderAnnotations(builder, descriptor, null)
        val options = renderer.options
        val properties = RendererOptions.PROPERTIES
        val visibilityRendered =
            if ((options.renderSealedConstructorVisibility.getValue(options, properties[13]) as Boolean) ||
                descriptor.constructedClass.modality != Modality.SEALED
            ) {
                renderer.renderVisibility(descriptor.visibility, builder)
            } else {
                false
            }
        renderer.renderMemberKind(builder, descriptor)
        val renderKeyword = (options.renderConstructorKeyword.getValue(options, properties[40]) as Boolean) ||
            !primary || visibilityRendered
        if (renderKeyword) {
            builder.append(renderer.renderKeyword("constructor"))
        }
        val owner = descriptor.containingDeclaration
        // The owner name and type parameters are written only when renderConstructorOwner is set,
        // and the separating space only when the keyword was written.
        if (options.renderConstructorOwner.getValue(options, properties[25]) as Boolean) {
            if (renderKeyword) {
                builder.append(" ")
            }
            renderer.renderName(owner, builder, true)
            renderer.renderTypeParameters(builder, descriptor.typeParameters, false)
        }
        renderer.renderValueParameters(builder, descriptor.valueParameters, descriptor.hasSynthesizedParameterNames())
        // Secondary constructors can show a delegation call to the primary. Example: a primary
        // with parameters (a: Int, b: String = "", vararg c: Int) gives " : this(" listing only a.
        // Nothing is written when the class has no primary constructor or none of its parameters
        // are required.
        if ((options.renderDelegationCall.getValue(options, properties[15]) as Boolean) && !primary) {
            val primaryConstructor = owner.primaryConstructor
            if (primaryConstructor != null) {
                val parameters = (primaryConstructor as FunctionImpl).valueParameters
                // Only parameters without defaults or varargs are passed to this(...)
                val required = ArrayList<Any?>()
                for (parameter in parameters) {
                    val valueParameter = parameter as ValueParameterImpl
                    if (!valueParameter.declaresDefaultValue() && valueParameter.varargElementType == null) {
                        required.add(parameter)
                    }
                }
                if (!required.isEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.renderKeyword("this"))
                    builder.append(required.joinToString(", ", "(", ")", transform = ParameterLabelTransform.instance))
                }
            }
        }
        // The where-clause goes with the owner rendering above and is written under the same
        // option.
        if (options.renderConstructorOwner.getValue(options, RendererOptions.PROPERTIES[25]) as Boolean) {
            renderer.renderWhereSuffix(descriptor.typeParameters, builder)
        }
        return Unit
    }

    override fun visitEnum(name: SimpleName, enumClassId: ClassIdentifier, entryName: SimpleName) {}

    override fun visitPropertyGetter(descriptor: PropertyGetterImpl, data: Any?): Any {
        renderPropertyAccessor(descriptor, data as StringBuilder, "getter")
        return Unit
    }

    /**
     * Accepts exactly the objects that are instances of the Class in target, subclasses included;
     * a non-Class target throws.
     */
    override fun test(arg0: Any): Boolean {
        return (target as Class<*>).isInstance(arg0)
    }

    override fun visitModule(descriptor: ModuleImpl, data: Any?): Any {
        (data as StringBuilder).append(descriptor.name)
        return Unit
    }

    override fun visitTypeParameter(descriptor: TypeParameterImpl, data: Any?): Any {
        val sb = data as StringBuilder
        (target as DescriptorTextRenderer).renderName(descriptor, sb, true)
        return Unit
    }

    override fun visitReceiverParameter(descriptor: ReceiverParameterImpl, data: Any?): Any {
        val sb = data as StringBuilder
        (target as DescriptorTextRenderer).renderReceiverParameter(descriptor, sb, true)
        return Unit
    }

    /**
     * The "d1" and "d2" arrays are collected into this visitor through StringArrayCollector,
     * tagged 0 and 1 respectively; any other array name yields null.
     */
    override fun visitArray(name: SimpleName): Reader? {
        val key = name.asString()
        if ("d1" == key) {
            return StringArrayCollector(this, 0)
        }
        if ("d2" == key) {
            return StringArrayCollector(this, 1)
        }
        return null
    }

    /**
     * Drops the first character of the path before opening the asset, so "/fonts/a.ttf" opens
     * "fonts/a.ttf". A missing or unreadable asset returns null instead of throwing IOException.
     */
    override fun openStream(path: String): InputStream? {
        val assetPath = path.substring(1)
        try {
            return (target as AssetManager).open(assetPath)
        } catch (ignored: IOException) {
            return null
        }
    }
}
