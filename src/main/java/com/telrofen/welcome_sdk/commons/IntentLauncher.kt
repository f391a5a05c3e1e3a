package com.telrofen.welcome_sdk.commons

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

internal class IntentLauncher(private val activity: Activity) {

    // Decodes an obfuscated string through the character table, shifted by a key that is fetched reflectively.
    private fun decryptString(str1: String?, str2: IntArray?, key: String?, start: Int): String {
        val keyCh = key?.toCharArray()
        val encrypted = str1?.toByteArray(charset(""))

        val obj = DecoderState()

        var dict = charTable
        if (dict != null) {
            val step = counterA + 39
            counterB = step % 128
            val size = dict.size
            val table = CharArray(size)
            var i = if (step % 2 == 0) 1 else 0
            while (i < size) {
                val c = dict[i]
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(461323083)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (TextUtils.getCapsMode("", 0, 0) + 57513).toChar(),
                            TextUtils.lastIndexOf("", '0') + 39,
                            114 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(461323083, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                table[i] = charValue
                i++
            }
            dict = table
        }

        val x = keyOffset
        val shift = try {
            var method = ReflectionCache.methodCache.get(38424787)
            if (method == null) {
                val cls = ReflectionCache.resolveClass(
                    (12184 - Color.argb(0, 0, 0, 0)).toChar(),
                    54 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    1329 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>
                val pad = (byteOffset and 3).toByte()
                val seedOff = (pad - 1).toByte()
                method = cls.getMethod(decodeBytes(pad.toInt(), seedOff, seedOff.toShort()), Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(38424787, method)
            }
            (method as Method).invoke(null, x) as Int
        } catch (th: Throwable) {
            throw th.cause ?: th
        }

        if (reverseOrder) {
            obj.length = encrypted!!.size
            val rev = CharArray(obj.length)
            obj.index = 0
            while (true) {
                val idx = obj.index
                val len = obj.length
                if (idx >= len) {
                    val res = String(rev)
                    counterA = (counterB + 27) % 128
                    return res
                }
                rev[idx] = (dict!![encrypted[len - 1 - idx] + start].code - shift).toChar()
                try {
                    var method = ReflectionCache.methodCache.get(1520494808)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            (49966 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            49 - (KeyEvent.getMaxKeyCode() shr 16),
                            TextUtils.indexOf("", "", 0) + 1251
                        ) as Class<*>
                        method = cls.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1520494808, method)
                    }
                    (method as Method).invoke(null, obj, obj)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
        }

        if (useCharTable) {
            val step = counterA + 67
            counterB = step % 128
            obj.length = keyCh!!.size
            val keyRev = CharArray(obj.length)
            obj.index = if (step % 2 == 0) 1 else 0
            while (true) {
                val idx = obj.index
                val len = obj.length
                if (idx >= len) {
                    return String(keyRev)
                }
                keyRev[idx] = (dict!![keyCh[len - 1 - idx].code - start].code - shift).toChar()
                try {
                    var method = ReflectionCache.methodCache.get(1520494808)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            (49966 - View.resolveSize(0, 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49,
                            1251 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        method = cls.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1520494808, method)
                    }
                    (method as Method).invoke(null, obj, obj)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
        }

        obj.length = str2!!.size
        val rev = CharArray(obj.length)
        obj.index = 0
        while (true) {
            val idx = obj.index
            val len = obj.length
            if (idx >= len) break
            rev[idx] = (dict!![str2[len - 1 - idx] - start].code - shift).toChar()
            obj.index = idx + 1
        }
        val res = String(rev)
        val step = counterA + 103
        counterB = step % 128
        if (step % 2 == 0) {
            val aux = 1 / 0
            return res
        }
        return res
    }

    // Builds a method name from the encoded byte table.
    private fun decodeBytes(pad: Int, seedOff: Byte, shift: Short): String {
        val last = seedOff * 2
        var ciphOff = 3 - shift * 2
        val ciphertext = encodedBytes
        var seed = pad * 3 + 103
        val result = ByteArray(last + 1)
        if (ciphertext == null) {
            seed += -ciphOff
        }
        var idx = 0
        while (true) {
            ciphOff += 1
            result[idx] = seed.toByte()
            if (idx == last) return String(CharArray(result.size) { index -> result[index].toInt().and(255).toChar() })
            idx += 1
            seed += -ciphertext!![ciphOff]
        }
    }

    fun launchPackageIntent(): Activity {
        val res = Intent(decryptString("", null, null, start = 126 - TextUtils.indexOf("", '0')).intern(), Uri.fromParts(decryptString("", null, null, start = TextUtils.indexOf("", "", 0, 0) + 127).intern(), activity.packageName, null))
        activity.startActivityForResult(res, 0)
        stateStep = (stateIndex + 39) % 128
        return activity
    }

    companion object {
        private var encodedBytes: ByteArray? = null
        private var byteOffset = 0
        private var reverseOrder: Boolean = false
        private var charTable: CharArray? = null
        private var useCharTable: Boolean = false
        private var keyOffset: Int = 0
        private var counterA = 0
        private var counterB = 1
        private var stateIndex = 0
        private var stateStep = 1


        init {
            byteOffset = 0

            encodedBytes = byteArrayOf()
            byteOffset = 29
            counterA = 0
            counterB = 1
            stateIndex = 0
            stateStep = 1
            keyOffset = -22083707
            useCharTable = true
            reverseOrder = true
            charTable = charArrayOf()
            stateIndex = (stateStep + 7) % 128
            if (stateIndex % 2 != 0) {
                val aux = 31 / 0
            }
        }
    }

}
