package com.telrofen.welcome_sdk

import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class CompleteOrUpdateIdScanAction : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        stateCounter = (stateFlag + 5) % 128
        reportError(p1)
        val next = stateFlag + 91
        stateCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var encodedBytes: ByteArray? = null
        private var encodedSeed: Int = 0
        private var encodedInts: IntArray? = null
        private var indexA: Int = 0
        private var indexB: Int = 0
        private var stateFlag: Int = 0
        private var stateCounter: Int = 0

        init {
            encodedBytes = byteArrayOf()
            encodedSeed = 184
            indexA = 0
            indexB = 1
            stateFlag = 0
            stateCounter = 1
            encodedInts = intArrayOf()
        }

        @JvmField
        val INSTANCE = CompleteOrUpdateIdScanAction()

        init {
            val next = stateCounter + 59
            stateFlag = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun reportError(e: Throwable) {
            stateCounter = (stateFlag + 123) % 128
            val message = arrayOfNulls<Any>(1)
            decode(intArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 50, message)
            Timber.e(e, (message[0] as String).intern())
            stateCounter = (stateFlag + 47) % 128
        }

        // Decrypts an encoded string with a 16-round Feistel cipher whose round steps are resolved by reflection.
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val cs_left = CharArray(4)
            val cs_right = CharArray(encoded.size * 2)
            var keys = encodedInts
            lateinit var failure: Throwable
            decoding@ do {
                if (keys != null) {
                    val source: IntArray = keys
                    val size = source.size
                    val decodedKeys = IntArray(size)
                    indexA = (indexB + 117) % 128
                    var i = 0
                    while (i < size) {
                        val step = indexA + 103
                        indexB = step % 128
                        if (step % 2 == 0) {
                            val args = arrayOf<Any?>(source[i])
                            val value = try {
                                val cache = ReflectionCache.methodCache
                                var method = cache[367204428]
                                if (method == null) {
                                    val c = (60775 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val owner = ReflectionCache.loadClass(c,
                                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29,
                                            2586 - KeyEvent.keyCodeFromString("")) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), nameHolder)
                                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    cache.put(367204428, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                failure = t
                                break@decoding
                            }
                            decodedKeys[i] = value
                        } else {
                            val args = arrayOf<Any?>(source[i])
                            val value = try {
                                val cache = ReflectionCache.methodCache
                                var method = cache[367204428]
                                if (method == null) {
                                    val c = (60774 - TextUtils.indexOf("", '0')).toChar()
                                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                                    val owner = ReflectionCache.loadClass(c,
                                            29 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                            2586 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), nameHolder)
                                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    cache.put(367204428, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                failure = t
                                break@decoding
                            }
                            decodedKeys[i] = value
                            i++
                        }
                    }
                    keys = decodedKeys
                }
                val size = keys!!.size
                val result = IntArray(size)
                var extraKeys = encodedInts
                if (extraKeys != null) {
                    val source: IntArray = extraKeys
                    val extraSize = source.size
                    val decodedExtra = IntArray(extraSize)
                    indexA = (indexB + 97) % 128
                    var i = 0
                    while (i < extraSize) {
                        val args = arrayOf<Any?>(source[i])
                        val value = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[367204428]
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                val owner = ReflectionCache.loadClass(
                                        (60775 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                        AndroidCharacter.getMirror('0').code - 19,
                                        KeyEvent.keyCodeFromString("") + 2586) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                cache.put(367204428, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            failure = t
                            break@decoding
                        }
                        decodedExtra[i] = value
                        i++
                        indexA = (indexB + 67) % 128
                    }
                    extraKeys = decodedExtra
                }
                System.arraycopy(extraKeys, 0, result, 0, size)
                state.index = 0
                while (state.index < encoded.size) {
                    val position = state.index
                    indexA = (indexB + 113) % 128
                    val word = encoded[position]
                    val c = (word shr 16).toChar().also { cs_left[0] = it }
                    val c1 = word.toChar().also { cs_left[1] = it }
                    val c2 = (encoded[position + 1] shr 16).toChar().also { cs_left[2] = it }
                    val c3 = encoded[position + 1].toChar().also { cs_left[3] = it }
                    state.left = (c.code shl 16) + c1.code
                    state.right = (c2.code shl 16) + c3.code
                    CipherState.swapKeys(result)
                    for (round in 0 until 16) {
                        state.left = state.left xor result[round]
                        val substituted = CipherState.substitute(state.left)
                        val args = arrayOf<Any?>(state, substituted, state, state)
                        val value = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1929425715]
                            if (method == null) {
                                val c4 = (41735 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 36
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val owner = ReflectionCache.loadClass(c4, nameLength,
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 779) as Class<*>
                                val one: Byte = 1
                                val minusOne = (-one).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(one.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                cache.put(-1929425715, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            failure = t
                            break@decoding
                        }
                        state.left = state.right
                        state.right = value
                    }
                    val left = state.left
                    val right = state.right
                    val newRight = left xor result[16]
                    state.right = newRight
                    val newLeft = right xor result[17]
                    state.left = newLeft
                    cs_left[0] = (newLeft ushr 16).toChar()
                    cs_left[1] = newLeft.toChar()
                    cs_left[2] = (newRight ushr 16).toChar()
                    cs_left[3] = newRight.toChar()
                    CipherState.swapKeys(result)
                    val outPosition = state.index
                    cs_right[outPosition * 2] = cs_left[0]
                    cs_right[outPosition * 2 + 1] = cs_left[1]
                    cs_right[outPosition * 2 + 2] = cs_left[2]
                    cs_right[outPosition * 2 + 3] = cs_left[3]
                    // Advances the state to the next block.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1154138890]
                        if (method == null) {
                            method = (ReflectionCache.loadClass((TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 39, 410 - KeyEvent.normalizeMetaState(0)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            cache.put(-1154138890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        failure = t
                        break@decoding
                    }
                }
                out[0] = String(cs_right, 0, length)
                return
            } while (false)
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Decodes a reflective method name from the encoded byte table.
        private fun decodeName(seed: Int, offset: Short, count: Int, out: Array<Any?>) {
            var value = 121 - seed
            val doubled = count * 2
            val source = encodedBytes
            var position = offset + 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                value = -value + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source!![position]
                index++
                value = -next + value
            }
        }
    }
}
