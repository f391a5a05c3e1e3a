package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.MethodRegistry
import com.telrofen.welcome_sdk.PairCipherState
import java.lang.reflect.Method
import timber.log.Timber

object ClickableString {
    private var nameBytes: ByteArray? = null
    private var feistelKeys: IntArray? = null
    private var decodeSeed: Long = 0L
    private var encodedChars: CharArray? = null

    init {
        initNameBytes()
        initKeys()
    }

    private fun initNameBytes() {
        nameBytes = byteArrayOf()
    }

    private fun initKeys() {
        encodedChars = charArrayOf()
        decodeSeed = -8106018980054526753L
        feistelKeys = intArrayOf()
    }

    /** Returns the reflective method cached under [key], looking it up and caching it on a miss. */
    private fun cachedMethod(key: Int, lookup: () -> Method): Method {
        val methodCache = MethodRegistry.methodCache
        var method = methodCache[key]
        if (method == null) {
            method = lookup()
            methodCache.put(key, method)
        }
        return method as Method
    }

    /** -1, 0 or 1 by the sign of [value]. */
    private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

    /** 1, 0 or -1 by the sign of [value]; NaN counts as negative. */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /** Builds a string whose chars are the given bytes taken as unsigned values. */
    private fun asciiString(bytes: ByteArray): String =
        String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

    /** Decodes the name of a reflectively called method from [nameBytes]. */
    private fun decodeMethodName(first: Int, second: Int, third: Int): String {
        val source = nameBytes
        val length = first * 3 + 1
        var index = 3 - second * 4
        var value = 121 - third
        val bytes = ByteArray(length)
        var position = 0
        if (source == null) {
            value = index + length
        }
        while (true) {
            index++
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                return asciiString(bytes)
            }
            value += source!![index]
            position = next
        }
    }

    /** Decodes [length] chars of [encodedChars] starting at [offset] and stores the string in `out[0]`. */
    private fun decryptString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        try {
            val state = CharDecoderState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars!![offset + position]
                val mapped = cachedMethod(1144225600) {
                    val realtime = SystemClock.elapsedRealtime()
                    (MethodRegistry.loadClass((signOf(realtime) + 29130).toChar(), 30 - Color.argb(0, 0, 0, 0),
                        2836 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0x18), Int::class.javaPrimitiveType)
                }.invoke(null, encoded.code) as Long
                val index = state.index.toLong()
                decoded[position] = cachedMethod(917724913) {
                    val symbol = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    (MethodRegistry.loadClass(symbol, signOf(pointLength) + 30,
                        2233 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0x16), Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, mapped, index, decodeSeed, key.code) as Long
                cachedMethod(-1688965096) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    (MethodRegistry.loadClass(signOf(packedPosition).toChar(),
                        37 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (ViewConfiguration.getTouchSlop() shr 8) + 705) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0x14), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                chars[position] = decoded[position].toInt().toChar()
                cachedMethod(-1688965096) {
                    (MethodRegistry.loadClass((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 37,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 705) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0x14), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
            out[0] = String(chars)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /** Decodes the 32-bit blocks of [data] with a Feistel network and stores the first [length] chars in `out[0]`. */
    private fun decryptChars(data: IntArray, length: Int, out: Array<Any?>) {
        try {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = feistelKeys
            if (keys != null) {
                val transformed = IntArray(keys.size)
                var k = 0
                while (k < keys.size) {
                    transformed[k] = cachedMethod(367204428) {
                        val symbol = ((ViewConfiguration.getTouchSlop() shr 8) + 60775).toChar()
                        val cpuTime = Process.getElapsedCpuTime()
                        (MethodRegistry.loadClass(symbol, signOf(cpuTime) + 28,
                            TextUtils.indexOf("", "", 0) + 2586) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, keys[k]) as Int
                    k++
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = feistelKeys
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                var k = 0
                while (k < sourceKeys.size) {
                    transformed[k] = cachedMethod(367204428) {
                        val symbol = (AndroidCharacter.getMirror('0').code + 60727).toChar()
                        val count = 29 - View.combineMeasuredStates(0, 0)
                        val fraction = TypedValue.complexToFloat(0)
                        (MethodRegistry.loadClass(symbol, count, 2586 - signOf(fraction)) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, sourceKeys[k]) as Int
                    k++
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val first = data[position]
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                block[3] = data[position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.reverseKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = cachedMethod(-1929425715) {
                        (MethodRegistry.loadClass((View.getDefaultSize(0, 0) + 41735).toChar(),
                            36 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 779) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 1), Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                    }.invoke(null, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                    round++
                }
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                val index = state.index
                result[index * 2] = block[0]
                result[index * 2 + 1] = block[1]
                result[index * 2 + 2] = block[2]
                result[index * 2 + 3] = block[3]
                cachedMethod(-1154138890) {
                    val symbol = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val count = 38 - Color.alpha(0)
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (MethodRegistry.loadClass(symbol, count, 411 - signOf(timeout)) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
            out[0] = String(result, 0, length)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    @JvmStatic
    fun createFromResource(context: Context, @StringRes text: Int, items: Array<Item>): SpannableString {
        val unformatted = context.getString(text)
        return buildSpannedText(unformatted, items)
    }

    @JvmStatic
    fun generateWithHyperlinksFromMarkdown(context: Context, markdown: String): SpannableString {
        val (purePhraseText, links) = extractPresentableTextAndUrlsFromMarkdown(markdown)
        val linkItems = ArrayList<Item>(links.size)
        links.forEach { (text, url) ->
            linkItems.add(
                Item(text, { _ ->
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val action = arrayOfNulls<Any>(1)
                    HyperlinkActionDecoder.decodePairs((100 - signOf(packedPosition)).toByte(), "",
                        25 - TextUtils.indexOf("", '0', 0), action)
                    context.startActivity(Intent((action[0] as String).intern(), Uri.parse(url)))
                })
            )
        }
        return buildSpannedText(purePhraseText, linkItems.toTypedArray())
    }

    /**
     * Replaces every markdown link in [markdown] with its text.
     *
     * @return Pair of the resulting text and a map from link text to URL.
     */
    private fun extractPresentableTextAndUrlsFromMarkdown(markdown: String): Pair<String, Map<String, String>> {
        val pattern = arrayOfNulls<Any>(1)
        decryptString(AndroidCharacter.getMirror('0').code - 30, 20 - View.MeasureSpec.getSize(0),
            View.getDefaultSize(0, 0).toChar(), pattern)
        val regex = (pattern[0] as String).intern().toRegex()
        val urls = mutableMapOf<String, String>()

        val link = regex.replace(markdown) { matchResult ->
            val tag = matchResult.groupValues[1]
            val url = matchResult.groupValues[2]
            urls[tag] = url

            tag
        }

        return Pair(link, urls)
    }

    private fun buildSpannedText(s: String, items: Array<Item>): SpannableString {
        val spannable = SpannableString(s)
        items.forEach { item ->
            item.calculateIndices(s)
            if (item.startIndex >= 0) {
                spannable.setSpan(item.clickableSpan, item.startIndex, item.endIndex, item.flags)
            } else {
                val prefix = arrayOfNulls<Any>(1)
                decryptString(19 - View.MeasureSpec.getMode(0), Process.getGidForName("") + 1,
                    ExpandableListView.getPackedPositionType(0L).toChar(), prefix)
                val startLabel = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), 15 - View.resolveSize(0, 0), startLabel)
                val endLabel = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), AndroidCharacter.getMirror('0').code - 41, endLabel)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val suffix = arrayOfNulls<Any>(1)
                decryptString(Gravity.getAbsoluteGravity(0, 0) + 1, 19 - signOf(fraction),
                    (56701 - Process.getGidForName("")).toChar(), suffix)
                Timber.e(
                    (prefix[0] as String).intern().plus(item.text)
                        .plus((startLabel[0] as String).intern()).plus(item.startIndex)
                        .plus((endLabel[0] as String).intern()).plus(item.endIndex)
                        .plus((suffix[0] as String).intern())
                )
            }
        }
        return spannable
    }

    /** Decodes the intent action used to open a link. */
    private object HyperlinkActionDecoder {
        private var linkNameBytes: ByteArray? = byteArrayOf()
        private var tableWidthKey: Char = '\u7bd4'
        private var linkChars: CharArray? = charArrayOf()

        /** Decodes the name of a reflectively called method from [linkNameBytes]. */
        private fun decodeLinkMethodName(first: Int, second: Int, third: Int): String {
            val count = third * 3
            val source = linkNameBytes
            var index = second * 3 + 4
            var value = 111 - first
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var step: Int
            var position: Int
            if (source == null) {
                step = last
                position = 0
            } else {
                bytes[0] = value.toByte()
                position = 1
                if (0 == last) {
                    return asciiString(bytes)
                }
                step = source[index].toInt()
            }
            while (true) {
                value += -step
                index++
                val current = position
                bytes[current] = value.toByte()
                position = current + 1
                if (current == last) {
                    break
                }
                step = source!![index].toInt()
            }
            return asciiString(bytes)
        }

        /** Decodes [encoded] pairwise through a char table and stores the [length] chars in `out[0]`. */
        fun decodePairs(shift: Byte, encoded: String?, length: Int, out: Array<Any?>) {
            try {
                val source = encoded?.toCharArray()
                val state = PairCipherState()
                var table = linkChars
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (k in table.indices) {
                        mapped[k] = cachedMethod(1128448988) {
                            (MethodRegistry.loadClass(((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 55568).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 32,
                                3066 - TextUtils.indexOf("", "")) as Class<*>)
                                .getMethod(decodeLinkMethodName(7, 0, 0), Int::class.javaPrimitiveType)
                        }.invoke(null, table[k].code) as Char
                    }
                    table = mapped
                }
                val width = cachedMethod(1128448988) {
                    (MethodRegistry.loadClass((TextUtils.lastIndexOf("", '0', 0, 0) + 55569).toChar(),
                        Process.getGidForName("") + 32,
                        3066 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
                        .getMethod(decodeLinkMethodName(7, 0, 0), Int::class.javaPrimitiveType)
                }.invoke(null, tableWidthKey.code) as Char
                val size = width.code
                val result = CharArray(length)
                val pairEnd: Int
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    result[pairEnd] = (source!![pairEnd].code - shift).toChar()
                } else {
                    pairEnd = length
                }
                if (pairEnd > 1) {
                    state.index = 0
                    while (state.index < pairEnd) {
                        val position = state.index
                        val first = source!![position]
                        state.first = first
                        val second = source[position + 1]
                        state.second = second
                        if (first == second) {
                            result[position] = (first.code - shift).toChar()
                            result[position + 1] = (second.code - shift).toChar()
                        } else {
                            val firstColumn = cachedMethod(-857745388) {
                                val realtime = SystemClock.elapsedRealtime()
                                (MethodRegistry.loadClass((signOf(realtime) + 44452).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 56,
                                    TextUtils.indexOf("", "", 0, 0) + 2263) as Class<*>)
                                    .getMethod(decodeLinkMethodName(0, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                            }.invoke(null, state, state, size, state, state, size, state, state, size,
                                state, state, size, state) as Int
                            val secondColumn = state.secondColumn
                            if (firstColumn == secondColumn) {
                                val firstIndex = cachedMethod(-1048743413) {
                                    val symbol = (View.resolveSizeAndState(0, 0, 0) + 49725).toChar()
                                    val fraction = TypedValue.complexToFloat(0)
                                    (MethodRegistry.loadClass(symbol, signOf(fraction) + 29,
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 2175) as Class<*>)
                                        .getMethod(decodeLinkMethodName(2, 0, 0),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                }.invoke(null, state, state, size, size, state, state, size, size, state,
                                    size, state) as Int
                                val secondIndex = state.secondRow * size + state.secondColumn
                                val index = state.index
                                result[index] = table!![firstIndex]
                                result[index + 1] = table[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                if (firstRow == secondRow) {
                                    state.firstColumn = (state.firstColumn + size - 1) % size
                                    val shiftedFirst = state.firstColumn
                                    state.secondColumn = (secondColumn + size - 1) % size
                                    val shiftedSecond = state.secondColumn
                                    val index = state.index
                                    result[index] = table!![firstRow * size + shiftedFirst]
                                    result[index + 1] = table[secondRow * size + shiftedSecond]
                                } else {
                                    val secondIndex = secondRow * size + state.firstColumn
                                    val index = state.index
                                    result[index] = table!![firstRow * size + secondColumn]
                                    result[index + 1] = table[secondIndex]
                                }
                            }
                        }
                        state.index += 2
                    }
                }
                for (k in 0 until length) {
                    result[k] = (result[k].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    class Item private constructor(
        val text: String,
        val onClick: (View) -> Unit,
        val overrideDrawState: ((TextPaint) -> Unit)?,
        val flags: Int,
    ) {

        constructor(text: String, onClick: (View) -> Unit) :
            this(text, onClick, null, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        var startIndex: Int = -1
            private set
        var endIndex: Int = -1
            private set
        private var textLength: Int = 0

        val clickableSpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                widget.cancelPendingInputEvents()
                this@Item.onClick.invoke(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                if (overrideDrawState != null) {
                    overrideDrawState.invoke(ds)
                } else {
                    super.updateDrawState(ds)
                }
            }
        }

        /** Locates [text] inside [fullText]; [startIndex] stays negative when it is absent. */
        fun calculateIndices(fullText: String) {
            textLength = text.length
            startIndex = fullText.indexOf(text)
            endIndex = startIndex + textLength
        }
    }
}
