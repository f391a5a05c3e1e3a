/*
 * Packs many unrelated one-argument callbacks into one Function1 class, picking the body by the
 * index fixed at construction. Several branches restore text options from lists written by the
 * same-numbered branches of IndexedFunction2: index 0 rebuilds ParagraphPlatformOptions and index
 * 3 rebuilds MotionOptions. Indices 1, 2 and 4 wrap a raw Int into EmojiMatch, StyleCode or
 * Linearity. Other branches return the argument unchanged, return Unit, log, set semantics or
 * query the package manager. Every branch that casts p1 throws ClassCastException when given the
 * wrong type.
 */
package app.conversation.rendering

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.compose.ui.semantics.SemanticsProperties
import fonts.VariationSetting
import graphics.LayerScope
import graphics.LayerScopeImpl
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import kotlin.reflect.KClass
import logging.logMessage
import app.pairs.ActionHolder
import semantics.SemanticsReceiver
import serialcache.serializerFor
import textstyle.Linearity
import textstyle.MotionOptions
import textstyle.StyleCode

/**
 * One-argument function whose body is chosen by [index].
 */
class IndexedFunction1 : Function1<Any?, Any?> {

    /**
     * Selects the branch of invoke. Any value below 0 or above 28 makes invoke return Unit.
     */
    @JvmField
    val index: Int

    constructor(index: Int) {
        this.index = index
    }

    /**
     * The second argument is neither stored nor read.
     */
    constructor(index: Int, unused: Any?) {
        this.index = index
    }

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Reverses IndexedFunction2 index 0. Element 0 is the saved Boolean, and element 1
            // goes through the emoji-match saver's restore. A null or false element 1 leaves type
            // null, so the !! below throws.
            0 -> {
                val values = p1 as List<Any>
                val first = values[0] as Boolean?
                val disabled = first!!
                val second = values[1]
                val type =
                    if (second != false && second != null) (TextSavers.emojiMatchSaver.restore as (Any) -> Any?).invoke(
                        second
                    ) as EmojiMatch? else null
                ParagraphPlatformOptions(type!!.value, disabled)
            }
            1 -> {
                EmojiMatch(p1 as Int)
            }
            2 -> {
                StyleCode(p1 as Int)
            }
            3 -> {
                // Reverses IndexedFunction2 index 3. Element 0 is restored through the linearity
                // saver and element 1 is the subpixel Boolean. Null or false in element 0, or null
                // in element 1, makes a !! throw.
                val result = p1 as List<Any>
                val a = result[0]
                val linearity =
                    if (a != false && a != null) (TextSavers.linearitySaver.restore as (Any) -> Any?).invoke(
                        a
                    ) as Linearity? else null
                val linearityValue = linearity!!.value
                val b = result[1] as Boolean?
                val b_ = b!!
                MotionOptions(linearityValue, b_)
            }
            4 -> {
                Linearity(p1 as Int)
            }
            5 -> {
                p1
            }
            6 -> {
                p1
            }
            // Runs the holder's action if one is set. A null action is skipped, and Unit is
            // returned either way.
            7 -> {
                (p1 as ActionHolder).action?.invoke()
                Unit
            }
            8 -> {
                throw NoWhenBranchMatchedException()
            }
            9 -> {
                p1
            }
            10 -> {
                val receiver = p1 as SemanticsReceiver
                // Marks the semantics node as a heading. The property carries nothing beyond Unit.
                receiver.set(SemanticsProperties.Heading, Unit)
                Unit
            }
            11 -> {
                p1
            }
            12 -> {
                p1
            }
            13 -> {
                p1
            }
            14 -> {
                p1
            }
            15 -> {
                p1
            }
            16 -> {
                p1
            }
            17 -> {
                // Formats a font variation setting as the axis name in single quotes, then a
                // space, then the value.
                val setting = p1 as VariationSetting
                "'" + setting.axisName() + "' " + setting.value()
            }
            18 -> {
                p1
            }
            19 -> {
                serializerFor(p1 as KClass<*>)
            }
            20 -> {
                logMessage("TextCellRendering", "TextCellRendering#onCellClicked == null")
                Unit
            }
            21 -> {
                logMessage("TextCellRendering", "TextCellRendering#onCopyTextMenuItemClicked == null")
                Unit
            }
            // Applies the client's default transformers for their side effect and discards any
            // result.
            22 -> {
                (p1 as HttpClient).defaultTransformers()
                Unit
            }
            23 -> {
                Unit
            }
            24 -> {
                Unit
            }
            25 -> {
                // activities handling PROCESS_TEXT that this app may start
                val context = p1 as Context
                val infos = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                // Sized to the query result, the most the filter below can keep.
                val result = ArrayList<ResolveInfo>(infos.size)
                val size = infos.size
                for (i in 0 until size) {
                    val info = infos[i]
                    // Activities in this app's own package are kept without checks. Others must be
                    // exported, and if they declare a permission it must be granted;
                    // checkSelfPermission returns 0 only for a granted permission.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    result.add(info)
                }
                result
            }
            26 -> {
                p1
            }
            27 -> {
                // The cast to LayerScopeImpl throws ClassCastException for any other LayerScope
                // implementation. After the cast, the scale is set to -1.
                val scope = p1 as LayerScope
                (scope as LayerScopeImpl).setScale(-1.0f)
                Unit
            }
            28 -> {
                p1
            }
            else -> {
                Unit
            }
        }
    }
}
