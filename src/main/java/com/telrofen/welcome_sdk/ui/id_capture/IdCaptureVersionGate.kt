package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import com.telrofen.camera.IncodeCamera
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.FeatureFlags
import com.telrofen.welcome_sdk.commons.calmelia.CalmeliaFeature
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

object IdCaptureVersionGate {
  // Offsets used to build the reflected method name
  private val methodNameBytes: ByteArray? = byteArrayOf()

  // Key for the encoded strings of this class
  private val stringKey: Long = -5759856838351505067L

  @JvmStatic
  fun useV2(): Boolean {
    if (FeatureFlags.isEnabled(FeatureFlags.Feature.FORCE_OLD_ID_CAPTURE)) {
      return false
    }

    if (!FeatureFlags.isEnabled(FeatureFlags.Feature.FORCE_NEW_ID_CAPTURE) &&
      !CalmeliaFeature.NewIdCaptureFeature.isAvailable()
    ) {
      return false
    }

    if (!canLoadCamera()) {
      return false
    }

    return true
  }

  private fun canLoadCamera(): Boolean {
    return try {
      IncodeCamera::class.java
      true
    } catch (e: NoClassDefFoundError) {
      val message = arrayOfNulls<Any>(1)
      decodeString("", 1 - Color.blue(0), message)
      Timber.d((message[0] as String).intern())
      false
    }
  }

  // Decodes an encoded string char by char through reflected helpers; the result is put in out[0].
  private fun decodeString(encoded: String?, length: Int, out: Array<Any?>) {
    val chars = encoded?.toCharArray()
    val state = PreviewView()
    val decoded = PreviewView.decode(stringKey xor 0xec5ef1ee8a8567b6uL.toLong(), chars, length)
    state.index = 4
    while (state.index < decoded.size) {
      val position = state.index
      val offset = position - 4
      state.offset = offset
      val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
      val cache = ReflectionCache.methodCache
      decoded[position] = try {
        var method = cache.get(1383799024)
        if (method == null) {
          val owner = ReflectionCache.loadClass(
            (KeyEvent.getDeadChar(0, 0) + 20579).toChar(),
            55 - Color.argb(0, 0, 0, 0),
            354 - TextUtils.lastIndexOf("", '0', 0, 0)
          ) as Class<*>
          val longType = Long::class.javaPrimitiveType
          method = owner.getMethod("", longType, longType, longType)
          cache.put(1383799024, method)
        }
        (method as Method).invoke(null, mixed, offset.toLong(), stringKey) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      try {
        var method = cache.get(-1783908807)
        if (method == null) {
          val owner = ReflectionCache.loadClass(
            (1 - Process.getElapsedCpuTime().sign).toChar(),
            54 - KeyEvent.getModifierMetaStateMask().toByte(),
            SystemClock.elapsedRealtimeNanos().sign + 2027
          ) as Class<*>
          val seed: Byte = 0
          val nameHolder = arrayOfNulls<Any>(1)
          decodeMethodName(seed.toShort(), seed.toInt(), (seed - 1).toByte(), nameHolder)
          method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
          cache.put(-1783908807, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    out[0] = String(decoded, 4, decoded.size - 4)
  }

  // Builds a name from the offset table; the result is put in out[0].
  private fun decodeMethodName(seed: Short, count: Int, start: Byte, out: Array<Any?>) {
    var tableIndex = start + 4
    val table = methodNameBytes
    val size = 1 - count * 3
    var value = seed * 3 + 102
    val bytes = ByteArray(size)
    if (table == null) {
      value += size
    }
    var position = 0
    while (true) {
      val next = position + 1
      bytes[position] = value.toByte()
      if (next == size) {
        out[0] = String(bytes, Charsets.ISO_8859_1)
        return
      }
      tableIndex++
      value += table!![tableIndex]
      position = next
    }
  }
}
