package com.telrofen.welcome_sdk.commons.config

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import app.util2.Utils
import com.selvarel.aes.DecodeState
import com.telrofen.camera.CameraUtils
import com.telrofen.model_id_face_detection.R
import com.telrofen.recogkit.IdFaceDetectorKit
import com.telrofen.welcome_sdk.data.remote.beans.FaceOcclusion
import reflection.ReflectionCache
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList

class ResultStore : KitLoader<ResultStore, IdFaceDetectorKit> {
    private lateinit var detectorKit: IdFaceDetectorKit

    private fun getDetectorKit(): IdFaceDetectorKit {
        flowOdd = (flowEven + 59) % 128
        return detectorKit
    }

    override fun getDirectory(): String {
        val args = arrayOf<Any?>(this)
        val a1 = FaceOcclusion.Companion.seed()
        val a2 = FaceOcclusion.Companion.seed()
        val a3 = FaceOcclusion.Companion.seed()
        return dispatch(a2, a1, FaceOcclusion.Companion.seed(), -468664063, a3, 468664064, args) as String
    }

    override fun getModelFiles(): List<String> {
        flowEven = (flowOdd + 25) % 128
        val list = listOf("", "", "")
        val i = flowEven + 23
        flowOdd = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }

    override fun getResId(): Int {
        flowOdd = (flowEven + 119) % 128
        var o = ReflectionCache.get(-62428537)
        if (o == null) {
            val c = TextUtils.indexOf("", "", 0).toChar()
            val i = 212 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val i1 = (ViewConfiguration.getScrollBarSize() shr 8) + 19
            val b = stringTableA!!.size.toByte()
            val b1 = (b - 4).toByte()
            val os = arrayOfNulls<Any>(1)
            decodeStringInto(b, b1.toShort(), b1.toInt(), os)
            o = ReflectionCache.resolve(c, i, i1, 1023797992, os[0] as String, null)
        }
        val l = (o as Field).getLong(null)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val i = 3221 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
        val os = arrayOfNulls<Any>(1)
        resolveName(i, "", os)
        val clazz = Class.forName(os[0] as String)
        val i1 = 15461 - Color.green(0)
        val os1 = arrayOfNulls<Any>(1)
        resolveName(i1, "", os1)
        val longValue = clazz.getDeclaredMethod(os1[0] as String).invoke(null) as Long
        var o1 = ReflectionCache.get(-66122621)
        if (o1 == null) {
            val c1 = View.MeasureSpec.getSize(0).toChar()
            val i2 = 212 - (ViewConfiguration.getScrollBarSize() shr 8)
            val i3 = 18 - MotionEvent.axisFromString("")
            val b: Byte = 0
            val b1 = b
            val os2 = arrayOfNulls<Any>(1)
            decodeStringInto(b, b1.toShort(), b1.toInt(), os2)
            o1 = ReflectionCache.resolve(c1, i2, i3, 1028492524, os2[0] as String, null)
        }
        val os2: Array<Any?>
        if (l != (longValue - (((o1 as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            val i2 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 57487
            val os3 = arrayOfNulls<Any>(1)
            resolveName(i2, "", os3)
            val c1 = Class.forName(os3[0] as String)
            val i3 = KeyEvent.keyCodeFromString("") + 21863
            val os4 = arrayOfNulls<Any>(1)
            resolveName(i3, "", os4)
            val intValue = c1.getMethod(os4[0] as String, Any::class.java).invoke(null, this) as Int
            // Failures of the reflective calls are rethrown as their underlying cause
            os2 = try {
                val os5 = arrayOf<Any?>(1709594717)
                val o2 = ReflectionCache.get(1524200024)
                val c2 = Int::class.java
                val o3 = (o2 ?: ReflectionCache.resolve(
                    TextUtils.getTrimmedLength("").toChar(),
                    358 - AndroidCharacter.getMirror('0').code, 19 - Color.green(0), -1684278729, null,
                    arrayOf<Class<*>>(c2)
                ) as Constructor<*>).newInstance(*os5)
                val os6 = arrayOfNulls<Any>(5)
                os6[4] = false
                os6[3] = o3
                os6[2] = 434931013
                os6[1] = 0
                os6[0] = intValue
                var o4 = ReflectionCache.get(-2023510925)
                if (o4 == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val c3 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                    val i4 = 212 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val i5 = 19 - (android.os.Process.myPid() shr 22)
                    val b: Byte = 3
                    val b1 = (b - 3).toByte()
                    val os7 = arrayOfNulls<Any>(1)
                    decodeStringInto(b, b1.toShort(), b1.toInt(), os7)
                    val s = os7[0] as String
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val c4 = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            + 44074).toChar()
                    o4 = ReflectionCache.resolve(
                        c3, i4, i5, 1176579100, s,
                        arrayOf<Class<*>>(
                            c2, c2, c2,
                            ReflectionCache.resolveClass(
                                284 - View.resolveSize(0, 0), c4,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26
                            ) as Class<*>, Boolean::class.java
                        )
                    )
                }
                (o4 as Method).invoke(null, *os6) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var o3 = ReflectionCache.get(-63352058)
            if (o3 == null) {
                val c3 = KeyEvent.normalizeMetaState(0).toChar()
                val i4 = -16777004 - Color.rgb(0, 0, 0)
                val i5 = TextUtils.lastIndexOf("", '0') + 20
                val b: Byte = 3
                val b1 = (b - 3).toByte()
                val os6 = arrayOfNulls<Any>(1)
                decodeStringInto(b, b1.toShort(), b1.toInt(), os6)
                o3 = ReflectionCache.resolve(c3, i4, i5, 1031525225, os6[0] as String, null)
            }
            (o3 as Field).set(null, os2)
            val longValue1: Long = try {
                val i4 = TextUtils.indexOf("", "", 0, 0) + 3221
                val os6 = arrayOfNulls<Any>(1)
                resolveName(i4, "", os6)
                val c3 = Class.forName(os6[0] as String)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val i5 = 15462 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val os7 = arrayOfNulls<Any>(1)
                resolveName(i5, "", os7)
                c3.getDeclaredMethod(os7[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val l1: Long = longValue1
            var o4 = ReflectionCache.get(-66122621)
            if (o4 == null) {
                val c3 = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                val i4 = 212 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val i5 = (KeyEvent.getMaxKeyCode() shr 16) + 19
                val b: Byte = 0
                val b1 = b
                val os6 = arrayOfNulls<Any>(1)
                decodeStringInto(b, b1.toShort(), b1.toInt(), os6)
                o4 = ReflectionCache.resolve(c3, i4, i5, 1028492524, os6[0] as String, null)
            }
            (o4 as Field).set(null, l1)
            val l2: Long = longValue1 shr 12
            var o5 = ReflectionCache.get(-62428537)
            if (o5 == null) {
                val c3 = (-1 - MotionEvent.axisFromString("")).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val i4 = 212 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val i5 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 18
                val b = stringTableA!!.size.toByte()
                val b1 = (b - 4).toByte()
                val os6 = arrayOfNulls<Any>(1)
                decodeStringInto(b, b1.toShort(), b1.toInt(), os6)
                o5 = ReflectionCache.resolve(c3, i4, i5, 1023797992, os6[0] as String, null)
            }
            (o5 as Field).set(null, l2)
        } else {
            var o2 = ReflectionCache.get(-63352058)
            if (o2 == null) {
                val c1 = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                val i2 = 260 - AndroidCharacter.getMirror('0').code
                val i3 = 19 - View.getDefaultSize(0, 0)
                val b: Byte = 3
                val b1 = (b - 3).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeStringInto(b, b1.toShort(), b1.toInt(), os3)
                o2 = ReflectionCache.resolve(c1, i2, i3, 1031525225, os3[0] as String, null)
            }
            val os3 = (o2 as Field).get(null) as Array<Any?>
            os2 = arrayOfNulls(4)
            val ints = IntArray(1)
            os2[0] = ints
            os2[1] = IntArray(1)
            val ints1 = IntArray(1)
            os2[2] = ints1
            val i2 = (os3[2] as IntArray)[0]
            val i3 = (os3[0] as IntArray)[0]
            val ss = os3[3] as Array<String>?
            ints1[0] = i2
            ints[0] = i3
            os2[3] = ss
            val i4 = Runtime.getRuntime().freeMemory().toInt()
            val i5 = i4.inv()
            val g = Utils.mix(
                (i4 or 0xe970ea58.toInt()).inv() or 0xc0000848.toInt(), 49,
                ((i5 or 0xd40c186c.toInt()).inv() or 0xe970ea58.toInt() or (0x2bf3e793 or i4).inv()) * -49
                        + (((0xe970ea58.toInt() or i5).inv() or 0x140c1024) * 98 + 158074479), 434931013
            )
            val i6 = g xor (g shl 13)
            val i7 = i6 xor (i6 ushr 17)
            (os2[1] as IntArray)[0] = i7 xor (i7 shl 5)
        }
        val first = os2[0] as IntArray
        val i2 = first[0]
        val third = os2[2] as IntArray
        val i3 = third[0]
        if (i3 == i2) {
            flowEven = (flowOdd + 41) % 128
            val ints = IntArray(1)
            val ints1 = IntArray(1)
            val ints2 = IntArray(1)
            val i4 = (os2[1] as IntArray)[0]
            val i5 = third[0]
            val i6 = first[0]
            val ss = os2[3] as Array<String>?
            ints2[0] = i5
            ints[0] = i6
            val os3 = arrayOf<Any?>(ints, ints1, ints2, ss)
            val i7 = android.os.Process.myUid().inv()
            val g = Utils.mix(
                (i7 or 0xcbde5b2a.toInt()).inv() or 0x3000a490, 983,
                ((0xf19ea79a.toInt() or i7).inv() or 0xcbde5b2a.toInt()) * -983 - 1025825136, i4
            )
            val i8 = g xor (g shl 13)
            val i9 = i8 xor (i8 ushr 17)
            (os3[1] as IntArray)[0] = i9 xor (i9 shl 5)
        } else {
            val list = ArrayList<String>()
            val ss = os2[3] as Array<String>?
            if (ss != null) {
                flowOdd = (flowEven + 79) % 128
                var i4 = 0
                while (i4 < ss.size) {
                    val i5 = flowOdd + 15
                    flowEven = i5 % 128
                    if (i5 % 2 != 0) {
                        list.add(ss[i4])
                        i4 += 127
                        continue
                    }
                    list.add(ss[i4])
                    i4++
                }
            }
            val ints = IntArray(i3)
            val i4 = i3 - 1
            ints[i4] = 1
            Toast.makeText(null, ints[CameraUtils.pickIndex(i3, i4, 2, 1)], 1).show()
            val ints1 = IntArray(1)
            val ints2 = IntArray(1)
            val ints3 = IntArray(1)
            val i5 = (os2[1] as IntArray)[0]
            val i6 = (os2[2] as IntArray)[0]
            val i7 = (os2[0] as IntArray)[0]
            val ss1 = os2[3] as Array<String>?
            ints3[0] = i6
            ints1[0] = i7
            val os3 = arrayOf<Any?>(ints1, ints2, ints3, ss1)
            val i8 = SystemClock.uptimeMillis().toInt()
            val g = Utils.mix(
                (i8.inv() or 0x24b14e63).inv() or 0x1940a094, 191,
                ((i8 or 0x24b14e63).inv() or 0x1dd1aed7) * 191 + 1666910061, i5
            )
            val i9 = g xor (g shl 13)
            val i10 = i9 xor (i9 ushr 17)
            (os3[1] as IntArray)[0] = i10 xor (i10 shl 5)
            flowOdd = (flowEven + 99) % 128
        }
        return R.raw.id_facedetector
    }

    private fun initKit(s: String): ResultStore {
        detectorKit = IdFaceDetectorKit(s)
        val i = flowEven + 103
        flowOdd = i % 128
        if (i % 2 == 0) {
            73 / 0
        }
        return this
    }

    private fun applyThreadCount(i: Int, i1: Int): ResultStore {
        val i2 = flowEven + 43
        var i3 = i2 % 128
        flowOdd = i3
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        if (!this::detectorKit.isInitialized) {
            i3 += 11
            flowEven = i3 % 128
        }
        detectorKit.setNumThreads(i, 0)
        return this
    }

    override fun init(s: String): KitLoader<ResultStore, IdFaceDetectorKit> {
        val i = flowOdd + 111
        flowEven = i % 128
        if (i % 2 != 0) {
            initKit(s)
            throw NullPointerException()
        }
        val store = initKit(s)
        flowEven = (flowOdd + 93) % 128
        return store
    }

    override fun getKit(): IdFaceDetectorKit {
        flowEven = (flowOdd + 113) % 128
        val kit = getDetectorKit()
        flowEven = (flowOdd + 105) % 128
        return kit
    }

    override fun load(preferences: SharedPreferences, file: File): KitLoader<ResultStore, IdFaceDetectorKit> {
        flowEven = (flowOdd + 57) % 128
        val loader = KitLoader.KitCacheCleaner.prepare(this, preferences, file)
        flowEven = (flowOdd + 115) % 128
        return loader
    }

    override fun withThreads(i: Int): KitLoader<ResultStore, IdFaceDetectorKit> {
        val args = arrayOf<Any?>(this, i)
        val a1 = FaceOcclusion.Companion.seed()
        val a2 = FaceOcclusion.Companion.seed()
        val a3 = FaceOcclusion.Companion.seed()
        return dispatch(a2, a1, FaceOcclusion.Companion.seed(), -1003719713, a3, 1003719713, args)
                as KitLoader<ResultStore, IdFaceDetectorKit>
    }

    override fun getKey(): String {
        val i = flowEven + 59
        flowOdd = i % 128
        if (i % 2 == 0) {
            13 / 0
        }
        return ""
    }

    override fun getPrefsKey(): String {
        flowEven = (flowOdd + 59) % 128
        val i = flowEven + 87
        flowOdd = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return ""
    }

    companion object {
        private var stringTableA: ByteArray? = null
        private var stringKeyB: Int = 0
        private var stringTableC: ByteArray? = null
        private var stringKeyD: Int = 0
        private var decodeEven: Int = 0
        private var decodeOdd: Int = 0
        private var flowEven: Int = 0
        private var flowOdd: Int = 0
        private var charKey: Long = 0L

        init {
            initStringsC()
            decodeEven = 0
            decodeOdd = 1
            initStringsA()
            flowEven = 0
            flowOdd = 1
            charKey = -5931262065312998038L
        }

        @JvmStatic
        fun initStringsA() {
            stringTableA = ByteArray(0)
            stringKeyB = 204
        }

        @JvmStatic
        fun initStringsC() {
            stringTableC = ByteArray(0)
            stringKeyD = 27
        }

        // Decodes a string from the byte table, one byte per character
        private fun decodeString(p0: Short, p1: Short, p2: Short): String {
            val table = stringTableC
            var b = p2 * 6 + 110
            val len = 1 - p1 * 2
            var k = 3 - p0 * 2
            val buf = ByteArray(len)
            var idx = 0
            if (table == null) {
                b = k + len
            }
            while (true) {
                k++
                val next = idx + 1
                buf[idx] = b.toByte()
                if (next == len) {
                    return String(buf, Charsets.ISO_8859_1)
                }
                b += table!![k]
                idx = next
            }
        }

        // Decodes a string from the byte table and stores it in out[0]
        private fun decodeStringInto(p0: Byte, p1: Short, p2: Int, out: Array<Any?>) {
            var k = p1 * 3 + 4
            val table = stringTableA
            val len = 1 - p2 * 3
            var b = p0 + 97
            val buf = ByteArray(len)
            var idx = 0
            if (table == null) {
                b = -b + len
                k++
            }
            while (true) {
                val next = idx + 1
                buf[idx] = b.toByte()
                if (next == len) {
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                b = -table!![k] + b
                k++
                idx = next
            }
        }

        // Decodes a character-encoded name through reflectively resolved helpers and stores it in out[0]
        private fun resolveName(seed: Int, s: String?, out: Array<Any?>) {
            val chars: CharArray?
            if (s != null) {
                val i = decodeEven + 79
                decodeOdd = i % 128
                if (i % 2 == 0) {
                    s.toCharArray()
                    throw NullPointerException()
                }
                chars = s.toCharArray()
            } else {
                chars = null
            }
            val state = DecodeState()
            state.key = seed
            val length = chars!!.size
            val longs = LongArray(length)
            state.index = 0
            var error: Throwable? = null
            while (state.index < chars.size) {
                val index = state.index
                val ch = chars[index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    var member = ReflectionCache.get(-982245007)
                    if (member == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val c2 = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val i = 1336 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val length1 = PointF.length(0.0f, 0.0f)
                        val i1 = 20 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)
                        val b1: Byte = 0
                        val b2 = b1
                        member = ReflectionCache.resolve(
                            c2, i, i1, 70689054, decodeString(b1.toShort(), b2.toShort(), b2.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (member as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    error = e
                    break
                }
                longs[index] = value xor (charKey xor 0x7882eb171e3b6bc3L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var member = ReflectionCache.get(-1990385218)
                    if (member == null) {
                        val c2 = (61747 - View.getDefaultSize(0, 0)).toChar()
                        val i = 439 - (ViewConfiguration.getTouchSlop() shr 8)
                        val i1 = 18 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val b1: Byte = 0
                        val b2 = b1
                        member = ReflectionCache.resolve(
                            c2, i, i1, 1210032593,
                            decodeString(b1.toShort(), b2.toShort(), (b2 + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (member as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    error = e
                    break
                }
            }
            if (error == null) {
                val result = CharArray(length)
                state.index = 0
                decodeEven = (decodeOdd + 57) % 128
                while (state.index < chars.size) {
                    val index = state.index
                    decodeOdd = (decodeEven + 97) % 128
                    result[index] = longs[index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var member = ReflectionCache.get(-1990385218)
                        if (member == null) {
                            val c1 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 61747).toChar()
                            val i = TextUtils.indexOf("", "") + 439
                            val i1 = TextUtils.indexOf("", '0') + 19
                            val b2: Byte = 0
                            val b3 = b2
                            member = ReflectionCache.resolve(
                                c1, i, i1, 1210032593,
                                decodeString(b2.toShort(), b3.toShort(), (b3 + 1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (member as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        error = e
                        break
                    }
                }
                if (error == null) {
                    out[0] = String(result)
                    return
                }
            }
            val failure: Throwable = error!!
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Routes a call to its implementation depending on the given values
        @JvmStatic
        fun dispatch(i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, args: Array<Any?>): Any? {
            val i6 = i5.inv()
            val i7 = (i3.inv() or i6 or i1).inv()
            val i8 = i1.inv()
            val i9 = (i6 or i3).inv() or (i6 or i8).inv() or (i8 or i3).inv()
            val i10 = (i8 or i5).inv() or i3
            val j = CameraUtils.combine(i2, -59450693, -946781377 * i4 + (i5 + i3 + i))
            if (CameraUtils.evaluate(
                    j, 573505536,
                    i2 * 1905372845 + (i4 * -249165559 + (i * 358500791
                            + (i10 * 273 + (i9 * -273 + (i7 * -273 + (i3 * 358500518 + (i5 * 358501064 - 1042343473))))))),
                    -553189376,
                    -884408320 * j + (-1651113984 * i2 + (-1205993472 * i4 + (-2040397824 * i + (1897147255 * i10
                            + (-1897147255 * i9 + (i7 * -1897147255 + (357422218 * i3 + (-143250568 * i5 - 346488832))))))))
                ) != 1
            ) {
                return threadsFromArgs(args)
            }
            return directoryFromArgs(args)
        }

        private fun threadsFromArgs(args: Array<Any?>): Any {
            val store = args[0] as ResultStore
            val count = (args[1] as Number).toInt()
            flowEven = (flowOdd + 59) % 128
            val result = store.applyThreadCount(count, 0)
            val i = flowEven + 35
            flowOdd = i % 128
            if (i % 2 == 0) {
                6 / 0
            }
            return result
        }

        private fun directoryFromArgs(args: Array<Any?>): Any {
            args[0] as ResultStore
            val i = flowOdd + 5
            flowEven = i % 128
            if (i % 2 != 0) {
                60 / 0
            }
            return ""
        }
    }
}
