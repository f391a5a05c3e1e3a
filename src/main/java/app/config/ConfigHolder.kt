/*
 * Wraps one untyped value, whose role is fixed by a kind code chosen at construction, behind many
 * unrelated interfaces. Most methods cast that value to the type their role needs: a camera
 * control to forward calls to, a gradient style, a name-to-strings map, a log threshold, a bounded
 * deque, a pipeline, a keyframe list or a type. Callers must only use methods that match the
 * stored value, because nothing checks kind first and a mismatch fails with ClassCastException.
 * Subclasses supply copy() and logMessage(), and may override the onKeyAdded and onValueAdded
 * hooks that the multimap methods fire.
 */
package app.config

import android.content.Context
import android.content.res.TypedArray
import android.media.MediaCodecInfo
import android.view.View
import androidx.camera.video.internal.encoder.InvalidConfigException
import app.adapter.Environment
import app.adapter.Pipeline
import app.adapter.RenderNode
import app.adapter.Surface2
import app.animation.AnimatableValue
import app.buffers.CharTables
import app.cache.EntryKey
import app.camera.CameraControl
import app.camera.RestartScope
import app.camera.SpacerPageLambda
import app.compat2.MiscHelpers
import app.dispatch2.LambdaSwitch
import app.dispatch4.Callback
import app.dispatch4.FunctionWrapper
import app.disk.ViewBindings
import app.keyframe.Keyframe
import app.session.Buffer2
import app.session.SetStore
import app.source.Source
import app.style.GradientStyle
import app.text.ValueMap
import app.types.Type
import app.util.InstanceSource
import app.util2.Utils
import app.values.TypedValue
import animation.AnimationHelpers
import app.work.CollectionUtils
import app.work.MutableCollectionUtils
import com.google.common.util.concurrent.ListenableFuture
import org.koin.core.logger.Level
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Objects

/**
 * The value's runtime type, not the declared interfaces, decides which methods work; for example,
 * only a CameraControl value makes startCapture, stop or setZoomRatio succeed.
 */
abstract class ConfigHolder : SessionFactory, SetStore, Environment, TypedValue, CameraControl, AnimatableValue {
    /**
     * Set once by each constructor; among the methods only toString reads it, to choose the list
     * format for kind 9.
     */
    val kind: Int
    var value: Any? = null

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 3; release() later casts the value back to Pipeline to free its render node.
     */
    constructor(pipeline: Pipeline) {
        kind = 3
        ViewBindings.checkNotNull(pipeline)
        value = pipeline
    }

    constructor(view: View) {
        kind = 7
        value = view
    }

    /**
     * A null type goes to failNullCheck(0), which throws IllegalArgumentException, so the plain
     * NullPointerException below is not reached.
     */
    constructor(type: Type?) {
        kind = 4
        if (type == null) {
            failNullCheck(0)
            throw NullPointerException()
        }
        value = type
    }

    /**
     * Kind 6; any RuntimeException from the capability lookup, including an unsupported mime or a
     * null result rejected by requireNonNull, is rethrown as InvalidConfigException naming the
     * mime.
     */
    @Throws(InvalidConfigException::class)
    constructor(info: MediaCodecInfo, mime: String) {
        kind = 6
        try {
            val capabilitiesForType = info.getCapabilitiesForType(mime)
            Objects.requireNonNull(capabilitiesForType)
            value = capabilitiesForType
        } catch (e: RuntimeException) {
            throw InvalidConfigException(Utils.concat("Unable to get CodecCapabilities for mime: ", mime), e)
        }
    }

    /**
     * Kind 1; only the text is kept as the value.
     */
    constructor(text: String, date: Date) {
        kind = 1
        value = text
    }

    /**
     * The kind equals the argument; 8 leaves the value null, 10 starts a default GradientStyle, 11
     * starts a deque sized to the same limit of 20 that enqueue enforces, and any other kind gets
     * a Buffer2.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            8 -> return
            10 -> value = GradientStyle()
            11 -> {
                // Touches CharTables so that it is initialized before the queue is used.
                val chars: CharArray = CharTables.chars
                value = ArrayDeque<Any>(20)
            }
            else -> value = Buffer2()
        }
    }

    /**
     * This and the other CameraControl overrides forward directly to the stored control and return
     * its results unchanged.
     */
    override fun startCapture(i: Int): ListenableFuture<*> {
        return (value as CameraControl).startCapture(i)
    }

    override fun close() {
        (value as CameraControl).close()
    }

    override fun setCallback(callback: Callback?) {
        (value as CameraControl).setCallback(callback)
    }

    /**
     * Returns the stored list itself rather than a copy, so callers see and make live changes.
     */
    override fun getKeyframes(): List<*> {
        return value as kotlin.collections.MutableList<*>
    }

    /**
     * An empty list counts as static, one keyframe defers to that keyframe, and two or more are
     * never static.
     */
    override fun isStatic(): Boolean {
        val list = value as List<*>
        return list.isEmpty() || list.size == 1 && (list[0] as Keyframe).isStatic()
    }

    /**
     * The value hook fires first; for a new name getOrCreateList then fires onKeyAdded before the
     * value is appended.
     */
    fun addValue(name: String, value: String) {
        onValueAdded(value)
        getOrCreateList(name).add(value)
    }

    /**
     * Hands every entry of the map to a LambdaSwitch built with code 14 and bound to this holder.
     */
    fun observeStrings(stringValues: ValueMap) {
        stringValues.forEach(LambdaSwitch(14, this))
    }

    /**
     * Fills the style's four colors and four stop positions in place and returns the same object;
     * shape 1 gives a one-sided ramp, any other shape a band centred on 0.5.
     */
    fun computeGradientStops(): GradientStyle {
        val style = value as GradientStyle
        val colors = style.colors
        val shape: Int = style.shape
        // Non-1 shapes give base, highlight, highlight, base; the also block writes colors[1]
        // before colors[2], and both get the highlight.
        if (shape != 1) {
            val i: Int = style.baseColor
            colors[0] = i
            colors[2] = style.highlightColor.also { colors[1] = it }
            colors[3] = i
        } else {
            colors[1] = style.highlightColor.also { colors[0] = it }
            colors[3] = style.baseColor.also { colors[2] = it }
        }
        val positions = style.positions
        if (shape != 1) {
            // For example, intensity 0 and dropoff 0.5 give stops 0.25, 0.4995, 0.5005 and 0.75;
            // the 0.001 term keeps the two inner stops apart even at intensity 0, and the clamps
            // keep every stop within 0 to 1.
            positions[0] = Math.max((1.0f - style.intensity - style.dropoff) / 2.0f, 0.0f)
            positions[1] = Math.max((1.0f - style.intensity - 0.001f) / 2.0f, 0.0f)
            positions[2] = Math.min((style.intensity + 1.0f + 0.001f) / 2.0f, 1.0f)
            positions[3] = Math.min((style.intensity + 1.0f + style.dropoff) / 2.0f, 1.0f)
        } else {
            // For example, intensity 0.2 and dropoff 0.5 give stops 0, 0.2, 0.7 and 1.
            positions[0] = 0.0f
            positions[1] = Math.min(style.intensity, 1.0f)
            positions[2] = Math.min(style.intensity + style.dropoff, 1.0f)
            positions[3] = 1.0f
        }
        return style
    }

    /**
     * Updates only the attributes present in the array and keeps the current value for the rest; a
     * rejected value throws part way through, leaving earlier fields already changed, and a
     * success returns copy() rather than this.
     */
    fun loadFromAttributes(array: TypedArray): ConfigHolder {
        val style = value as GradientStyle
        if (array.hasValue(3)) {
            style.clipToChildren = array.getBoolean(3, style.clipToChildren)
        }
        if (array.hasValue(0)) {
            style.autoStart = array.getBoolean(0, style.autoStart)
        }
        if (array.hasValue(1)) {
            // A float clamped to 0..1 becomes the alpha byte and the RGB bits stay; for example,
            // 0.3 gives 76 (0x4C) in the top byte.
            style.baseColor =
                (array.getFloat(1, 0.3f).coerceAtLeast(0f).coerceAtMost(1f) * 255f).toInt() shl 24 or
                        (style.baseColor and 0xFFFFFF)
        }
        if (array.hasValue(11)) {
            style.highlightColor =
                (array.getFloat(11, 1.0f).coerceAtLeast(0f).coerceAtMost(1f) * 255f).toInt() shl 24 or
                        (style.highlightColor and 0xFFFFFF)
        }
        if (array.hasValue(7)) {
            val l = array.getInt(7, style.duration.toInt()).toLong()
            // A negative duration is rejected with IllegalArgumentException before any assignment.
            if (l < 0) {
                throw IllegalArgumentException(MiscHelpers.concatLong(l, "Given a negative duration: "))
            }
            style.duration = l
        }
        if (array.hasValue(14)) {
            style.repeatCount = array.getInt(14, style.repeatCount)
        }
        if (array.hasValue(15)) {
            val l = array.getInt(15, style.repeatDelay.toInt()).toLong()
            if (l < 0) {
                throw IllegalArgumentException(
                    MiscHelpers.concatLong(l, "Given a negative repeat delay: ")
                )
            }
            style.repeatDelay = l
        }
        if (array.hasValue(16)) {
            style.repeatMode = array.getInt(16, style.repeatMode)
        }
        if (array.hasValue(5)) {
            val i = array.getInt(5, style.direction)
            // Only 1, 2 and 3 are kept; any other number becomes 0.
            style.direction = if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        0
                    } else {
                        3
                    }
                } else {
                    2
                }
            } else {
                1
            }
        }
        if (array.hasValue(17)) {
            // Any value other than 1 becomes 0, so the shape is always 0 or 1.
            style.shape = if (array.getInt(17, style.shape) != 1) 0 else 1
        }
        if (array.hasValue(6)) {
            val f = array.getFloat(6, style.dropoff)
            // require throws IllegalArgumentException for negatives; the same check guards
            // intensity and both ratios below, while tilt is taken unchecked.
            require(f >= 0.0f) { "Given invalid dropoff value: $f" }
            style.dropoff = f
        }
        if (array.hasValue(9)) {
            val dimensionPixelSize = array.getDimensionPixelSize(9, style.width)
            require(dimensionPixelSize >= 0) {
                AnimationHelpers.appendInt(
                    dimensionPixelSize,
                    "Given invalid width: "
                )
            }
            style.width = dimensionPixelSize
        }
        if (array.hasValue(8)) {
            val dimensionPixelSize = array.getDimensionPixelSize(8, style.height)
            require(dimensionPixelSize >= 0) {
                AnimationHelpers.appendInt(
                    dimensionPixelSize,
                    "Given invalid height: "
                )
            }
            style.height = dimensionPixelSize
        }
        if (array.hasValue(13)) {
            val f = array.getFloat(13, style.intensity)
            require(f >= 0.0f) { "Given invalid intensity value: $f" }
            style.intensity = f
        }
        if (array.hasValue(19)) {
            val f = array.getFloat(19, style.widthRatio)
            require(f >= 0.0f) { "Given invalid width ratio: $f" }
            style.widthRatio = f
        }
        if (array.hasValue(10)) {
            val f = array.getFloat(10, style.heightRatio)
            require(f >= 0.0f) { "Given invalid height ratio: $f" }
            style.heightRatio = f
        }
        if (array.hasValue(18)) {
            style.tilt = array.getFloat(18, style.tilt)
        }
        return copy()
    }

    fun debug(msg: String) {
        logIfEnabled(Level.DEBUG, msg)
    }

    abstract fun copy(): ConfigHolder
    /**
     * Adds a fresh list when the name is missing or mapped to null, firing onKeyAdded before
     * inserting it; the returned list is the one held in the map, so adding to it updates the map.
     */
    fun getOrCreateList(name: String): kotlin.collections.MutableList<String> {
        val map = value as kotlin.collections.MutableMap<String, kotlin.collections.MutableList<String>?>
        var list = map[name]
        if (list == null) {
            list = ArrayList<String>()
            onKeyAdded(name)
            map[name] = list
        }
        return list
    }

    /**
     * Returns null when no list is stored for the name, and otherwise the result of
     * CollectionUtils.firstOrNull on that list.
     */
    fun getFirstValue(name: String): String? {
        val list: List<String>? = getList(name)
        return if (list != null) CollectionUtils.firstOrNull(list) as String? else null
    }

    /**
     * Returns the values stored for the name, or null if none exist.
     */
    fun getList(name: String): List<String>? {
        val map = value as Map<String, List<String>?>
        return map[name]
    }

    /**
     * The stored Level acts as a threshold compared by enum order, so messages at the threshold or
     * later in the enum reach logMessage.
     */
    open fun logIfEnabled(level: Level, msg: String) {
        if ((value as Level).compareTo(level) <= 0) {
            logMessage(level, msg)
        }
    }

    abstract fun logMessage(level: Level, msg: String)
    /**
     * The deque is capped at 20 entries; further keys are silently dropped rather than evicting
     * older ones.
     */
    fun enqueue(key: EntryKey) {
        val queue = value as ArrayDeque<EntryKey>
        if (queue.size < 20) {
            queue.offer(key)
        }
    }

    /**
     * This hook and onValueAdded do nothing here; subclasses override them to observe multimap
     * growth.
     */
    open fun onKeyAdded(name: String) {}
    open fun onValueAdded(value: String) {}
    /**
     * The render node is passed to Pipeline.checkReady before it is released.
     */
    fun release() {
        val renderNode: RenderNode = (value as Pipeline).renderNode
        Pipeline.checkReady(renderNode)
        renderNode.release()
    }

    /**
     * Returns a read-only view of the map's entry set, so later map changes show through it.
     */
    override fun keys(): Set<*> {
        return Collections.unmodifiableSet<Any>((value as MutableMap<*, *>).entries)
    }

    /**
     * This method, like getSurface, getDisplay, getContext and getConfig, throws
     * NullPointerException on every call.
     */
    override fun getSource(): Source {
        throw NullPointerException()
    }

    override fun stop() {
        (value as CameraControl).stop()
    }

    override fun setZoomRatio(f: Float): ListenableFuture<*> {
        return (value as CameraControl).setZoomRatio(f)
    }

    override fun setPreviewConfig(scope: RestartScope) {
        (value as CameraControl).setPreviewConfig(scope)
    }

    override fun getSurface(): Surface2 {
        throw NullPointerException()
    }

    /**
     * A null value goes to failNullCheck(1), which throws IllegalStateException about a null
     * return.
     */
    override fun getType(): Type {
        val type = value as Type?
        if (type == null) {
            failNullCheck(1)
            throw NullPointerException()
        }
        return type
    }

    override fun setLinearZoom(f: Float): ListenableFuture<*> {
        return (value as CameraControl).setLinearZoom(f)
    }

    /**
     * Every value fires onValueAdded before any is appended; the list is created, and onKeyAdded
     * fires for a new name, even when values is empty.
     */
    override fun putAll(name: String, values: Iterable<String>) {
        val list = getOrCreateList(name)
        for (value in values) {
            onValueAdded(value)
        }
        MutableCollectionUtils.addAll(list, values)
    }

    override fun getDisplay(): RenderNode {
        throw NullPointerException()
    }

    override fun setTemplate(i: Int) {
        (value as CameraControl).setTemplate(i)
    }

    /**
     * For kind 9 the value must be a list: an empty list prints as an empty string, and otherwise
     * as values=[a, b].
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                val builder = StringBuilder()
                val values = value as List<*>
                if (!values.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun applyParams(params: FunctionWrapper): ListenableFuture<*> {
        return (value as CameraControl).applyParams(params)
    }

    override fun enableExposure(enabled: Boolean): ListenableFuture<*> {
        return (value as CameraControl).enableExposure(enabled)
    }

    override fun getContext(): Context {
        throw NullPointerException()
    }

    override fun getCameraInfo(): SpacerPageLambda {
        return (value as CameraControl).getCameraInfo()
    }

    /**
     * Wraps the stored value, cast to AudioDeviceCallback, in an AudioDeviceCallbackHolder with
     * code 2.
     */
    override fun createSession(request: SessionRequest): Session {
        return AudioDeviceCallbackHolder(
            2,
            value as AudioDeviceCallback
        )
    }

    override fun reset() {
        (value as CameraControl).reset()
    }

    override fun setListener(listener: SpacerPageLambda) {
        (value as CameraControl).setListener(listener)
    }

    override fun getConfig(): InstanceSource {
        throw NullPointerException()
    }

    override fun unbind() {
        (value as CameraControl).unbind()
    }

    companion object {
        /**
         * Throws the error for a violated not-null contract: index 0 is the constructor argument,
         * 1 and 2 are returned values.
         */
        @JvmStatic
        fun failNullCheck(index: Int) {
            // Indexes 1 and 2 choose the two-argument return-value message and
            // IllegalStateException; any other index chooses the three-argument parameter message
            // and IllegalArgumentException.
            val format = if (index != 1 && index != 2) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 1 && index != 2) 3 else 2)
            if (index != 1 && index != 2) {
                args[0] = "receiverType"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
            }
            // Index 1 names getType and index 2 names getOriginal; the method never returns
            // normally.
            if (index != 1) {
                if (index != 2) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                } else {
                    args[1] = "getOriginal"
                }
            } else {
                args[1] = "getType"
            }
            if (index != 1 && index != 2) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1 && index != 2) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
