package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.AssetRoutineResolver
import com.telrofen.welcome_sdk.CipherRoutineResolver
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

object FileHelper {

    private var encodedBytes: ByteArray? = null

    private var tableSeed = 0

    private var keyCharA: Char = 0.toChar()
    private var keyCharB: Char = 0.toChar()
    private var keyCharC: Char = 0.toChar()
    private var keyCharD: Char = 0.toChar()

    private var cursorA = 0
    private var cursorB = 1

    private var flowIndex = 0
    private var flowSeed = 1
    init {
        initEncodedBytes()
        cursorA = 0
        cursorB = 1
        flowIndex = 0
        flowSeed = 1
        setKeyChars()
        val step = flowSeed + 101
        flowIndex = step.rem(128)
        if (step % 2 != 0) {
            4 / 0
        }
    }

    private fun setKeyChars() {
        keyCharA = '\u9829'
        keyCharD = '\u61ce'
        keyCharB = '\u5951'
        keyCharC = '\u3609'
    }

    private fun decodeChars(str: String?, length: Int, results: Array<Any?>) {
        val step = cursorA + 5
        cursorB = step.rem(128)
        if (step % 2 == 0) {
            51 / 0
        }
        val charArray = str?.toCharArray()
        val data = DecodeCursor()
        val outValues = CharArray(charArray!!.size)
        data.position = 0
        val inValues = CharArray(2)
        while (data.position < charArray.size) {
            val start = data.position
            inValues[0] = charArray[start]
            inValues[1] = charArray[start + 1]
            // Each char pair goes through 16 rounds; the round function is resolved reflectively.
            var k = 58224
            for (i in 0 until 16) {
                cursorA = (cursorB + 91).rem(128)
                val second = inValues[1]
                val first = inValues[0]
                val mixedFirst = (first.code + k) xor
                        ((first.code shl 4) + (keyCharB.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                val shiftedFirst = first.code ushr 5
                val newSecond = try {
                    val methodCache = CipherRoutineResolver.methodCache
                    var method = methodCache.get(-1236719285)
                    if (method == null) {
                        val classKey = (Color.green(0) + 20017).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val routineClass = CipherRoutineResolver.loadClass(
                            classKey,
                            37 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            668 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero.toInt(), nameHolder)
                        val intType = Int::class.javaPrimitiveType
                        method = routineClass.getMethod(nameHolder[0] as String, intType, intType, intType, intType)
                        methodCache.put(-1236719285, method)
                    }
                    (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, keyCharA.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                inValues[1] = newSecond
                val firstAgain = inValues[0]
                val mixedSecond = (newSecond.code + k) xor
                        ((newSecond.code shl 4) + (keyCharD.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                val shiftedSecond = newSecond.code ushr 5
                val newFirst = try {
                    val methodCache = CipherRoutineResolver.methodCache
                    var method = methodCache.get(-1236719285)
                    if (method == null) {
                        val routineClass = CipherRoutineResolver.loadClass(
                            (20017 - Drawable.resolveOpacity(0, 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37,
                            668 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero.toInt(), nameHolder)
                        val intType = Int::class.javaPrimitiveType
                        method = routineClass.getMethod(nameHolder[0] as String, intType, intType, intType, intType)
                        methodCache.put(-1236719285, method)
                    }
                    (method as Method).invoke(null, firstAgain.code, mixedSecond, shiftedSecond, keyCharC.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                inValues[0] = newFirst
                k -= 40503
            }
            val position = data.position
            outValues[position] = inValues[0]
            outValues[position + 1] = inValues[1]
            // Advances the cursor to the next pair.
            try {
                val methodCache = CipherRoutineResolver.methodCache
                var method = methodCache.get(-2138556925)
                if (method == null) {
                    val classKey = Color.argb(0, 0, 0, 0).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val routineClass = CipherRoutineResolver.loadClass(
                        classKey,
                        29 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        2233 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), zero + 1, nameHolder)
                    method = routineClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(-2138556925, method)
                }
                (method as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cursorA = (cursorB + 81).rem(128)
        }
        results[0] = String(outValues, 0, length)
    }

    private fun decodeName(data: Byte, _decodeInfo: Short, count: Int, outByteArray: Array<Any?>) {
        val source = encodedBytes
        var index = data * 4 + 4
        var value = 119 - count
        val size = _decodeInfo * 3 + 1
        val decoded = ByteArray(size)
        var written = 0
        if (source == null) {
            value = index + -size
            index++
        }
        while (true) {
            decoded[written] = value.toByte()
            if (++written == size) {
                // Each byte maps to the char with the same low eight bits.
                outByteArray[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            value += -source!![index]
            index++
        }
    }

    @Throws(IOException::class)
    private fun readStreamAsString(stream: InputStream): String {
        val bytes = FileUtils.readBytes(stream)
        val nameLength = (ViewConfiguration.getTouchSlop() shr 8) + 5
        val nameHolder = arrayOfNulls<Any>(1)
        decodeChars("", nameLength, nameHolder)
        val charset = Charset.forName((nameHolder[0] as String).intern())
        val text = String(bytes, charset)
        flowIndex = (flowSeed + 25).rem(128)
        return text
    }

    /** Opens the given asset through a reflectively resolved opener and splits its text. */
    @JvmStatic
    @Throws(IOException::class)
    fun readAssetLines(context: Context, fileName: String): Array<String> {
        flowIndex = (flowSeed + 117).rem(128)
        val assets = context.assets
        val stream = try {
            val methodCache = AssetRoutineResolver.methodCache
            var method = methodCache.get(-598808211)
            if (method == null) {
                val classKey = 42 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (AssetRoutineResolver.loadClass(
                    classKey,
                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 65206).toChar(),
                    -1 - Process.getGidForName("")
                ) as Class<*>).getMethod("", AssetManager::class.java, String::class.java)
                methodCache.put(-598808211, method)
            }
            (method as Method).invoke(null, assets, fileName) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val lines = readStreamAsString(stream).split(*charArrayOf()).toTypedArray()
        flowIndex = (flowSeed + 9).rem(128)
        return lines
    }

    private fun initEncodedBytes() {
        encodedBytes = ByteArray(0)
        tableSeed = 250
    }
}
