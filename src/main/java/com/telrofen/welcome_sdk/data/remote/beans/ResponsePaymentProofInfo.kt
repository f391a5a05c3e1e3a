package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ChainCipherState
import com.telrofen.welcome_sdk.LongCipherState
import com.telrofen.welcome_sdk.MethodRegistry
import com.telrofen.welcome_sdk.ShiftCipherState
import com.telrofen.welcome_sdk.TableCipherState
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class `ResponsePaymentProofInfo`(
    private val rfcIssuer: String?,
    private val issuerName: String?,
    private val rfcReceiver: String?,
    private val receiverName: String?,
    private val fiscalInvoice: String?,
    private val issueDate: String?,
    private val certificationDate: String?,
    private val rfcPac: String?,
    private val totalCfdi: String?,
    private val voucherEffect: String?,
    private val cancellationStatus: String?,
    private val validationCode: String?,
    private val status: String?,
) {
    companion object {
        private const val LABEL_MASK = 0x41ddf13b7df3c3f3L
        private const val KEY_MASK = 0x1711824a3855ddd4L

        private val labelNameTable: ByteArray? = byteArrayOf()
        private val labelLongKey = 3576041264278289587L
        private val labelCharKey = 24995461

        private val keyNameTable: ByteArray? = byteArrayOf()
        private val keyNameSeed = 233
        private val shortTable: ShortArray? = null
        private val tableIndexKey = -984733591
        private val byteTable: ByteArray? = byteArrayOf()
        private val lengthKey = 945151451
        private val chainKey = -1445255605
        private val charTable = charArrayOf()
        private val tableSeed = 5926282114794487322L

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponsePaymentProofInfo {
            val jsonParser = JSONObject(body.string())
            val f_rfcEmisor = jsonParser.optString(
                decryptChained(
                    Gravity.getAbsoluteGravity(0, 0) + 1852900563,
                    -15 - signOf(Process.getElapsedCpuTime()),
                    Color.red(0).toByte(),
                    (TextUtils.indexOf("", '0') + 35).toShort(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48499267,
                ).intern()
            )
            val f_nombreEmisor = jsonParser.optString(
                decryptChained(
                    1852900554 - TextUtils.getTrimmedLength(""),
                    -16 - signOf(PointF.length(0.0f, 0.0f)),
                    (Process.getGidForName("") + 1).toByte(),
                    (122 - (Process.myPid() shr 22)).toShort(),
                    48499276 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                ).intern()
            )
            val f_rfcReceptor = jsonParser.optString(
                decryptChained(
                    1852900564 - signOf(AudioTrack.getMaxVolume()),
                    -16 - signOf(TypedValue.complexToFloat(0)),
                    (-1 - MotionEvent.axisFromString("")).toByte(),
                    (21 - signOf(ViewConfiguration.getScrollFriction())).toShort(),
                    48499286 - signOf(PointF.length(0.0f, 0.0f)),
                ).intern()
            )
            val f_nombreReceptor = jsonParser.optString(
                decryptTable(
                    ViewConfiguration.getLongPressTimeout() shr 16,
                    TextUtils.lastIndexOf("", '0') + 13,
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                ).intern()
            )
            val f_folioFiscal = jsonParser.optString(
                decryptTable(
                    12 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    KeyEvent.getDeadChar(0, 0) + 13,
                    TextUtils.getOffsetBefore("", 0).toChar(),
                ).intern()
            )
            val f_fechaEmision = jsonParser.optString(
                decryptTable(
                    25 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    9 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (Color.rgb(0, 0, 0) + 16795915).toChar(),
                ).intern()
            )
            val f_fechaCertificacion = jsonParser.optString(
                decryptChained(
                    1852900547 - TextUtils.lastIndexOf("", '0', 0),
                    Color.blue(0) - 16,
                    signOf(ExpandableListView.getPackedPositionForGroup(0)).toByte(),
                    (-37 - signOf(SystemClock.elapsedRealtimeNanos())).toShort(),
                    signOf(PointF.length(0.0f, 0.0f)) + 48499297,
                ).intern()
            )
            val f_rfcProveedorCertificacion = jsonParser.optString(
                decryptChained(
                    1852900563 - (ViewConfiguration.getTouchSlop() shr 8),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) - 16,
                    TextUtils.indexOf("", "", 0, 0).toByte(),
                    (signOf(ViewConfiguration.getScrollFriction()) + 117).toShort(),
                    48499314 - (KeyEvent.getMaxKeyCode() shr 16),
                ).intern()
            )
            val f_montoTotal = jsonParser.optString(
                decryptChained(
                    MotionEvent.axisFromString("") + 1852900566,
                    KeyEvent.getModifierMetaStateMask().toByte() - 15,
                    (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
                    (TextUtils.getOffsetAfter("", 0) + 61).toShort(),
                    48499320 - ExpandableListView.getPackedPositionGroup(0L),
                ).intern()
            )
            val f_efectoComprobante = jsonParser.optString(
                decryptTable(
                    TextUtils.indexOf("", '0') + 35,
                    signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 14,
                    (46528 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                ).intern()
            )
            val f_estatusCancelacion = jsonParser.optString(
                decryptTable(
                    47 - (Process.myTid() shr 22),
                    18 - KeyEvent.keyCodeFromString(""),
                    (View.MeasureSpec.getSize(0) + 50319).toChar(),
                ).intern()
            )
            val f_validacionEFOS = jsonParser.optString(
                decryptTable(
                    65 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    15 - signOf(SystemClock.elapsedRealtimeNanos()),
                    Color.green(0).toChar(),
                ).intern()
            )
            val f_estatus = jsonParser.optString(
                decryptTable(
                    (Process.myPid() shr 22) + 79,
                    Color.blue(0) + 6,
                    (signOf(AudioTrack.getMaxVolume()) - 1).toChar(),
                ).intern()
            )
            return ResponsePaymentProofInfo(
                f_rfcEmisor,
                f_nombreEmisor,
                f_rfcReceptor,
                f_nombreReceptor,
                f_folioFiscal,
                f_fechaEmision,
                f_fechaCertificacion,
                f_rfcProveedorCertificacion,
                f_montoTotal,
                f_efectoComprobante,
                f_estatusCancelacion,
                f_validacionEFOS,
                f_estatus,
            )
        }

        // Decodes a label whose characters are mixed through reflectively resolved helpers into longs.
        private fun decryptLongs(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = LongCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val mixed = invokeCached(480026441, {
                    val target = MethodRegistry.loadClass(
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        KeyEvent.normalizeMetaState(0) + 42,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 984,
                    ) as Class<*>
                    target.getMethod(
                        labelMethodName(0, 2, 0),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                    )
                }, chars[position].code, state, state) as Long
                values[position] = mixed xor (labelLongKey xor LABEL_MASK)
                invokeCached(-1938132290, {
                    val target = MethodRegistry.loadClass(
                        (-1 - Process.getGidForName("")).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 30,
                        1998 - Color.green(0),
                    ) as Class<*>
                    target.getMethod(labelMethodName(0, 1, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                result[position] = values[position].toInt().toChar()
                invokeCached(-1938132290, {
                    val target = MethodRegistry.loadClass(
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30,
                        signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 1997,
                    ) as Class<*>
                    target.getMethod(labelMethodName(0, 1, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result)
        }

        // Decodes a label by shifting each character, then optionally rotating and reversing the result.
        private fun decryptString(encoded: String, length: Int, offset: Int, rotation: Int, reverse: Boolean): String {
            val chars = encoded.toCharArray()
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = chars[position]
                val shifted = (offset + state.current.code).toChar()
                result[position] = shifted
                result[position] = invokeCached(-876616931, {
                    val target = MethodRegistry.loadClass(
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 42,
                        1927 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                    ) as Class<*>
                    target.getMethod(
                        labelMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, shifted.code, labelCharKey) as Char
                invokeCached(1478894, {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val target = MethodRegistry.loadClass(
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 20016).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 37,
                        668 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    ) as Class<*>
                    target.getMethod(labelMethodName(0, 0x39, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = result[length - position - 1]
                    invokeCached(1478894, {
                        val target = MethodRegistry.loadClass(
                            (20017 - TextUtils.indexOf("", "")).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 37,
                            signOf(SystemClock.elapsedRealtimeNanos()) + 667,
                        ) as Class<*>
                        target.getMethod(labelMethodName(0, 0x39, 0), Any::class.java, Any::class.java)
                    }, state, state)
                }
                result = reversed
            }
            return String(result)
        }

        // Builds the name of a reflectively resolved helper method for the label decoders.
        private fun labelMethodName(length: Int, start: Int, offset: Int): String {
            val table = labelNameTable
            var value = start + 65
            val size = length * 4 + 1
            var index = offset * 4 + 4
            val out = ByteArray(size)
            var written: Int
            var step: Int
            if (table == null) {
                written = 0
                step = size
            } else {
                out[0] = value.toByte()
                written = 1
                if (written == size) {
                    return asciiString(out)
                }
                step = table[index].toInt()
            }
            while (true) {
                value -= step
                index++
                out[written++] = value.toByte()
                if (written == size) {
                    break
                }
                step = table!![index].toInt()
            }
            return asciiString(out)
        }

        // Decodes a JSON key where each character is chained onto the previous one.
        private fun decryptChained(seed: Int, lengthSeed: Int, mask: Byte, shift: Short, position: Int): String {
            val state = ChainCipherState()
            val builder = StringBuilder()
            var count = invokeCached(-2051325735, {
                val target = MethodRegistry.loadClass(
                    (View.resolveSize(0, 0) + 44453).toChar(),
                    56 - TextUtils.indexOf("", "", 0, 0),
                    2263 - KeyEvent.keyCodeFromString(""),
                ) as Class<*>
                target.getMethod(keyMethodName(0, -1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, lengthSeed, lengthKey) as Int
            val fromTable = count == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = invokeCached(737625607, {
                            val target = MethodRegistry.loadClass(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62199).toChar(),
                                TextUtils.getTrimmedLength("") + 29,
                                AndroidCharacter.getMirror('0').code + 1815,
                            ) as Class<*>
                            target.getMethod(keyMethodName(5, -1, 0), Int::class.javaPrimitiveType)
                        }, table[i].toInt()) as Byte
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable!!
                    val tableIndex = invokeCached(-2051325735, {
                        val target = MethodRegistry.loadClass(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44453).toChar(),
                            Color.blue(0) + 56,
                            2263 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                        ) as Class<*>
                        target.getMethod(
                            keyMethodName(0, -1, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }, position, tableIndexKey) as Int
                    count = ((source[tableIndex].toLong() xor KEY_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    count = ((shortTable!![position + (tableIndexKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                state.position = position + count - 2 + (tableIndexKey.toLong() xor KEY_MASK).toInt() +
                    (if (fromTable) 1 else 0)
                val started = invokeCached(1348307562, {
                    val target = MethodRegistry.loadClass(
                        (Process.myTid() shr 22).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 52,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1026,
                    ) as Class<*>
                    target.getMethod(
                        keyMethodName(keyNameSeed and 7, -(keyNameSeed and 7), -(keyNameSeed and 7) + 1),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                }, state, seed, chainKey, builder)
                (started as StringBuilder).append(state.current)
                state.previous = state.current
                var decoded = byteTable
                if (decoded != null) {
                    val copy = ByteArray(decoded.size)
                    for (i in decoded.indices) {
                        copy[i] = (decoded[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    decoded = copy
                }
                val useBytes = decoded != null
                state.count = 1
                while (state.count < count) {
                    if (useBytes) {
                        val value = (byteTable!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Decodes a JSON key from the character table through reflectively resolved helpers.
        private fun decryptTable(start: Int, length: Int, key: Char): String {
            val state = TableCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val entry = charTable[start + position]
                val mixed = invokeCached(1144225600, {
                    val target = MethodRegistry.loadClass(
                        (29131 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                        TextUtils.getTrimmedLength("") + 30,
                        TextUtils.getCapsMode("", 0, 0) + 2837,
                    ) as Class<*>
                    target.getMethod(keyMethodName(29, -1, 0), Int::class.javaPrimitiveType)
                }, entry.code) as Long
                values[position] = invokeCached(917724913, {
                    val target = MethodRegistry.loadClass(
                        signOf(PointF.length(0.0f, 0.0f)).toChar(),
                        30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        2233 - (Process.myPid() shr 22),
                    ) as Class<*>
                    target.getMethod(
                        keyMethodName(31, -1, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, mixed, state.index.toLong(), tableSeed, key.code) as Long
                invokeCached(-1688965096, {
                    val target = MethodRegistry.loadClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        37 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        705 - View.MeasureSpec.getSize(0),
                    ) as Class<*>
                    target.getMethod(keyMethodName(keyNameSeed and 0x37, -1, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                chars[position] = values[position].toInt().toChar()
                invokeCached(-1688965096, {
                    val target = MethodRegistry.loadClass(
                        View.MeasureSpec.getSize(0).toChar(),
                        Color.blue(0) + 37,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 705,
                    ) as Class<*>
                    target.getMethod(keyMethodName(keyNameSeed and 0x37, -1, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(chars)
        }

        // Builds the name of a reflectively resolved helper method for the JSON key decoders.
        private fun keyMethodName(start: Int, offset: Int, length: Int): String {
            var value = start + 68
            val last = length * 4
            var index = offset + 4
            val table = keyNameTable
            val out = ByteArray(last + 1)
            var position = 0
            if (table == null) {
                value = -value + last
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return asciiString(out)
                }
                position++
                index++
                value = -table!![index] + value
            }
        }
    }

    fun getIssuerName(): String? {
        return issuerName
    }

    fun getCancellationStatus(): String? {
        return cancellationStatus
    }

    fun getRfcIssuer(): String? {
        return rfcIssuer
    }

    fun getRfcPac(): String? {
        return rfcPac
    }

    fun getReceiverName(): String? {
        return receiverName
    }

    fun getVoucherEffect(): String? {
        return voucherEffect
    }

    fun getCertificationDate(): String? {
        return certificationDate
    }

    fun getFiscalInvoice(): String? {
        return fiscalInvoice
    }

    fun getValidationCode(): String? {
        return validationCode
    }

    fun getRfcReceiver(): String? {
        return rfcReceiver
    }

    fun getTotalCfdi(): String? {
        return totalCfdi
    }

    fun getIssueDate(): String? {
        return issueDate
    }

    fun getStatus(): String? {
        return status
    }

    public override fun toString(): String {
        return StringBuilder(418)
            .append(decryptLongs("", 3593 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern())
            .append(rfcIssuer)
            .append(
                decryptString(
                    "",
                    View.resolveSizeAndState(0, 0, 0) + 13,
                    241 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2,
                    false,
                ).intern()
            )
            .append(issuerName)
            .append(decryptLongs("", Color.blue(0) + 26993).intern())
            .append(rfcReceiver)
            .append(
                decryptString(
                    "",
                    16 - signOf(SystemClock.elapsedRealtimeNanos()),
                    241 - signOf(AudioTrack.getMinVolume()),
                    4 - (ViewConfiguration.getTouchSlop() shr 8),
                    true,
                ).intern()
            )
            .append(receiverName)
            .append(
                decryptString(
                    "",
                    16 - View.resolveSize(0, 0),
                    242 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                    signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 6,
                    true,
                ).intern()
            )
            .append(fiscalInvoice)
            .append(
                decryptString(
                    "",
                    TextUtils.indexOf("", "") + 12,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 239,
                    4 - KeyEvent.getDeadChar(0, 0),
                    true,
                ).intern()
            )
            .append(issueDate)
            .append(decryptLongs("", 54768 - signOf(ViewConfiguration.getGlobalActionKeyTimeout())).intern())
            .append(certificationDate)
            .append(decryptLongs("", 12829 - Color.alpha(0)).intern())
            .append(rfcPac)
            .append(
                decryptString(
                    "",
                    ExpandableListView.getPackedPositionType(0L) + 12,
                    signOf(ExpandableListView.getPackedPositionForGroup(0)) + 238,
                    MotionEvent.axisFromString("") + 12,
                    false,
                ).intern()
            )
            .append(totalCfdi)
            .append(decryptLongs("", 14533 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern())
            .append(voucherEffect)
            .append(decryptLongs("", 1213 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern())
            .append(cancellationStatus)
            .append(
                decryptString(
                    "",
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 17,
                    243 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 6,
                    true,
                ).intern()
            )
            .append(validationCode)
            .append(
                decryptString(
                    "",
                    KeyEvent.getDeadChar(0, 0) + 9,
                    240 - signOf(PointF.length(0.0f, 0.0f)),
                    2 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    false,
                ).intern()
            )
            .append(status)
            .append(decryptLongs("", View.getDefaultSize(0, 0) + 36629).intern())
            .toString()
    }

    public override fun hashCode(): Int {
        return ((((((((((((((rfcIssuer?.hashCode() ?: 0) * 31 + (issuerName?.hashCode() ?: 0)) * 31 +
            (rfcReceiver?.hashCode() ?: 0)) * 31 + (receiverName?.hashCode() ?: 0)) * 31 +
            (fiscalInvoice?.hashCode() ?: 0)) * 31 + (issueDate?.hashCode() ?: 0)) * 31 +
            (certificationDate?.hashCode() ?: 0)) * 31 + (rfcPac?.hashCode() ?: 0)) * 31 +
            (totalCfdi?.hashCode() ?: 0)) * 31 + (voucherEffect?.hashCode() ?: 0)) * 31 +
            (cancellationStatus?.hashCode() ?: 0)) * 31 + (validationCode?.hashCode() ?: 0)) * 31 +
            (status?.hashCode() ?: 0)))
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponsePaymentProofInfo) return false
        if (rfcIssuer != other.rfcIssuer) return false
        if (issuerName != other.issuerName) return false
        if (rfcReceiver != other.rfcReceiver) return false
        if (receiverName != other.receiverName) return false
        if (fiscalInvoice != other.fiscalInvoice) return false
        if (issueDate != other.issueDate) return false
        if (certificationDate != other.certificationDate) return false
        if (rfcPac != other.rfcPac) return false
        if (totalCfdi != other.totalCfdi) return false
        if (voucherEffect != other.voucherEffect) return false
        if (cancellationStatus != other.cancellationStatus) return false
        if (validationCode != other.validationCode) return false
        if (status != other.status) return false
        return true
    }
}

// Resolves a static helper method once per key, invokes it and rethrows the underlying cause on failure.
private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
    try {
        val cache = MethodRegistry.methodCache
        var method = cache[key]
        if (method == null) {
            method = resolve()
            cache[key] = method
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Same as the ASCII String(byte[], int) constructor with a zero high byte.
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
