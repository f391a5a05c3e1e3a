/*
 * Stateless static helpers fall into four groups: view size resolution, string building,
 * SharedPreferences writes and resource release. resolveViewConstraints calls resolveSize once per
 * axis and stops at the first axis that cannot be resolved. Most string helpers either start a
 * fresh StringBuilder and return its text, or append to a caller's builder in place. None of the
 * helpers keep data between calls, so they can be called in any order.
 */
package app.util2

import android.content.ContentProviderClient
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import androidx.compose.ui.input.pointer.PointerEventPass

import android.compat.ExecutorCompat
import app.packed.PackedValue
import app.pointer.PointerAwaitScope
import app.push.ParcelReader
import app.reflection.PropertyHandle
import app.sizing.Dimensions
import app.sizing.PixelDimension
import app.sizing.ViewSize
import app.sizing.ViewSizeSource
import app.suppliers.Supplier2

import java.io.File
import java.util.concurrent.ExecutorService

import kotlin.jvm.internal.PropertyReference1Impl

object Utils {

    /**
     * Returns the undefined dimension for WRAP_CONTENT (-2); otherwise the layout-param size, else the measured size,
     * each less [padding], whichever is positive first; null if neither is.
     */
    @JvmStatic fun resolveSize(dimension: Int, measured: Int, padding: Int): ParcelReader? {
        // This check comes before any padding is subtracted, so padding never affects a
        // wrap-content result.
        if (dimension == -2) {
            return Dimensions.undefined
        }
        // For example, dimension 300 and padding 20 give 280. Match-parent (-1) minus 20 gives
        // -21, which is not positive, so the measured size is used instead.
        val fromParams = dimension - padding
        if (fromParams > 0) {
            return PixelDimension(fromParams)
        }
        // For example, measured 500 and padding 20 give 480. A view that has not been laid out yet
        // measures 0 and fails this check.
        val fromMeasured = measured - padding
        if (fromMeasured > 0) {
            return PixelDimension(fromMeasured)
        }
        // Returned when neither the layout parameters nor the measured size leave a positive size
        // after padding.
        return null
    }

    /** Resolves width and height of the source's view; null if either cannot be resolved. */
    @JvmStatic fun resolveViewConstraints(source: ViewSizeSource): ViewSize? {
        val view = source.view
        // A view without layout parameters is treated as -1, which forces the measured width.
        // Padding from both sides of the axis is subtracted.
        val width = resolveSize(view.layoutParams?.width ?: -1, view.width, view.paddingLeft + view.paddingRight)
        if (width != null) {
            // Height is resolved only after width succeeds, so a failed width returns null without
            // looking at height.
            val height = resolveSize(view.layoutParams?.height ?: -1, view.height, view.paddingTop + view.paddingBottom)
            if (height != null) {
                return ViewSize(width, height)
            }
        }
        return null
    }

    @JvmStatic fun scaleOffset(offset: Float, zoom: Float, scale: Float, pan: Float): Float {
        // For example, offset 10, zoom 4, scale 2 and pan 1 give (10 - 4) * 2 + 1 = 13.
        return (offset - zoom) * scale + pan
    }
    /**
     * Int arithmetic wraps on overflow without an error.
     */
    @JvmStatic fun multiplyAdd(a: Int, b: Int, c: Int, d: Int): Int = a * b + c + d
    /**
     * The character comes last: '!', "a" and "b" give "ab!".
     */
    @JvmStatic fun concatWithSuffixChar(c: Char, s1: String, s2: String): String = StringBuilder(s1).append(s2).append(c).toString()
    /**
     * For example, 1, 2, "x=", ",y=" and ")" give "x=1,y=2)".
     */
    @JvmStatic fun buildIntPairString(i1: Int, i2: Int, p1: String, s: String, s2: String): String {
        return StringBuilder(p1).append(i1).append(s).append(i2).append(s2).toString()
    }
    /**
     * The output order is s1, i1, s2, i2. For example, 1, "a", 2 and "b" give "a1b2".
     */
    @JvmStatic fun joinIntsAndStrings(i1: Int, s1: String, i2: Int, s2: String): String {
        return StringBuilder(s1).append(i1).append(s2).append(i2).toString()
    }
    /**
     * The prefix comes first, followed by the file's string form.
     */
    @JvmStatic fun concatFile(f: File, s: String): String = StringBuilder(s).append(f).toString()
    /**
     * A null object appends the text "null".
     */
    @JvmStatic fun concatObject(o: Any?, s: String): String = StringBuilder(s).append(o).toString()
    @JvmStatic fun concatStrings(s1: String, s2: String): String = s1 + s2
    @JvmStatic fun concatStringsBuilder(prefix: String, part1: String, part2: String): String {
        return StringBuilder(prefix).append(part1).append(part2).toString()
    }
    /**
     * Changes the caller's builder and returns its whole contents, not just the appended part.
     */
    @JvmStatic fun appendCharTo(builder: StringBuilder, arg: Supplier2, c: Char): String {
        builder.append(arg).append(c)
        return builder.toString()
    }
    /**
     * The builder's text follows s, and the builder itself is left unchanged.
     */
    @JvmStatic fun prependBuilder(sb: StringBuilder, s: String): String {
        return StringBuilder(s).append(sb).toString()
    }
    @JvmStatic fun appendListWithChar(builder: StringBuilder, list: List<*>, c: Char): String {
        builder.append(list)
        builder.append(c)
        return builder.toString()
    }
    @JvmStatic fun appendFunctionWithChar(builder: StringBuilder, fn: Function1<*, *>, c: Char): String {
        builder.append(fn)
        builder.append(c)
        return builder.toString()
    }
    @JvmStatic fun appendBooleanWithChar(builder: StringBuilder, b: Boolean, c: Char): String {
        builder.append(b)
        builder.append(c)
        return builder.toString()
    }
    @JvmStatic fun appendBooleanWithString(builder: StringBuilder, b: Boolean, s: String): String {
        builder.append(b)
        builder.append(s)
        return builder.toString()
    }
    /**
     * Returns normally only for null. Any non-null argument throws ClassCastException.
     */
    @JvmStatic fun throwIfNotNull(arg: Any?) {
        if (arg != null) {
            throw ClassCastException()
        }
    }
    /**
     * Appends to the caller's builder and returns nothing. The caller reads the result from the
     * builder.
     */
    @JvmStatic fun appendIntPair(builder: StringBuilder, i1: Int, s1: String, i2: Int, s2: String) {
        builder.append(i1)
        builder.append(s1)
        builder.append(i2)
        builder.append(s2)
    }
    @JvmStatic fun appendStrings(builder: StringBuilder, s1: String, s2: String, s3: String, s4: String) {
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        builder.append(s4)
    }
    @JvmStatic fun concatViaBuilder(s1: String, s2: String): String = StringBuilder(s1).append(s2).toString()
    @JvmStatic fun concatThree(s1: String, s2: String, s3: String): String = s1 + s2 + s3
    /**
     * Replaces any list already stored under depth. The returned list is new, has initial capacity
     * size, and holds tag as its only element.
     */
    @JvmStatic fun putAndCreateList(depth: Int, index: HashMap<Int, ArrayList<Any>>, list: ArrayList<Any>, size: Int, tag: String): ArrayList<Any> {
        index[depth] = list
        val newList = ArrayList<Any>(size)
        newList.add(tag)
        return newList
    }
    @JvmStatic fun createPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int, factory: kotlin.jvm.internal.m_2): PropertyHandle {
        return factory.i(PropertyReference1Impl(owner, name, signature, flags))
    }
    /**
     * Existing keys are overwritten. If nameKey equals indexKey, valueKey wins because it is
     * written second.
     */
    @JvmStatic fun putPair(value: Int, out: HashMap<Any, Any>, nameKey: String, valueKey: Int, indexKey: String) {
        out[nameKey] = value
        out[indexKey] = valueKey
    }
    @JvmStatic fun putStringPref(prefs: SharedPreferences, key: String, value: String) {
        // Editor.apply updates the in-memory preferences at once and writes to disk in the
        // background, without reporting failure.
        prefs.edit().putString(key, value).apply()
    }
    @JvmStatic fun putBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
    /**
     * Each call creates a new PackedValue holding 0, the same value zeroValueCopy returns.
     */
    @JvmStatic fun zeroValue(): PackedValue = PackedValue(0L)

    @JvmStatic suspend fun awaitMainPass(scope: PointerAwaitScope): Any? {
        // The scope is cast to a concrete pointer scope before the call, so any other
        // PointerAwaitScope implementation throws ClassCastException.
        return (scope as androidx.compose.ui.input.pointer.f_2).b(PointerEventPass.Main)
    }

    /** Closes or releases the resource according to its type; throws for unsupported types. */
    @JvmStatic
    fun closeCompat(closeable: AutoCloseable?) {
        // A null argument matches no branch and throws IllegalArgumentException.
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> ExecutorCompat.shutdownAndAwait(closeable)
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            is DrmManagerClient -> closeable.release()
            is ContentProviderClient -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic fun zeroValueCopy(): PackedValue = PackedValue(0L)
}
