package com.telrofen.welcome_sdk.commons.config

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import collections.CollectionUtils
import com.telrofen.camera.CameraUtils
import com.telrofen.core_light.R
import com.telrofen.recogkit.FaceAttributesDetectorKit
import com.telrofen.welcome_sdk.ui.ekyc.`EKYCPresenter$5$5`
import com.selvarel.aes.DecodeCursor
import reflection.ReflectionCache
import app.util2.Utils
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method

class FaceAttributesLoader : KitLoader<FaceAttributesLoader, FaceAttributesDetectorKit> {
    companion object {
        private var encodedA: ByteArray? = null
        private var offsetB: Int = 0
        private var encodedC: ByteArray? = null
        private var encodedD: ByteArray? = null
        private var offsetE: Int = 0
        private var offsetF: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var index: Int = 0
        private var counter: Int = 0
        private var seed: Int = 0

        init {
            initEncodedC()
            stateA = 0
            stateB = 1
            initEncodedD()
            initEncodedA()
            index = 0
            counter = 1
            seed = 142037228
        }

        private fun decodeShortName(lengthKey: Byte, positionKey: Int, valueKey: Byte): String {
            var position = positionKey * 3 + 4
            val source = encodedC
            val length = 1 - lengthKey * 3
            var value = valueKey * 2 + 113
            val result = ByteArray(length)
            var i = 0
            if (source == null) {
                value = length + value
                position++
            }
            while (true) {
                result[i] = value.toByte()
                i++
                if (i == length) {
                    return java.lang.String(result, 0).toString()
                }
                value += source!![position]
                position++
            }
        }

        private fun decodeFieldName(positionKey: Short, lengthKey: Short, valueKey: Byte, out: Array<Any?>) {
            val source = encodedA
            var value = 101 - valueKey
            val scaled = lengthKey * 3
            var position = 3 - positionKey * 2
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i = 0
            if (source == null) {
                value = position + last
            }
            while (true) {
                result[i] = value.toByte()
                position++
                val next = i + 1
                if (i == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source!![position]
                i = next
            }
        }

        private fun decodeInto(lengthKey: Byte, positionKey: Byte, valueKey: Byte, out: Array<Any?>) {
            var value = 100 - valueKey
            val source = encodedD
            var position = 43 - positionKey * 39
            val scaled = lengthKey * 39
            val result = ByteArray(40 - scaled)
            val last = 39 - scaled
            var i = 0
            if (source == null) {
                value = position + value + 4
                position++
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                i++
                val next = source!![position]
                position++
                value = value + next + 4
            }
        }

        private fun transformChars(shift: Int, reverse: Boolean, raw: String?, lenDelta: Int, poly: Int, os: Array<Any?>) {
            val entryStep = stateA + 81
            stateB = entryStep % 128
            val chars: CharArray?
            if (entryStep % 2 == 0) {
                val unused = 53 / 0
                chars = raw?.toCharArray()
            } else {
                chars = raw?.toCharArray()
            }
            val iterator = DecodeCursor()
            var acc = CharArray(lenDelta)
            iterator.lastIndex = 0
            while (true) {
                val position = iterator.lastIndex
                if (position >= lenDelta) {
                    break
                }
                iterator.value = chars!![position]
                val mixed = (poly + iterator.value.code).toChar()
                acc[position] = mixed
                val currentSeed = seed
                // Each character is run through a cached reflective transform keyed by the seed.
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = currentSeed
                    args[0] = mixed.code
                    var method = ReflectionCache.lookup(1808943377)
                    if (method == null) {
                        val nameChar = (KeyEvent.keyCodeFromString("") + 1126).toChar()
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val nameOffset = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 16
                        val nameLength = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        method = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -1433351810, "", types)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                acc[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = iterator
                    args[0] = iterator
                    var method = ReflectionCache.lookup(79214587)
                    if (method == null) {
                        val nameChar = (42208 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val nameOffset = 1619 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val nameLength = AndroidCharacter.getMirror('0').code - 28
                        method = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -973457516,
                            decodeShortName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                iterator.step = shift
                val temp = CharArray(lenDelta)
                System.arraycopy(acc, 0, temp, 0, lenDelta)
                val tail = iterator.step
                System.arraycopy(temp, 0, acc, lenDelta - tail, tail)
                val head = iterator.step
                System.arraycopy(temp, head, acc, 0, lenDelta - head)
            }
            if (reverse) {
                stateB = (stateA + 91) % 128
                val rev = CharArray(lenDelta)
                iterator.lastIndex = 0
                while (true) {
                    val position = iterator.lastIndex
                    if (position >= lenDelta) {
                        stateB = (stateA + 75) % 128
                        acc = rev
                        break
                    }
                    val step = stateB + 53
                    stateA = step % 128
                    if (step % 2 != 0) {
                        rev[position] = acc[(lenDelta shr position) - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = iterator
                            args[0] = iterator
                            var method = ReflectionCache.lookup(79214587)
                            if (method == null) {
                                val threadMillis = SystemClock.currentThreadTimeMillis()
                                val nameChar = (42210 - (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1)).toChar()
                                val nameOffset = 1619 - ExpandableListView.getPackedPositionGroup(0L)
                                val nameLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20
                                method = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -973457516,
                                    decodeShortName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        rev[position] = acc[lenDelta - position - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = iterator
                            args[0] = iterator
                            var method = ReflectionCache.lookup(79214587)
                            if (method == null) {
                                val nameChar = (42209 - TextUtils.getTrimmedLength("")).toChar()
                                val nameOffset = 1619 - ExpandableListView.getPackedPositionType(0L)
                                val nameLength = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                method = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -973457516,
                                    decodeShortName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            }
            os[0] = String(acc)
        }

        @JvmStatic
        fun initEncodedA() {
            encodedA = byteArrayOf()
            offsetB = 68
        }

        @JvmStatic
        fun initEncodedD() {
            encodedD = byteArrayOf()
            offsetE = 130
        }

        @JvmStatic
        fun initEncodedC() {
            encodedC = byteArrayOf()
            offsetF = 135
        }

        // Either applies the thread count from args[1] or falls through to the empty key.
        @JvmStatic
        fun dispatch(salt1: Int, salt2: Int, key1: Int, salt3: Int, args: Array<Any?>, salt4: Int, key2: Int): Any? {
            val notSalt3 = salt3.inv()
            val mask7 = (key2.inv() or notSalt3).inv()
            val mask8 = (key1 or salt3).inv()
            val mask9 = mask7 or mask8
            val mask10 = mask7 or (key2 or salt3).inv() or mask8
            val mask11 = (salt3 or (key2 or key1)).inv() or (notSalt3 or key1.inv()).inv()
            val mixed = CameraUtils.scramble(salt1, 1476006321, -2005657349 * salt2 + (key2 + key1 + salt4))
            if (CameraUtils.selectBranch(mixed, 798621696,
                    salt1 * 72538105 + (salt2 * -1264871149 + (salt4 * 961754313
                    + (mask11 * 36 + (mask10 * 36 + (mask9 * -72 + (key1 * 961754277 + (key2 * 961754349 + 784684277))))))), -1437204480,
                    -1043726336 * mixed + (-1404829696 * salt1 + (-798228480 * salt2 + (-1652293632 * salt4 + (-2059320060 * mask11
                    + (mask10 * -2059320060 + (-176327176 * mask9 + (407026429 * key1 + (583353605 * key2 - 1319501824))))))))) != 1) {
                val loader = args[0] as FaceAttributesLoader
                val threadCount = (args[1] as Number).toInt()
                index = (counter + 61) % 128
                val result = loader.setThreadCount(threadCount, 0)
                index = (counter + 27) % 128
                return result
            }
            return passThrough(args)
        }

        private fun passThrough(os: Array<Any?>): Any {
            os[0] as FaceAttributesLoader
            val step = counter + 101
            index = step % 128
            if (step % 2 != 0) {
                val unused = 44 / 0
            }
            return ""
        }
    }

    private lateinit var detector: FaceAttributesDetectorKit

    private fun requireDetector(): FaceAttributesDetectorKit {
        val current = counter
        index = (current + 67) % 128
        val kit = detector
        index = (current + 95) % 128
        return kit
    }

    override fun load(sp: SharedPreferences, baseDir: File): KitLoader<FaceAttributesLoader, FaceAttributesDetectorKit> {
        index = (counter + 91) % 128
        val loader = KitLoader.KitCacheCleaner.prepare(this, sp, baseDir)
        index = (counter + 111) % 128
        @Suppress("UNCHECKED_CAST")
        return loader as KitLoader<FaceAttributesLoader, FaceAttributesDetectorKit>
    }

    override fun getDirectory(): String {
        val step = counter + 39
        index = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return ""
    }

    override fun getModelFiles(): List<String> {
        val step = counter + 103
        index = step % 128
        val list: List<*>
        if (step % 2 != 0) {
            val values = arrayOfNulls<String>(5)
            values[0] = ""
            values[0] = ""
            values[4] = ""
            values[2] = ""
            list = CollectionUtils.asList(values)
        } else {
            list = CollectionUtils.asList(arrayOf("", "", "", ""))
        }
        counter = (index + 93) % 128
        @Suppress("UNCHECKED_CAST")
        return list as List<String>
    }

    override fun init(s: String): KitLoader<FaceAttributesLoader, FaceAttributesDetectorKit> {
        val step = index + 29
        counter = step % 128
        val parity = step % 2
        val loader = loadModel(s)
        if (parity == 0) {
            val unused = 9 / 0
        }
        return loader
    }

    override fun getKit(): Any {
        index = (counter + 33) % 128
        val kit = requireDetector()
        index = (counter + 97) % 128
        return kit
    }

    override fun getPrefsKey(): String {
        val args = arrayOf<Any?>(this)
        val be = `EKYCPresenter$5$5`.nextValue()
        val second = `EKYCPresenter$5$5`.nextValue()
        val third = `EKYCPresenter$5$5`.nextValue()
        return dispatch(`EKYCPresenter$5$5`.nextValue(), third, -1401463477, be, args, second, 1401463478) as String
    }

    override fun getKey(): String {
        val step = counter + 81
        index = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return ""
    }

    private fun loadModel(s: String): FaceAttributesLoader {
        detector = FaceAttributesDetectorKit(s)

        var keyField = ReflectionCache.lookup(569075494)
        if (keyField == null) {
            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val nameChar = (1 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar()
            val realtime = SystemClock.elapsedRealtime()
            val nameOffset = (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 796
            val nameLength = TextUtils.lastIndexOf("", '0', 0) + 20
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(0, 0, 3, name)
            keyField = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -525736119, name[0] as String, null)
        }
        val storedKey = (keyField as Field).getLong(null)

        val classShift = 11 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val classLength = 22 - (ViewConfiguration.getTapTimeout() shr 16)
        val classPoly = 121 - TextUtils.lastIndexOf("", '0')
        val className = arrayOfNulls<Any>(1)
        transformChars(classShift, false, "", classLength, classPoly, className)
        val valueClass = Class.forName(className[0] as String)
        val methodShift = (ViewConfiguration.getFadingEdgeLength() shr 16) + 15
        val methodLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val pointLength = PointF.length(0.0f, 0.0f)
        val methodPoly = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 126
        val methodName = arrayOfNulls<Any>(1)
        transformChars(methodShift, false, "", methodLength, methodPoly, methodName)
        val currentValue = valueClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long

        var maskField = ReflectionCache.lookup(571846057)
        if (maskField == null) {
            val nameChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val nameOffset = TextUtils.indexOf("", '0', 0) + 798
            val nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(0, 0, 0, name)
            maskField = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -480825914, name[0] as String, null)
        }

        val state: Array<Any?>
        // A cached state is reused only while the stored key still matches the current value.
        if (storedKey == (currentValue - ((maskField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
            counter = (index + 15) % 128
            var stateField = ReflectionCache.lookup(569999015)
            if (stateField == null) {
                val nameChar = View.combineMeasuredStates(0, 0).toChar()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val nameOffset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 796
                val nameLength = KeyEvent.normalizeMetaState(0) + 19
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, 2, name)
                stateField = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -524550456, name[0] as String, null)
            }
            @Suppress("UNCHECKED_CAST")
            val cached = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            state[0] = IntArray(1)
            val expectedSlot = IntArray(1)
            state[2] = expectedSlot
            val actualSlot = IntArray(1)
            state[3] = actualSlot
            val actual = (cached[3] as IntArray)[0]
            val expected = (cached[2] as IntArray)[0]
            val names = cached[1] as Array<String>?
            actualSlot[0] = actual
            expectedSlot[0] = expected
            state[1] = names
            val tid = android.os.Process.myTid()
            val notTid = tid.inv()
            val masked = (tid or 0x3ed49fcb).inv()
            val mixed = Utils.multiplyAdd(masked or ((notTid or 0xc12b6034.toInt()).inv() or 0xc0204034.toInt()), 520,
                ((0x94fb102 or notTid).inv() or masked) * -1040
                + (((0xc96ff136.toInt() or notTid).inv() or (0xf6b04efd.toInt() or tid).inv()) * 520 - 1413428136), 5193444)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (state[0] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val contextShift = (ViewConfiguration.getFadingEdgeLength() shr 16) + 8
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val contextLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 26
            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val contextPoly = 123 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
            val contextClassName = arrayOfNulls<Any>(1)
            transformChars(contextShift, true, "", contextLength, contextPoly, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val complex = TypedValue.complexToFloat(0)
            val getterShift = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 9
            val getterLength = TextUtils.lastIndexOf("", '0', 0) + 19
            val getterPoly = ExpandableListView.getPackedPositionChild(0L) + 130
            val getterName = arrayOfNulls<Any>(1)
            transformChars(getterShift, false, "", getterLength, getterPoly, getterName)
            var context = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                counter = (index + 87) % 128
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val modelLength = s.length
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 5193444
                args[2] = 0
                args[1] = modelLength
                args[0] = context
                val table = encodedD
                val marker = table!![8]
                val classOut = arrayOfNulls<Any>(1)
                decodeInto((marker - 1).toByte(), marker, marker, classOut)
                val stateClass = Class.forName(classOut[0] as String)
                val nameMarker = table[8]
                val lowered = (nameMarker - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeInto(nameMarker, lowered, lowered, nameOut)
                val stateMethodName = nameOut[0] as String
                @Suppress("UNCHECKED_CAST")
                stateClass.getMethod(stateMethodName, Context::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (context != null) {
                index = (counter + 45) % 128
                var stateField = ReflectionCache.lookup(569999015)
                if (stateField == null) {
                    val nameChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    val nameOffset = (ViewConfiguration.getTapTimeout() shr 16) + 797
                    val nameLength = (android.os.Process.myTid() shr 22) + 19
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(0, 0, 2, name)
                    stateField = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -524550456, name[0] as String, null)
                }
                (stateField as Field).set(null, state)
                val refreshedValue: Long
                try {
                    val refreshShift = TextUtils.getOffsetAfter("", 0) + 11
                    val refreshLength = 22 - TextUtils.getOffsetBefore("", 0)
                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val refreshPoly = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 122
                    val refreshClassName = arrayOfNulls<Any>(1)
                    transformChars(refreshShift, false, "", refreshLength, refreshPoly, refreshClassName)
                    val refreshClass = Class.forName(refreshClassName[0] as String)
                    val readShift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15
                    val readLength = 15 - (android.os.Process.myPid() shr 22)
                    val readPoly = KeyEvent.getModifierMetaStateMask().toByte() + 127
                    val readName = arrayOfNulls<Any>(1)
                    transformChars(readShift, false, "", readLength, readPoly, readName)
                    refreshedValue = refreshClass.getDeclaredMethod(readName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var refreshedMaskField = ReflectionCache.lookup(571846057)
                if (refreshedMaskField == null) {
                    val nameChar = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val nameOffset = 797 - TextUtils.indexOf("", "", 0)
                    val nameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 19
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(0, 0, 0, name)
                    refreshedMaskField = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -480825914, name[0] as String, null)
                }
                (refreshedMaskField as Field).set(null, refreshedValue)
                val refreshedKey = refreshedValue shr 12
                var refreshedKeyField = ReflectionCache.lookup(569075494)
                if (refreshedKeyField == null) {
                    val nameChar = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    val nameOffset = KeyEvent.getDeadChar(0, 0) + 797
                    val nameLength = 19 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(0, 0, 3, name)
                    refreshedKeyField = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -525736119, name[0] as String, null)
                }
                (refreshedKeyField as Field).set(null, refreshedKey)
                counter = (index + 23) % 128
            }
        }

        val expected = (state[2] as IntArray)[0]
        val actual = (state[3] as IntArray)[0]
        if (actual == expected) {
            val next = arrayOfNulls<Any>(4)
            next[0] = IntArray(1)
            val expectedSlot = IntArray(1)
            next[2] = expectedSlot
            val actualSlot = IntArray(1)
            next[3] = actualSlot
            val previous = (state[0] as IntArray)[0]
            val actualValue = (state[3] as IntArray)[0]
            val expectedValue = (state[2] as IntArray)[0]
            val names = state[1] as Array<String>?
            actualSlot[0] = actualValue
            expectedSlot[0] = expectedValue
            next[1] = names
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val mixed = Utils.multiplyAdd((maxMemory or 0xfbb2d7d3.toInt()).inv() or 0xcec83963.toInt(), 502,
                (maxMemory.inv() or 0xcecd396f.toInt()).inv() * -502
                + (((0xcec83963.toInt() or maxMemory).inv() or 0xca801143.toInt()) * -502 + 1234673256), previous)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (next[0] as IntArray)[0] = folded xor (folded shl 5)
            return this
        }

        val list = ArrayList<String>()
        val names = state[1] as Array<String>?
        if (names != null) {
            for (i in names.indices) {
                list.add(names[i])
            }
        }
        Toast.makeText(null, CameraUtils.messageFor(actual, 1, actual, 2, actual), 0).show()
        val next = arrayOfNulls<Any>(4)
        next[0] = IntArray(1)
        val expectedSlot = IntArray(1)
        next[2] = expectedSlot
        val actualSlot = IntArray(1)
        next[3] = actualSlot
        val previous = (state[0] as IntArray)[0]
        val actualValue = (state[3] as IntArray)[0]
        val expectedValue = (state[2] as IntArray)[0]
        val currentNames = state[1] as Array<String>?
        actualSlot[0] = actualValue
        expectedSlot[0] = expectedValue
        next[1] = currentNames
        val identity = System.identityHashCode(this)
        val notIdentity = identity.inv()
        val mixed = Utils.multiplyAdd((identity or 0x357bedff).inv() or ((0xeef4f622.toInt() or notIdentity).inv() or 0x900c9), 676,
            ((0x2479e4eb or notIdentity).inv() or 0x11020914) * 676 + ((0xeefdf6eb.toInt() or identity) * -676 - 2042667072),
            previous)
        val shifted = mixed xor (mixed shl 13)
        val folded = shifted xor (shifted ushr 17)
        (next[0] as IntArray)[0] = folded xor (folded shl 5)
        return this
    }

    override fun withThreads(i: Int): KitLoader<FaceAttributesLoader, FaceAttributesDetectorKit> {
        val args = arrayOf<Any?>(this, i)
        val u = `EKYCPresenter$5$5`.nextValue()
        val second = `EKYCPresenter$5$5`.nextValue()
        val third = `EKYCPresenter$5$5`.nextValue()
        @Suppress("UNCHECKED_CAST")
        return dispatch(`EKYCPresenter$5$5`.nextValue(), third, 1416096970, u, args, second,
            -1416096970) as KitLoader<FaceAttributesLoader, FaceAttributesDetectorKit>
    }

    override fun getResId(): Int {
        val current = counter
        val resId = R.raw.face_attributes_v1_3_f16
        val step = current + 29
        index = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return resId
    }

    private fun setThreadCount(threadCount: Int, unused: Int): FaceAttributesLoader {
        val current = index
        counter = (current + 57) % 128
        if (!this::detector.isInitialized) {
            counter = (current + 21) % 128
        }
        detector.setNumThreads(threadCount, 0)
        val step = counter + 53
        index = step % 128
        if (step % 2 != 0) {
            val unusedResult = 89 / 0
        }
        return this
    }
}
