package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method

private var encodedStrings: ByteArray? = byteArrayOf()
private var decodeSeed: Int = 91
private var cipherCounterA: Int = 0
private var cipherCounterB: Int = 1
private var decryptSeedValue: Int = 24995329

@Composable
fun IncodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    cornerRadius: Dp = 12.dp,
    containerColor: Color = IncodeTheme.Color.defaultButtonColor(),
) {
    val buttonModifier = modifier.then(Modifier.fillMaxWidth(0.9f).height(50.dp))
    val shape = RoundedCornerShape(cornerRadius)
    val colors = ButtonDefaults.filledTonalButtonColors(
        containerColor = containerColor
    )
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        Text(
            text = text,
            style = IncodeTheme.Typography.buttonTextStyle()
        )
    }
}

@Preview
@Composable
private fun PreviewIncodeBlueRoundedButton() {
    val r0 = TextUtils.getCapsMode("", 0, 0)
    val r1 = ExpandableListView.getPackedPositionType(0L)
    val r2 = 11 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
    val r3 = arrayOfNulls<Any>(1)
    decryptString(true, 117 + r0, 5 + r1, r2, "", r3)
    IncodeButton(
        onClick = PreviewIncodeBlueRoundedButtonAction,
        text = (r3[0] as String).intern()
    )
}

// Decodes an obfuscated string literal; the per-character steps are looked up reflectively and cached.
private fun decryptString(
    reverse: Boolean,
    charOffset: Int,
    rotation: Int,
    length: Int,
    encoded: String?,
    out: Array<Any?>,
) {
    var counter = cipherCounterB
    cipherCounterA = (counter + 67) % 128
    val chars: CharArray?
    if (encoded != null) {
        counter += 9
        cipherCounterA = counter % 128
        if (counter % 2 != 0) {
            encoded.toCharArray()
            throw NullPointerException()
        }
        chars = encoded.toCharArray()
    } else {
        chars = null
    }
    val state = CipherState()
    var destination = CharArray(length)
    state.position = 0
    while (state.position < length) {
        val index = state.position
        state.currentChar = chars!![index].code
        val shifted = (charOffset + state.currentChar).toChar()
        destination[index] = shifted
        val seed = decryptSeedValue
        val decoded = try {
            val methodCache = ReflectionCache.methodCache
            var transform = methodCache[-876616931]
            if (transform == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val target = ReflectionCache.loadClass(
                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                    41 - ExpandableListView.getPackedPositionChild(0L),
                    1927 - TextUtils.getOffsetAfter("", 0)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decryptBytes(0, 0, 0, name)
                transform = target.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                methodCache[-876616931] = transform
            }
            (transform as Method).invoke(null, shifted.code, seed) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        destination[index] = decoded
        try {
            val methodCache = ReflectionCache.methodCache
            var advance = methodCache[1478894]
            if (advance == null) {
                val target = ReflectionCache.loadClass(
                    (TextUtils.getOffsetAfter("", 0) + 20017).toChar(),
                    37 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    Process.getGidForName("") + 669
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decryptBytes(0, 0, 1, name)
                advance = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                methodCache[1478894] = advance
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    if (rotation > 0) {
        state.shift = rotation
        val tmp = CharArray(length)
        System.arraycopy(destination, 0, tmp, 0, length)
        System.arraycopy(tmp, 0, destination, length - state.shift, state.shift)
        System.arraycopy(tmp, state.shift, destination, 0, length - state.shift)
    }
    if (reverse) {
        val tmp = CharArray(length)
        state.position = 0
        while (true) {
            val index = state.position
            if (index >= length) {
                destination = tmp
                break
            }
            val step = cipherCounterA + 23
            cipherCounterB = step % 128
            if (step % 2 == 0) {
                tmp[index] = destination[length ushr index shr 1]
                try {
                    val methodCache = ReflectionCache.methodCache
                    var advance = methodCache[1478894]
                    if (advance == null) {
                        val target = ReflectionCache.loadClass(
                            (20017 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            37 - View.MeasureSpec.getMode(0),
                            ImageFormat.getBitsPerPixel(0) + 669
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptBytes(0, 0, 1, name)
                        advance = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1478894] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                tmp[index] = destination[length - index - 1]
                try {
                    val methodCache = ReflectionCache.methodCache
                    var advance = methodCache[1478894]
                    if (advance == null) {
                        val target = ReflectionCache.loadClass(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 20017).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 37,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 668
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptBytes(0, 0, 1, name)
                        advance = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1478894] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
    out[0] = String(destination)
}

// Builds a short name from encodedStrings; each byte is the running difference from the previous one.
private fun decryptBytes(sizeKey: Short, startKey: Byte, valueKey: Int, out: Array<Any?>) {
    var position = 3 - startKey * 3
    val buffer = encodedStrings
    var value = valueKey * 57 + 65
    val size = sizeKey * 3
    val result = ByteArray(1 - size)
    val last = 0 - size
    var index = 0
    if (buffer == null) {
        value = -position + value
    }
    while (true) {
        position++
        result[index] = value.toByte()
        if (index == last) {
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        index++
        value = -buffer!![position] + value
    }
}
