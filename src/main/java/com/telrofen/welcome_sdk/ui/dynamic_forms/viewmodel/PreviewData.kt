package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import phone.ContextProvider
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.RestrictTo
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeTrace
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import java.lang.reflect.Method
import java.util.Date
import kotlin.math.sign

@RestrictTo(RestrictTo.Scope.TESTS)
public class PreviewData private constructor() {

    public fun getFormsCountrySelectorViewModel(
        expanded: Boolean = false,
        itemSelected: Boolean = false
    ): FormsCountrySelectorViewModel {
        val counter = flipB + 109
        flipA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }

        var selectedCountryName: String
        if (expanded) {
            flipA = (flipB + 47) % 128
            val selectedCountryNameOut = arrayOfNulls<Any>(1)
            decodeString("", 54948 - ExpandableListView.getPackedPositionForChild(0, 0).sign, selectedCountryNameOut)
            selectedCountryName = (selectedCountryNameOut[0] as String).intern()
        } else {
            selectedCountryName = ""
        }

        val selectedCountry: FormsCountrySelectorUiState.CountryUiState?
        if (itemSelected) {
            val selectedLabelOut = arrayOfNulls<Any>(1)
            decodeString("", SystemClock.uptimeMillis().sign + 52980, selectedLabelOut)
            val selectedLabel = (selectedLabelOut[0] as String).intern()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val selectedFlagOut = arrayOfNulls<Any>(1)
            decodeIndexed(
                "", null, null,
                127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                selectedFlagOut
            )
            val selectedFlag = (selectedFlagOut[0] as String).intern()
            val selectedIsoCodeOut = arrayOfNulls<Any>(1)
            decodeIndexed("", null, null, 126 - ImageFormat.getBitsPerPixel(0), selectedIsoCodeOut)
            val selectedIsoCode = (selectedIsoCodeOut[0] as String).intern()
            selectedCountry = FormsCountrySelectorUiState.CountryUiState(selectedLabel, selectedFlag, selectedIsoCode)
            selectedCountryName = selectedCountry.name
        } else {
            selectedCountry = null
        }

        val firstLabelOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, 126 - KeyEvent.getModifierMetaStateMask().toByte(), firstLabelOut)
        val firstLabel = (firstLabelOut[0] as String).intern()
        val firstFlagOut = arrayOfNulls<Any>(1)
        decodeString("", ExpandableListView.getPackedPositionForChild(0, 0).sign + 60384, firstFlagOut)
        val firstFlag = (firstFlagOut[0] as String).intern()
        val firstIsoCodeOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, ExpandableListView.getPackedPositionForGroup(0).sign + 127, firstIsoCodeOut)
        val firstIsoCode = (firstIsoCodeOut[0] as String).intern()
        val firstCountry = FormsCountrySelectorUiState.CountryUiState(firstLabel, firstFlag, firstIsoCode)

        val secondLabelOut = arrayOfNulls<Any>(1)
        decodeString("", 52980 - TextUtils.lastIndexOf("", '0'), secondLabelOut)
        val secondLabel = (secondLabelOut[0] as String).intern()
        val secondFlagOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, 127 - TextUtils.getOffsetAfter("", 0), secondFlagOut)
        val secondFlag = (secondFlagOut[0] as String).intern()
        val secondIsoCodeOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, (ViewConfiguration.getTapTimeout() shr 16) + 127, secondIsoCodeOut)
        val secondIsoCode = (secondIsoCodeOut[0] as String).intern()
        val secondCountry = FormsCountrySelectorUiState.CountryUiState(secondLabel, secondFlag, secondIsoCode)

        val thirdLabelOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, 127 - ((Process.getThreadPriority(0) + 20) shr 6), thirdLabelOut)
        val thirdLabel = (thirdLabelOut[0] as String).intern()
        val thirdFlagOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, TextUtils.indexOf("", '0', 0) + 128, thirdFlagOut)
        val thirdFlag = (thirdFlagOut[0] as String).intern()
        val thirdIsoCodeOut = arrayOfNulls<Any>(1)
        decodeString("", 65322 - MotionEvent.axisFromString(""), thirdIsoCodeOut)
        val thirdIsoCode = (thirdIsoCodeOut[0] as String).intern()
        val thirdCountry = FormsCountrySelectorUiState.CountryUiState(thirdLabel, thirdFlag, thirdIsoCode)

        val fourthLabelOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, 127 - TextUtils.getOffsetBefore("", 0), fourthLabelOut)
        val fourthLabel = (fourthLabelOut[0] as String).intern()
        val fourthFlagOut = arrayOfNulls<Any>(1)
        decodeString("", (KeyEvent.getMaxKeyCode() shr 16) + 641, fourthFlagOut)
        val fourthFlag = (fourthFlagOut[0] as String).intern()
        val fourthIsoCodeOut = arrayOfNulls<Any>(1)
        decodeString("", (ViewConfiguration.getEdgeSlop() shr 16) + 15299, fourthIsoCodeOut)
        val fourthIsoCode = (fourthIsoCodeOut[0] as String).intern()
        val fourthCountry = FormsCountrySelectorUiState.CountryUiState(fourthLabel, fourthFlag, fourthIsoCode)

        val pointLength = PointF.length(0.0f, 0.0f)
        val fifthLabelOut = arrayOfNulls<Any>(1)
        decodeString(
            "",
            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 11003,
            fifthLabelOut
        )
        val fifthLabel = (fifthLabelOut[0] as String).intern()
        val fifthFlagOut = arrayOfNulls<Any>(1)
        decodeString("", (KeyEvent.getMaxKeyCode() shr 16) + 56501, fifthFlagOut)
        val fifthFlag = (fifthFlagOut[0] as String).intern()
        val fifthIsoCodeOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, TextUtils.indexOf("", '0') + 128, fifthIsoCodeOut)
        val fifthIsoCode = (fifthIsoCodeOut[0] as String).intern()
        val fifthCountry = FormsCountrySelectorUiState.CountryUiState(fifthLabel, fifthFlag, fifthIsoCode)

        val sixthLabelOut = arrayOfNulls<Any>(1)
        decodeString("", 26110 - TextUtils.lastIndexOf("", '0', 0, 0), sixthLabelOut)
        val sixthLabel = (sixthLabelOut[0] as String).intern()
        val sixthFlagOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, sixthFlagOut)
        val sixthFlag = (sixthFlagOut[0] as String).intern()
        val sixthIsoCodeOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, sixthIsoCodeOut)
        val sixthIsoCode = (sixthIsoCodeOut[0] as String).intern()
        val sixthCountry = FormsCountrySelectorUiState.CountryUiState(sixthLabel, sixthFlag, sixthIsoCode)

        val maxVolume = AudioTrack.getMaxVolume()
        val seventhLabelOut = arrayOfNulls<Any>(1)
        decodeIndexed(
            "", null, null,
            128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            seventhLabelOut
        )
        val seventhLabel = (seventhLabelOut[0] as String).intern()
        val seventhFlagOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), seventhFlagOut)
        val seventhFlag = (seventhFlagOut[0] as String).intern()
        val seventhIsoCodeOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, seventhIsoCodeOut)
        val seventhIsoCode = (seventhIsoCodeOut[0] as String).intern()

        val countries = listOf(
            firstCountry,
            secondCountry,
            thirdCountry,
            fourthCountry,
            fifthCountry,
            sixthCountry,
            FormsCountrySelectorUiState.CountryUiState(seventhLabel, seventhFlag, seventhIsoCode)
        )
        val inputType = DynamicForms.InputType.COUNTRY

        val inputNameOut = arrayOfNulls<Any>(1)
        decodeString("", TextUtils.lastIndexOf("", '0', 0) + 46148, inputNameOut)
        val inputName = (inputNameOut[0] as String).intern()
        val titleOut = arrayOfNulls<Any>(1)
        decodeString("", SystemClock.uptimeMillis().sign + 56778, titleOut)
        val title = (titleOut[0] as String).intern()

        val countrySelectorUiState = FormsCountrySelectorUiState(
            inputName,
            title,
            selectedCountry,
            inputType,
            selectedCountryName,
            expanded,
            countries
        )

        return FormsCountrySelectorViewModel(countrySelectorUiState)
    }

    public fun getFormsTextInputViewModel(
        type: TextInputType = TextInputType.DEFAULT
    ): FormsTextInputViewModel {
        val keyboardType = DynamicForms.InputType.TEXT
        val inputNameOut = arrayOfNulls<Any>(1)
        decodeString("", TextUtils.indexOf("", '0') + 46148, inputNameOut)
        val inputName = (inputNameOut[0] as String).intern()
        val titleOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, 126 - TextUtils.lastIndexOf("", '0', 0), titleOut)
        val title = (titleOut[0] as String).intern()
        val textInputUiState = FormsTextInputUiState(
            inputName = inputName,
            title = title,
            keyboardType = keyboardType,
            inputType = type
        )

        val textInputViewModel = FormsTextInputViewModel(textInputUiState)
        val counter = flipA + 113
        flipB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return textInputViewModel
    }

    public fun getFormsDateInputViewModel(): FormsDateInputViewModel {
        val inputNameOut = arrayOfNulls<Any>(1)
        decodeString("", SystemClock.elapsedRealtime().sign + 46146, inputNameOut)
        val inputName = (inputNameOut[0] as String).intern()
        val titleOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, TextUtils.indexOf("", "", 0, 0) + 127, titleOut)
        val title = (titleOut[0] as String).intern()
        val textInputUiState = FormsDateInputUiState(inputName, title, Date())

        val dateInputViewModel = FormsDateInputViewModel(textInputUiState)
        val counter = flipB + 91
        flipA = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return dateInputViewModel
    }

    public fun getFormsPhoneInputViewModel(context: Context): FormsPhoneInputViewModel {
        val inputNameOut = arrayOfNulls<Any>(1)
        decodeString("", 46147 - TextUtils.getCapsMode("", 0, 0), inputNameOut)
        val inputName = (inputNameOut[0] as String).intern()
        val titleOut = arrayOfNulls<Any>(1)
        decodeIndexed("", null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), titleOut)
        val title = (titleOut[0] as String).intern()
        val phoneInputUiState = FormsPhoneInputUiState(inputName, title)
        val countryCodesList: List<CountryIso2> = CountryListProvider.load(context)
        val contextProvider: ContextProvider = ContextProvider.create(context)
        val phoneInputViewModel = FormsPhoneInputViewModel(phoneInputUiState, countryCodesList, contextProvider, "")
        val counter = flipB + 51
        flipA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return phoneInputViewModel
    }

    public fun getFormsYesNoViewModel(): FormsYesNoViewModel {
        val inputNameOut = arrayOfNulls<Any>(1)
        decodeString("", 46147 - TextUtils.getTrimmedLength(""), inputNameOut)
        val inputName = (inputNameOut[0] as String).intern()
        val complexValue = TypedValue.complexToFloat(0)
        val titleOut = arrayOfNulls<Any>(1)
        decodeString(
            "",
            65257 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
            titleOut
        )
        val title = (titleOut[0] as String).intern()
        val yesNoViewModel = FormsYesNoUiState(inputName, title, true)

        val yesNoFormViewModel = FormsYesNoViewModel(yesNoViewModel)
        val counter = flipB + 29
        flipA = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return yesNoFormViewModel
    }

    public companion object {
        @JvmField
        public val instance: PreviewData

        private var dataTable: ByteArray? = null
        private var keySeed: Int = 0
        private var charTable: CharArray? = null
        private var seed: Long = 0
        private var key: Int = 0
        private var isReversed: Boolean = false
        private var isIndexed: Boolean = false
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        private var flipA: Int = 0
        private var flipB: Int = 0

        init {
            keySeed = 0
            init0()
            cursorA = 0
            cursorB = 1
            flipA = 0
            flipB = 1
            initFlags()
            instance = PreviewData()
            val next = flipA + 125
            flipB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun init0() {
            dataTable = byteArrayOf()
            keySeed = 59
        }

        @JvmStatic
        private fun initFlags() {
            seed = -4988549693638751860L
            key = -22083935
            isReversed = true
            isIndexed = true
            charTable = charArrayOf()
        }

        /** Builds a reflected method name from the byte table. */
        @JvmStatic
        private fun decodeMethodName(start: Int, offsetSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            var value = start + 66
            var position = offsetSeed * 4 + 4
            val doubledLength = lengthSeed * 2
            val source = dataTable
            val result = ByteArray(1 - doubledLength)
            val last = 0 - doubledLength
            var index = -1
            if (source == null) {
                value = last + position
                position++
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![position]
                position++
            }
        }

        /** Decodes a string through a per-character key stream produced by reflected helpers. */
        @JvmStatic
        private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                cursorA = (cursorB + 111) % 128
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            val cursor = DecodeCursor()
            cursor.key = key
            val length = chars!!.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val current = chars[position]
                val value = try {
                    var method = ReflectionCache.methods.get(480026441)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 42,
                            984 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val nameStart = (keySeed and 5).toByte()
                        val nameLength = (nameStart - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameStart.toInt(), nameLength, nameLength.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(480026441, method)
                    }
                    (method as Method).invoke(null, current.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value xor (seed xor 0x41ddf13b7df3c3f3L)
                try {
                    var method = ReflectionCache.methods.get(-1938132290)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 30,
                            1997 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1938132290, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                cursorB = (cursorA + 89) % 128
                result[position] = values[position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1938132290)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            30 - (ViewConfiguration.getEdgeSlop() shr 16),
                            1998 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1938132290, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /** Decodes a string by looking characters up in the char table through byte, int or char indices. */
        @JvmStatic
        private fun decodeIndexed(
            encoded: String?,
            alphabet: String?,
            indices: IntArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            cursorA = (cursorB + 117) % 128
            val alphabetChars: CharArray? = alphabet?.toCharArray()
            var encodedBytes: ByteArray? = null
            if (encoded != null) {
                cursorA = (cursorB + 63) % 128
                encodedBytes = encoded.toByteArray(charset(""))
            }
            val trace = DecodeTrace()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val current = table[position]
                    val mappedChar = try {
                        var method = ReflectionCache.methods.get(461323083)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 57513).toChar(),
                                38 - Color.alpha(0),
                                Color.green(0) + 114
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(461323083, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }

            val baseKey = key
            val charKey = try {
                var method = ReflectionCache.methods.get(38424787)
                if (method == null) {
                    val ownerChar = (12183 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    val ownerIndex = 54 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val owner = ReflectionCache.loadClass(
                        ownerChar,
                        ownerIndex,
                        1330 - SystemClock.elapsedRealtimeNanos().sign
                    ) as Class<*>
                    val nameStart = (keySeed and 0xec).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameStart.toInt(), 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(38424787, method)
                }
                (method as Method).invoke(null, baseKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (isIndexed) {
                val bytes = encodedBytes!!
                trace.length = bytes.size
                val outputArray = CharArray(trace.length)
                trace.index = 0
                while (true) {
                    val position = trace.index
                    val length = trace.length
                    if (position >= length) {
                        out[0] = String(outputArray)
                        return
                    }
                    outputArray[position] = (table!![bytes[length - 1 - position] + offset].code - charKey).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1520494808)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (49966 - KeyEvent.keyCodeFromString("")).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 49,
                                1251 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(37, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1520494808, method)
                        }
                        (method as Method).invoke(null, trace, trace)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            if (!isReversed) {
                val order = indices!!
                trace.length = order.size
                val outputArray = CharArray(trace.length)
                trace.index = 0
                while (true) {
                    val position = trace.index
                    val length = trace.length
                    if (position >= length) {
                        break
                    }
                    outputArray[position] = (table!![order[length - 1 - position] - offset].code - charKey).toChar()
                    trace.index = position + 1
                }
                out[0] = String(outputArray)
                return
            }

            val source = alphabetChars!!
            trace.length = source.size
            val outputArray = CharArray(trace.length)
            trace.index = 0
            cursorB = (cursorA + 39) % 128
            while (true) {
                val position = trace.index
                val length = trace.length
                if (position >= length) {
                    out[0] = String(outputArray)
                    return
                }
                val next = cursorA + 35
                cursorB = next % 128
                if (next % 2 == 0) {
                    outputArray[position] =
                        (table!![source[length % position].code shl offset].code ushr charKey).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1520494808)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (49965 - TextUtils.indexOf("", '0', 0)).toChar(),
                                KeyEvent.keyCodeFromString("") + 49,
                                Color.blue(0) + 1251
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(37, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1520494808, method)
                        }
                        (method as Method).invoke(null, trace, trace)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    outputArray[position] = (table!![source[length - 1 - position].code - offset].code - charKey).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1520494808)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (49966 - Drawable.resolveOpacity(0, 0)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 49,
                                View.MeasureSpec.getMode(0) + 1251
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(37, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1520494808, method)
                        }
                        (method as Method).invoke(null, trace, trace)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
    }

}
