package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecoderState
import java.lang.reflect.Method

private const val XOR_MASK = -0x1D38240AC1F8C178L

private val encodedBytes: ByteArray? = byteArrayOf()
private var stateA = 0
private var stateB = 1
private val xorKey = -2105472454418284920L
private val xorSeed = 1040662152
private val xorChar = '\ud1f1'

@Composable
fun EmojiView(text: String, style: TextStyle = TextStyle.Default) {
    val decoded = arrayOfNulls<Any>(1)
    decryptString(
        "\u0000\u0000\u0000\u0000",
        "",
        View.combineMeasuredStates(0, 0),
        Color.argb(0, 0, 0, 0).toChar(),
        "",
        decoded
    )
    (decoded[0] as String).intern()
    Text(
        text = text,
        style = style.copy(
            platformStyle = PlatformTextStyle(EmojiSupportMatch.None)
        )
    )
}

// Builds a string from the encoded chars, mixing them through methods resolved by reflection.
private fun decryptString(
    tableText: String?,
    keyText: String?,
    shift: Int,
    mask: Char,
    encodedText: String?,
    out: Array<Any?>
) {
    val source: CharArray?
    if (encodedText != null) {
        stateB = (stateA + 9) % 128
        source = encodedText.toCharArray()
        stateB = (stateA + 31) % 128
    } else {
        source = null
    }
    val keySource = keyText?.toCharArray()
    val tableSource: CharArray?
    if (tableText != null) {
        stateB = (stateA + 23) % 128
        tableSource = tableText.toCharArray()
    } else {
        tableSource = null
    }
    val state = DecoderState()
    val keyLength = keySource!!.size
    val keyChars = CharArray(keyLength)
    val tableLength = tableSource!!.size
    val table = CharArray(tableLength)
    System.arraycopy(keySource, 0, keyChars, 0, keyLength)
    System.arraycopy(tableSource, 0, table, 0, tableLength)
    keyChars[0] = (keyChars[0].code xor mask.code).toChar()
    table[2] = (table[2].code + shift.toChar().code).toChar()
    val resultLength = source!!.size
    val result = CharArray(resultLength)
    state.position = 0
    while (state.position < resultLength) {
        stateB = (stateA + 13) % 128
        val cache = ClassResolver.methodCache
        val first: Int
        val second: Int
        try {
            var firstMethod = cache.get(-458354015)
            if (firstMethod == null) {
                val resolved = ClassResolver.resolveClass(
                    (android.os.Process.myPid() shr 22).toChar(),
                    78 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 448
                ) as Class<*>
                val names = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, names)
                firstMethod = resolved.getMethod(names[0] as String, Any::class.java)
                cache.put(-458354015, firstMethod)
            }
            first = (firstMethod as Method).invoke(null, state) as Int
            var secondMethod = cache.get(-1753980120)
            if (secondMethod == null) {
                val gidChar = (android.os.Process.getGidForName("") + 1).toChar()
                val offsetValue = TextUtils.getOffsetAfter("", 0) + 46
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val resolved = ClassResolver.resolveClass(
                    gidChar,
                    offsetValue,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1412
                ) as Class<*>
                val names = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, names)
                secondMethod = resolved.getMethod(names[0] as String, Any::class.java)
                cache.put(-1753980120, secondMethod)
            }
            second = (secondMethod as Method).invoke(null, state) as Int
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        val scaled = keyChars[state.position % 4].code * 32718
        val tableChar = table[first]
        try {
            var mixMethod = cache.get(559439918)
            if (mixMethod == null) {
                val trimmedChar = (TextUtils.getTrimmedLength("") + 20579).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val resolved = ClassResolver.resolveClass(
                    trimmedChar,
                    56 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                    355 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>
                mixMethod = resolved.getMethod(
                    "",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                cache.put(559439918, mixMethod)
            }
            (mixMethod as Method).invoke(null, state, scaled, tableChar.code)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        val scaledNext = keyChars[second].code * 32718
        val nextTableChar = table[first]
        val replacement: Char
        try {
            var charMethod = cache.get(848767075)
            if (charMethod == null) {
                val resolved = ClassResolver.resolveClass(
                    (7822 - View.resolveSize(0, 0)).toChar(),
                    Color.green(0) + 31,
                    2942 - ExpandableListView.getPackedPositionChild(0L)
                ) as Class<*>
                val names = arrayOfNulls<Any>(1)
                decodeName(0, 0, (-encodedBytes!![3]).toByte().toInt(), names)
                charMethod = resolved.getMethod(
                    names[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                cache.put(848767075, charMethod)
            }
            replacement = (charMethod as Method).invoke(null, scaledNext, nextTableChar.code) as Char
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        table[second] = replacement
        val current = state.current
        keyChars[second] = current
        val index = state.position
        result[index] = ((current.code xor source[index].code).toLong() xor
                (xorKey xor XOR_MASK) xor
                (xorSeed.toLong() xor XOR_MASK).toInt().toLong() xor
                (xorChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.position = index + 1
    }
    out[0] = String(result)
}

// Builds a reflective method name from the encoded bytes.
private fun decodeName(offset: Byte, size: Short, start: Int, out: Array<Any?>) {
    var value = 116 - start * 2
    val count = size * 4
    val bytes = encodedBytes
    var position = 4 - offset * 3
    val result = ByteArray(1 - count)
    val last = 0 - count
    var index: Int
    if (bytes == null) {
        var next = position
        next++
        index = 0
        value = position + value
        position = next
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        val next = index + 1
        if (index == last) {
            out[0] = java.lang.String(result, 0).toString()
            return
        }
        val delta = bytes!![position]
        position++
        index = next
        value += delta
    }
}
