package com.telrofen.welcome_sdk.data.remote.beans

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.commons.extensions.jsonArray
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

@StabilityInferred(parameters = 0)
public class ResponseEKYB(
	private val resultsTests: List<EKYBResultCheck>,
) {
	val results: List<EKYBResultCheck>
		get() = resultsTests

	public companion object {
		@JvmStatic
		public fun parse(body: ResponseBody): ResponseEKYB {
			return parseBody(body)
		}

		public fun parseBody(body: ResponseBody): ResponseEKYB {
			val jsonBody: JSONObject = JSONObject(body.string())
			val minVolume = AudioTrack.getMinVolume()
			val keySeed = 7207 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
			val status = jsonBody.jsonArray(decodeString("", keySeed).intern())
			val results = (0 until status.length()).map {
				status.getJSONObject(it)
			}.map {
				EKYBResultCheck.parse(it)
			}
			return ResponseEKYB(
				results,
			)
		}

		private var nameData: ByteArray? = byteArrayOf()

		private var decodeKey: Long = 367307777237730518L

		// Each character is transformed by methods that are looked up reflectively and cached by id.
		private fun decodeString(encoded: String, key: Int): String {
			try {
				val chars = encoded.toCharArray()
				val state = DecodeState()
				state.key = key
				val length = chars.size
				val longs = LongArray(length)
				state.index = 0
				while (state.index < chars.size) {
					val index = state.index
					val methodCache = ClassResolver.methodCache
					var decodeMethod = methodCache[480026441]
					if (decodeMethod == null) {
						val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
						val holder = ClassResolver.resolveClass(
							TextUtils.getOffsetAfter("", 0).toChar(),
							41 - MotionEvent.axisFromString(""),
							985 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
						) as Class<*>
						decodeMethod = holder.getMethod(
							buildName(0, 0, 1),
							Int::class.javaPrimitiveType,
							Any::class.java,
							Any::class.java,
						)
						methodCache[480026441] = decodeMethod
					}
					val value = (decodeMethod as Method).invoke(null, chars[index].code, state, state) as Long
					longs[index] = value xor (decodeKey xor 0x41ddf13b7df3c3f3L)
					var advanceMethod = methodCache[-1938132290]
					if (advanceMethod == null) {
						val holder = ClassResolver.resolveClass(
							TextUtils.indexOf("", "", 0).toChar(),
							TextUtils.getOffsetAfter("", 0) + 30,
							((Process.getThreadPriority(0) + 20) shr 6) + 1998,
						) as Class<*>
						advanceMethod = holder.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
						methodCache[-1938132290] = advanceMethod
					}
					(advanceMethod as Method).invoke(null, state, state)
				}
				val decoded = CharArray(length)
				state.index = 0
				while (state.index < chars.size) {
					val index = state.index
					decoded[index] = longs[index].toInt().toChar()
					val methodCache = ClassResolver.methodCache
					var advanceMethod = methodCache[-1938132290]
					if (advanceMethod == null) {
						val holder = ClassResolver.resolveClass(
							(TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
							30 - ((Process.getThreadPriority(0) + 20) shr 6),
							((Process.getThreadPriority(0) + 20) shr 6) + 1998,
						) as Class<*>
						advanceMethod = holder.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
						methodCache[-1938132290] = advanceMethod
					}
					(advanceMethod as Method).invoke(null, state, state)
				}
				return String(decoded)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		// Builds a reflective method name from nameData; each byte becomes one character.
		private fun buildName(offset: Int, lengthFactor: Int, start: Int): String {
			var value = start + 66
			val lastIndex = -(lengthFactor * 2)
			var position = 4 - offset * 2
			val data = nameData
			val bytes = ByteArray(1 - lengthFactor * 2)
			var outIndex = -1
			if (data == null) {
				position++
				value += lastIndex
			}
			while (true) {
				outIndex++
				bytes[outIndex] = value.toByte()
				if (outIndex == lastIndex) {
					return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
				}
				value += data!![position]
				position++
			}
		}
	}
}
