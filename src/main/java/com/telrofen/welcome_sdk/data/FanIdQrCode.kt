package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method
import kotlin.math.sign

@Keep
@StabilityInferred(parameters = 0)
data class FanIdQrCode(
    val template: String?,
    val customerId: String?,
    val name: String?,
    val dateOfBirth: String?,
    val clientID: String?,
    val ticketNumber: String?,
    val section: String?
) : android.os.Parcelable {

    override fun describeContents(): Int {
        granted = (permitted + 123) % 128
        return 0
    }

    override fun toString(): String {
        val labelTemplate = template
        val labelCustomer = customerId
        val labelName = name
        val labelDob = dateOfBirth
        val labelClient = clientID
        val labelTicket = ticketNumber
        val labelSection = section

        // Field labels are stored encoded and decoded on demand
        val sb = StringBuilder(204)
        val templatePrefix = arrayOfNulls<Any>(1)
        decryptBlock("", KeyEvent.keyCodeFromString("") + 1, templatePrefix)
        sb.append((templatePrefix[0] as String).intern()).append(labelTemplate)
        val customerPrefix = arrayOfNulls<Any>(1)
        decryptBlock("", ViewConfiguration.getGlobalActionKeyTimeout().sign, customerPrefix)
        sb.append((customerPrefix[0] as String).intern()).append(labelCustomer)
        val namePrefix = arrayOfNulls<Any>(1)
        decryptBlock("", Color.argb(0, 0, 0, 0) + 1, namePrefix)
        sb.append((namePrefix[0] as String).intern()).append(labelName)
        val dobPrefix = arrayOfNulls<Any>(1)
        decryptBlock("", 1 - KeyEvent.normalizeMetaState(0), dobPrefix)
        sb.append((dobPrefix[0] as String).intern()).append(labelDob)
        val clientPrefix = arrayOfNulls<Any>(1)
        decryptBlock("", -TextUtils.indexOf("", '0', 0, 0), clientPrefix)
        sb.append((clientPrefix[0] as String).intern()).append(labelClient)
        val ticketPrefix = arrayOfNulls<Any>(1)
        decryptBlock("", 1 - TextUtils.getOffsetAfter("", 0), ticketPrefix)
        sb.append((ticketPrefix[0] as String).intern()).append(labelTicket)
        val sectionPrefix = arrayOfNulls<Any>(1)
        decryptBlock("", View.resolveSizeAndState(0, 0, 0) + 1, sectionPrefix)
        sb.append((sectionPrefix[0] as String).intern()).append(labelSection)
        val suffix = arrayOfNulls<Any>(1)
        decryptBlock("", (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, suffix)
        val result = sb.append((suffix[0] as String).intern()).toString()
        permitted = (granted + 81) % 128
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val order = 47
        permitted = (granted + 51) % 128
        parcel.writeString(template)
        parcel.writeString(customerId)
        parcel.writeString(name)
        parcel.writeString(dateOfBirth)
        parcel.writeString(clientID)
        parcel.writeString(ticketNumber)
        parcel.writeString(section)
        permitted = (granted + order) % 128
    }

    companion object {
        // Rolling counters used by the integrity checks
        private var originX: Int = 0
        private var originY: Int = 1
        private var granted: Int = 0
        private var permitted: Int = 1

        private var sourceBuffer: ByteArray? = null
        private var sourceIndex: Int = 0

        private var payload: Long = 0
        init {
            setup()
            originX = 0
            originY = 1
            granted = 0
            permitted = 1
            prepareWorkspace()
            val probe = permitted + 75
            granted = probe % 128
            if ((probe and 1) != 0) {
                throw NullPointerException()
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FanIdQrCode> = Creator()

        // Decodes an encoded string into token[0], resolving the helper methods reflectively
        private fun decryptBlock(buffer: String?, offset: Int, token: Array<Any?>) {
            val probe = originX + 61
            originY = probe % 128
            if (probe % 2 == 0) {
                throw NullPointerException()
            }
            val work = buffer?.toCharArray()
            val view = PreviewView()
            val decoded = PreviewView.transform(payload xor 0xEC5EF1EE8A8567B6uL.toLong(), work, offset)
            view.position = 4
            while (true) {
                val i = view.position
                if (i >= decoded.size) break
                originX = (originY + 59) % 128
                val index = i - 4
                view.index = index
                val mask = (decoded[i].code xor decoded[i % 4].code).toLong()

                var temporaryChar: Char = ' '
                var mustThrow: Throwable? = null

                try {
                    val paramTypes = arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE
                    )
                    val loader = MethodCache.methods
                    var key = loader[1383799024]
                    if (key == null) {
                        val alphaKey = 20580 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        val keyLookup = TextUtils.lastIndexOf("", '0')
                        val maskLookup = TextUtils.getTrimmedLength("")
                        val target = MethodCache.loadClass(
                            alphaKey.toChar(),
                            keyLookup + 56,
                            maskLookup + 355
                        ) as Class<*>
                        key = target.getMethod(
                            "",
                            *paramTypes
                        )
                        loader[1383799024] = key
                    }
                    val args = arrayOf<Any?>(
                        mask,
                        index.toLong(),
                        payload
                    )
                    val combined = (key as Method).invoke(null, *args) as Char
                    temporaryChar = combined

                } catch (t: Throwable) {
                    mustThrow = t
                }
                if (mustThrow != null) {
                    val toThrow = mustThrow.cause
                    if (toThrow != null) {
                        throw toThrow
                    }
                    throw mustThrow
                }
                decoded[i] = temporaryChar
                try {
                    val loader = MethodCache.methods
                    var key = loader[-1783908807]
                    if (key == null) {
                        val alphaKey =
                            ExpandableListView.getPackedPositionChild(0L) + 1
                        val keyLookup =
                            ExpandableListView.getPackedPositionForGroup(0).sign + 55
                        val maskLookup =
                            ExpandableListView.getPackedPositionChild(0L) + 2029
                        val target = MethodCache.loadClass(
                            alphaKey.toChar(),
                            keyLookup,
                            maskLookup
                        ) as Class<*>
                        val offsetsShort: Short = 0
                        val sliceOffset: Byte = 0
                        val methodLookup: Byte = 0
                        val decoder = arrayOfNulls<Any>(1)
                        decodeSegment(
                            offsetsShort,
                            sliceOffset,
                            methodLookup,
                            decoder
                        )
                        val methodName: String = decoder[0] as String
                        key = target.getMethod(methodName, Any::class.java, Any::class.java)
                        loader[-1783908807] = key
                    }
                    val args = arrayOf<Any?>(
                        view,
                        view
                    )
                    (key as Method).invoke(null, *args)
                } catch (ex: Throwable) {
                    mustThrow = ex
                }
                if (mustThrow != null) {
                    val toThrow = mustThrow.cause
                    if (toThrow != null) {
                        throw toThrow
                    }
                    throw mustThrow
                }
            }

            token[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun decodeSegment(
            offsetsShort: Short,
            sliceOffset: Byte,
            methodLookup: Byte,
            decoder: Array<Any?>
        ) {
            var start = 3 - (offsetsShort * 4)
            var index = 102 - (sliceOffset * 3)
            val limit = methodLookup * 2
            val source = sourceBuffer
            var destIndex = 0
            if (source == null) {
                destIndex = 0
                index = start - index
            }

            val dest = ByteArray(limit + 1)
            while (true) {
                start++
                dest[destIndex] = index.toByte()
                if (destIndex == limit) {
                    decoder[0] = String(dest, Charsets.ISO_8859_1)
                    return
                }
                val consumed = source!![start]
                destIndex++
                index -= consumed
            }
        }

        private fun prepareWorkspace() {
            payload = -826112610804459161L
        }

        private fun setup() {
            sourceBuffer = byteArrayOf()
            sourceIndex = -87 + 256
        }
    }

    class Creator : Parcelable.Creator<FanIdQrCode> {

        companion object {
            private var pointerIndex: Int = 0
            private var indexOffset: Int = 1
        }

        override fun createFromParcel(parcel: Parcel): FanIdQrCode {
            val t = 117
            indexOffset = (t + pointerIndex) % 128
            val res = fromParcel(parcel)
            indexOffset = (pointerIndex + 89) % 128
            return res
        }

        override fun newArray(size: Int): Array<FanIdQrCode?> {
            val next = indexOffset + 121
            pointerIndex = next % 128
            val parity = next % 2
            val arr = newCodeArray(size)
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            return arr
        }

        private fun fromParcel(parcel: Parcel): FanIdQrCode {
            val offset = 57
            val res = FanIdQrCode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            pointerIndex = (offset + indexOffset) % 128
            return res
        }

        private fun newCodeArray(size: Int): Array<FanIdQrCode?> {
            val base = 49
            val next = pointerIndex + base
            indexOffset = next % 128
            val parity = next % 2
            val arr = arrayOfNulls<FanIdQrCode>(size)
            if (parity == 0) {
                throw NullPointerException()
            }
            return arr
        }
    }
}
