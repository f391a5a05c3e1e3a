package com.telrofen.welcome_sdk.ui.curp_validation.view

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.runtime.Composer

import com.selvarel.aes.CharPairState
import com.selvarel.aes.DecodeCursor

import reflection.ReflectionCache
import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

class CurpScreenContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var changedFlags: Int = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeFlowMirror = (invokeFlow + 27) % 128
        render(composer as Composer)
        val flow = invokeFlowMirror + 89
        invokeFlow = flow % 128
        if (flow % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    companion object {
        private var cipherBytesA: ByteArray? = null
        private var cipherOffsetB: Int = 0
        private var cipherBytes: ByteArray? = null
        private var cipherOffset: Int = 0
        private var decodeFlow: Int = 0
        private var decodeFlowMirror: Int = 0
        private var invokeFlow: Int = 0
        private var invokeFlowMirror: Int = 0
        private var charKey: Int = 0
        private var thirdRoundKey: Char = '\u0000'
        private var fourthRoundKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'

        /**
         * Construye una cadena sumando los bytes de [cipherBytesA] a partir de un valor inicial
         * y la deja en out[0].
         */
        private fun decodeBytes(lengthFactor: Byte, startFactor: Short, base: Int, out: Array<Any?>) {
            val lengthScaled = lengthFactor * 4
            var index = 3 - startFactor * 4
            val source = cipherBytesA
            var value = base + 97
            val result = ByteArray(1 - lengthScaled)
            val last = 0 - lengthScaled
            var position = -1
            if (source == null) {
                value += last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Cada byte se toma sin signo como carácter
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += source!![index]
            }
        }

        @JvmStatic
        fun initCipherPairA() {
            cipherBytesA = byteArrayOf()
            cipherOffsetB = 166
        }

        @JvmStatic
        fun initCipherPairB() {
            cipherBytes = byteArrayOf()
            cipherOffset = 57
        }

        /**
         * Desplaza cada carácter, lo transforma por reflexión y aplica rotación e inversión
         * opcionales; el resultado queda en out[0].
         */
        private fun decodeShifted(
            rotation: Int,
            reverse: Boolean,
            encoded: String?,
            length: Int,
            charOffset: Int,
            out: Array<Any?>
        ) {
            decodeFlowMirror = (decodeFlow + 115) % 128
            val source = encoded?.toCharArray()
            val cursor = DecodeCursor()
            var decoded = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val position = cursor.position
                decodeFlow = (decodeFlowMirror + 101) % 128
                cursor.current = source!![position]
                val shifted = (charOffset + cursor.current.code).toChar()
                decoded[position] = shifted
                val key = charKey
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    var method = ReflectionCache.lookup(1808943377)
                    if (method == null) {
                        val seed = (((Process.getThreadPriority(0) + 20) shr 6) + 1126).toChar()
                        val base = (ViewConfiguration.getFadingEdgeLength() shr 16) + 17
                        val span = AndroidCharacter.getMirror('0').code - 31
                        method = ReflectionCache.resolve(
                            seed, base, span, -1433351810, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.lookup(79214587)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val seed = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 42208).toChar()
                        val base = TextUtils.indexOf("", "", 0) + 1619
                        val span = 20 - View.MeasureSpec.getSize(0)
                        method = ReflectionCache.resolve(
                            seed, base, span, -973457516, decodeName(7.toShort(), 0, 0.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            if (reverse) {
                decodeFlowMirror = (decodeFlow + 123) % 128
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    decodeFlow = (decodeFlowMirror + 111) % 128
                    reversed[position] = decoded[length - position - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.lookup(79214587)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val seed = (42209 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                            val base = Color.argb(0, 0, 0, 0) + 1619
                            val span = 19 - TextUtils.lastIndexOf("", '0', 0, 0)
                            method = ReflectionCache.resolve(
                                seed, base, span, -973457516, decodeName(7.toShort(), 0, 0.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        /**
         * Descifra la cadena por pares de caracteres en 16 rondas y deja los primeros
         * [length] caracteres en out[0].
         */
        private fun decodeBlocks(length: Int, encoded: String?, out: Array<Any?>) {
            val flow = decodeFlowMirror + 91
            decodeFlow = flow % 128
            val chars: CharArray?
            if (flow % 2 != 0) {
                val trap = 67 / 0
                chars = encoded?.toCharArray()
            } else {
                chars = encoded?.toCharArray()
            }
            val state = CharPairState()
            val result = CharArray(chars!!.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < chars.size) {
                decodeFlowMirror = (decodeFlow + 87) % 128
                var index = state.position
                pair[0] = chars[index]
                index++
                pair[1] = chars[index]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x98337a1640d90692UL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyB = secondRoundKey
                    val newRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyB.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method = ReflectionCache.lookup(-1769448492)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val seed = (42210 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val base = 1618 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val span = View.resolveSizeAndState(0, 0, 0) + 20
                            val intType = Int::class.javaPrimitiveType!!
                            method = ReflectionCache.resolve(
                                seed, base, span, 1472912315, decodeName(0.toShort(), 0, 0.toShort()),
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (thirdRoundKey.code.toLong() xor 0x98337a1640d90692UL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyD = fourthRoundKey
                    val newLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method = ReflectionCache.lookup(-1769448492)
                        if (method == null) {
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val seed = ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 42208).toChar()
                            val base = Gravity.getAbsoluteGravity(0, 0) + 1619
                            val span = (ViewConfiguration.getScrollBarSize() shr 8) + 20
                            val intType = Int::class.javaPrimitiveType!!
                            method = ReflectionCache.resolve(
                                seed, base, span, 1472912315, decodeName(0.toShort(), 0, 0.toShort()),
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                val position = state.position
                result[position] = pair[0]
                result[position + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.lookup(1569627388)
                    if (method == null) {
                        val seed = (33486 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        val base = 1216 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val span = 20 - TextUtils.getTrimmedLength("")
                        method = ReflectionCache.resolve(
                            seed, base, span, -1664344941, decodeName(5.toShort(), 0, 0.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }
    }
}
