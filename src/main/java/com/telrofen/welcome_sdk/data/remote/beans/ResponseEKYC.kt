package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.FeistelState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.mapObjects
import com.telrofen.welcome_sdk.commons.extensions.optArray

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

class ResponseEKYC(private val kycList: List<EKYCResultCheck>) {

    val results: List<EKYCResultCheck>
        get() {
            stateB = (stateA + 125) % 128
            val s1 = kycList
            val next = stateB + 47
            stateA = next % 128
            if (next % 2 != 0) {
                val unused = 99 / 0
            }
            return s1
        }

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        private var codeTable: IntArray? = null
        private var xorKey: ByteArray? = null
        private var keySeed: Int = 0
        private var stepA: Int = 0
        private var stepB: Int = 1

        init {
            initKeys()

            stepA = 0
            stepB = 1
            stateC = 0
            stateD = 1
            codeTable = intArrayOf()

            stateB = (stateA + 95) % 128
        }

        private fun initKeys() {
            val codeBytes = byteArrayOf(
            )
            xorKey = codeBytes
            keySeed = 234
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseEKYC {
            stateA = (stateB + 41) % 128
            val input = parseBody(body)
            stateA = (stateB + 27) % 128
            return input
        }

        private fun parseBody(body: ResponseBody): ResponseEKYC {
            val obj = JSONObject(body.string())
            val codes = intArrayOf()
            val length = KeyEvent.getDeadChar(0, 0) + 3
            val out = arrayOfNulls<Any>(1)
            decodeString(codes, length, out)
            val results = obj.optArray((out[0] as String).intern()).mapObjects(ParseResults(EKYCResultCheck))
            val ekyc = ResponseEKYC(results)
            val next = stateC + 83
            stateD = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return ekyc
        }

        // Rethrows the cause of a failed reflective call, or the failure itself
        private inline fun <T> rethrowCause(action: () -> T): T =
            try {
                action()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes a string from the code pairs with a 16-round Feistel network keyed by the code table
        private fun decodeString(codes: IntArray, length: Int, out: Array<Any?>) {
            val state = FeistelState()
            val block = CharArray(4)
            val chars = CharArray(codes.size * 2)
            var table = codeTable
            if (table != null) {
                val decoded = IntArray(table.size)
                for (k in table.indices) {
                    val code = table[k]
                    val value = rethrowCause {
                        var method = ReflectionCache.methods.get(367204428)
                        if (method == null) {
                            val c = (60775 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            val classIndex = TextUtils.indexOf("", "") + 29
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val target = ReflectionCache.loadClass(c, classIndex,
                                2586 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(367204428, method)
                        }
                        (method as Method).invoke(null, code) as Int
                    }
                    decoded[k] = value
                }
                table = decoded
            }
            val size = table!!.size
            val keys = IntArray(size)
            var table1 = codeTable
            if (table1 != null) {
                val decoded = IntArray(table1.size)
                for (k in table1.indices) {
                    stepB = (stepA + 111) % 128
                    val code = table1[k]
                    val value = rethrowCause {
                        var method = ReflectionCache.methods.get(367204428)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 60775).toChar(),
                                29 - TextUtils.indexOf("", ""),
                                TextUtils.indexOf("", '0') + 2587) as Class<*>
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(367204428, method)
                        }
                        (method as Method).invoke(null, code) as Int
                    }
                    decoded[k] = value
                }
                stepA = (stepB + 33) % 128
                table1 = decoded
            }
            System.arraycopy(table1, 0, keys, 0, size)
            state.index = 0
            while (state.index < codes.size) {
                val index = state.index
                val first = codes[index]
                val c = (first shr 16).toChar()
                block[0] = c
                val c1 = first.toChar()
                block[1] = c1
                val c2 = (codes[index + 1] shr 16).toChar()
                block[2] = c2
                val c3 = codes[index + 1].toChar()
                block[3] = c3
                state.left = (c.code shl 16) + c1.code
                state.right = (c2.code shl 16) + c3.code
                FeistelState.permuteKeys(keys)
                for (round in 0 until 16) {
                    stepA = (stepB + 85) % 128
                    state.left = state.left xor keys[round]
                    val roundValue = FeistelState.roundValue(state.left)
                    val mixed = rethrowCause {
                        var method = ReflectionCache.methods.get(-1929425715)
                        if (method == null) {
                            val c4 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 41735).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val target = ReflectionCache.loadClass(c4,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 36,
                                779 - Color.alpha(0)) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                            method = target.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1929425715, method)
                        }
                        (method as Method).invoke(null, state, roundValue, state, state) as Int
                    }
                    state.left = state.right
                    state.right = mixed
                }
                val left = state.left
                val right = state.right
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = right xor keys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                FeistelState.permuteKeys(keys)
                val pos = state.index
                chars[pos * 2] = block[0]
                chars[pos * 2 + 1] = block[1]
                chars[pos * 2 + 2] = block[2]
                chars[pos * 2 + 3] = block[3]
                rethrowCause {
                    var method = ReflectionCache.methods.get(-1154138890)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38,
                            410 - (android.os.Process.myTid() shr 22)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1154138890, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            out[0] = String(chars, 0, length)
        }

        // Builds a method name from the key bytes
        private fun decodeName(base: Int, start: Int, count: Int, out: Array<Any?>) {
            val span = count * 4
            val table = xorKey
            var value = base + 120
            var pos = start + 4
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var j = 0
            if (table == null) {
                value += -pos
            }
            while (true) {
                pos++
                bytes[j] = value.toByte()
                if (j == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                j++
                value += -table!![pos]
            }
        }

        private class ParseResults(
            private val receiver: EKYCResultCheck.Companion
        ) : (JSONObject) -> EKYCResultCheck {

            override operator fun invoke(p1: JSONObject): EKYCResultCheck {
                innerStateB = (innerStateA + 119) % 128
                val s1 = parseCheck(p1)
                innerStateB = (innerStateA + 55) % 128
                return s1
            }

            private fun parseCheck(p1: JSONObject): EKYCResultCheck {
                val next = innerStateA + 79
                innerStateB = next % 128
                if (next % 2 == 0) {
                    receiver.fromJson(p1)
                    throw NullPointerException()
                }
                return receiver.fromJson(p1)
            }

            companion object {
                private var innerStateA: Int = 0
                private var innerStateB: Int = 1
            }
        }
    }

}
