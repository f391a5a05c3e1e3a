package com.telrofen.welcome_sdk

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.Keep

import java.lang.reflect.Method

@Keep
internal class IncodeWelcomeInitProvider : ContentProvider() {

	@SuppressLint("LogNotTimber")
	override fun onCreate(): Boolean {
		callCounter = (callToggle + 23) % 128
		val tagData = intArrayOf(-973450132, 1190782934)
		val tagLength = 2 - TextUtils.indexOf("", "")
		val tagOut = arrayOfNulls<Any>(1)
		decryptString(tagData, tagLength, tagOut)
		val tag = (tagOut[0] as String).intern()
		val messageData = intArrayOf()
		val messageLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 15
		val messageOut = arrayOfNulls<Any>(1)
		decryptString(messageData, messageLength, messageOut)
		Log.d(tag, (messageOut[0] as String).intern())
		IncodeWelcome.initViaContentProvider(this)
		callCounter = (callToggle + 27) % 128
		return true
	}

	companion object {
		private var nameBytes: ByteArray? = null
		private var nameSeed: Int = 0
		private var keySchedule: IntArray? = null
		private var decryptCounter: Int = 0
		private var decryptToggle: Int = 0
		private var callCounter: Int = 0
		private var callToggle: Int = 0

		init {
			initNameBytes()
			decryptCounter = 0
			decryptToggle = 1
			callCounter = 0
			callToggle = 1
			initKeySchedule()
			val step = callToggle + 75
			callCounter = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
		}

		// Decrypts the encoded blocks in data and stores the first length chars in out[0].
		private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
			val state = BlockState()
			val block = CharArray(4)
			val chars = CharArray(data.size * 2)

			var schedule = keySchedule
			if (schedule != null) {
				val count = schedule.size
				val transformed = IntArray(count)
				var index = 0
				while (index < count) {
					val step = decryptCounter + 45
					decryptToggle = step % 128
					if (step % 2 == 0) {
						transformed[index] = transformKeyWord(schedule[index]) {
							val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
							ReflectionCache.resolveClass(
								((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 60774).toChar(),
								29 - (ViewConfiguration.getWindowTouchSlop() shr 8),
								2586 - View.MeasureSpec.getSize(0)
							) as Class<*>
						}
						index--
					} else {
						transformed[index] = transformKeyWord(schedule[index]) {
							val first = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 60775).toChar()
							val second = TextUtils.lastIndexOf("", '0') + 30
							val elapsed = SystemClock.elapsedRealtime()
							ReflectionCache.resolveClass(
								first,
								second,
								(if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2585
							) as Class<*>
						}
						index++
					}
				}
				schedule = transformed
			}

			val keyCount = schedule!!.size
			val keys = IntArray(keyCount)
			var source = keySchedule
			if (source != null) {
				decryptCounter = (decryptToggle + 59) % 128
				val count = source.size
				val transformed = IntArray(count)
				for (index in 0 until count) {
					val step = decryptCounter + 105
					decryptToggle = step % 128
					if (step % 2 == 0) {
						transformed[index] = transformKeyWord(source[index]) {
							val first = (60775 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
							val second = 29 - TextUtils.indexOf("", "", 0)
							val packed = ExpandableListView.getPackedPositionForChild(0, 0)
							ReflectionCache.resolveClass(
								first,
								second,
								(if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 2587
							) as Class<*>
						}
					} else {
						transformed[index] = transformKeyWord(source[index]) {
							ReflectionCache.resolveClass(
								(TextUtils.indexOf("", '0', 0, 0) + 60776).toChar(),
								29 - View.getDefaultSize(0, 0),
								ExpandableListView.getPackedPositionChild(0L) + 2587
							) as Class<*>
						}
					}
				}
				source = transformed
			}
			System.arraycopy(source, 0, keys, 0, keyCount)

			state.position = 0
			while (true) {
				val position = state.position
				if (position >= data.size) {
					out[0] = String(chars, 0, length)
					return
				}
				decryptToggle = (decryptCounter + 63) % 128
				val word = data[position]
				val c0 = (word shr 16).toChar()
				block[0] = c0
				val c1 = word.toChar()
				block[1] = c1
				val c2 = (data[position + 1] shr 16).toChar()
				block[2] = c2
				val c3 = data[position + 1].toChar()
				block[3] = c3
				state.left = (c0.code shl 16) + c1.code
				state.right = (c2.code shl 16) + c3.code
				BlockState.prepareKeys(keys)
				for (round in 0 until 16) {
					state.left = state.left xor keys[round]
					val mixed = BlockState.roundFunction(state.left)
					val next = try {
						val args = arrayOfNulls<Any>(4)
						args[3] = state
						args[2] = state
						args[1] = mixed
						args[0] = state
						val cache = ReflectionCache.methodCache
						var method = cache[-1929425715]
						if (method == null) {
							val first = (TextUtils.indexOf("", "", 0, 0) + 41735).toChar()
							val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val owner = ReflectionCache.resolveClass(
								first,
								36 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
								779 - ExpandableListView.getPackedPositionGroup(0L)
							) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeName(0, 0, 0, name)
							method = owner.getMethod(
								name[0] as String,
								Any::class.java,
								Int::class.java,
								Any::class.java,
								Any::class.java
							)
							cache.put(-1929425715, method)
						}
						(method as Method).invoke(null, *args) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					state.left = state.right
					state.right = next
				}
				val left = state.left
				val right = state.right
				val newRight = left xor keys[16]
				state.right = newRight
				val newLeft = right xor keys[17]
				state.left = newLeft
				block[0] = (newLeft ushr 16).toChar()
				block[1] = newLeft.toChar()
				block[2] = (newRight ushr 16).toChar()
				block[3] = newRight.toChar()
				BlockState.prepareKeys(keys)
				val offset = state.position
				chars[offset * 2] = block[0]
				chars[offset * 2 + 1] = block[1]
				chars[offset * 2 + 2] = block[2]
				chars[offset * 2 + 3] = block[3]
				try {
					val args = arrayOf<Any?>(state, state)
					val cache = ReflectionCache.methodCache
					var method = cache[-1154138890]
					if (method == null) {
						method = (ReflectionCache.resolveClass(
							(-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
							38 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
							410 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						cache.put(-1154138890, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				decryptCounter = (decryptToggle + 57) % 128
			}
		}

		// Transforms one key word through a reflectively resolved method, caching the method.
		private fun transformKeyWord(word: Int, resolveOwner: () -> Class<*>): Int {
			try {
				val args = arrayOf<Any?>(word)
				val cache = ReflectionCache.methodCache
				var method = cache[367204428]
				if (method == null) {
					val owner = resolveOwner()
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 1, name)
					method = owner.getMethod(name[0] as String, Int::class.java)
					cache.put(367204428, method)
				}
				return (method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		// Builds a method name from the byte table and stores it in out[0].
		private fun decodeName(lengthSeed: Short, startSeed: Byte, valueSeed: Int, out: Array<Any?>) {
			var value = valueSeed + 120
			var index = startSeed * 4 + 4
			val scaled = lengthSeed * 3
			val table = nameBytes
			val decoded = ByteArray(1 - scaled)
			val last = 0 - scaled
			var position = -1
			if (table == null) {
				value += index++
			}
			while (true) {
				position++
				decoded[position] = value.toByte()
				if (position == last) {
					out[0] = String(decoded, Charsets.ISO_8859_1)
					return
				}
				val next = table!![index]
				index++
				value += next
			}
		}

		private fun initNameBytes() {
			nameBytes = byteArrayOf()
			nameSeed = 115
		}

		private fun initKeySchedule() {
			keySchedule = IntArray(0)
		}
	}

	override fun getType(uri: Uri): String? {
		val step = callToggle + 125
		callCounter = step % 128
		val parity = step % 2
		val type: String? = getTypeUnsupported(uri)
		if (parity != 0) {
			throw NullPointerException()
		}
		val next = callToggle + 95
		callCounter = next % 128
		if (next % 2 != 0) {
			throw ArithmeticException("/ by zero")
		}
		return type
	}

	fun getTypeUnsupported(uri: Uri): Nothing? {
		val step = callToggle + 103
		callCounter = step % 128
		if (step % 2 != 0) {
			throw NullPointerException()
		}
		callCounter = (callToggle + 9) % 128
		return null
	}

	override fun insert(uri: Uri, values: ContentValues?): Uri? {
		val step = callCounter + 55
		callToggle = step % 128
		val parity = step % 2
		val inserted: Uri? = insertUnsupported(uri, values)
		if (parity == 0) {
			throw NullPointerException()
		}
		return inserted
	}

	fun insertUnsupported(uri: Uri, values: ContentValues?): Nothing? {
		callToggle = (callCounter + 91) % 128
		callCounter = (callToggle + 33) % 128
		return null
	}

	override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
		callCounter = (callToggle + 7) % 128
		callToggle = (callCounter + 1) % 128
		return 0
	}

	override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
		callToggle = (callCounter + 77) % 128
		val step = callToggle + 43
		callCounter = step % 128
		if (step % 2 != 0) {
			throw NullPointerException()
		}
		return 0
	}

	override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
		val step = callCounter + 117
		callToggle = step % 128
		val parity = step % 2
		val cursor: Cursor? = queryUnsupported(uri, projection, selection, selectionArgs, sortOrder)
		if (parity == 0) {
			throw NullPointerException()
		}
		return cursor
	}

	fun queryUnsupported(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Nothing? {
		val step = callCounter + 107
		callToggle = step % 128
		if (step % 2 == 0) {
			throw NullPointerException()
		}
		callToggle = (callCounter + 121) % 128
		return null
	}
}
