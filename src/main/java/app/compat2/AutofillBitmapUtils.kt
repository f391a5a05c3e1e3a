/*
 * Builds variable-font typefaces whose weight axis is shifted by an adjustment taken from a
 * context, and wraps text and toggle autofill values on API 26 and later. It also measures bitmap
 * memory, with a per-pixel estimate when the platform call fails. The rest are small helpers: a
 * bitmap config check, a file move that replaces the target, and a pass over a sparse array of
 * autofill values that accepts only text.
 */
package app.compat2

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.fonts.FontVariationAxis
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import autofill.AutofillCasts
import co.fentetia.atlas.synchronization.workers.ChannelFontFactory
import core.BitmapConfigs
import fonts.FontVariation
import fonts.FontVariationList
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import support.ArrayUtils
import support.Exceptions
import text.FontWeights

/**
 * Returns null when the context is null. Otherwise each axis is copied, and when FontWeights gives
 * a non-zero adjustment the "wght" value is shifted and clamped to 1..1000. For example, an
 * adjustment of 300 turns wght 700 into 1000 (clamped). With no "wght" axis, a weight of 400 + 300
 * = 700 is appended. With an adjustment of -500 and no axis, the appended weight is -100, clamped
 * to 1.
 */
fun createTypeface(typeface: AssetManager, face: String, otItem: Context?, otList: FontVariationList): Typeface? {
    val axes = otList.axes
    if (otItem == null) return null

    val builder = ChannelFontFactory.createTypefaceBuilder(typeface, face)
    Exceptions.checkNotNull(otItem)
    val fontWeightAdjustment = FontWeights.adjustment(otItem)
    val array: Array<FontVariationAxis?>
    if (fontWeightAdjustment != 0) {
        // This scan decides whether the array gets the extra trailing slot.
        val containsWghtAxis = axes.any { (it as FontVariation).tag == "wght" }
        var i = 0
        // Without a "wght" axis one more slot is needed for the adjusted weight.
        val size = if (containsWghtAxis) axes.size else axes.size + 1
        array = arrayOfNulls(size)
        while (i < size) {
            // The index can equal axes.size only when the extra slot was added, so this branch
            // fills the appended weight axis.
            val weight = if (i == axes.size) {
                ChannelFontFactory.prepareAxis()
                ChannelFontFactory.createWeightAxis(
                    ArrayUtils.clamp(1f * fontWeightAdjustment + 400f, 1f, 1000f)
                )
            } else {
                // An existing weight axis keeps its position but takes the adjusted, clamped
                // value.
                if ((axes[i] as FontVariation).tag == "wght") {
                    ChannelFontFactory.prepareAxis()
                    ChannelFontFactory.createWeightAxis(
                        ArrayUtils.clamp((axes[i] as FontVariation).value + fontWeightAdjustment, 1f, 1000f)
                    )
                } else {
                    // Axes other than weight are copied with their tag and value unchanged.
                    ChannelFontFactory.prepareAxis()
                    val tag = (axes[i] as FontVariation).tag
                    ChannelFontFactory.createFontVariationAxis((axes[i] as FontVariation).value, tag)
                }
            }
            array[i] = weight
            i++
        }
    } else {
        // With a zero adjustment the axes pass through one to one, and no weight axis is added.
        val size = axes.size
        array = arrayOfNulls(size)
        for (i in 0 until size) {
            ChannelFontFactory.prepareAxis()
            val tag = (axes[i] as FontVariation).tag
            array[i] = ChannelFontFactory.createFontVariationAxis((axes[i] as FontVariation).value, tag)
        }
    }

    // The array may contain fewer axes than the font supports; only the listed ones are set on the
    // builder.
    return builder.setFontVariationSettings(array).build()
}

/**
 * Gives null below API 26, so callers must handle a missing value on older devices; toggleValue
 * follows the same rule.
 */
fun textValue(value: CharSequence): FaceAnalysisInput? =
    if (Build.VERSION.SDK_INT >= 26) FaceAnalysisInput(AutofillValue.forText(value)) else null

fun toggleValue(value: Boolean): FaceAnalysisInput? =
    if (Build.VERSION.SDK_INT >= 26) FaceAnalysisInput(AutofillValue.forToggle(value)) else null

@Suppress("DEPRECATION")
fun Bitmap.byteSize(): Int {
    if (!isRecycled) {
        try {
            return allocationByteCount
        } catch (e: Exception) {
            val bitmapConfig = config
            return width * height * when {
                bitmapConfig == Bitmap.Config.ALPHA_8 -> 1
                bitmapConfig == Bitmap.Config.RGB_565 || bitmapConfig == Bitmap.Config.ARGB_4444 -> 2
                // The 8-byte case applies only on API 26+ to the config returned by
                // BitmapConfigs.eightByteConfig(); every other config falls back to 4 bytes.
                Build.VERSION.SDK_INT >= 26 && bitmapConfig == BitmapConfigs.eightByteConfig() -> 8
                else -> 4
            }
        }
    }
    // Reached only when the bitmap is recycled.
    throw IllegalStateException("Cannot obtain size for recycled bitmap: " + this + " [" + width + " x " + height + "] + " + config)
}

@Suppress("DEPRECATION")
fun Bitmap.byteSizeChecked(): Int {
    if (isRecycled) {
        throw IllegalStateException("Cannot obtain size for recycled bitmap: " + this + " [" + width + " x " + height + "] + " + config)
    }
    return try {
        allocationByteCount
    } catch (e: Exception) {
        val bitmapConfig = config
        width * height * when {
            bitmapConfig == Bitmap.Config.ALPHA_8 -> 1
            bitmapConfig == Bitmap.Config.RGB_565 || bitmapConfig == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && bitmapConfig == BitmapConfigs.eightByteConfig() -> 8
            else -> 4
        }
    }
}

val View.autofillIdCompat: AutofillId? get() = autofillId

/**
 * True only on API 26+ and only for the config returned by BitmapConfigs.restrictedConfig(); every
 * other config and every older device gives false.
 */
fun Bitmap.Config.isSupportedConfig(): Boolean = Build.VERSION.SDK_INT >= 26 && this == BitmapConfigs.restrictedConfig()

/**
 * Same check as isSupportedConfig, written with VERSION_CODES.O (API 26) and inlined at call
 * sites.
 */
inline fun Bitmap.Config.isSupportedConfigAlt(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            this == BitmapConfigs.restrictedConfig()
}

/**
 * An existing target is overwritten. Only IOException becomes false; any other exception from
 * Files.move reaches the caller.
 */
fun File.moveReplacing(target: File): Boolean = try {
    Files.move(this.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
    true
}   catch (e: IOException) { false }

/**
 * Does nothing when the registry has no nodes. For each key, a text value that has a matching
 * registry node throws ClassCastException, and text without a node is passed over. Date, list and
 * toggle values throw NotImplementedError, and any other kind is skipped.
 */
fun ActionAdapter.randomized(values: SparseArray<*>) {
    if (!this.registry.nodes.isEmpty()) {
        // Walks by index and maps each index to its key, because the sparse array's keys need not
        // be contiguous.
        for (index in 0 until values.size()) {
            val key = values.keyAt(index)
            val autofillValue = AutofillCasts.toAutofillValue(values.get(key))
            if (autofillValue.isText) {
                val registry = this.registry
                autofillValue.textValue.toString()
                if (registry.nodes.get(key) != null) {
                    throw ClassCastException()
                }
            } else {
                if (autofillValue.isDate) {
                    throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date")
                }
                if (autofillValue.isList) {
                    throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list")
                }
                if (autofillValue.isToggle) {
                    throw NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
                }
            }
        }
    }
}
