package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

class ConnectivityChecker(private val context: Context) {

  companion object {
    private var encodedData: ByteArray? = null
    private var maxIndex = 0
    private var charKey: Char = '\u0000'
    private var charTable: CharArray? = null
    private var counterA = 0
    private var counterB = 1
    private var displayHint = 0
    private var expiryCheckDigit = 1

    init {
      initEncodedData()
      counterA = 0
      counterB = 1
      displayHint = 0
      expiryCheckDigit = 1
      initCharKey()
      val i = displayHint + 97
      expiryCheckDigit = i % 128
      if (i % 2 == 0) {
        throw NullPointerException()
      }
    }

    // Decodes an encrypted string literal into os[0].
    private fun decodeString(b: Byte, s: String, i: Int, os: Array<Any?>) {
      counterB = (counterA + 1) % 128
      val cs = s.toCharArray()
      val session = CipherState()
      var cs1: CharArray? = charTable
      if (cs1 != null) {
        counterA = (counterB + 117) % 128
        val length = cs1.size
        val cs2 = CharArray(length)
        for (i1 in 0 until length) {
          val c = cs1[i1]
          val charValue: Char = try {
            val methodCache = ReflectionCache.methods
            var method = methodCache[1128448988]
            if (method == null) {
              val loadedClass = ReflectionCache.loadClass(
                (55567 - TextUtils.lastIndexOf("", '0')).toChar(),
                31 - (Process.myPid() shr 22),
                3066 - (ViewConfiguration.getTouchSlop() shr 8),
              ) as Class<*>
              val b1 = (encodedData!![1] + 1).toByte()
              val b2 = b1
              val nameHolder = arrayOfNulls<Any>(1)
              decodeBytes(b1.toShort(), b2.toInt(), (b2.toInt() or 7).toByte().toShort(), nameHolder)
              method = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
              methodCache[1128448988] = method
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }

          cs2[i1] = charValue
        }
        cs1 = cs2
      }

      val c = charKey
      val charValue: Char = try {
        val methodCache = ReflectionCache.methods
        var method = methodCache[1128448988]
        if (method == null) {
          val loadedClass = ReflectionCache.loadClass(
            (TextUtils.indexOf("", "") + 55568).toChar(),
            31 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            3066 - Drawable.resolveOpacity(0, 0),
          ) as Class<*>
          val b1 = (encodedData!![1] + 1).toByte()
          val b2 = b1
          val nameHolder = arrayOfNulls<Any>(1)
          decodeBytes(b1.toShort(), b2.toInt(), (b2.toInt() or 7).toByte().toShort(), nameHolder)
          method = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
          methodCache[1128448988] = method
        }
        (method as Method).invoke(null, c.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      val cs2 = CharArray(i)
      val i1: Int
      if (i % 2 != 0) {
        val i2 = counterA + 77
        counterB = i2 % 128
        if (i2 % 2 == 0) {
          i1 = i + 51
          cs2[i1] = (cs[i1].code shl b.toInt()).toChar()
        } else {
          i1 = i - 1
          cs2[i1] = (cs[i1].code - b).toChar()
        }
      } else {
        i1 = i
      }

      if (i1 > 1) {
        session.index = 0
        while (true) {
          var i2 = session.index
          if (i2 >= i1) break
          val c1 = cs[i2]
          session.first = c1
          val c2 = cs[i2 + 1]
          session.second = c2
          if (c1 == c2) {
            cs2[i2] = (c1.code - b).toChar()
            i2++
            cs2[i2] = (c2.code - b).toChar()
          } else {
            val methodCache1 = ReflectionCache.methods
            val intValue: Int = try {
              val args = arrayOf<Any?>(
                session,
                session,
                charValue.code,
                session,
                session,
                charValue.code,
                session,
                session,
                charValue.code,
                session,
                session,
                charValue.code,
                session,
              )
              var method = methodCache1[-857745388]
              if (method == null) {
                val length = PointF.length(0.0f, 0.0f)
                val loadedClass = ReflectionCache.loadClass(
                  ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 44453).toChar(),
                  (ViewConfiguration.getFadingEdgeLength() shr 16) + 56,
                  2263 - (ViewConfiguration.getTouchSlop() shr 8),
                ) as Class<*>
                val b1 = (encodedData!![1] + 1).toByte()
                val b2 = b1
                val nameHolder = arrayOfNulls<Any>(1)
                decodeBytes(b1.toShort(), b2.toInt(), b2.toShort(), nameHolder)
                val intType = Int::class.javaPrimitiveType
                val parameterTypes = arrayOf<Class<*>?>(
                  Any::class.java,
                  Any::class.java,
                  intType,
                  Any::class.java,
                  Any::class.java,
                  intType,
                  Any::class.java,
                  Any::class.java,
                  intType,
                  Any::class.java,
                  Any::class.java,
                  intType,
                  Any::class.java,
                )
                method = loadedClass.getMethod(nameHolder[0] as String, *parameterTypes)
                methodCache1[-857745388] = method
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }

            val secondColumn = session.secondColumn

            if (intValue == secondColumn) {
              counterB = (counterA + 19) % 128
              val intValue1: Int = try {
                val args = arrayOf<Any?>(
                  session,
                  session,
                  charValue.code,
                  charValue.code,
                  session,
                  session,
                  charValue.code,
                  charValue.code,
                  session,
                  charValue.code,
                  session,
                )
                var method = methodCache1[-1048743413]
                if (method == null) {
                  val loadedClass = ReflectionCache.loadClass(
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49725).toChar(),
                    KeyEvent.normalizeMetaState(0) + 29,
                    Color.argb(0, 0, 0, 0) + 2175,
                  ) as Class<*>
                  val b1 = (encodedData!![1] + 1).toByte()
                  val b2 = b1
                  val nameHolder = arrayOfNulls<Any>(1)
                  decodeBytes(b1.toShort(), b2.toInt(), (b2 + 2).toByte().toShort(), nameHolder)
                  val intType = Int::class.javaPrimitiveType
                  val parameterTypes = arrayOf<Class<*>?>(
                    Any::class.java,
                    Any::class.java,
                    intType,
                    intType,
                    Any::class.java,
                    Any::class.java,
                    intType,
                    intType,
                    Any::class.java,
                    intType,
                    Any::class.java,
                  )
                  method = loadedClass.getMethod(nameHolder[0] as String, *parameterTypes)
                  methodCache1[-1048743413] = method
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }

              val i3 = session.secondRow * charValue.code + session.secondColumn
              val i4 = session.index
              cs2[i4] = cs1!![intValue1]
              cs2[i4 + 1] = cs1[i3]
            } else {
              val sessionCounterX = session.firstRow
              val sessionCounterY = session.secondRow
              if (sessionCounterX == sessionCounterY) {
                session.firstColumn = (session.firstColumn + charValue.code - 1) % charValue.code
                val i3 = session.firstColumn
                session.secondColumn = (secondColumn + charValue.code - 1) % charValue.code
                val i4 = session.secondColumn
                val i5 = session.index
                cs2[i5] = cs1!![sessionCounterX * charValue.code + i3]
                cs2[i5 + 1] = cs1[sessionCounterY * charValue.code + i4]
              } else {
                val i3 = sessionCounterY * charValue.code + session.firstColumn
                val i4 = session.index
                cs2[i4] = cs1!![sessionCounterX * charValue.code + secondColumn]
                cs2[i4 + 1] = cs1[i3]
              }
            }
          }
          session.index += 2
        }
      }

      for (i2 in 0 until i) {
        cs2[i2] = (cs2[i2].code xor 0x359a).toChar()
      }

      os[0] = String(cs2)
    }

    // Decodes a reflective method name into os[0].
    private fun decodeBytes(s: Short, i: Int, s1: Short, os: Array<Any?>) {
      var i1 = 4 - s * 4
      val bs = encodedData
      val i2 = i * 2
      var i3 = 111 - s1
      val bs1 = ByteArray(i2 + 1)

      var i4 = 0
      if (bs == null) {
        var i5 = i1
        i5++
        i3 = -i1 + i2
        i1 = i5
      }

      while (true) {
        bs1[i4] = i3.toByte()
        val i5 = i4 + 1
        if (i4 == i2) {
          // Same result as the String(byte[], hibyte = 0) constructor.
          os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
          return
        }
        val b = bs!![i1]
        i1++
        i4 = i5
        i3 = -b + i3
      }
    }

    private fun initCharKey() {
      charKey = '\u7bd3'
      charTable = CharArray(0)
    }

    private fun initEncodedData() {
      encodedData = ByteArray(0)
      maxIndex = 122
    }
  }

  fun isConnected(): Boolean {
    displayHint = (expiryCheckDigit + 117) % 128
    val b = (80 - TextUtils.indexOf("", '0', 0, 0)).toByte()
    val i = 60 - AndroidCharacter.getMirror('0').code
    val os = arrayOfNulls<Any>(1)
    decodeString(b, "", i, os)
    val systemService = context.getSystemService((os[0] as String).intern())
    val activeNetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
    if (activeNetworkInfo != null) {
      displayHint = (expiryCheckDigit + 113) % 128
      if (activeNetworkInfo.isConnected) {
        return true
      }
    }
    return false
  }
}
