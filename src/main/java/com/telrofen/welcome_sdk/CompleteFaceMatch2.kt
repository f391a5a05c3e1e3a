package com.telrofen.welcome_sdk

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object CompleteFaceMatch2 : Lambda<Unit>(1), (Throwable) -> Unit {
    private var keyBytes: ByteArray? = null
    private var keySeed = 0
    private var table: CharArray? = null
    private var seedChar = '\u0000'
    private var decodeStep = 0
    private var decodeParity = 0
    private var logStep = 0
    private var logParity = 0

    private fun buildName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Short, out: Array<Any?>) {
        var value = 111 - valueSeed
        val length = lengthSeed * 4 + 1
        val source = keyBytes
        var position = 4 - offsetSeed * 3
        val bytes = ByteArray(length)
        var count: Int
        if (source == null) {
            val step = position
            count = 0
            position++
            value += step
        } else {
            count = 0
        }
        while (true) {
            bytes[count] = value.toByte()
            if (++count == length) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val next = source!![position]
            position++
            value += next
        }
    }

    private fun buildTable() {
        this.seedChar = '\u7bd5'
        this.table = CharArray(0)
    }

    private fun decode(key: Byte, input: String?, length: Int, out: Array<Any?>) {
        val chars = input?.toCharArray()
        val state = DecodeState()
        var localTable = table
        // The stored table is encoded; every entry goes through a reflectively resolved, cached method
        if (localTable != null) {
            val step = decodeStep + 55
            decodeParity = step % 128
            val size: Int
            val decodedTable: CharArray
            if (step % 2 == 0) {
                size = localTable.size
                decodedTable = CharArray(size)
            } else {
                size = localTable.size
                decodedTable = CharArray(size)
            }
            var index = 0
            while (index < size) {
                val branch = decodeParity + 115
                decodeStep = branch % 128
                if (branch % 2 != 0) {
                    val encoded = localTable[index]
                    val decoded = try {
                        val cache = ReflectionCache.cache
                        var method = cache[1128448988]
                        if (method == null) {
                            val classKey = (55568 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = ReflectionCache.loadClass(
                                classKey,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 31,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3065
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, keyBytes!![0].toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.java)
                            cache[1128448988] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                    continue
                }
                val encoded = localTable[index]
                val decoded = try {
                    val cache = ReflectionCache.cache
                    var method = cache[1128448988]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 55568).toChar(),
                            31 - (ViewConfiguration.getScrollBarSize() shr 8),
                            3066 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(0, 0, keyBytes!![0].toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.java)
                        cache[1128448988] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[index] = decoded
                index++
            }
            localTable = decodedTable
        }
        val width: Char = try {
            val cache = ReflectionCache.cache
            var method = cache[1128448988]
            if (method == null) {
                val classKey = ((ViewConfiguration.getTapTimeout() shr 16) + 55568).toChar()
                val classOffset = 31 - TextUtils.getTrimmedLength("")
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val owner = ReflectionCache.loadClass(
                    classKey,
                    classOffset,
                    elapsedCpuTime.compareTo(0L) + 3065
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                buildName(0, 0, keyBytes!![0].toShort(), nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.java)
                cache[1128448988] = method
            }
            (method as Method).invoke(null, seedChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val widthCode = width.code
        val result = CharArray(length)
        val pairLength: Int
        if (length % 2 != 0) {
            pairLength = length - 1
            result[pairLength] = (chars!![pairLength].code - key).toChar()
            decodeStep = (decodeParity + 13) % 128
        } else {
            pairLength = length
        }
        // Characters are decoded two at a time against a square table of the decoded width
        if (pairLength > 1) {
            state.position = 0
            while (true) {
                var index = state.position
                if (index >= pairLength) {
                    break
                }
                var step = (decodeStep + 123) % 128
                decodeParity = step
                val first = chars!![index]
                state.firstChar = first
                val second = chars[index + 1]
                state.secondChar = second
                if (first == second) {
                    step += 83
                    decodeStep = step % 128
                    if (step % 2 != 0) {
                        result[index] = (first.code * key).toChar()
                        result[index % 0] = (second.code shl key.toInt()).toChar()
                    } else {
                        result[index] = (first.code - key).toChar()
                        index++
                        result[index] = (second.code - key).toChar()
                    }
                } else {
                    val cache = ReflectionCache.cache
                    val firstResult = try {
                        val arguments = arrayOf<Any?>(
                            state, state, widthCode, state, state, widthCode,
                            state, state, widthCode, state, state, widthCode, state
                        )
                        var method = cache[-857745388]
                        if (method == null) {
                            val classKey = (TextUtils.lastIndexOf("", '0', 0) + 44454).toChar()
                            val classOffset = 56 - View.resolveSize(0, 0)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.loadClass(
                                classKey,
                                classOffset,
                                packedPositionForGroup.compareTo(0L) + 2263
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameOut)
                            val intType = Int::class.java
                            val parameterTypes = arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                Any::class.java
                            )
                            method = owner.getMethod(nameOut[0] as String, *parameterTypes)
                            cache[-857745388] = method
                        }
                        (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = state.secondColumn
                    if (firstResult == secondColumn) {
                        val secondResult = try {
                            val arguments = arrayOf<Any?>(
                                state, state, widthCode, widthCode, state, state,
                                widthCode, widthCode, state, widthCode, state
                            )
                            var method = cache[-1048743413]
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val owner = ReflectionCache.loadClass(
                                    (elapsedCpuTime.compareTo(0L) + 49724).toChar(),
                                    MotionEvent.axisFromString("") + 30,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 2175
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(0, 0, 2, nameOut)
                                val intType = Int::class.java
                                val parameterTypes = arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                    Any::class.java, intType, intType, Any::class.java, intType, Any::class.java
                                )
                                method = owner.getMethod(nameOut[0] as String, *parameterTypes)
                                cache[-1048743413] = method
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * widthCode + state.secondColumn
                        val position = state.position
                        result[position] = localTable!![secondResult]
                        result[position + 1] = localTable[secondIndex]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        if (firstRow == secondRow) {
                            decodeParity = (decodeStep + 55) % 128
                            state.firstColumn = (state.firstColumn + widthCode - 1) % widthCode
                            val firstColumn = state.firstColumn
                            state.secondColumn = (secondColumn + widthCode - 1) % widthCode
                            val shiftedSecondColumn = state.secondColumn
                            val position = state.position
                            result[position] = localTable!![firstRow * widthCode + firstColumn]
                            result[position + 1] = localTable[secondRow * widthCode + shiftedSecondColumn]
                        } else {
                            val secondIndex = secondRow * widthCode + state.firstColumn
                            val position = state.position
                            result[position] = localTable!![firstRow * widthCode + secondColumn]
                            result[position + 1] = localTable[secondIndex]
                        }
                    }
                }
                state.position += 2
            }
        }
        var localIndex = 0
        while (localIndex < length) {
            result[localIndex] = (result[localIndex].code xor 0x359a).toChar()
            localIndex++
        }
        out[0] = String(result)
    }

    private fun initKeys() {
        keyBytes = byteArrayOf()
        keySeed = 236
    }

    override fun invoke(error: Throwable) {
        logParity = (logStep + 87) % 128
        reportError(error)
        logParity = (logStep + 25) % 128
    }

    // Logs the failure with a message decoded at runtime
    private fun reportError(error: Throwable) {
        val step = logParity + 61
        logStep = step % 128
        if (step % 2 != 0) {
            val key = (6 - ImageFormat.getBitsPerPixel(1)).toByte()
            val uptimeMillis = SystemClock.uptimeMillis()
            val length = 122 ushr uptimeMillis.compareTo(1L)
            val out = arrayOfNulls<Any>(1)
            decode(key, "", length, out)
            Timber.e(error, (out[0] as String).intern())
        } else {
            val key = (91 - ImageFormat.getBitsPerPixel(0)).toByte()
            val uptimeMillis = SystemClock.uptimeMillis()
            val length = 53 - uptimeMillis.compareTo(0L)
            val out = arrayOfNulls<Any>(1)
            decode(key, "", length, out)
            Timber.e(error, (out[0] as String).intern())
        }
        logParity = (logStep + 111) % 128
    }

    init {
        initKeys()
        decodeStep = 0
        decodeParity = 1
        logStep = 0
        logParity = 1
        buildTable()
        logParity = (logStep + 25) % 128
    }
}
