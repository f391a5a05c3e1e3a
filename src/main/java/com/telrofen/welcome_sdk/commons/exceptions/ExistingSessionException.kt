package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.CipherRegistry
import com.telrofen.welcome_sdk.DecoderState
import java.lang.reflect.Method

@Keep
class ExistingSessionException : Exception(createMessage()) {
   companion object {
      private var nameTable: ByteArray? = null
      private var nameSeed = 0
      private lateinit var charTable: CharArray
      private var cipherKey = 0L
      private var counterA = 0
      private var counterB = 0
      private var flowState = 0
      private var flowCounter = 0

      init {
         nameSeed = 0
         initTables()
         counterA = 0
         counterB = 1
         flowState = 0
         flowCounter = 1
         initKeys()
         val step = flowCounter + 65
         flowState = step % 128
         if (step % 2 != 0) {
            val unused = 82 / 0
         }
      }

      // Builds the exception message by decoding it at run time.
      private fun createMessage(): String {
         val count = 39 - TextUtils.indexOf("", "", 0)
         val start = View.combineMeasuredStates(0, 0)
         val maxVolume = AudioTrack.getMaxVolume()
         val key = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
         val out = arrayOfNulls<Any>(1)
         decode(count, start, key, out)
         return (out[0] as String).intern()
      }

      private fun decode(count: Int, start: Int, key: Char, out: Array<Any?>) {
         val state = DecoderState()
         val values = LongArray(count)
         state.index = 0
         counterA = (counterB + 7) % 128
         while (true) {
            val position = state.index
            if (position >= count) {
               val chars = CharArray(count)
               state.index = 0
               while (true) {
                  val charPosition = state.index
                  if (charPosition >= count) {
                     out[0] = String(chars)
                     return
                  }
                  counterA = (counterB + 89) % 128
                  chars[charPosition] = values[charPosition].toInt().toChar()
                  try {
                     val cache = CipherRegistry.methodCache
                     var method = cache.get(-1688965096)
                     if (method == null) {
                        val owner = CipherRegistry.resolveClass(
                           (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                           KeyEvent.keyCodeFromString("") + 37,
                           705 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val seed: Byte = 0
                        val seed2: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(seed, seed2.toShort(), seed2.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1688965096, method)
                     }
                     (method as Method).invoke(null, state, state)
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
               }
            }
            val step = counterA + 59
            counterB = step % 128
            if (step % 2 == 0) {
               val source = charTable[start shr position]
               val cache = CipherRegistry.methodCache
               val mask = try {
                  var method = cache.get(1144225600)
                  if (method == null) {
                     val typeChar = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 29131).toChar()
                     val typeGroup = Color.green(0) + 30
                     val uptimeMillis = SystemClock.uptimeMillis()
                     val owner = CipherRegistry.resolveClass(
                        typeChar,
                        typeGroup,
                        2838 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                     ) as Class<*>
                     val seed = (nameSeed and 0xe).toByte()
                     val seed2 = (seed - 2).toByte()
                     val nameOut = arrayOfNulls<Any>(1)
                     buildName(seed, seed2.toShort(), seed2.toInt(), nameOut)
                     method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                     cache.put(1144225600, method)
                  }
                  (method as Method).invoke(null, source.code) as Long
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               val index = state.index.toLong()
               val keyValue = cipherKey
               val value = try {
                  var method = cache.get(917724913)
                  if (method == null) {
                     val owner = CipherRegistry.resolveClass(
                        View.resolveSize(0, 0).toChar(),
                        29 - TextUtils.indexOf("", '0'),
                        2232 - MotionEvent.axisFromString("")
                     ) as Class<*>
                     val seed = (nameSeed and 5).toByte()
                     val seed2 = (seed - 1).toByte()
                     val nameOut = arrayOfNulls<Any>(1)
                     buildName(seed, seed2.toShort(), seed2.toInt(), nameOut)
                     val name = nameOut[0] as String
                     val longType = Long::class.javaPrimitiveType
                     method = owner.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
                     cache.put(917724913, method)
                  }
                  (method as Method).invoke(null, mask, index, keyValue, key.code) as Long
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               values[position] = value
               try {
                  var method = cache.get(-1688965096)
                  if (method == null) {
                     val typeChar = TextUtils.indexOf("", "").toChar()
                     val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                     val owner = CipherRegistry.resolveClass(
                        typeChar,
                        (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) + 36,
                        -16776511 - Color.rgb(0, 0, 0)
                     ) as Class<*>
                     val seed: Byte = 0
                     val seed2: Byte = seed
                     val nameOut = arrayOfNulls<Any>(1)
                     buildName(seed, seed2.toShort(), seed2.toInt(), nameOut)
                     method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                     cache.put(-1688965096, method)
                  }
                  (method as Method).invoke(null, state, state)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            } else {
               val source = charTable[start + position]
               val cache = CipherRegistry.methodCache
               val mask = try {
                  var method = cache.get(1144225600)
                  if (method == null) {
                     val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                     val owner = CipherRegistry.resolveClass(
                        ((if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 29130).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30,
                        TextUtils.indexOf("", "", 0, 0) + 2837
                     ) as Class<*>
                     val seed = (nameSeed and 0xe).toByte()
                     val seed2 = (seed - 2).toByte()
                     val nameOut = arrayOfNulls<Any>(1)
                     buildName(seed, seed2.toShort(), seed2.toInt(), nameOut)
                     method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                     cache.put(1144225600, method)
                  }
                  (method as Method).invoke(null, source.code) as Long
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               val index = state.index.toLong()
               val keyValue = cipherKey
               val value = try {
                  var method = cache.get(917724913)
                  if (method == null) {
                     val typeChar = View.getDefaultSize(0, 0).toChar()
                     val cpuTime = Process.getElapsedCpuTime()
                     val owner = CipherRegistry.resolveClass(
                        typeChar,
                        31 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                        2233 - Color.alpha(0)
                     ) as Class<*>
                     val seed = (nameSeed and 5).toByte()
                     val seed2 = (seed - 1).toByte()
                     val nameOut = arrayOfNulls<Any>(1)
                     buildName(seed, seed2.toShort(), seed2.toInt(), nameOut)
                     val name = nameOut[0] as String
                     val longType = Long::class.javaPrimitiveType
                     method = owner.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
                     cache.put(917724913, method)
                  }
                  (method as Method).invoke(null, mask, index, keyValue, key.code) as Long
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               values[position] = value
               try {
                  var method = cache.get(-1688965096)
                  if (method == null) {
                     val typeChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                     val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                     val owner = CipherRegistry.resolveClass(
                        typeChar,
                        37 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        View.resolveSizeAndState(0, 0, 0) + 705
                     ) as Class<*>
                     val seed: Byte = 0
                     val seed2: Byte = seed
                     val nameOut = arrayOfNulls<Any>(1)
                     buildName(seed, seed2.toShort(), seed2.toInt(), nameOut)
                     method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                     cache.put(-1688965096, method)
                  }
                  (method as Method).invoke(null, state, state)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
         }
      }

      private fun buildName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
         var value = 101 - first * 2
         var tablePos = third * 2 + 4
         val table = nameTable
         val size = 1 - second * 2
         val bytes = ByteArray(size)
         var index: Int
         if (table == null) {
            var next = tablePos
            next++
            index = 0
            value = tablePos + size
            tablePos = next
         } else {
            index = 0
         }
         while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
               out[0] = java.lang.String(bytes, 0).toString()
               return
            }
            val delta = table!![tablePos]
            tablePos++
            index = next
            value += delta
         }
      }

      private fun initKeys() {
         charTable = charArrayOf()
         cipherKey = -4562134647949097294L
      }

      private fun initTables() {
         nameTable = byteArrayOf()
         nameSeed = 19
      }
   }
}
