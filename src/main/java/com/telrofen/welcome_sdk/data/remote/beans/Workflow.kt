package com.telrofen.welcome_sdk.data.remote.beans

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.annotation.Keep
import com.telrofen.camera.CameraUtils
import com.runtime.decode.DecodeCursor
import mixing.IntMixer
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import reflection.ReflectionCache
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList

@Keep
class Workflow(
    val id: String,
    val createdAt: Int,
    val name: String,
    val numberOfSessions: Int,
    val rootNode: String,
    val active: Boolean
) {

    operator fun component1(): String = id

    operator fun component2(): Int = createdAt

    operator fun component3(): String = name

    operator fun component4(): Int = numberOfSessions

    operator fun component5(): String = rootNode

    operator fun component6(): Boolean = active

    fun copy(
        id: String = this.id,
        createdAt: Int = this.createdAt,
        name: String = this.name,
        numberOfSessions: Int = this.numberOfSessions,
        rootNode: String = this.rootNode,
        active: Boolean = this.active
    ): Workflow {
        // Runtime integrity check: the cached state is reused while its time stamp still matches,
        // otherwise it is fetched again before the copy is built.
        var stampField = ReflectionCache.lookup(569075494)
        if (stampField == null) {
            val out = arrayOfNulls<Any>(1)
            decodeStringFromA(0, 0, 3, out)
            stampField = ReflectionCache.resolve(
                View.MeasureSpec.getMode(0).toChar(),
                797 - View.getDefaultSize(0, 0),
                19 - Color.blue(0),
                -525736119,
                out[0] as String,
                null
            )
        }
        val storedStamp = (stampField as Field).getLong(null)
        val uptime = SystemClock.uptimeMillis()
        val classOut = arrayOfNulls<Any>(1)
        decodeCharsFromLongs(
            TextUtils.getOffsetBefore("", 0).toChar(),
            View.resolveSizeAndState(0, 0, 0),
            23 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
            classOut
        )
        val clockClass = Class.forName(classOut[0] as String)
        val minVolume = AudioTrack.getMinVolume()
        val methodOut = arrayOfNulls<Any>(1)
        decodeCharsFromLongs(
            (59248 - KeyEvent.keyCodeFromString("")).toChar(),
            22 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
            ExpandableListView.getPackedPositionType(0L) + 15,
            methodOut
        )
        val currentStamp = (clockClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long)
        var saltField = ReflectionCache.lookup(571846057)
        if (saltField == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val out = arrayOfNulls<Any>(1)
            decodeStringFromA(0, 0, 0, out)
            saltField = ReflectionCache.resolve(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                797 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 19,
                -480825914,
                out[0] as String,
                null
            )
        }
        val state: Array<Any?>
        if (storedStamp == ((currentStamp - (((saltField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            var stateField = ReflectionCache.lookup(569999015)
            if (stateField == null) {
                val out = arrayOfNulls<Any>(1)
                decodeStringFromA(0, 0, 2, out)
                stateField = ReflectionCache.resolve(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    796 - ExpandableListView.getPackedPositionChild(0L),
                    19 - Color.green(0),
                    -524550456,
                    out[0] as String,
                    null
                )
            }
            val cached = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            state[0] = IntArray(1)
            val second = IntArray(1)
            state[2] = second
            val third = IntArray(1)
            state[3] = third
            val cachedThird = (cached[3] as IntArray)[0]
            val cachedSecond = (cached[2] as IntArray)[0]
            val cachedNames = cached[1] as Array<String?>?
            third[0] = cachedThird
            second[0] = cachedSecond
            state[1] = cachedNames
            val identity = System.identityHashCode(this)
            val inverted = identity.inv()
            val mixed = IntMixer.mix(
                (identity or 0x19116c9c).inv() or 0x4628220 or (inverted or 0xfeff936f.toInt()).inv(),
                369,
                ((0xe6ee9363.toInt() or inverted).inv() or 0x1c73822c) * -369 + ((0x1d73eebc or inverted) * -369 + 1512119568),
                202158282
            )
            val step1 = mixed xor (mixed shl 13)
            val step2 = step1 xor (step1 ushr 17)
            (state[0] as IntArray)[0] = step2 xor (step2 shl 5)
        } else {
            val friction = AudioTrack.getMinVolume()
            val providerOut = arrayOfNulls<Any>(1)
            decodeCharsFromLongs(
                ((if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 62129).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 37,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26,
                providerOut
            )
            val providerClass = Class.forName(providerOut[0] as String)
            val getterOut = arrayOfNulls<Any>(1)
            decodeCharsFromLongs(
                Color.alpha(0).toChar(),
                63 - (ViewConfiguration.getEdgeSlop() shr 16),
                TextUtils.indexOf("", '0', 0) + 19,
                getterOut
            )
            var context = providerClass.getMethod(getterOut[0] as String).invoke(null) as Context?
            if (context != null) {
                context = if (context is ContextWrapper) {
                    if (context.baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                } else {
                    context.applicationContext
                }
            }
            state = try {
                val source = decodeBytesB!!
                val first = source[5]
                val last = source[30]
                val loaderOut = arrayOfNulls<Any>(1)
                decodeStringFromB(first, first.toShort(), last, loaderOut)
                val loaderClass = Class.forName(loaderOut[0] as String)
                val nameFirst = source[30]
                val nameLast = source[5]
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringFromB(nameFirst, nameFirst.toShort(), nameLast, nameOut)
                val loaderMethod = nameOut[0] as String
                loaderClass.getMethod(
                    loaderMethod,
                    Context::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE
                ).invoke(null, context, createdAt, 0, 202158282) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (context != null) {
                var stateField = ReflectionCache.lookup(569999015)
                if (stateField == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val out = arrayOfNulls<Any>(1)
                    decodeStringFromA(0, 0, 2, out)
                    stateField = ReflectionCache.resolve(
                        View.resolveSize(0, 0).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 797,
                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 18,
                        -524550456,
                        out[0] as String,
                        null
                    )
                }
                (stateField as Field).set(null, state)
                val refreshedStamp: Long = try {
                    val elapsed = SystemClock.elapsedRealtime()
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val clockOut = arrayOfNulls<Any>(1)
                    decodeCharsFromLongs(
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1,
                        23 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                        clockOut
                    )
                    val refreshClass = Class.forName(clockOut[0] as String)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val readOut = arrayOfNulls<Any>(1)
                    decodeCharsFromLongs(
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 59248).toChar(),
                        (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 21,
                        Color.red(0) + 15,
                        readOut
                    )
                    refreshClass.getDeclaredMethod(readOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var newSaltField = ReflectionCache.lookup(571846057)
                if (newSaltField == null) {
                    val out = arrayOfNulls<Any>(1)
                    decodeStringFromA(0, 0, 0, out)
                    newSaltField = ReflectionCache.resolve(
                        TextUtils.indexOf("", "").toChar(),
                        797 - View.combineMeasuredStates(0, 0),
                        Color.green(0) + 19,
                        -480825914,
                        out[0] as String,
                        null
                    )
                }
                (newSaltField as Field).set(null, refreshedStamp)
                val shiftedStamp: Long = refreshedStamp shr 12
                var newStampField = ReflectionCache.lookup(569075494)
                if (newStampField == null) {
                    val out = arrayOfNulls<Any>(1)
                    decodeStringFromA(0, 0, 3, out)
                    newStampField = ReflectionCache.resolve(
                        View.resolveSize(0, 0).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 798,
                        19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        -525736119,
                        out[0] as String,
                        null
                    )
                }
                (newStampField as Field).set(null, shiftedStamp)
            }
        }
        val stateSecond = (state[2] as IntArray)[0]
        val stateThird = (state[3] as IntArray)[0]
        val check: Array<Any?>
        if (stateThird == stateSecond) {
            check = arrayOfNulls(4)
            val first = IntArray(1)
            check[0] = first
            val second = IntArray(1)
            check[2] = second
            val third = IntArray(1)
            check[3] = third
            val seed = (state[0] as IntArray)[0]
            val thirdValue = (state[3] as IntArray)[0]
            val secondValue = (state[2] as IntArray)[0]
            val names = state[1] as Array<String?>?
            third[0] = thirdValue
            second[0] = secondValue
            check[1] = names
            val combined = CameraUtils.combine(
                (0x29c76aa6 or createdAt).inv() or (0xbbd8422 or createdAt).inv(),
                -1324,
                (createdAt.inv() or 0x9850022) * 1324 - 809273960,
                702859608,
                seed
            )
            val step1 = combined xor (combined shl 13)
            val step2 = step1 xor (step1 ushr 17)
            first[0] = step2 xor (step2 shl 5)
        } else {
            val list = ArrayList<String?>()
            val names = state[1] as Array<String?>?
            if (names != null) {
                for (index in names.indices) {
                    list.add(names[index])
                }
            }
            Toast.makeText(null, CameraUtils.describe(stateThird, 1, stateThird, 2, stateThird), 0).show()
            check = arrayOfNulls(4)
            check[0] = IntArray(1)
            val second = IntArray(1)
            check[2] = second
            val third = IntArray(1)
            check[3] = third
            val seed = (state[0] as IntArray)[0]
            val thirdValue = (state[3] as IntArray)[0]
            val secondValue = (state[2] as IntArray)[0]
            val stateNames = state[1] as Array<String?>?
            third[0] = thirdValue
            second[0] = secondValue
            check[1] = stateNames
            val identity = System.identityHashCode(this)
            val inverted = identity.inv()
            val mixed = IntMixer.mix(
                (0xf65ff084.toInt() or inverted).inv() or 0x32,
                859,
                ((identity or 0xf65ff0b6.toInt()).inv() or (0x2be4df4d or inverted).inv()) * 859
                        + ((identity or 0x2be4df4d) * -859 + 845825134),
                seed
            )
            val step1 = mixed xor (mixed shl 13)
            val step2 = step1 xor (step1 ushr 17)
            (check[0] as IntArray)[0] = step2 xor (step2 shl 5)
        }
        val seed = (check[0] as IntArray)[0]
        val squared = seed * seed
        val scaled = -(1023475936 * seed)
        val mixed = (squared xor scaled) + ((squared and scaled) shl 1) - (-(seed * -849091614)).inv() - 1426159424
        val high = ((mixed shr 26) - 127) / 64
        val shifted = mixed shr 23
        val low = (((shifted or 0xfffffc01.toInt()) shl 1) - (shifted xor 0xfffffc01.toInt())) / 512
        val folded = -((mixed - ((high and 1) + (high or 1)).inv() - 1) xor ((low xor 1) + ((low and 1) shl 1)))
        val adjusted = ((folded or 5) shl 1) - (folded xor 5)
        val top = adjusted shr 27
        val bucket = ((top xor 0xffffffc1.toInt()) + ((top and 0x3e.inv()) shl 1)) / 32
        val rounded = ((bucket or 1) shl 1) - (bucket xor 1)
        // Fails with an exception unless the check values are consistent
        "".substring(111150 / ((-((rounded xor 1) + ((rounded and 1) shl 1)) and adjusted) * 1482))
        return Workflow(id, createdAt, name, numberOfSessions, rootNode, active)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Workflow) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (createdAt != other.createdAt) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (numberOfSessions != other.numberOfSessions) {
            return false
        }
        if (rootNode != other.rootNode) {
            return false
        }
        if (active != other.active) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + createdAt
        result = result * 31 + name.hashCode()
        result = result * 31 + numberOfSessions
        result = result * 31 + rootNode.hashCode()
        result = result * 31 + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "Workflow(id=" + id + ", createdAt=" + createdAt + ", name=" + name +
                ", numberOfSessions=" + numberOfSessions + ", rootNode=" + rootNode +
                ", active=" + active + ")"
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): List<Workflow> {
            return parseWorkflows(body)
        }

        @Throws(IOException::class, JSONException::class)
        fun parseWorkflows(body: ResponseBody): List<Workflow> {
            val obj = JSONObject(body.string())
            val jsonArray = obj.getJSONArray("workflows")
            val results = ArrayList<Workflow>()

            for (i in 0 until jsonArray.length()) {
                val jso = jsonArray.getJSONObject(i)
                val active = jso.getBoolean("active")
                val id = jso.optString("", "")
                val createdAt = jso.optInt("createdAt")
                val name = jso.optString("name", "")
                val numberOfSessions = jso.optInt("numberOfSessions")
                val rootNode = jso.optString("rootNode", "")
                val model = Workflow(id, createdAt, name, numberOfSessions, rootNode, active)
                results.add(model)
            }
            return results
        }

        private var decodeBytesC: ByteArray? = byteArrayOf()
        private const val decodeOffsetC = 251
        private var decodeBytesB: ByteArray? = byteArrayOf()
        private const val decodeOffsetB = 21
        private var decodeBytesA: ByteArray? = byteArrayOf()
        private const val decodeOffsetA = 106
        private var charTable: CharArray? = null
        private var longKey: Long = 0L

        init {
            initStaticFields()
        }

        private fun initStaticFields() {
            charTable = charArrayOf()
            longKey = 4232508287642820117L
        }

        private fun decodeCharsFromLongs(
            key: Char,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val ch = charTable!![offset + index]
                val mapped: Long = try {
                    var method = ReflectionCache.lookup(841871394)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            16778071 + Color.rgb(0, 0, 0),
                            19 - (ViewConfiguration.getEdgeSlop() shr 16),
                            -210800563,
                            decodeStringFromC(0, 0, 1),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val transformed: Long = try {
                    var method = ReflectionCache.lookup(-2031050098)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.resolve(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 1541,
                            21 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                            1202856673,
                            decodeStringFromC(0, 0, 2),
                            arrayOf<Class<*>>(
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                Integer.TYPE
                            )
                        )
                    }
                    (method as Method).invoke(null, mapped, index.toLong(), longKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = transformed
                try {
                    var method = ReflectionCache.lookup(1609046058)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 329,
                            19 - ExpandableListView.getPackedPositionGroup(0L),
                            -1632987067,
                            decodeStringFromC(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val charArray = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                charArray[index] = values[index].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(1609046058)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 329,
                            View.MeasureSpec.getSize(0) + 19,
                            -1632987067,
                            decodeStringFromC(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            out[0] = String(charArray)
        }

        private fun decodeStringFromA(
            length: Short,
            offset: Int,
            base: Short,
            out: Array<Any?>
        ) {
            var value = 101 - base
            val source = decodeBytesA
            var index = 3 - offset * 4
            val last = length * 4
            val array = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value += -last
            }
            while (true) {
                index++
                array[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(array, 0).toString()
                    return
                }
                value += -source!![index]
                position = next
            }
        }

        private fun decodeStringFromB(
            base: Byte,
            size: Short,
            offset: Byte,
            out: Array<Any?>
        ) {
            var value = base * 2 + 99
            var index = 72 - offset * 69
            val source = decodeBytesB
            val length = 70 - size * 69
            val array = ByteArray(length)
            var position = 0
            if (source == null) {
                value = length + index - 2
            }
            while (true) {
                val next = position + 1
                array[position] = value.toByte()
                index++
                if (next == length) {
                    out[0] = java.lang.String(array, 0).toString()
                    return
                }
                value = value + source!![index] - 2
                position = next
            }
        }

        private fun decodeStringFromC(
            offset: Short,
            length: Byte,
            base: Short
        ): String {
            val source = decodeBytesC
            val doubled = length * 2
            var index = offset * 3 + 4
            var value = base + 97
            val array = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            if (source == null) {
                value = -value + last
                index++
            }
            while (true) {
                array[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(array, 0).toString()
                }
                position++
                value = -source!![index] + value
                index++
            }
        }
    }

}
