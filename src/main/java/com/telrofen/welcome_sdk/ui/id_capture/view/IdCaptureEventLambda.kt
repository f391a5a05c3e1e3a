package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.DecodeState
import com.telrofen.camera.CameraUtils
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import guard.ReflectionCache
import app.util2.Utils
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object IdCaptureEventLambda : Lambda<Unit>(1), Function1<IdCaptureUiEvent, Unit> {
    private var key: Long = 0
    private var encodedNamesA: ByteArray? = null
    private var encodedNamesC: ByteArray? = null
    private var encodedOffsetA: Int = 0
    private var encodedOffsetB: Int = 0
    private var cursor: Int = 0
    private var cursorModulus: Int = 0
    private var stateSlot: Int = 0
    private var indexSlot: Int = 0
    private var counterSlot: Int = 0
    private var nextSlot: Int = 0

    init {
        initEncodedC()
        cursor = 0
        cursorModulus = 1
        initEncodedA()
        stateSlot = 0
        indexSlot = 1
        counterSlot = 0
        nextSlot = 1
        initKey()
        val i = indexSlot + 117
        stateSlot = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Builds a name from the encoded table C; each byte becomes one character.
    private fun decodeC(n: Byte, m: Short, o: Byte): String {
        var i = n * 2 + 4
        var i1 = m * 6 + 110
        val i2 = o * 3
        val s = encodedNamesC
        val c = ByteArray(1 - i2)
        val k = 0 - i2
        var i4: Int
        if (s == null) {
            i4 = 0
            i1 = i + -i1
            i++
        } else {
            i4 = 0
        }
        while (true) {
            c[i4] = i1.toByte()
            if (i4 == k) {
                return String(CharArray(c.size) { (c[it].toInt() and 0xff).toChar() })
            }
            i4++
            i1 += -s!![i]
            i++
        }
    }

    // Builds a name from the encoded table A and stores it in os[0].
    private fun decodeA(s: Short, n: Short, a: Byte, os: Array<Any?>) {
        val a2 = encodedNamesA
        val s1 = 1 - n * 3
        var s2 = 3 - a * 2
        var a1 = s + 97
        val c = ByteArray(s1)
        var a3: Int
        if (a2 == null) {
            a1 = -a1 + s2
            a3 = 0
        } else {
            a3 = 0
        }
        while (true) {
            val a4 = a3 + 1
            c[a3] = a1.toByte()
            if (a4 == s1) {
                os[0] = String(CharArray(c.size) { (c[it].toInt() and 0xff).toChar() })
                return
            }
            s2++
            a1 = -a2!![s2] + a1
            a3 = a4
        }
    }

    // Each character is passed through a reflectively resolved method; the state's index is
    // advanced by a second resolved method.
    private fun decryptName(a: Int, name: String?, os: Array<Any?>) {
        val i = cursor + 47
        cursorModulus = i % 128
        if (i % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val i1 = 92 / 0
        }
        val chars = name?.toCharArray()
        val dE = DecodeState()
        dE.key = a
        val length = chars!!.size
        val longs = LongArray(length)
        dE.index = 0
        while (dE.index < chars.size) {
            cursor = (cursorModulus + 97) % 128
            val index = dE.index
            val value1 = chars[index]
            val obj = try {
                var method = ReflectionCache.get(-982245007)
                if (method == null) {
                    val c2 = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    val i1 = 1335 - MotionEvent.axisFromString("")
                    val i2 = 20 - TextUtils.getOffsetAfter("", 0)
                    val b1: Byte = 0
                    val b2 = b1
                    method = ReflectionCache.resolve(
                        c2, i1, i2, 70689054, decodeC(b1, b2.toShort(), b2),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, value1.code, dE, dE) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            longs[index] = obj xor (key xor 0x7882eb171e3b6bc3L)
            try {
                var advance = ReflectionCache.get(-1990385218)
                if (advance == null) {
                    val c2 = (ExpandableListView.getPackedPositionChild(0L) + 61748).toChar()
                    val i1 = TextUtils.getCapsMode("", 0, 0) + 439
                    val i2 = 18 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val b1: Byte = 0
                    val b2 = (b1 + 1).toByte()
                    advance = ReflectionCache.resolve(
                        c2, i1, i2, 1210032593, decodeC(b1, b2.toShort(), (b2 - 1).toByte()),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, dE, dE)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val cArr = CharArray(length)
        dE.index = 0
        while (dE.index < chars.size) {
            val index = dE.index
            cArr[index] = longs[index].toInt().toChar()
            try {
                var advance = ReflectionCache.get(-1990385218)
                if (advance == null) {
                    val c1 = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 61747).toChar()
                    val i1 = 439 - ExpandableListView.getPackedPositionType(0L)
                    val i2 = View.getDefaultSize(0, 0) + 18
                    val b2: Byte = 0
                    val b3 = (b2 + 1).toByte()
                    advance = ReflectionCache.resolve(
                        c1, i1, i2, 1210032593, decodeC(b2, b3.toShort(), (b3 - 1).toByte()),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, dE, dE)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        os[0] = String(cArr)
    }

    fun initEncodedA() {
        encodedNamesA = byteArrayOf()
        encodedOffsetA = 208
    }

    fun initEncodedC() {
        encodedNamesC = byteArrayOf()
        encodedOffsetB = 172
    }

    @Suppress("UNCHECKED_CAST")
    fun handleEvent(event: IdCaptureUiEvent) {
        nextSlot = (counterSlot + 57) % 128
        var storedField = ReflectionCache.get(-62428537)
        var i = 0
        if (storedField == null) {
            val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val i1 = AndroidCharacter.getMirror('0').code + 164
            val i2 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
            val b = encodedNamesA!!.size.toByte()
            val b1 = (b - 4).toByte()
            val os = arrayOfNulls<Any>(1)
            decodeA(b.toShort(), b1.toShort(), b1, os)
            storedField = ReflectionCache.resolve(c, i1, i2, 1023797992, os[0] as String, null)
        }
        val stored = (storedField as Field).getLong(null)
        val classKey = ImageFormat.getBitsPerPixel(0) + 65288
        val classOut = arrayOfNulls<Any>(1)
        decryptName(classKey, "", classOut)
        val clazz = Class.forName(classOut[0] as String)
        val methodKey = 36899 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val methodOut = arrayOfNulls<Any>(1)
        decryptName(methodKey, "", methodOut)
        val current = clazz.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long
        var offsetField = ReflectionCache.get(-66122621)
        if (offsetField == null) {
            val c1 = View.getDefaultSize(0, 0).toChar()
            val i3 = Color.blue(0) + 212
            val complexToFloat = TypedValue.complexToFloat(0)
            val i4 = 19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val b: Byte = 0
            val b1 = b
            val os2 = arrayOfNulls<Any>(1)
            decodeA(b.toShort(), b1.toShort(), b1, os2)
            offsetField = ReflectionCache.resolve(c1, i3, i4, 1028492524, os2[0] as String, null)
        }
        val table: Array<Any?>
        // On a mismatch the stored values are rebuilt and written back.
        if (stored != ((current - (((offsetField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            val maxVolume = AudioTrack.getMaxVolume()
            val i3 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20440
            val os3 = arrayOfNulls<Any>(1)
            decryptName(i3, "", os3)
            val c1 = Class.forName(os3[0] as String)
            val i4 = View.combineMeasuredStates(0, 0) + 28751
            val os4 = arrayOfNulls<Any>(1)
            decryptName(i4, "", os4)
            val intValue = c1.getMethod(os4[0] as String, Any::class.java).invoke(null, this) as Int
            val ctorArgs = try {
                arrayOf<Any?>(1758491912)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val cachedCtor = try {
                ReflectionCache.get(1524200024)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val intType = Int::class.javaPrimitiveType
            table = try {
                val instance = ((cachedCtor ?: ReflectionCache.resolve(
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    309 - Process.getGidForName(""),
                    19 - TextUtils.getCapsMode("", 0, 0),
                    -1684278729, null, arrayOf<Class<*>?>(intType)
                )) as Constructor<*>).newInstance(*ctorArgs)
                val callArgs = arrayOfNulls<Any>(5)
                callArgs[4] = false
                callArgs[3] = instance
                callArgs[2] = 1641501521
                callArgs[1] = 0
                callArgs[0] = intValue
                var buildMethod = ReflectionCache.get(-2023510925)
                if (buildMethod == null) {
                    val c3 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    val i5 = 212 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val i6 = TextUtils.getOffsetAfter("", 0) + 19
                    val b: Byte = 3
                    val b1 = (b - 3).toByte()
                    val os7 = arrayOfNulls<Any>(1)
                    decodeA(b.toShort(), b1.toShort(), b1, os7)
                    val s = os7[0] as String
                    val c4 = (44074 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                    buildMethod = ReflectionCache.resolve(
                        c3, i5, i6, 1176579100, s,
                        arrayOf<Class<*>?>(
                            intType, intType, intType,
                            ReflectionCache.resolveClass(
                                (Process.myTid() shr 22) + 284, c4,
                                25 - Process.getGidForName("")
                            ) as Class<*>,
                            Boolean::class.javaPrimitiveType
                        )
                    )
                }
                (buildMethod as Method).invoke(null, *callArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var tableField = ReflectionCache.get(-63352058)
            if (tableField == null) {
                val c3 = Color.blue(0).toChar()
                val i5 = 212 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val i6 = 19 - ((Process.getThreadPriority(0) + 20) shr 6)
                val b: Byte = 3
                val b1 = (b - 3).toByte()
                val os6 = arrayOfNulls<Any>(1)
                decodeA(b.toShort(), b1.toShort(), b1, os6)
                tableField = ReflectionCache.resolve(c3, i5, i6, 1031525225, os6[0] as String, null)
            }
            (tableField as Field).set(null, table)
            val longValue1: Long
            try {
                val i5 = View.MeasureSpec.getMode(0) + 65287
                val os6 = arrayOfNulls<Any>(1)
                decryptName(i5, "", os6)
                val c3 = Class.forName(os6[0] as String)
                val i6 = 36899 - TextUtils.indexOf("", "", 0)
                val os7 = arrayOfNulls<Any>(1)
                decryptName(i6, "", os7)
                longValue1 = c3.getDeclaredMethod(os7[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            var newOffsetField = ReflectionCache.get(-66122621)
            if (newOffsetField == null) {
                val c3 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val i5 = 212 - Color.argb(0, 0, 0, 0)
                val i6 = 19 - View.MeasureSpec.getSize(0)
                val b: Byte = 0
                val b1 = b
                val os6 = arrayOfNulls<Any>(1)
                decodeA(b.toShort(), b1.toShort(), b1, os6)
                newOffsetField = ReflectionCache.resolve(c3, i5, i6, 1028492524, os6[0] as String, null)
            }
            (newOffsetField as Field).set(null, longValue1)
            val l2 = longValue1 shr 12
            var newStoredField = ReflectionCache.get(-62428537)
            if (newStoredField == null) {
                val c3 = TextUtils.getOffsetBefore("", 0).toChar()
                val i5 = 260 - AndroidCharacter.getMirror('0').code
                val i6 = 18 - ImageFormat.getBitsPerPixel(0)
                val b = encodedNamesA!!.size.toByte()
                val b1 = (b - 4).toByte()
                val os6 = arrayOfNulls<Any>(1)
                decodeA(b.toShort(), b1.toShort(), b1, os6)
                newStoredField = ReflectionCache.resolve(c3, i5, i6, 1023797992, os6[0] as String, null)
            }
            (newStoredField as Field).set(null, l2)
        } else {
            nextSlot = (counterSlot + 67) % 128
            var tableField = ReflectionCache.get(-63352058)
            if (tableField == null) {
                val c1 = TextUtils.getOffsetAfter("", 0).toChar()
                val i3 = TextUtils.indexOf("", '0', 0, 0) + 213
                val i4 = View.MeasureSpec.getSize(0) + 19
                val b: Byte = 3
                val b1 = (b - 3).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeA(b.toShort(), b1.toShort(), b1, os3)
                tableField = ReflectionCache.resolve(c1, i3, i4, 1031525225, os3[0] as String, null)
            }
            val storedTable = (tableField as Field).get(null) as Array<Any?>
            table = arrayOfNulls(4)
            val first = IntArray(1)
            table[0] = first
            table[1] = IntArray(1)
            val third = IntArray(1)
            table[2] = third
            val i3 = (storedTable[2] as IntArray)[0]
            val i4 = (storedTable[0] as IntArray)[0]
            val names = storedTable[3] as Array<String>?
            third[0] = i3
            first[0] = i4
            table[3] = names
            val h = CameraUtils.checksum()
            val g = Utils.mix(
                (h or 0xdf87ff3f.toInt()).inv() or 0x19050004,
                235,
                ((0xdb050104.toInt() or h).inv() or 0x1d87fe3f) * -470 +
                    (((h.inv() or 0xdb050104.toInt()).inv() or 0x1d87fe3f) * -235 + 1821889869),
                1641501521
            )
            val i5 = g xor (g shl 13)
            val i6 = i5 xor (i5 ushr 17)
            (table[1] as IntArray)[0] = i6 xor (i6 shl 5)
        }
        val firstEntry = table[0]
        val i3 = (firstEntry as IntArray)[0]
        val thirdEntry = table[2]
        val i4 = (thirdEntry as IntArray)[0]
        if (i4 == i3) {
            val is0 = IntArray(1)
            val is1 = IntArray(1)
            val is2 = IntArray(1)
            val i5 = (table[1] as IntArray)[0]
            val i6 = (thirdEntry as IntArray)[0]
            val i7 = (firstEntry as IntArray)[0]
            val ss = table[3] as Array<String>?
            is2[0] = i6
            is0[0] = i7
            val os3 = arrayOf<Any?>(is0, is1, is2, ss)
            val i8 = (Runtime.getRuntime().totalMemory().toInt().inv() or 0x3dedc6d3).inv()
            val g = Utils.mix(i8 or 0x4850643, 970, (0x3968c090 or i8) * -970 - 1453136644, i5)
            val i9 = g xor (g shl 13)
            val i10 = i9 xor (i9 ushr 17)
            (os3[1] as IntArray)[0] = i10 xor (i10 shl 5)
            return
        }
        val list = ArrayList<String>()
        val ss = table[3] as Array<String>?
        if (ss != null) {
            while (i < ss.size) {
                nextSlot = (counterSlot + 69) % 128
                list.add(ss[i])
                i++
            }
        }
        throw RuntimeException(i4.toString())
    }

    fun initKey() {
        key = 6554645518514781253L
    }

    override fun invoke(p1: IdCaptureUiEvent) {
        val i = nextSlot + 7
        counterSlot = i % 128
        val i1 = i % 2
        handleEvent(p1)
        if (i1 != 0) {
            throw NullPointerException()
        }
        counterSlot = (nextSlot + 61) % 128
    }
}
