/*
 * Stateless helpers for Android views, colors, collections and reflection, gathered in one object.
 * Color blending passes each RGB channel through srgbToLinear, interpolates it, and maps it back
 * with linearToSrgb, while alpha is blended directly. The chunking helpers copy entries into one
 * reused 999-slot batch and hand each batch to a callback, so callbacks must not keep the batch.
 * Some helpers change their arguments in place: mergeCollections may add to its first set, and
 * playTogetherWithDelay inserts into its list.
 */
package ui.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import app.core.Barcode
import app.util.ui.AccessibilityFocusBackgroundDelegate
import app.util.ui.ExpandedTouchAreaRunnable
import app.util2.Utils
import blob.Blob
import blob.EmptyBlob
import collection.ItemList
import java.lang.reflect.Method
import kotlin.math.pow
import kotlin.math.roundToInt
import mx.com.tala.R

/**
 * 视图及通用工具方法集合
 */
object ViewUtils2 {
    /**
     * Applies the sRGB decoding curve, scaling linearly below 0.04045 and using a 2.4 power above
     * it. For example, 0.5 becomes about 0.214. Input is expected in the range 0..1.
     */
    fun srgbToLinear(c: Float): Float {
        return if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).pow(
            2.4000000953674316f
        )
    }

    /**
     * Inverse of srgbToLinear, using the 1/2.4 power above 0.0031308. For example, 0.214 maps back
     * to about 0.5, so a round trip is close but not bit-exact.
     */
    fun linearToSrgb(c: Float): Float {
        return if (c <= 0.0031308f) c * 12.92f else (1.0549999475479126f * c.toDouble().pow(
            0.4166666567325592
        ) - 0.054999999701976776).toFloat()
    }

    /**
     * Builds the name, then the e10.c_2.b strings of the parameter types joined with no separator
     * inside parentheses, then the return type's string. A method with no parameters yields its
     * name followed by ().
     */
    fun Method.describeMethod(): String {
        return name +
                parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") { e10.c_2.b(it) } +
                e10.c_2.b(
                    returnType
                )
    }

    /**
     * 统一设置辅助功能效果，用于设置AccessibilityDelegate等。
     *
     * @param view 需要设置的View
     */
    fun installAccessibilityDelegate(
        view: View,
        focusedBackgroundRes: Int,
        strokeWidthRes: Int,
        strokeColor: Int,
        defaultDrawable: Drawable
    ) {
        // Replaces whatever accessibility delegate the view already had.
        view.accessibilityDelegate = AccessibilityFocusBackgroundDelegate(
            view,
            focusedBackgroundRes,
            strokeWidthRes,
            strokeColor,
            defaultDrawable
        )
    }

    /**
     * 合并两个集合：第二个集合为空时返回第一个集合；第一个集合为null时返回第二个集合；
     * 第一个集合是LinkedHashSet时直接把第二个集合加入其中；否则返回两者的并集。
     *
     * @param first 第一个集合
     * @param second 第二个集合
     * @return 合并后的集合
     */
    fun <T : Any> mergeCollections(first: Collection<T>?, second: Collection<T>): Collection<T>? {
        // This check runs before the null test, so a null first with an empty second returns null.
        if (second.isEmpty()) {
            return first
        } else if (first == null) {
            return second
        } else if (first is LinkedHashSet) {
            // Mutates the caller's set in place; elements already present are not added twice and
            // keep their position.
            first.addAll(second)
            return first
        }

        // The copy keeps first's iteration order, then appends new elements from second. For
        // example, [a,b] merged with [b,c] gives [a,b,c].
        val linkedHashSet = LinkedHashSet(first)
        linkedHashSet.addAll(second)
        return linkedHashSet
    }

    /**
     * 用于计算两个颜色之间的动画过渡颜色。
     *
     * @param fraction 动画插值器计算得出的进度分数，范围在 0 到 1 之间。
     * @param startValue 动画的起始颜色。
     * @param endValue 动画的结束颜色。
     * @return 根据进度分数计算出的颜色值。
     */
    fun blendColors(fraction: Float, startValue: Int, endValue: Int): Int {
        // These early exits skip the color-space round trip, so the endpoints come back exactly,
        // without rounding drift.
        if (startValue == endValue || fraction <= 0.0f) {
            return startValue
        }
        if (fraction >= 1.0f) {
            return endValue
        }

        // RGB分量先转换到线性空间再插值，alpha直接插值
        val startA = (startValue shr 24 and 255) / 255.0f
        // The "and 255" mask after each shift isolates one byte even when the color Int is
        // negative, as it is for any alpha above 127.
        val startR = srgbToLinear((startValue shr 16 and 255) / 255.0f)
        val startG = srgbToLinear((startValue shr 8 and 255) / 255.0f)
        val startB = srgbToLinear((startValue and 255) / 255.0f)
        val endR = srgbToLinear((endValue shr 16 and 255) / 255.0f)
        val endG = srgbToLinear((endValue shr 8 and 255) / 255.0f)
        val endB = srgbToLinear((endValue and 255) / 255.0f)

        val resA = Utils.interpolate((endValue shr 24 and 255) / 255.0f, startA, fraction, startA)
        val resR = Utils.interpolate(endR, startR, fraction, startR)
        val resG = Utils.interpolate(endG, startG, fraction, startG)
        val resB = Utils.interpolate(endB, startB, fraction, startB)

        // 插值结果转换回sRGB
        val sResR = linearToSrgb(resR) * 255.0f
        val sResG = linearToSrgb(resG) * 255.0f
        val sResB = linearToSrgb(resB) * 255.0f

        // Each channel is rounded back to 0..255 and repacked as ARGB. An alpha of 255 shifted
        // left by 24 sets the sign bit, giving a negative Int as usual for opaque colors.
        return ((resA * 255.0f).roundToInt() shl 24) or (sResR.roundToInt() shl 16) or
                (sResG.roundToInt() shl 8) or sResB.roundToInt()
    }

    /**
     * 扩展视图触摸区域
     * @param view 要扩展的视图
     * @param parentView 父视图
     */
    fun expandTouchArea(view: View, parentView: ViewGroup) {
        // The runnable is posted to the parent instead of run now, and the same dimension is
        // passed for all four size arguments.
        parentView.post(
            ExpandedTouchAreaRunnable(
                view,
                view.resources.getDimensionPixelSize(R.dimen.zuia_default_expanded_touch_area), view.resources.getDimensionPixelSize(
                    R.dimen.zuia_default_expanded_touch_area
                ), view.resources.getDimensionPixelSize(R.dimen.zuia_default_expanded_touch_area), view.resources.getDimensionPixelSize(
                    R.dimen.zuia_default_expanded_touch_area
                ), parentView
            )
        )
    }

    // 读取 Barcode 的字段
    fun barcodeNumber(o: Any): Int = (o as Barcode).number
    /**
     * Like barcodeNumber, this casts without checking, so any argument that is not a Barcode
     * throws ClassCastException.
     */
    fun barcodeFlag(o: Any): Boolean = (o as Barcode).flag

    // 通过反射Class名称快速判断异常类型，同时兼容有无 intellij 环境
    fun Throwable.isProcessCanceled(): Boolean {
        // Walks from the exception's own class up through its superclasses and matches by
        // canonical name string. Subclasses therefore count too, and the named class never needs
        // to be loadable.
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
            clazz = clazz.superclass
        }
        return false
    }

    // 延迟查找 ViewGroup 中指定 id 的子视图
    fun <T : View> lazyDelegate(viewGroup: ViewGroup, id: Int) =
        lazy { viewGroup.findViewById<T>(id) }
        
    /**
     * 过滤列表中的 null 和 EmptyBlob 元素。
     * @param list 列表
     * @return 过滤后的列表
     */
    fun filterNonNull(list: ArrayList<Blob?>): ItemList {
        // The remaining elements keep their order. The EmptyBlob check is by identity, so only
        // that object is dropped.
        val filteredBlobs = ItemList()
        for (element in list) {
            if (element != null && element !== EmptyBlob) {
                filteredBlobs.add(element)
            }
        }
        return filteredBlobs
    }
    
    /**
     * 为视图设置带描边的圆角背景。
     *
     * @param paramView                 要设置背景样式的视图
     * @param paramShapeColor           圆角矩形使用的颜色
     * @param paramCornerRadius         圆角矩形的圆角半径
     * @param paramStrokeColor          圆角矩形使用的另一颜色
     * @param paramShapeOptions         默认参数掩码：0x2 表示使用默认圆角半径，0x8 表示使用透明色代替 paramStrokeColor
     */
    fun applyRoundedBackground(
        paramView: View,
        paramShapeColor: Int,
        paramCornerRadius: Float,
        paramStrokeColor: Int,
        paramShapeOptions: Int
    ) {

        // 根据paramShapeOptions参数确定背景的圆角半径
        val cornerRadius: Float =
            if (paramShapeOptions and 0x2 != 0) {
                paramView.resources.getDimension(R.dimen.zuia_message_cell_radius)
            } else {
                paramCornerRadius
            }


        // 获取分隔线的大小
        val strokeWidth: Float =
            paramView.resources.getDimension(R.dimen.zuia_divider_size)

        // 根据paramShapeOptions参数确定颜色
        val strokeColor: Int =
            if (paramShapeOptions and 0x8 != 0) {
                // Options 0xA applies both defaults, the message-cell radius and a transparent
                // stroke. Stroke width always comes from the divider dimension, whatever the
                // options.
                paramView.context.getColor(R.color.zuia_color_transparent)
            } else {
                paramStrokeColor
            }


        val drawable = pm.i_2.d(paramView.context, 0f, null)
        drawable.n(
            ColorStateList.valueOf(strokeColor)
        )
        drawable.t(strokeWidth)
        drawable.s(
            ColorStateList.valueOf(paramShapeColor)
        )

        // 根据当前形状外观模型创建一个形状构建器，并设置圆角半径
        val builder = drawable.a.a.f()
        builder.b(cornerRadius)
        drawable.setShapeAppearanceModel(builder.a())

        // 设置背景样式
        paramView.background = drawable
    }

    /**
     * 同时播放列表中的动画，并在列表开头加入一个时长等于所有动画中最晚结束时间的空动画
     * @param set AnimatorSet to add the animators to
     * @param list the list of animators
     */
    fun playTogetherWithDelay(set: AnimatorSet, list: ArrayList<Animator>) {
        // Finds the latest end time over all animators. For example, (delay 100, duration 300) and
        // (0, 250) give 400; an empty list gives 0.
        var totalDuration = 0L
        for (anim in list) {
            totalDuration =
                Math.max(
                    totalDuration,
                    anim.startDelay + anim.duration
                )
        }
        val delayAnim = ValueAnimator.ofInt(0, 0)
        delayAnim.duration = totalDuration
        // Inserts at index 0 of the caller's list, so the list grows by one on every call.
        list.add(0, delayAnim)
        set.playTogether(list)
    }

    /**
     * Copies entries into one reused ArrayMap and calls body each time it holds 999, with the
     * remainder passed in a last call. For example, 2500 entries give batches of 999, 999 and 502,
     * and an empty map never calls body. body gets the same instance each time, and it is cleared
     * after body returns.
     */
    fun <K, V> forEachMapChunk(map: ArrayMap<K, V>, body: (ArrayMap<K, V>) -> Unit) {
        val thisSize = map.size
        var chunkSize = 0
        val chunk = ArrayMap<K, V>(999)
        for (i in 0 until thisSize) {
            chunk[map.keyAt(i)] = map.valueAt(i)
            if (++chunkSize == 999) {
                body(chunk)
                chunk.clear()
                chunkSize = 0
            }
        }
        if (chunkSize > 0) body(chunk)
    }

    /**
     * Uses the same 999-item batching as forEachMapChunk over the receiver's indices 0 until j().
     * Each g value goes to chunk.h with null. After every body call, each chunk index's g and k
     * values are passed to the receiver's h before chunk.b() runs.
     */
    fun <V> u1.q_2<V?>.forEachSetChunk(body: (u1.q_2<V?>) -> Unit) {
        val thisSize = j()
        var chunkSize = 0
        val chunk = u1.q_2<V?>(999)
        for (i in 0 until thisSize) {
            chunk.h(g(i), null)
            if (++chunkSize == 999) {
                body(chunk)
                val csize = chunk.j()
                for (j in 0 until csize) {
                    this.h(chunk.g(j), chunk.k(j))
                }
                chunk.b()
                chunkSize = 0
            }
        }
        if (chunkSize > 0) {
            body(chunk)
            val csize = chunk.j()
            for (j in 0 until csize) {
                this.h(chunk.g(j), chunk.k(j))
            }
        }
    }

    /**
     * Rethrows any Throwable unchanged; Kotlin has no checked exceptions, so nothing needs
     * declaring.
     */
    fun sneakyThrow(e: Throwable) {
        throw e
    }

    /**
     * Walks the tree depth-first. An l0.s_2 recurses into every element of its a in order, a
     * y.g0_2 adds its a, and any other node is wrapped in y.r_2. Recursion depth equals the
     * nesting depth.
     */
    fun collectLeaves(node: l0.r_2, sink: ArrayList<Any?>) {
        when (node) {
            is l0.s_2 -> node.a.forEach { collectLeaves(it, sink) }
            is y.g0_2 -> sink.add(node.a)
            else -> sink.add(y.r_2(node))
        }
    }

    /**
     * Only the first size slots are checked, and the first null found is reported by its index.
     * For example, size 3 with [x, null, null] throws "at index 1". A size beyond the array length
     * throws ArrayIndexOutOfBoundsException.
     */
    fun checkNoNullElements(size: Int, array: Array<out Any?>) {
            for (i in 0 until size) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
    }
}
