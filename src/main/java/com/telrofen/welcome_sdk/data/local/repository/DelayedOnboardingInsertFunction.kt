package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Single
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DelayedOnboardingInsertFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    DelayedOnboardingDao::class.java,
    decodeString(true, intArrayOf(), "").intern(),
    decodeString(false, intArrayOf(), "").intern(),
    0
), Function1<DelayedOnboardingEntity, Single<Long>> {

    private fun insert(delayedOnboardingEntity: DelayedOnboardingEntity): Single<Long> {
        return (receiver as DelayedOnboardingDao).insert(delayedOnboardingEntity)
    }

    override fun invoke(delayedOnboardingEntity: DelayedOnboardingEntity): Single<Long> {
        return insert(delayedOnboardingEntity)
    }

    private companion object {
        private val decodeTable: ByteArray? = byteArrayOf()

        private val decodeIndex: CharArray? = charArrayOf()

        // Decodes an obfuscated string from the shared char table using reflectively resolved helpers.
        private fun decodeString(reverse: Boolean, params: IntArray, mask: String?): String {
            val maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = decodeIndex
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in 0 until source.size) {
                    val encoded = source[i]
                    val decoded: Char
                    try {
                        val cache = ClassResolver.cache
                        var method: Any? = cache[1627848504]
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58,
                                -1 - TextUtils.indexOf("", '0')
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[1627848504] = method
                        }
                        decoded = (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = decoded
                }
                source = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (maskBytes != null) {
                val unmasked = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (true) {
                    val index = holder.index
                    if (index >= length) {
                        chars = unmasked
                        break
                    }
                    if (maskBytes[index] == 1.toByte()) {
                        val current = chars[index]
                        val decoded: Char
                        try {
                            val cache = ClassResolver.cache
                            var method: Any? = cache[470050379]
                            if (method == null) {
                                val resolverKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val helperClass = ClassResolver.resolveClass(
                                    resolverKey,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 78,
                                    448 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                ) as Class<*>
                                val zero: Byte = 0
                                val two = (zero + 2).toByte()
                                val methodName = decodeMethodName(zero, two.toInt(), (two - 2).toByte())
                                method = helperClass.getMethod(
                                    methodName,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[470050379] = method
                            }
                            decoded = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[index] = decoded
                    } else {
                        val current = chars[index]
                        val decoded: Char
                        try {
                            val cache = ClassResolver.cache
                            var method: Any? = cache[450699026]
                            if (method == null) {
                                val helperClass = ClassResolver.resolveClass(
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    KeyEvent.keyCodeFromString("") + 46,
                                    1413 - (Process.myTid() shr 22)
                                ) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val methodName = decodeMethodName(zero, same.toInt(), same)
                                method = helperClass.getMethod(
                                    methodName,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[450699026] = method
                            }
                            decoded = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[index] = decoded
                    }
                    previous = unmasked[holder.index]
                    try {
                        val cache = ClassResolver.cache
                        var method: Any? = cache[1328369003]
                        if (method == null) {
                            val resolverKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 25814).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val helperClass = ClassResolver.resolveClass(
                                resolverKey,
                                25 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                TextUtils.getOffsetAfter("", 0) + 526
                            ) as Class<*>
                            val zero: Byte = 0
                            val five = (zero + 5).toByte()
                            val methodName = decodeMethodName(zero, five.toInt(), (five - 5).toByte())
                            method = helperClass.getMethod(methodName, Any::class.java, Any::class.java)
                            cache[1328369003] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val index = holder.index
                    reversed[index] = chars[length - index - 1]
                    holder.index = index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    val index = holder.index
                    chars[index] = (chars[index].code - params[2]).toChar()
                    holder.index = index + 1
                }
            }
            return String(chars)
        }

        // Rebuilds a reflective method name from the byte table.
        private fun decodeMethodName(count: Byte, seed: Int, start: Byte): String {
            var tableIndex = 4 - start * 4
            val table = decodeTable
            var value = seed + 108
            val last = count * 4
            val bytes = ByteArray(last + 1)
            if (table == null) {
                value = last - tableIndex
                tableIndex++
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val delta = table!![tableIndex]
                tableIndex++
                value += -delta
            }
        }
    }
}
