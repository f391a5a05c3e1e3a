package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.ArrayMixer
import com.telrofen.welcome_sdk.ByteMixer
import com.telrofen.welcome_sdk.CharTracer
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NodeType
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

data class ResponseWorkflowNode(
    private val id: String,
    private val createdAt: Int,
    val nodeType: NodeType,
    private val workflowId: String,
    private val parentNode: String,
    private val successNode: String,
    val moduleWrapper: WorkflowModuleWrapper,
    val moduleConfiguration: WorkflowModuleConfiguration?
) {
    override fun toString(): String =
        StringBuilder(249).append(
            decodeBlocks(intArrayOf(), 24 - TextUtils.indexOf("", "", 0)).intern()).append(this.id).append(
            decodeIndexed("", null, null, 126 - KeyEvent.getModifierMetaStateMask().toByte()).intern()).append(this.createdAt).append(
            decodeBlocks(intArrayOf(), (android.os.Process.myTid() shr 22) + 11).intern()).append(this.nodeType).append(
            decodeBlocks(intArrayOf(), 13 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()).append(this.workflowId).append(
            decodeBlocks(intArrayOf(), 13 - View.MeasureSpec.getMode(0)).intern()).append(this.parentNode).append(
            decodeIndexed("", null, null, 127 - View.getDefaultSize(0, 0)).intern()).append(this.successNode).append(
            decodeIndexed("", null, null, Color.red(0) + 127).intern()).append(this.moduleWrapper).append(
            decodeBlocks(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 23).intern()).append(this.moduleConfiguration).append(
            decodeIndexed("", null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128).intern()).toString()

    companion object {
        private const val STREAM_XOR = -0x1d38240ac1f8c178L // 0xe2c7dbf53e073e88

        private val nameBytes = byteArrayOf()
        private val blockKey = intArrayOf()
        private val indexedSeed = -22083769
        private val useCharInput = true
        private val useByteInput = true
        private val indexedTable = charArrayOf()

        private val lookupBytes = byteArrayOf()
        private val shuffledTable = charArrayOf()
        private val streamKey = 1128950832983041239L
        private val streamMask = 1040662152
        private val streamChar = '\u3e88'

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseWorkflowNode {
            return parse(body)
        }

        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseWorkflowNode {
            val json = JSONObject(body.string())
            val id = json.optString(decodeShuffled(true, intArrayOf(), "").intern())
            val createdAt = json.optInt(decodeStream("",
                (compareToZero(AudioTrack.getMaxVolume().toDouble()) - 1).toChar(), "",
                479589103 + TextUtils.getTrimmedLength(""), "").intern())
            val nodeType = NodeType.Companion.fromName(json.optString(decodeStream("",
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(), "",
                android.os.Process.getGidForName("") + 1, "").intern()))
            val workflowId = json.optString(decodeStream("",
                TextUtils.indexOf("", "", 0, 0).toChar(), "",
                compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)), "").intern())
            val parentNode = json.optString(decodeStream("",
                (compareToZero(ViewConfiguration.getZoomControlsTimeout()) - 1).toChar(), "",
                Color.red(0), "").intern())
            val successNode = json.optString(decodeShuffled(false, intArrayOf(), "").intern())
            val moduleName = json.optString(decodeShuffled(false, intArrayOf(), "").intern())
            val configurationJson = json.optJSONObject(decodeStream("",
                (3958 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(), "",
                -77061334 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), "").intern())
            val moduleConfiguration = if (configurationJson != null) {
                WorkflowModuleConfiguration.Companion.fromJson(configurationJson)
            } else {
                null
            }
            return ResponseWorkflowNode(
                id,
                createdAt,
                nodeType,
                workflowId,
                parentNode,
                successNode,
                WorkflowModuleWrapper(moduleName, Modules.isSupported(moduleName)),
                moduleConfiguration
            )
        }

        private fun compareToZero(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun compareToZero(value: Long): Int = if (value > 0L) 1 else if (value == 0L) 0 else -1

        // Same result as the String(byte[], hibyte = 0) constructor.
        private fun latinString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Looks up a static method once per id, then calls it; reflective failures surface as their cause.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                val cache = MethodCache.cache
                var method = cache.get(id) as Method?
                if (method == null) {
                    method = lookup()
                    cache.put(id, method)
                }
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(count: Int, base: Int, start: Byte): String {
            val last = count * 2
            var current = 121 - base
            var position = start + 4
            val result = ByteArray(last + 1)
            var written = 0
            while (true) {
                position++
                result[written] = current.toByte()
                if (written == last) {
                    break
                }
                current += nameBytes[position]
                written++
            }
            return latinString(result)
        }

        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = ArrayMixer()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            // The first pass only fixes the key length.
            val firstPass = IntArray(blockKey.size)
            for (i in firstPass.indices) {
                firstPass[i] = invokeCached(367204428, {
                    (MethodCache.resolve((60776 - compareToZero(AudioTrack.getMaxVolume().toDouble())).toChar(),
                        TextUtils.indexOf("", '0') + 30,
                        2587 - compareToZero(SystemClock.uptimeMillis())) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, -1), Int::class.java)
                }, blockKey[i]) as Int
            }
            val keyLength = firstPass.size
            val key = IntArray(keyLength)
            val secondPass = IntArray(blockKey.size)
            for (i in secondPass.indices) {
                secondPass[i] = invokeCached(367204428, {
                    (MethodCache.resolve((60775 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 29,
                        Drawable.resolveOpacity(0, 0) + 2586) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, -1), Int::class.java)
                }, blockKey[i]) as Int
            }
            System.arraycopy(secondPass, 0, key, 0, keyLength)

            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                val word = data[index]
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                ArrayMixer.mixKey(key)
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = ArrayMixer.roundFunction(state.left)
                    val result = invokeCached(-1929425715, {
                        (MethodCache.resolve((41734 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 36,
                            compareToZero(PointF.length(0.0f, 0.0f).toDouble()) + 779) as Class<*>)
                            .getMethod(decodeMethodName(0, 1, -1), Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                val right = state.right
                val newRight = left xor key[16]
                state.right = newRight
                val newLeft = right xor key[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                ArrayMixer.mixKey(key)
                val outIndex = state.index
                out[outIndex * 2] = block[0]
                out[outIndex * 2 + 1] = block[1]
                out[outIndex * 2 + 2] = block[2]
                out[outIndex * 2 + 3] = block[3]
                invokeCached(-1154138890, {
                    (MethodCache.resolve((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        38 - TextUtils.getOffsetBefore("", 0),
                        compareToZero(ExpandableListView.getPackedPositionForGroup(0)) + 410) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(out, 0, length)
        }

        private fun decodeIndexed(bytesSource: String?, charsSource: String?, codes: IntArray?, offset: Int): String {
            val chars = charsSource?.toCharArray()
            val bytes = if (bytesSource != null) (bytesSource as java.lang.String).getBytes("") else null
            val tracer = CharTracer()
            val table = CharArray(indexedTable.size)
            for (i in table.indices) {
                table[i] = invokeCached(461323083, {
                    (MethodCache.resolve((57513 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        compareToZero(ViewConfiguration.getZoomControlsTimeout()) + 37,
                        114 - KeyEvent.normalizeMetaState(0)) as Class<*>)
                        .getMethod("", Int::class.java)
                }, indexedTable[i].code) as Char
            }
            val shift = invokeCached(38424787, {
                val type = MethodCache.resolve(((android.os.Process.myPid() shr 22) + 12184).toChar(),
                    54 - Drawable.resolveOpacity(0, 0),
                    1330 - compareToZero(SystemClock.elapsedRealtime())) as Class<*>
                type.getMethod(decodeMethodName(0, 15, -1), Int::class.java)
            }, indexedSeed) as Int
            if (useByteInput) {
                tracer.length = bytes!!.size
                val out = CharArray(tracer.length)
                tracer.position = 0
                while (tracer.position < tracer.length) {
                    val position = tracer.position
                    out[position] = (table[bytes[tracer.length - 1 - position] + offset].code - shift).toChar()
                    invokeCached(1520494808, {
                        val type = MethodCache.resolve((Color.alpha(0) + 49966).toChar(),
                            49 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1251) as Class<*>
                        type.getMethod(decodeMethodName(0, 18, -1), Any::class.java, Any::class.java)
                    }, tracer, tracer)
                }
                return String(out)
            }
            if (useCharInput) {
                tracer.length = chars!!.size
                val out = CharArray(tracer.length)
                tracer.position = 0
                while (tracer.position < tracer.length) {
                    val position = tracer.position
                    out[position] = (table[chars[tracer.length - 1 - position].code - offset].code - shift).toChar()
                    invokeCached(1520494808, {
                        val type = MethodCache.resolve(((ViewConfiguration.getTapTimeout() shr 16) + 49966).toChar(),
                            49 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1251) as Class<*>
                        type.getMethod(decodeMethodName(0, 18, -1), Any::class.java, Any::class.java)
                    }, tracer, tracer)
                }
                return String(out)
            }
            tracer.length = codes!!.size
            val out = CharArray(tracer.length)
            tracer.position = 0
            while (tracer.position < tracer.length) {
                val position = tracer.position
                out[position] = (table[codes[tracer.length - 1 - position] - offset].code - shift).toChar()
                tracer.position = position + 1
            }
            return String(out)
        }

        private fun decodeLookupName(offset: Int, sizeSeed: Byte, startSeed: Byte): String {
            var position = 4 - startSeed * 3
            var current = 116 - offset
            val size = 1 - sizeSeed * 3
            val result = ByteArray(size)
            var written = 0
            while (true) {
                result[written++] = current.toByte()
                if (written == size) {
                    break
                }
                current -= lookupBytes[position]
                position++
            }
            return latinString(result)
        }

        private fun decodeShuffled(reverse: Boolean, params: IntArray, flagsSource: String?): String {
            val flags = if (flagsSource != null) (flagsSource as java.lang.String).getBytes("") else null
            val state = ByteMixer()
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = CharArray(shuffledTable.size)
            for (i in table.indices) {
                table[i] = invokeCached(1627848504, {
                    (MethodCache.resolve(View.getDefaultSize(0, 0).toChar(),
                        58 - TextUtils.indexOf("", "", 0, 0),
                        ViewConfiguration.getEdgeSlop() shr 16) as Class<*>)
                        .getMethod("", Int::class.java)
                }, shuffledTable[i].code) as Char
            }
            var result = CharArray(count)
            System.arraycopy(table, start, result, 0, count)
            if (flags != null) {
                val mixed = CharArray(count)
                state.index = 0
                var previous = '\u0000'
                while (state.index < count) {
                    val index = state.index
                    if (flags[index].toInt() == 1) {
                        mixed[index] = invokeCached(470050379, {
                            val type = MethodCache.resolve(compareToZero(AudioTrack.getMinVolume().toDouble()).toChar(),
                                78 - TextUtils.getOffsetAfter("", 0),
                                448 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                            type.getMethod(decodeLookupName(6, 0, 0), Int::class.java, Int::class.java)
                        }, result[index].code, previous.code) as Char
                    } else {
                        mixed[index] = invokeCached(450699026, {
                            val type = MethodCache.resolve((-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                46 - TextUtils.indexOf("", "", 0, 0),
                                1413 - TextUtils.getTrimmedLength("")) as Class<*>
                            type.getMethod(decodeLookupName(8, 0, 0), Int::class.java, Int::class.java)
                        }, result[index].code, previous.code) as Char
                    }
                    previous = mixed[state.index]
                    invokeCached(1328369003, {
                        val type = MethodCache.resolve((Color.rgb(0, 0, 0) + 16803030).toChar(),
                            27 - compareToZero(SystemClock.elapsedRealtime()),
                            526 - Drawable.resolveOpacity(0, 0)) as Class<*>
                        val nameOffset = lookupBytes[3]
                        val nameSeed = (nameOffset - 3).toByte()
                        type.getMethod(decodeLookupName(nameOffset.toInt(), nameSeed, nameSeed),
                            Any::class.java, Any::class.java)
                    }, state, state)
                }
                result = mixed
            }
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    val index = state.index
                    reversed[index] = result[count - index - 1]
                    state.index = index + 1
                }
                result = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < count) {
                    val index = state.index
                    result[index] = result[index] - params[2]
                    state.index = index + 1
                }
            }
            return String(result)
        }

        private fun decodeStream(dataSource: String?, keyChar: Char, keySource: String?, seed: Int, tableSource: String?): String {
            val tableChars = tableSource?.toCharArray()
            val keyChars = keySource?.toCharArray()
            val data = dataSource?.toCharArray()
            val state = Approval()
            val key = CharArray(keyChars!!.size)
            val table = CharArray(tableChars!!.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(tableChars, 0, table, 0, table.size)
            key[0] = (key[0].code xor keyChar.code).toChar()
            table[2] = (table[2].code + seed.toChar().code).toChar()
            val out = CharArray(data!!.size)
            state.index = 0
            while (state.index < data.size) {
                val first = invokeCached(-458354015, {
                    val type = MethodCache.resolve((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 78,
                        TextUtils.indexOf("", '0') + 449) as Class<*>
                    type.getMethod(decodeLookupName(0, 0, 0), Any::class.java)
                }, state) as Int
                val second = invokeCached(-1753980120, {
                    val type = MethodCache.resolve((1 - compareToZero(SystemClock.elapsedRealtime())).toChar(),
                        46 - (android.os.Process.myTid() shr 22),
                        1413 - KeyEvent.normalizeMetaState(0)) as Class<*>
                    val nameOffset = (lookupBytes[3] - 1).toByte()
                    val nameSeed = (nameOffset - 2).toByte()
                    type.getMethod(decodeLookupName(nameOffset.toInt(), nameSeed, nameSeed), Any::class.java)
                }, state) as Int
                val firstKey = key[state.index % 4].code * 32718
                val firstChar = table[first]
                invokeCached(559439918, {
                    (MethodCache.resolve((20579 - Drawable.resolveOpacity(0, 0)).toChar(),
                        View.MeasureSpec.getSize(0) + 55,
                        TextUtils.lastIndexOf("", '0') + 356) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                }, state, firstKey, firstChar.code)
                val secondKey = key[second].code * 32718
                val secondChar = table[first]
                table[second] = invokeCached(848767075, {
                    val type = MethodCache.resolve((7822 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        31 - TextUtils.indexOf("", ""),
                        2943 - Color.blue(0)) as Class<*>
                    val nameOffset = lookupBytes.size.toByte()
                    val nameSeed = (nameOffset - 4).toByte()
                    type.getMethod(decodeLookupName(nameOffset.toInt(), nameSeed, nameSeed), Int::class.java, Int::class.java)
                }, secondKey, secondChar.code) as Char
                key[second] = state.value
                val index = state.index
                val mixed = (key[second].code xor data[index].code).toLong() xor (streamKey xor STREAM_XOR)
                out[index] = ((streamMask.toLong() xor STREAM_XOR).toInt().toLong() xor mixed xor
                    (streamChar.code.toLong() xor STREAM_XOR).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
            }
            return String(out)
        }
    }
}
