package com.telrofen.welcome_sdk.data.remote.beans

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.CharCipherState
import eg.ReflectionCache
import hashing.IntMixer
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException

data class FlowIndexResponse(
    val items: List<FlowIndexItem>
) {
    companion object {
        private var stringTableB: ByteArray? = null
        private var stringTableOffsetB = 0

        private var stringTableA: ByteArray? = null
        private var stringTableOffsetA = 0

        private var stringTableC: ByteArray? = null
        private var stringTableOffsetC = 0

        private var stateIndex = 0
        private var stateIndexNext = 0
        private var stateB = 0
        private var stateA = 0

        private var mask = 0L

        private var key = 0

        private var xorChar = '\u0000'

        init {
            initStringTableC()
            stateIndex = 0
            stateIndexNext = 1
            initStringTableB()
            initStringTableA()
            stateB = 0
            stateA = 1
            mask = 3280795500544924215L
            key = 380508727
            xorChar = '\u9524'
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): FlowIndexResponse = parseBody(body)

        @Throws(IOException::class, JSONException::class)
        fun parseBody(p0: ResponseBody): FlowIndexResponse {
            val jSONArray = JSONArray(p0.string())
            val mutableList : MutableList<FlowIndexItem> = mutableListOf()
            var index = 0
            val jsonArrayLength: Int = jSONArray.length()
            for (i in 0 until jsonArrayLength) {
                val jSONObject = jSONArray.optJSONObject(i)
                val p0 = jSONObject.optString("")
                val p1 = jSONObject.optString("")
                mutableList.add(FlowIndexItem(p0, p1))
            }

            // Runtime state check; class, method and field names are decoded at runtime.
            var storedTimeField = ReflectionCache.get(569075494)
            if (storedTimeField == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val keyChar = (-1 - packedPositionForChild.compareTo(0L)).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                val offset = uptimeMillis.compareTo(0L) + 796
                val length = 19 - TextUtils.indexOf("", "", 0)
                val seed: Byte = 3
                val shift = (seed - 4).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeChunkB(seed.toInt(), shift, (shift + 1).toByte().toInt(), nameOut)
                storedTimeField = ReflectionCache.resolve(keyChar, offset, length, -525736119, nameOut[0] as String, null)
            }
            val storedTime = (storedTimeField as Field).getLong(null)

            val clockShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            val clockKey = (-16777216 - Color.rgb(0, 0, 0)).toChar()
            val clockClassOut = arrayOfNulls<Any>(1)
            decryptInto(clockShift, "\u0000\u0000\u0000\u0000", "", clockKey, "", clockClassOut)
            val clockClass = Class.forName(clockClassOut[0] as String)
            val clockMethodShift = -1889013959 - TextUtils.lastIndexOf("", '0')
            val clockMethodKey = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 32041).toChar()
            val clockMethodOut = arrayOfNulls<Any>(1)
            decryptInto(clockMethodShift, "\u0000\u0000\u0000\u0000", "", clockMethodKey, "", clockMethodOut)
            val currentTime = clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long

            var baseTimeField = ReflectionCache.get(571846057)
            if (baseTimeField == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val keyChar = (zoomControlsTimeout.compareTo(0L) - 1).toChar()
                val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 797
                val length = android.os.Process.getGidForName("") + 20
                val seed: Byte = 0
                val shift = (seed - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeChunkB(seed.toInt(), shift, (shift + 1).toByte().toInt(), nameOut)
                baseTimeField = ReflectionCache.resolve(keyChar, offset, length, -480825914, nameOut[0] as String, null)
            }

            val checkState: Array<Any?>
            if (storedTime == (currentTime - (((baseTimeField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
                var stateField = ReflectionCache.get(569999015)
                if (stateField == null) {
                    val keyChar = KeyEvent.normalizeMetaState(0).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 797
                    val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 19
                    val seed: Byte = 2
                    val shift = (seed - 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeChunkB(seed.toInt(), shift, (shift + 1).toByte().toInt(), nameOut)
                    stateField = ReflectionCache.resolve(keyChar, offset, length, -524550456, nameOut[0] as String, null)
                }
                val cachedState = (stateField as Field).get(null) as Array<Any?>
                checkState = arrayOfNulls(4)
                checkState[0] = IntArray(1)
                val expectedHolder = IntArray(1)
                checkState[2] = expectedHolder
                val actualHolder = IntArray(1)
                checkState[3] = actualHolder
                val cachedActual = (cachedState[3] as IntArray)[0]
                val cachedExpected = (cachedState[2] as IntArray)[0]
                val cachedNames = cachedState[1] as Array<String>?
                actualHolder[0] = cachedActual
                expectedHolder[0] = cachedExpected
                checkState[1] = cachedNames
                val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                val mixed = IntMixer.mix(
                    (maxMemory or 0xfbadfddf.toInt()).inv() or 0x1210c00, 366,
                    ((0xe3a50d8b.toInt() or maxMemory).inv() or 0x1929fc54) * -366 - 1840478496, -1715760912
                )
                val step1 = mixed xor (mixed shl 13)
                val step2 = step1 xor (step1 ushr 17)
                (checkState[0] as IntArray)[0] = step2 xor (step2 shl 5)
            } else {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val holderShift = packedPositionForGroup.compareTo(0L)
                val holderKey = (62263 - ImageFormat.getBitsPerPixel(0)).toChar()
                val holderClassOut = arrayOfNulls<Any>(1)
                decryptInto(holderShift, "\u0000\u0000\u0000\u0000", "", holderKey, "", holderClassOut)
                val holderClass = Class.forName(holderClassOut[0] as String)
                val contextShift = android.os.Process.myTid() shr 22
                val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                val contextKey = (5604 - packedPositionForGroup1.compareTo(0L)).toChar()
                val contextMethodOut = arrayOfNulls<Any>(1)
                decryptInto(contextShift, "\u0000\u0000\u0000\u0000", "", contextKey, "", contextMethodOut)
                var context = holderClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
                if (context != null) {
                    if (context is ContextWrapper && context.baseContext == null) {
                        stateA = (stateB + 125) % 128
                        context = null
                    } else {
                        context = context.applicationContext
                        stateA = (stateB + 3) % 128
                    }
                }
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val hashShift = -1 - packedPositionForChild.compareTo(0L)
                val hashKey = (TextUtils.indexOf("", "") + 17060).toChar()
                val hashClassOut = arrayOfNulls<Any>(1)
                decryptInto(hashShift, "\u0000\u0000\u0000\u0000", "", hashKey, "", hashClassOut)
                val hashClass = Class.forName(hashClassOut[0] as String)
                val resolveSize = View.resolveSize(0, 0)
                val hashMethodKey = (8737 - KeyEvent.getDeadChar(0, 0)).toChar()
                val hashMethodOut = arrayOfNulls<Any>(1)
                decryptInto(resolveSize, "\u0000\u0000\u0000\u0000", "", hashMethodKey, "", hashMethodOut)
                val ownHash = hashClass.getMethod(hashMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                checkState = try {
                    val checkArgs = arrayOfNulls<Any>(4)
                    checkArgs[3] = -1715760912
                    checkArgs[2] = 0
                    checkArgs[1] = ownHash
                    checkArgs[0] = context
                    val table = stringTableB
                    val classSeed = (table!![36] - 1).toByte()
                    val classShift = classSeed
                    val checkClassOut = arrayOfNulls<Any>(1)
                    decodeChunkC(classSeed, classShift, classShift.toInt(), checkClassOut)
                    val checkClass = Class.forName(checkClassOut[0] as String)
                    val methodSeed = table[36]
                    val methodShift = methodSeed
                    val checkMethodOut = arrayOfNulls<Any>(1)
                    decodeChunkC(methodSeed, methodShift, (methodShift - 1).toByte().toInt(), checkMethodOut)
                    val checkMethodName = checkMethodOut[0] as String
                    val intType = Int::class.javaPrimitiveType!!
                    val parameterTypes = arrayOf<Class<*>>(Context::class.java, intType, intType, intType)
                    checkClass.getMethod(checkMethodName, *parameterTypes).invoke(null, *checkArgs) as Array<Any?>
                } catch (e: Throwable) {
                    throwCause(e)
                }
                if (context != null) {
                    var stateField = ReflectionCache.get(569999015)
                    if (stateField == null) {
                        val keyChar = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val offset = 798 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val length = View.getDefaultSize(0, 0) + 19
                        val seed: Byte = 2
                        val shift = (seed - 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChunkB(seed.toInt(), shift, (shift + 1).toByte().toInt(), nameOut)
                        stateField = ReflectionCache.resolve(keyChar, offset, length, -524550456, nameOut[0] as String, null)
                    }
                    (stateField as Field).set(null, checkState)
                    val now: Long
                    try {
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        val nowClassKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        val nowClassOut = arrayOfNulls<Any>(1)
                        decryptInto(keyCodeFromString, "\u0000\u0000\u0000\u0000", "", nowClassKey, "", nowClassOut)
                        val nowClass = Class.forName(nowClassOut[0] as String)
                        val nowMethodShift = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1889013958
                        val nowMethodKey = (TextUtils.getOffsetBefore("", 0) + 32041).toChar()
                        val nowMethodOut = arrayOfNulls<Any>(1)
                        decryptInto(nowMethodShift, "\u0000\u0000\u0000\u0000", "", nowMethodKey, "", nowMethodOut)
                        now = nowClass.getDeclaredMethod(nowMethodOut[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val boxedNow: Long = now
                    var baseField = ReflectionCache.get(571846057)
                    if (baseField == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val keyChar = (zoomControlsTimeout.compareTo(0L) - 1).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val offset = 798 - elapsedRealtimeNanos.compareTo(0L)
                        val length = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val seed: Byte = 0
                        val shift = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChunkB(seed.toInt(), shift, (shift + 1).toByte().toInt(), nameOut)
                        baseField = ReflectionCache.resolve(keyChar, offset, length, -480825914, nameOut[0] as String, null)
                    }
                    (baseField as Field).set(null, boxedNow)
                    val shiftedNow: Long = now shr 12
                    var storedField = ReflectionCache.get(569075494)
                    if (storedField == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val keyChar = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val offset = 797 - View.resolveSizeAndState(0, 0, 0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val length = currentThreadTimeMillis.compareTo(-1L) + 18
                        val seed: Byte = 3
                        val shift = (seed - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChunkB(seed.toInt(), shift, (shift + 1).toByte().toInt(), nameOut)
                        storedField = ReflectionCache.resolve(keyChar, offset, length, -525736119, nameOut[0] as String, null)
                    }
                    (storedField as Field).set(null, shiftedNow)
                }
            }

            val expected = (checkState[2] as IntArray)[0]
            val actual = (checkState[3] as IntArray)[0]
            if (actual == expected) {
                stateA = (stateB + 13) % 128
                val nextState = arrayOfNulls<Any>(4)
                nextState[0] = IntArray(1)
                val expectedHolder = IntArray(1)
                nextState[2] = expectedHolder
                val actualHolder = IntArray(1)
                nextState[3] = actualHolder
                val seedValue = (checkState[0] as IntArray)[0]
                val currentActual = (checkState[3] as IntArray)[0]
                val currentExpected = (checkState[2] as IntArray)[0]
                val currentNames = checkState[1] as Array<String>?
                actualHolder[0] = currentActual
                expectedHolder[0] = currentExpected
                nextState[1] = currentNames
                val identityHashCode = System.identityHashCode(this)
                val inverted = (identityHashCode or 0xeece65b).inv()
                val mixed = IntMixer.mix(
                    inverted, 880,
                    ((0xf11319a4.toInt() or identityHashCode.inv()).inv() or 0x2698086d or inverted) * -880 +
                        (((0xf11319a4.toInt() or identityHashCode).inv() or 0x6880049 or
                            (0xd967f792.toInt() or identityHashCode).inv()) * -880 + 779730504),
                    seedValue
                )
                val step1 = mixed xor (mixed shl 13)
                val step2 = step1 xor (step1 ushr 17)
                (nextState[0] as IntArray)[0] = step2 xor (step2 shl 5)
                return FlowIndexResponse(mutableList)
            }
            val collected = ArrayList<Any?>()
            val failureNames = checkState[1] as Array<String>?
            if (failureNames != null) {
                while (index < failureNames.size) {
                    collected.add(failureNames[index])
                    index++
                }
            }
            val message = actual.toString()
            throw RuntimeException(message)
        }

        private fun decodeChunkA(i: Int, i2: Byte, i3: Short): String {
            var curStart = 4 - i2 * 3
            var partXor = i3 + 67
            val length = 1 - i * 3
            val bArr = stringTableC
            val newStr = ByteArray(length)
            var i7: Int
            if (bArr == null) {
                var newcurPos = curStart
                newcurPos++
                partXor = curStart + length
                curStart = newcurPos
                i7 = 0
            } else {
                i7 = 0
            }
            while (true) {
                val byteCount = i7 + 1
                newStr[i7] = partXor.toByte()
                if (byteCount == length) {
                    return java.lang.String(newStr, 0).toString()
                }
                val b1 = bArr!![curStart]
                curStart++
                partXor = b1 + partXor
                i7 = byteCount
            }
        }

        private fun decodeChunkB(i: Int, cd: Byte, u: Int, cz: Array<Any?>) {
            val size = u * 4 + 1
            var curStart = cd + 4
            val bArr2 = stringTableA
            var curEnd = 101 - i
            val newStr2 = ByteArray(size)
            var j: Int
            if (bArr2 == null) {
                curEnd += curStart
                j = 0
            } else {
                j = 0
            }
            while (true) {
                val i12 = j + 1
                newStr2[j] = curEnd.toByte()
                if (i12 == size) {
                    cz[0] = java.lang.String(newStr2, 0).toString()
                    return
                }
                curStart++
                curEnd = bArr2!![curStart] + curEnd
                j = i12
            }
        }

        private fun decodeChunkC(i: Byte, i1: Byte, i2: Int, objArr: Array<Any?>) {
            var curEnd = i2 * 4 + 99
            var j = i * 43 + 4
            val bArr2 = stringTableB
            val i3 = i1 * 43
            val newStr2 = ByteArray(44 - i3)
            val size = 43 - i3
            var i10 = -1
            if (bArr2 == null) {
                var next = j
                next++
                curEnd = size + j + 2
                j = next
                i10 = -1
            }
            while (true) {
                i10++
                newStr2[i10] = curEnd.toByte()
                if (i10 == size) {
                    objArr[0] = java.lang.String(newStr2, 0).toString()
                    return
                }
                val b2 = bArr2!![j]
                j++
                curEnd = curEnd + b2 + 2
            }
        }

        private fun decryptInto(i : Int, cd: String?, u: String?, cz: Char, db: String?, objArr: Array<Any?>) {
            val cArr: CharArray?
            if (db != null) {
                val step = stateIndex + 111
                stateIndexNext = step % 128
                if (step % 2 == 0) {
                    cArr = db.toCharArray()
                    val trap = 4 / 0
                } else {
                    cArr = db.toCharArray()
                }
            } else {
                cArr = null
            }
            val cArr2 = u?.toCharArray()
            val cArr3 = cd?.toCharArray()
            val charCipherState = CharCipherState()
            val length = cArr!!.size
            val newStr = CharArray(length)
            val length1 = cArr3!!.size
            val newStr2 = CharArray(length1)
            System.arraycopy(cArr, 0, newStr, 0, length)
            System.arraycopy(cArr3, 0, newStr2, 0, length1)
            newStr[0] = (newStr[0].code xor cz.code).toChar()
            newStr2[2] = (newStr2[2].code + i).toChar()
            val length2 = cArr2!!.size
            val newStr3 = CharArray(length2)
            charCipherState.position = 0
            while (charCipherState.position < length2) {
                stateIndex = (stateIndexNext + 3) % 128

                val objArr = arrayOf<Any?>(charCipherState)
                val i3 = try {
                    var f = ReflectionCache.get(-126262508)
                    if (f == null) {
                        val keyChar = (5415 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val offset = 1658 - packedPositionForGroup.compareTo(0L)
                        val size = ImageFormat.getBitsPerPixel(0) + 20
                        val seed: Byte = 0
                        val shift: Byte = seed
                        f = ReflectionCache.resolve(keyChar, offset, size, 960226171, decodeChunkA(seed.toInt(), shift, (shift + 1).toByte().toShort()), arrayOf<Class<*>>(Any::class.java))
                    }
                    (f as Method).invoke(null, *objArr) as Int
                } catch (e: Throwable) {
                    throwCause(e)
                }

                val objArr2 = arrayOf<Any?>(charCipherState)
                val i2 = try {
                    var f2 = ReflectionCache.get(-273617843)
                    if (f2 == null) {
                        val keyChar = (44796 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        f2 = ReflectionCache.resolve(keyChar, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 51, (ViewConfiguration.getTapTimeout() shr 16) + 17, 787639330, "", arrayOf<Class<*>>(Any::class.java))
                    }
                    (f2 as Method).invoke(null, *objArr2) as Int
                } catch (e: Throwable) {
                    throwCause(e)
                }

                val i12 = newStr[charCipherState.position % 4].code * 32718
                val keyAtIndex = newStr2[i3]
                try {
                    val objArr4 = arrayOf<Any?>(charCipherState, i12, keyAtIndex.code)
                    var f4 = ReflectionCache.get(99722547)
                    if (f4 == null) {
                        val keyChar = (5415 - TextUtils.indexOf("", "", 0)).toChar()
                        val offset = Color.argb(0, 0, 0, 0) + 1658
                        val size = 67 - AndroidCharacter.getMirror('0').code
                        val seed: Byte = 0
                        val shift: Byte = seed
                        val intType = Int::class.javaPrimitiveType!!
                        f4 = ReflectionCache.resolve(keyChar, offset, size, -994892452, decodeChunkA(seed.toInt(), shift, shift.toShort()), arrayOf<Class<*>>(Any::class.java, intType, intType))
                    }
                    (f4 as Method).invoke(null, *objArr4)
                } catch (e: Throwable) {
                    throwCause(e)
                }

                val i4 = newStr[i2].code * 32718
                val char = newStr2[i3]
                val charValue = try {
                    val objArr3 = arrayOf<Any?>(i4, char.code)
                    var f3 = ReflectionCache.get(856402628)
                    if (f3 == null) {
                        val keyChar = Color.green(0).toChar()
                        val offset = View.MeasureSpec.getMode(0) + 1581
                        val size = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val seed: Byte = 0
                        val intType = Int::class.javaPrimitiveType!!
                        f3 = ReflectionCache.resolve(keyChar, offset, size, -230085973, decodeChunkA(seed.toInt(), seed, stringTableC!!.size.toByte().toShort()), arrayOf<Class<*>>(intType, intType))
                    }
                    (f3 as Method).invoke(null, *objArr3) as Char
                } catch (e: Throwable) {
                    throwCause(e)
                }
                newStr2[i2] = charValue
                newStr[i2] = charCipherState.lastChar
                val mixedChar = newStr[i2]
                val position = charCipherState.position
                newStr3[position] = (mixedChar.code.toLong() xor cArr2[position].code.toLong()
                        xor (mask xor 0x2d87ba2016ae1a37L)
                        xor (key.toLong() xor 0x2d87ba2016ae1a37L).toInt().toLong()
                        xor (xorChar.code.toLong() xor 0x2d87ba2016ae1a37L).toInt().toChar().code.toLong()).toInt().toChar()
                charCipherState.position = position + 1
            }
            val newStr4 = String(newStr3)
            val step = stateIndex + 117
            stateIndexNext = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            objArr[0] = newStr4
        }

        private fun throwCause(e: Throwable): Nothing {
            throw e.cause ?: e
        }

        fun initStringTableA() {
            stringTableA = byteArrayOf()
            stringTableOffsetA = 36
        }

        fun initStringTableC() {
            stringTableC = byteArrayOf()
            stringTableOffsetC = 136
        }

        fun initStringTableB() {
            stringTableB = byteArrayOf()
            stringTableOffsetB = 233
        }
    }
}
