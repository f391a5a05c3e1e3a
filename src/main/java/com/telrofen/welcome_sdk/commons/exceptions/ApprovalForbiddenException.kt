package com.telrofen.welcome_sdk.commons.exceptions

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.CipherRegistry
import com.telrofen.welcome_sdk.KeyStreamState
import java.lang.reflect.Method

@Keep
class ApprovalForbiddenException : Exception(createMessage()) {
   companion object {
      private var nameTable: ByteArray? = null
      private var nameSeed = 0
      private var cipherKey = 0L
      private var counterA = 0
      private var counterB = 0
      private var flowState = 0
      private var flowCounter = 0

      init {
         initTables()
         counterA = 0
         counterB = 1
         flowState = 0
         flowCounter = 1
         initKey()
         flowState = (flowCounter + 65) % 128
      }

      // Builds the exception message by decoding it at run time.
      private fun createMessage(): String {
         val length = TextUtils.getOffsetBefore("", 0) + 1
         val out = arrayOfNulls<Any>(1)
         decode("", length, out)
         return (out[0] as String).intern()
      }

      private fun initKey() {
         cipherKey = 8545936290369728995L
      }

      private fun decode(text: String?, length: Int, out: Array<Any?>) {
         val source: CharArray?
         if (text != null) {
            counterA = (counterB + 123) % 128
            source = text.toCharArray()
         } else {
            source = null
         }
         val state = KeyStreamState()
         val buffer = KeyStreamState.prepare(cipherKey xor 0xec5ef1ee8a8567b6uL.toLong(), source, length)
         state.index = 4
         while (true) {
            val position = state.index
            if (position >= buffer.size) {
               break
            }
            counterA = (counterB + 73) % 128
            val offset = position - 4
            state.offset = offset
            val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
            val key = cipherKey
            val cache = CipherRegistry.methodCache
            val decoded = try {
               var method = cache.get(1383799024)
               if (method == null) {
                  val owner = CipherRegistry.resolveClass(
                     (20579 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                     (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 55,
                     355 - TextUtils.indexOf("", "")
                  ) as Class<*>
                  val longType = Long::class.javaPrimitiveType
                  method = owner.getMethod("", longType, longType, longType)
                  cache.put(1383799024, method)
               }
               (method as Method).invoke(null, mixed, offset.toLong(), key) as Char
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            buffer[position] = decoded
            try {
               var method = cache.get(-1783908807)
               if (method == null) {
                  val owner = CipherRegistry.resolveClass(
                     View.resolveSizeAndState(0, 0, 0).toChar(),
                     (Process.myPid() shr 22) + 55,
                     2028 - View.MeasureSpec.getMode(0)
                  ) as Class<*>
                  val seed: Byte = 0
                  val seed2: Byte = seed
                  val nameOut = arrayOfNulls<Any>(1)
                  buildName(seed.toShort(), seed2.toInt(), seed2, nameOut)
                  method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                  cache.put(-1783908807, method)
               }
               (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }
         out[0] = String(buffer, 4, buffer.size - 4)
      }

      private fun buildName(first: Short, second: Int, third: Byte, out: Array<Any?>) {
         val table = nameTable
         var tablePos = 3 - first * 3
         var value = second * 4 + 102
         val span = third * 3
         val bytes = ByteArray(1 - span)
         val last = 0 - span
         var index = -1
         if (table == null) {
            value += last
         }
         while (true) {
            index++
            bytes[index] = value.toByte()
            tablePos++
            if (index == last) {
               out[0] = java.lang.String(bytes, 0).toString()
               return
            }
            value += table!![tablePos]
         }
      }

      private fun initTables() {
         nameTable = byteArrayOf()
         nameSeed = 188
      }
   }
}
