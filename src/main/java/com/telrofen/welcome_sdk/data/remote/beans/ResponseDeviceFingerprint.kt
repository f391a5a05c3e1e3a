package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharPairCursor
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeCursor

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

data class ResponseDeviceFingerprint(
	private val success: Boolean,
	private val consentInfo: BiometricConsentInfo,
) {
	val biometricConsentInfo: BiometricConsentInfo
		get() {
			val counter = phaseIndex + 101
			nextPhaseIndex = counter % 128
			if (counter % 2 == 0) {
				throw NullPointerException()
			}
			return consentInfo
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			nextPhaseIndex = (phaseIndex + 85) % 128
			return true
		}
		if (other !is ResponseDeviceFingerprint) {
			return false
		}
		if (success != other.success) {
			return false
		}
		if (consentInfo != other.consentInfo) {
			nextPhaseIndex = (phaseIndex + 115) % 128
			return false
		}
		nextPhaseIndex = (phaseIndex + 31) % 128
		return true
	}

	override fun hashCode(): Int {
		var result = if (success) 1 else 0
		if (result != 0) {
			phaseIndex = (nextPhaseIndex + 21) % 128
			result = 1
		}
		return result * 31 + consentInfo.hashCode()
	}

	override fun toString(): String {
		val successValue = success
		val info = consentInfo
		val builder = StringBuilder(79)
		val prefixLength = Color.rgb(0, 0, 0) + 16777250
		val prefixOut = arrayOfNulls<Any>(1)
		decodeString("", prefixLength, prefixOut)
		val withSuccess = builder.append((prefixOut[0] as String).intern()).append(successValue)
		val separatorLength = 23 - Color.alpha(0)
		val separatorOut = arrayOfNulls<Any>(1)
		decodeString("", separatorLength, separatorOut)
		val withInfo = withSuccess.append((separatorOut[0] as String).intern()).append(info)
		val suffixLength = 1 - (ViewConfiguration.getLongPressTimeout() shr 16)
		val suffixOut = arrayOfNulls<Any>(1)
		decodeString("", suffixLength, suffixOut)
		val text = withInfo.append((suffixOut[0] as String).intern()).toString()
		val counter = nextPhaseIndex + 91
		phaseIndex = counter % 128
		if (counter % 2 != 0) {
			throw NullPointerException()
		}
		return text
	}

	companion object {
		private var decodeTable: ByteArray? = null
		private var decodeKey: Int = 0

		private var stateSlot: Int = 0
		private var nextStateSlot: Int = 0
		private var phaseIndex: Int = 0
		private var nextPhaseIndex: Int = 0

		private var charKeyD: Char = '\u0000'
		private var charKeyC: Char = '\u0000'
		private var charKeyA: Char = '\u0000'
		private var charKeyB: Char = '\u0000'

		private var companionDecodeTable: ByteArray? = null
		private var companionDecodeKey: Int = 0

		private var companionStateSlot: Int = 0
		private var companionNextSlot: Int = 0
		private var companionPhase: Int = 0
		private var companionNextPhase: Int = 0
		private var companionChars: CharArray = CharArray(0)
		private var companionSeed: Long = 0L

		init {
			initDecodeTables()
			stateSlot = 0
			nextStateSlot = 1
			phaseIndex = 0
			nextPhaseIndex = 1
			initCharKeys()
			companionDecodeKey = 0
			initCompanionDecodeTables()
			companionStateSlot = 0
			companionNextSlot = 1
			companionPhase = 0
			companionNextPhase = 1
			companionChars = charArrayOf()
			companionSeed = -8765467028661285359L
			val counter = nextPhaseIndex + 111
			phaseIndex = counter % 128
			if (counter % 2 != 0) {
				val failure = 13 / 0
			}
		}

		private fun initCharKeys() {
			charKeyD = '\u7b4f'
			charKeyC = '\ub293'
			charKeyA = '\u6a30'
			charKeyB = '\uaecd'
		}

		private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

		// Decodes character pairs in 16 rounds; the mixing steps are resolved reflectively and cached by key.
		@JvmStatic
		private fun decodeString(text: String?, length: Int, out: Array<Any?>) {
			val input: CharArray?
			if (text != null) {
				input = text.toCharArray()
				nextStateSlot = (stateSlot + 37) % 128
			} else {
				input = null
			}
			val cursor = CharPairCursor()
			val decoded = CharArray(input!!.size)
			cursor.position = 0
			val pair = CharArray(2)
			while (true) {
				val start = cursor.position
				if (start >= input.size) {
					break
				}
				stateSlot = (nextStateSlot + 85) % 128
				pair[0] = input[start]
				pair[1] = input[start + 1]
				var sum = 58224
				var round = 0
				while (round < 16) {
					val right = pair[1]
					val left = pair[0]
					val mixedLeft = (left.code + sum) xor
						((left.code shl 4) + (charKeyA.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
					val shiftedLeft = left.code ushr 5
					val keyD = charKeyD
					val methodCache = ClassResolver.methodCache
					val newRight = try {
						val args = arrayOfNulls<Any>(4)
						args[3] = keyD.code
						args[2] = shiftedLeft
						args[1] = mixedLeft
						args[0] = right.code
						var method = methodCache.get(-1236719285)
						if (method == null) {
							val classKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20017).toChar()
							val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
							val resolved = ClassResolver.resolveClass(
								classKey,
								zoomControlsTimeout.compareTo(0L) + 36,
								AndroidCharacter.getMirror('0').code + 620,
							) as Class<*>
							val nameKey: Byte = 0
							val nameOffset: Byte = nameKey
							val nameOut = arrayOfNulls<Any>(1)
							decodeChunk(nameKey.toInt(), nameOffset, (nameOffset - 1).toByte().toShort(), nameOut)
							val name = nameOut[0] as String
							val intType = Int::class.javaPrimitiveType
							method = resolved.getMethod(name, intType, intType, intType, intType)
							methodCache.put(-1236719285, method)
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					pair[1] = newRight
					val currentLeft = pair[0]
					val mixedRight = (newRight.code + sum) xor
						((newRight.code shl 4) + (charKeyC.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
					val shiftedRight = newRight.code ushr 5
					val keyB = charKeyB
					val newLeft = try {
						val args = arrayOfNulls<Any>(4)
						args[3] = keyB.code
						args[2] = shiftedRight
						args[1] = mixedRight
						args[0] = currentLeft.code
						var method = methodCache.get(-1236719285)
						if (method == null) {
							val classKey = (20016 - TextUtils.indexOf("", '0', 0)).toChar()
							val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val resolved = ClassResolver.resolveClass(
								classKey,
								signOf(complexToFraction) + 37,
								Color.argb(0, 0, 0, 0) + 668,
							) as Class<*>
							val nameKey: Byte = 0
							val nameOffset: Byte = nameKey
							val nameOut = arrayOfNulls<Any>(1)
							decodeChunk(nameKey.toInt(), nameOffset, (nameOffset - 1).toByte().toShort(), nameOut)
							val name = nameOut[0] as String
							val intType = Int::class.javaPrimitiveType
							method = resolved.getMethod(name, intType, intType, intType, intType)
							methodCache.put(-1236719285, method)
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					pair[0] = newLeft
					sum -= 40503
					round++
				}
				val position = cursor.position
				decoded[position] = pair[0]
				decoded[position + 1] = pair[1]
				try {
					val args = arrayOf<Any?>(cursor, cursor)
					val methodCache = ClassResolver.methodCache
					var method = methodCache.get(-2138556925)
					if (method == null) {
						val pointLength = PointF.length(0.0f, 0.0f)
						val resolved = ClassResolver.resolveClass(
							signOf(pointLength).toChar(),
							MotionEvent.axisFromString("") + 31,
							TextUtils.getOffsetAfter("", 0) + 2233,
						) as Class<*>
						val nameKey: Byte = 1
						val nameOffset = (nameKey - 1).toByte()
						val nameOut = arrayOfNulls<Any>(1)
						decodeChunk(nameKey.toInt(), nameOffset, (nameOffset - 1).toByte().toShort(), nameOut)
						method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
						methodCache.put(-2138556925, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			out[0] = String(decoded, 0, length)
		}

		@JvmStatic
		private fun decodeChunk(i: Int, b: Byte, s: Short, out: Array<Any?>) {
			var value = 119 - i
			val size = 1 - b * 4
			val table = decodeTable
			var tableIndex = s + 4
			val bytes = ByteArray(size)
			var index: Int
			if (table == null) {
				value = -value + size
				index = 0
			} else {
				index = 0
			}
			while (true) {
				tableIndex++
				val next = index + 1
				bytes[index] = value.toByte()
				if (next == size) {
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				value = -table!![tableIndex] + value
				index = next
			}
		}

		@JvmStatic
		fun parse(body: ResponseBody): ResponseDeviceFingerprint {
			return dispatch(arrayOf<Any?>(body), 181232914, -181232914, System.currentTimeMillis().toInt()) as ResponseDeviceFingerprint
		}

		@JvmStatic
		fun dispatch(args: Array<Any?>, key: Int, check: Int, stamp: Int): Any? {
			return parseArguments(args)
		}

		private fun parseArguments(args: Array<Any?>): Any? {
			val body = args[0] as ResponseBody
			val counter = nextPhaseIndex + 55
			phaseIndex = counter % 128
			if (counter % 2 != 0) {
				fromResponse(body)
				throw NullPointerException()
			}
			return fromResponse(body)
		}

		private fun initDecodeTables() {
			decodeTable = byteArrayOf()
			decodeKey = 250
		}

		// Decodes a run of characters from the companion table; each value is mixed through reflectively resolved methods.
		@JvmStatic
		private fun decodeChars(length: Int, offset: Int, key: Char, out: Array<Any?>) {
			val cursor = DecodeCursor()
			val values = LongArray(length)
			cursor.index = 0
			while (true) {
				val position = cursor.index
				if (position >= length) {
					val chars = CharArray(length)
					cursor.index = 0
					companionNextSlot = (companionStateSlot + 35) % 128
					while (true) {
						val charPosition = cursor.index
						if (charPosition >= length) {
							val text = String(chars)
							val counter = companionNextSlot + 29
							companionStateSlot = counter % 128
							if (counter % 2 != 0) {
								throw NullPointerException()
							}
							out[0] = text
							return
						}
						chars[charPosition] = values[charPosition].toInt().toChar()
						try {
							val args = arrayOf<Any?>(cursor, cursor)
							val methodCache = ClassResolver.methodCache
							var method = methodCache.get(-1688965096)
							if (method == null) {
								val classKey = TextUtils.getOffsetBefore("", 0).toChar()
								val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
								val resolved = ClassResolver.resolveClass(
									classKey,
									38 - globalActionKeyTimeout.compareTo(0L),
									704 - TextUtils.lastIndexOf("", '0'),
								) as Class<*>
								val nameKey = (companionDecodeKey and 0xe).toByte()
								val nameOffset = (nameKey - 2).toByte()
								val nameOut = arrayOfNulls<Any>(1)
								decodeSegment(nameKey.toInt(), nameOffset.toShort(), nameOffset.toShort(), nameOut)
								method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
								methodCache.put(-1688965096, method)
							}
							(method as Method).invoke(null, *args)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
				}
				val counter = companionNextSlot + 95
				companionStateSlot = counter % 128
				if (counter % 2 != 0) {
					val source = companionChars[offset shr position]
					val methodCache = ClassResolver.methodCache
					val charCode = try {
						val args = arrayOf<Any?>(source.code)
						var method = methodCache.get(1144225600)
						if (method == null) {
							val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val resolved = ClassResolver.resolveClass(
								(29131 - signOf(complexToFraction)).toChar(),
								30 - View.combineMeasuredStates(0, 0),
								2836 - TextUtils.lastIndexOf("", '0', 0, 0),
							) as Class<*>
							val nameKey: Byte = 0
							val nameOffset: Byte = nameKey
							val nameOut = arrayOfNulls<Any>(1)
							decodeSegment(nameKey.toInt(), nameOffset.toShort(), nameOffset.toShort(), nameOut)
							method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
							methodCache.put(1144225600, method)
						}
						(method as Method).invoke(null, *args) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val cursorIndex = cursor.index.toLong()
					val seed = companionSeed
					val mixed = try {
						val args = arrayOfNulls<Any>(4)
						args[3] = key.code
						args[2] = seed
						args[1] = cursorIndex
						args[0] = charCode
						var method = methodCache.get(917724913)
						if (method == null) {
							val resolved = ClassResolver.resolveClass(
								Color.argb(0, 0, 0, 0).toChar(),
								TextUtils.indexOf("", "", 0) + 30,
								2232 - ExpandableListView.getPackedPositionChild(0L),
							) as Class<*>
							val nameKey = (companionDecodeKey and 5).toByte()
							val nameOffset = (nameKey - 1).toByte()
							val nameOut = arrayOfNulls<Any>(1)
							decodeSegment(nameKey.toInt(), nameOffset.toShort(), nameOffset.toShort(), nameOut)
							val name = nameOut[0] as String
							val longType = Long::class.javaPrimitiveType
							method = resolved.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
							methodCache.put(917724913, method)
						}
						(method as Method).invoke(null, *args) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					values[position] = mixed
					try {
						val args = arrayOf<Any?>(cursor, cursor)
						var method = methodCache.get(-1688965096)
						if (method == null) {
							val classKey = View.resolveSize(0, 0).toChar()
							val maxVolume = AudioTrack.getMaxVolume()
							val complexToFloat = TypedValue.complexToFloat(0)
							val resolved = ClassResolver.resolveClass(
								classKey,
								signOf(maxVolume) + 36,
								705 - signOf(complexToFloat),
							) as Class<*>
							val nameKey = (companionDecodeKey and 0xe).toByte()
							val nameOffset = (nameKey - 2).toByte()
							val nameOut = arrayOfNulls<Any>(1)
							decodeSegment(nameKey.toInt(), nameOffset.toShort(), nameOffset.toShort(), nameOut)
							method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
							methodCache.put(-1688965096, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				} else {
					val source = companionChars[offset + position]
					val methodCache = ClassResolver.methodCache
					val charCode = try {
						val args = arrayOf<Any?>(source.code)
						var method = methodCache.get(1144225600)
						if (method == null) {
							val resolved = ClassResolver.resolveClass(
								(29131 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
								ExpandableListView.getPackedPositionType(0L) + 30,
								2836 - TextUtils.lastIndexOf("", '0'),
							) as Class<*>
							val nameKey: Byte = 0
							val nameOffset: Byte = nameKey
							val nameOut = arrayOfNulls<Any>(1)
							decodeSegment(nameKey.toInt(), nameOffset.toShort(), nameOffset.toShort(), nameOut)
							method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
							methodCache.put(1144225600, method)
						}
						(method as Method).invoke(null, *args) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val cursorIndex = cursor.index.toLong()
					val seed = companionSeed
					val mixed = try {
						val args = arrayOfNulls<Any>(4)
						args[3] = key.code
						args[2] = seed
						args[1] = cursorIndex
						args[0] = charCode
						var method = methodCache.get(917724913)
						if (method == null) {
							val resolved = ClassResolver.resolveClass(
								View.resolveSizeAndState(0, 0, 0).toChar(),
								30 - (ViewConfiguration.getFadingEdgeLength() shr 16),
								Drawable.resolveOpacity(0, 0) + 2233,
							) as Class<*>
							val nameKey = (companionDecodeKey and 5).toByte()
							val nameOffset = (nameKey - 1).toByte()
							val nameOut = arrayOfNulls<Any>(1)
							decodeSegment(nameKey.toInt(), nameOffset.toShort(), nameOffset.toShort(), nameOut)
							val name = nameOut[0] as String
							val longType = Long::class.javaPrimitiveType
							method = resolved.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
							methodCache.put(917724913, method)
						}
						(method as Method).invoke(null, *args) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					values[position] = mixed
					try {
						val args = arrayOf<Any?>(cursor, cursor)
						var method = methodCache.get(-1688965096)
						if (method == null) {
							val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
							val resolved = ClassResolver.resolveClass(
								(1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
								TextUtils.getTrimmedLength("") + 37,
								KeyEvent.getModifierMetaStateMask().toByte() + 706,
							) as Class<*>
							val nameKey = (companionDecodeKey and 0xe).toByte()
							val nameOffset = (nameKey - 2).toByte()
							val nameOut = arrayOfNulls<Any>(1)
							decodeSegment(nameKey.toInt(), nameOffset.toShort(), nameOffset.toShort(), nameOut)
							method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
							methodCache.put(-1688965096, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
			}
		}

		@JvmStatic
		private fun decodeSegment(i: Int, s: Short, s1: Short, out: Array<Any?>) {
			val scaledCount = s1 * 3
			var value = i * 2 + 97
			val table = companionDecodeTable
			var tableIndex = s * 4 + 4
			val bytes = ByteArray(1 - scaledCount)
			val last = 0 - scaledCount
			var index = -1
			if (table == null) {
				value = -value + last
				tableIndex++
				index = -1
			}
			while (true) {
				index++
				bytes[index] = value.toByte()
				if (index == last) {
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				value = -table!![tableIndex] + value
				tableIndex++
			}
		}

		fun fromResponse(body: ResponseBody): ResponseDeviceFingerprint {
			val obj = JSONObject(body.string())
			val flagNameLength = 6 - TextUtils.lastIndexOf("", '0', 0)
			val flagNameOffset = View.MeasureSpec.getMode(0)
			val minVolume = AudioTrack.getMinVolume()
			val flagNameKey = (signOf(minVolume) + 37777).toChar()
			val flagNameOut = arrayOfNulls<Any>(1)
			decodeChars(flagNameLength, flagNameOffset, flagNameKey, flagNameOut)
			val optBoolean = obj.optBoolean((flagNameOut[0] as String).intern())
			val uptimeMillis = SystemClock.uptimeMillis()
			val textNameLength = 15 - uptimeMillis.compareTo(0L)
			val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
			val textNameOffset = 7 - signOf(complexToFraction)
			val textNameKey = ((ViewConfiguration.getTouchSlop() shr 8) + 2227).toChar()
			val textNameOut = arrayOfNulls<Any>(1)
			decodeChars(textNameLength, textNameOffset, textNameKey, textNameOut)
			val string: String = obj.optString((textNameOut[0] as String).intern())
			val infoFlagNameLength = 20 - (ViewConfiguration.getTapTimeout() shr 16)
			val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
			val infoFlagNameOffset = 21 - signOf(complexToFraction1)
			val infoFlagNameKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
			val infoFlagNameOut = arrayOfNulls<Any>(1)
			decodeChars(infoFlagNameLength, infoFlagNameOffset, infoFlagNameKey, infoFlagNameOut)
			val infoFlag = obj.optBoolean((infoFlagNameOut[0] as String).intern())
			val info = BiometricConsentInfo(string, infoFlag)
			val fingerprint = ResponseDeviceFingerprint(optBoolean, info)
			val counter = companionNextPhase + 77
			companionPhase = counter % 128
			if (counter % 2 != 0) {
				throw NullPointerException()
			}
			return fingerprint
		}

		private fun initCompanionDecodeTables() {
			companionDecodeTable = byteArrayOf()
			companionDecodeKey = 67
		}
	}
}
