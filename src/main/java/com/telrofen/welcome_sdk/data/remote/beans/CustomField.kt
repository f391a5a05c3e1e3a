package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ShiftCursor

import java.lang.reflect.Method

import org.json.JSONObject

@Suppress("Unused")
class CustomField(
  private val alias: String,
  private val name: String,
  private val type: FieldType
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CustomField) {
      stateToggle = (stateCounter + 29) % 128
      return false
    }
    if (alias != other.alias) {
      stateCounter = (stateToggle + 69) % 128
      return false
    }
    if (name != other.name) {
      stateToggle = (stateCounter + 113) % 128
      return false
    }
    if (type !== other.type) {
      return false
    }
    val i = stateCounter + 111
    stateToggle = i % 128
    if (i % 2 == 0) {
      throw NullPointerException()
    }
    return true
  }

  override fun hashCode(): Int {
    stateCounter = (stateToggle + 29) % 128
    val result = (alias.hashCode() * 31 + name.hashCode()) * 31 + type.hashCode()
    stateCounter = (stateToggle + 5) % 128
    return result
  }

  override fun toString(): String {
    val alias = this.alias
    val name = this.name
    val type = this.type
    val builder = StringBuilder(81)
    val aliasParams = intArrayOf()
    val aliasLabel = arrayOfNulls<Any>(1)
    decodeText(true, aliasParams, "", aliasLabel)
    val builder1 = builder.append((aliasLabel[0] as String).intern()).append(alias)
    val nameParams = intArrayOf()
    val nameLabel = arrayOfNulls<Any>(1)
    decodeText(true, nameParams, "", nameLabel)
    val builder2 = builder1.append((nameLabel[0] as String).intern()).append(name)
    val typeParams = intArrayOf()
    val typeLabel = arrayOfNulls<Any>(1)
    decodeText(true, typeParams, "", typeLabel)
    val builder3 = builder2.append((typeLabel[0] as String).intern()).append(type)
    val endParams = intArrayOf()
    val endLabel = arrayOfNulls<Any>(1)
    decodeText(true, endParams, "", endLabel)
    val result = builder3.append((endLabel[0] as String).intern()).toString()
    val i = stateToggle + 5
    stateCounter = i % 128
    if (i % 2 != 0) {
      throw NullPointerException()
    }
    return result
  }

  companion object {
    private var textNameBytes: ByteArray? = null
    private var textNameSeed: Int = 0
    private var textChars: CharArray? = null
    private var textCounter: Int = 0
    private var textToggle: Int = 0
    private var stateCounter: Int = 0
    private var stateToggle: Int = 0

    private var keyNameBytes: ByteArray? = null
    private var keyNameSeed: Int = 0
    private var keyCounter: Int = 0
    private var keyToggle: Int = 0
    private var parseCounter: Int = 0
    private var parseToggle: Int = 0
    private var cipherKey: Int = 0

    init {
      initTextNameBytes()
      textCounter = 0
      textToggle = 1
      stateCounter = 0
      stateToggle = 1
      initTextChars()
      initKeyNameBytes()
      keyCounter = 0
      keyToggle = 1
      parseCounter = 0
      parseToggle = 1
      cipherKey = 24995456
      val i = stateCounter + 123
      stateToggle = i % 128
      if (i % 2 == 0) {
        val unused = 49 / 0
      }
    }

    // Decodes an obfuscated string from the char table into out[0].
    private fun decodeText(reverse: Boolean, params: IntArray, mask: String?, out: Array<Any?>) {
      textToggle = (textCounter + 21) % 128
      var maskBytes: ByteArray? = null
      if (mask != null) {
        maskBytes = (mask as java.lang.String).getBytes("")
        textCounter = (textToggle + 19) % 128
      }
      val cursor = DecodeCursor()
      val start = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var table = textChars
      if (table != null) {
        val size = table.size
        val decoded = CharArray(size)
        for (index in 0 until size) {
          val c = table[index]
          val value: Char
          try {
            val args = arrayOf<Any?>(c.code)
            val cache = ReflectionCache.methodCache
            var method = cache[1627848504]
            if (method == null) {
              val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
              method = (ReflectionCache.resolveClass(
                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                Color.rgb(0, 0, 0) + 16777274, TextUtils.getCapsMode("", 0, 0)
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              cache[1627848504] = method
            }
            value = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[index] = value
        }
        table = decoded
      }
      var result = CharArray(length)
      System.arraycopy(table, start, result, 0, length)
      if (maskBytes != null) {
        textToggle = (textCounter + 57) % 128
        val masked = CharArray(length)
        cursor.index = 0
        var previous = '\u0000'
        while (true) {
          val index = cursor.index
          if (index >= length) {
            result = masked
            break
          }
          if (maskBytes[index].toInt() == 1) {
            val i = textToggle + 95
            textCounter = i % 128
            if (i % 2 != 0) {
              val current = result[index]
              val value: Char
              try {
                val args = arrayOfNulls<Any>(2)
                args[1] = previous.code
                args[0] = current.code
                val cache = ReflectionCache.methodCache
                var method = cache[470050379]
                if (method == null) {
                  val resolved = ReflectionCache.resolveClass(
                    View.resolveSize(0, 0).toChar(),
                    77 - Process.getGidForName(""),
                    448 - (ViewConfiguration.getScrollBarSize() shr 8)
                  ) as Class<*>
                  val b: Byte = 0
                  val b1 = (b + 2).toByte()
                  val names = arrayOfNulls<Any>(1)
                  decodeTextName(b.toShort(), b1, (b1 - 2).toByte().toInt(), names)
                  val methodName = names[0] as String
                  val types = arrayOfNulls<Class<*>>(2)
                  types[0] = Int::class.javaPrimitiveType
                  types[1] = types[0]
                  method = resolved.getMethod(methodName, *types)
                  cache[470050379] = method
                }
                value = (method as Method).invoke(null, *args) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              masked[index] = value
              val unused = 38 / 0
            } else {
              val current = result[index]
              val value: Char
              try {
                val args = arrayOfNulls<Any>(2)
                args[1] = previous.code
                args[0] = current.code
                val cache = ReflectionCache.methodCache
                var method = cache[470050379]
                if (method == null) {
                  val c2 = Color.red(0).toChar()
                  val i5 = 78 - View.resolveSize(0, 0)
                  val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                  val resolved = ReflectionCache.resolveClass(
                    c2,
                    i5,
                    447 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                  ) as Class<*>
                  val b: Byte = 0
                  val b1 = (b + 2).toByte()
                  val names = arrayOfNulls<Any>(1)
                  decodeTextName(b.toShort(), b1, (b1 - 2).toByte().toInt(), names)
                  val methodName = names[0] as String
                  val types = arrayOfNulls<Class<*>>(2)
                  types[0] = Int::class.javaPrimitiveType
                  types[1] = types[0]
                  method = resolved.getMethod(methodName, *types)
                  cache[470050379] = method
                }
                value = (method as Method).invoke(null, *args) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              masked[index] = value
            }
          } else {
            val current = result[index]
            val value: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              val cache = ReflectionCache.methodCache
              var method = cache[450699026]
              if (method == null) {
                val c2 = Color.green(0).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val resolved = ReflectionCache.resolveClass(
                  c2,
                  45 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                  (ViewConfiguration.getScrollBarSize() shr 8) + 1413
                ) as Class<*>
                val b: Byte = 0
                val b1 = b
                val names = arrayOfNulls<Any>(1)
                decodeTextName(b.toShort(), b1, b1.toInt(), names)
                val methodName = names[0] as String
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Int::class.javaPrimitiveType
                types[1] = types[0]
                method = resolved.getMethod(methodName, *types)
                cache[450699026] = method
              }
              value = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            masked[index] = value
          }
          previous = masked[cursor.index]
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            val cache = ReflectionCache.methodCache
            var method = cache[1328369003]
            if (method == null) {
              val resolved = ReflectionCache.resolveClass(
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 25814).toChar(),
                26 - Color.green(0),
                TextUtils.getTrimmedLength("") + 526
              ) as Class<*>
              val b: Byte = 0
              val b1 = (b + 5).toByte()
              val names = arrayOfNulls<Any>(1)
              decodeTextName(b.toShort(), b1, (b1 - 5).toByte().toInt(), names)
              method = resolved.getMethod(names[0] as String, Any::class.java, Any::class.java)
              cache[1328369003] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }
      var next: Int
      if (rotation > 0) {
        textCounter = (textToggle + 103) % 128
        val copy = CharArray(length)
        next = 0
        System.arraycopy(result, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
      } else {
        next = 0
      }
      if (reverse) {
        textToggle = (textCounter + 79) % 128
        val reversed = CharArray(length)
        while (true) {
          cursor.index = next
          val index = cursor.index
          if (index >= length) {
            break
          }
          val i = textCounter + 21
          textToggle = i % 128
          if (i % 2 == 0) {
            reversed[index] = result[length * index + 1]
            next = index % 0
            continue
          }
          reversed[index] = result[length - index - 1]
          next = index + 1
        }
        result = reversed
      }
      if (shift > 0) {
        textToggle = (textCounter + 35) % 128
        var position = 0
        while (true) {
          cursor.index = position
          val index = cursor.index
          if (index >= length) {
            break
          }
          result[index] = result[index] - params[2]
          position = index + 1
        }
      }
      out[0] = String(result)
    }

    // Builds a reflective method name from the name table into out[0].
    private fun decodeTextName(count: Short, base: Byte, offset: Int, out: Array<Any?>) {
      var value = base + 108
      var position = 4 - offset * 3
      val source = textNameBytes
      val last = count * 3
      val bytes = ByteArray(last + 1)
      var index: Int
      if (source == null) {
        value = -value + position
        position++
        index = 0
      } else {
        index = 0
      }
      while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
          out[0] = java.lang.String(bytes, 0) as String
          return
        }
        val b1 = source!![position]
        index++
        value = -b1 + value
        position++
      }
    }

    internal fun initTextChars() {
      textChars = charArrayOf()
    }

    internal fun initTextNameBytes() {
      textNameBytes = byteArrayOf()
      textNameSeed = 172
    }

    // Decodes an obfuscated JSON key into out[0].
    private fun decodeKey(reverse: Boolean, offset: Int, rotation: Int, length: Int, source: String?, out: Array<Any?>) {
      val chars: CharArray?
      if (source != null) {
        val i = keyCounter + 33
        keyToggle = i % 128
        if (i % 2 == 0) {
          chars = source.toCharArray()
          val unused = 65 / 0
        } else {
          chars = source.toCharArray()
        }
      } else {
        chars = null
      }
      val cursor = ShiftCursor()
      var result = CharArray(length)
      cursor.index = 0
      while (true) {
        val index = cursor.index
        if (index >= length) {
          if (rotation > 0) {
            keyCounter = (keyToggle + 3) % 128
            cursor.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val shift1 = cursor.shift
            System.arraycopy(copy, 0, result, length - shift1, shift1)
            val shift2 = cursor.shift
            System.arraycopy(copy, shift2, result, 0, length - shift2)
          }
          if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            keyCounter = (keyToggle + 53) % 128
            while (true) {
              val position = cursor.index
              if (position >= length) {
                result = reversed
                break
              }
              reversed[position] = result[length - position - 1]
              try {
                val args = arrayOf<Any?>(cursor, cursor)
                val cache = ReflectionCache.methodCache
                var method = cache[1478894]
                if (method == null) {
                  val resolved = ReflectionCache.resolveClass(
                    (20017 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    37 - (ViewConfiguration.getTapTimeout() shr 16),
                    TextUtils.indexOf("", "", 0, 0) + 668
                  ) as Class<*>
                  val b: Byte = 0
                  val b1 = b
                  val names = arrayOfNulls<Any>(1)
                  decodeKeyName(b.toInt(), b1.toInt(), b1, names)
                  method = resolved.getMethod(names[0] as String, Any::class.java, Any::class.java)
                  cache[1478894] = method
                }
                (method as Method).invoke(null, *args)
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
            }
          }
          out[0] = String(result)
          return
        }
        val current = chars!![index]
        cursor.current = current
        val c = (offset + current.code).toChar()
        result[index] = c
        val key = cipherKey
        val cache = ReflectionCache.methodCache
        val value: Char
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = c.code
          var method = cache[-876616931]
          if (method == null) {
            val resolved = ReflectionCache.resolveClass(
              KeyEvent.getDeadChar(0, 0).toChar(),
              Color.green(0) + 42,
              1927 - Gravity.getAbsoluteGravity(0, 0)
            ) as Class<*>
            val b: Byte = 1
            val b1 = (b - 1).toByte()
            val names = arrayOfNulls<Any>(1)
            decodeKeyName(b.toInt(), b1.toInt(), b1, names)
            val methodName = names[0] as String
            val types = arrayOfNulls<Class<*>>(2)
            types[0] = Int::class.javaPrimitiveType
            types[1] = types[0]
            method = resolved.getMethod(methodName, *types)
            cache[-876616931] = method
          }
          value = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        result[index] = value
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = cache[1478894]
          if (method == null) {
            val c1 = (-16757199 - Color.rgb(0, 0, 0)).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val resolved = ReflectionCache.resolveClass(
              c1,
              38 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
              (ViewConfiguration.getScrollBarSize() shr 8) + 668
            ) as Class<*>
            val b: Byte = 0
            val b1 = b
            val names = arrayOfNulls<Any>(1)
            decodeKeyName(b.toInt(), b1.toInt(), b1, names)
            method = resolved.getMethod(names[0] as String, Any::class.java, Any::class.java)
            cache[1478894] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
    }

    // Builds a reflective method name from the key name table into out[0].
    private fun decodeKeyName(index: Int, offset: Int, count: Byte, out: Array<Any?>) {
      var position = 3 - offset * 4
      val last = count * 3
      val source = keyNameBytes
      var value = 122 - index * 57
      val bytes = ByteArray(1 - last)
      val end = 0 - last
      var cursor = -1
      if (source == null) {
        value += position
        cursor = -1
      }
      while (true) {
        cursor++
        bytes[cursor] = value.toByte()
        if (cursor == end) {
          out[0] = java.lang.String(bytes, 0) as String
          return
        }
        position++
        value = source!![position] + value
      }
    }

    fun fromJson(json: JSONObject): CustomField {
      val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
      val aliasOffset = 251 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val aliasRotation = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2
      val aliasLength = TextUtils.lastIndexOf("", '0', 0, 0) + 6
      val aliasKey = arrayOfNulls<Any>(1)
      decodeKey(false, aliasOffset, aliasRotation, aliasLength, "", aliasKey)
      val alias = json.optString((aliasKey[0] as String).intern())
      val nameOffset = 250 - Process.getGidForName("")
      val nameRotation = 1 - ExpandableListView.getPackedPositionType(0L)
      val nameLength = 3 - TextUtils.indexOf("", '0', 0)
      val nameKey = arrayOfNulls<Any>(1)
      decodeKey(false, nameOffset, nameRotation, nameLength, "", nameKey)
      val name = json.optString((nameKey[0] as String).intern())
      val typeOffset = TextUtils.lastIndexOf("", '0') + 260
      val typeRotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 3
      val typeLength = 4 - View.getDefaultSize(0, 0)
      val typeKey = arrayOfNulls<Any>(1)
      decodeKey(true, typeOffset, typeRotation, typeLength, "", typeKey)
      val typeValue = json.optString((typeKey[0] as String).intern())
      val type = FieldType.fromValue(typeValue)
      val field = CustomField(alias, name, type)
      parseCounter = (parseToggle + 99) % 128
      return field
    }

    internal fun initKeyNameBytes() {
      keyNameBytes = byteArrayOf()
      keyNameSeed = 112
    }
  }
}
