package com.telrofen.welcome_sdk.commons.utils

import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.ReflectionLoader
import com.telrofen.welcome_sdk.StreamCipherState
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.randomBytes
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecurityUtils {
    private var methodNameBytes: ByteArray? = null
    private var methodNameSeed = 0

    private var keyCharA = '\u0000'
    private var keyCharB = '\u0000'
    private var keyCharC = '\u0000'
    private var keyCharD = '\u0000'
    private var keyLong = 0L
    private var keyInt = 0
    private var keyCharE = '\u0000'

    private val hexDigits: CharArray
    private val ivCache: MutableMap<String, ByteArray>

    init {
        initMethodNames()
        initKeys()
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", TextUtils.indexOf("", "", 0, 0) + 16, decoded)
        hexDigits = (decoded[0] as String).intern().toCharArray()
        ivCache = LinkedHashMap()
    }

    fun storeConstant(value: String?) {
        Constants.sharedValue = value
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
    fun macHex(nonce: String, key: ByteArray?): String {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val algorithm = arrayOfNulls<Any>(1)
        decodeString("", 11 - signOf(elapsedRealtime), algorithm)
        val mac = Mac.getInstance((algorithm[0] as String).intern())
        val keyAlgorithm = arrayOfNulls<Any>(1)
        decodeString("", 10 - TextUtils.indexOf("", ""), keyAlgorithm)
        mac.init(SecretKeySpec(key, (keyAlgorithm[0] as String).intern()))
        val sig = mac.doFinal(nonce.toByteArray(StandardCharsets.UTF_8))
        return toHex(sig)
    }

    private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

    // Looks up a method in the shared cache, resolving and caching it on first use, and invokes it statically.
    private fun invokeCached(cacheKey: Int, arguments: Array<Any?>, resolve: () -> Method): Any? {
        try {
            val cache = ReflectionLoader.methodCache
            var method = cache[cacheKey]
            if (method == null) {
                method = resolve()
                cache[cacheKey] = method
            }
            return (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Two-char block decoder with 16 rounds per block.
    private fun decodeString(value: String, length: Int, decoded: Array<Any?>) {
        val charArray = value.toCharArray()
        val state = BlockCipherState()
        val buffer = CharArray(charArray.size)
        state.position = 0
        val block = CharArray(2)
        while (state.position < charArray.size) {
            block[0] = charArray[state.position]
            block[1] = charArray[state.position + 1]
            var phaseUnit = 58224
            repeat(16) {
                val right = block[1]
                val left = block[0]
                val mixedA = (left.code + phaseUnit) xor
                    ((left.code shl 4) + (keyCharC.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                block[1] = invokeCached(
                    -1236719285,
                    arrayOf<Any?>(right.code, mixedA, left.code ushr 5, keyCharA.code)
                ) {
                    val owner = ReflectionLoader.loadClass(
                        (20017 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        View.resolveSize(0, 0) + 37,
                        668 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 7, name)
                    owner.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                } as Char
                val updated = block[1]
                val mixedB = (updated.code + phaseUnit) xor
                    ((updated.code shl 4) + (keyCharB.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                block[0] = invokeCached(
                    -1236719285,
                    arrayOf<Any?>(block[0].code, mixedB, updated.code ushr 5, keyCharD.code)
                ) {
                    val owner = ReflectionLoader.loadClass(
                        (TextUtils.indexOf("", '0', 0) + 20018).toChar(),
                        KeyEvent.keyCodeFromString("") + 37,
                        668 - (Process.myTid() shr 22)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 7, name)
                    owner.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                } as Char
                phaseUnit -= 40503
            }
            buffer[state.position] = block[0]
            buffer[state.position + 1] = block[1]
            invokeCached(-2138556925, arrayOf<Any?>(state, state)) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val owner = ReflectionLoader.loadClass(
                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                    30 - KeyEvent.getDeadChar(0, 0),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 2233
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 6, name)
                owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }
        }
        decoded[0] = String(buffer, 0, length)
    }

    // Keyed stream decoder driven by a cursor state object.
    private fun decryptString(
        source: String,
        offset: Char,
        category: String,
        length: Int,
        value: String,
        decoded: Array<Any?>
    ) {
        val charArray = value.toCharArray()
        val categoryArray = category.toCharArray()
        val sourceArray = source.toCharArray()

        val key = StreamCipherState()
        val name = CharArray(categoryArray.size)
        val paddedKey = CharArray(charArray.size)

        System.arraycopy(categoryArray, 0, name, 0, categoryArray.size)
        System.arraycopy(charArray, 0, paddedKey, 0, charArray.size)

        name[0] = (name[0].code xor offset.code).toChar()
        paddedKey[2] = (paddedKey[2].code + length).toChar()

        val hash = CharArray(sourceArray.size)
        key.position = 0
        while (key.position < sourceArray.size) {
            val keyIndex = invokeCached(-458354015, arrayOf<Any?>(key)) {
                val maxVolume = AudioTrack.getMaxVolume()
                val owner = ReflectionLoader.loadClass(
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    78 - Gravity.getAbsoluteGravity(0, 0),
                    449 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, methodNameBytes!!.size.toByte().toShort(), methodName)
                owner.getMethod(methodName[0] as String, Any::class.java)
            } as Int
            val nameIndex = invokeCached(-1753980120, arrayOf<Any?>(key)) {
                val owner = ReflectionLoader.loadClass(
                    (1 - signOf(Process.getElapsedCpuTime())).toChar(),
                    46 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    1412 - signOf(ExpandableListView.getPackedPositionForChild(0, 0))
                ) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 2, methodName)
                owner.getMethod(methodName[0] as String, Any::class.java)
            } as Int
            invokeCached(
                559439918,
                arrayOf<Any?>(key, name[key.position % 4].code * 32718, paddedKey[keyIndex].code)
            ) {
                val owner = ReflectionLoader.loadClass(
                    (20579 - TextUtils.indexOf("", "")).toChar(),
                    55 - View.getDefaultSize(0, 0),
                    355 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>
                owner.getMethod("", Any::class.java, Int::class.java, Int::class.java)
            }
            paddedKey[nameIndex] = invokeCached(
                848767075,
                arrayOf<Any?>(name[nameIndex].code * 32718, paddedKey[keyIndex].code)
            ) {
                val owner = ReflectionLoader.loadClass(
                    (TextUtils.getCapsMode("", 0, 0) + 7822).toChar(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 31,
                    2943 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, methodName)
                owner.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
            } as Char
            val current = key.nextChar
            name[nameIndex] = current
            val cursor = key.position
            val mixed = (current.code xor sourceArray[cursor].code).toLong() xor
                (keyLong xor 0xe2c7dbf53e073e88uL.toLong())
            hash[cursor] = ((keyInt.toLong() xor 0xe2c7dbf53e073e88uL.toLong()).toInt().toLong() xor mixed xor
                (keyCharE.code.toLong() xor 0xe2c7dbf53e073e88uL.toLong()).toInt().toChar().code.toLong())
                .toInt().toChar()
            key.position = cursor + 1
        }
        decoded[0] = String(hash)
    }

    private fun decodeMethodName(first: Byte, second: Byte, third: Short, decoded: Array<Any?>) {
        var index = 4 - second * 2
        val scaled = first * 3
        val source = methodNameBytes
        var value = third + 112
        val out = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position = 0
        if (source == null) {
            value = last + index++
        }
        while (true) {
            out[position] = value.toByte()
            if (position == last) {
                decoded[0] = String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                return
            }
            value += source!![index]
            index++
            position++
        }
    }

    // The operation is selected by the sum of the first two codes.
    fun dispatch(values: Array<Any?>, cache: Int, token: Int, token4: Int): Any {
        val result: Any = when (cache + token) {
            1 -> {
                val plain = values[0] as String
                val algorithm = arrayOfNulls<Any>(1)
                decryptString(
                    "",
                    ((Process.myTid() shr 22) + 24912).toChar(),
                    "",
                    2146223017 - (KeyEvent.getMaxKeyCode() shr 16),
                    "",
                    algorithm
                )
                val md = MessageDigest.getInstance((algorithm[0] as String).intern())
                val digest = md.digest(plain.toByteArray(Charsets.UTF_8))
                val raw = BigInteger(1, digest).toString(16)
                if (raw.length < 40) {
                    val pad = StringBuilder()
                    repeat(40 - raw.length) {
                        pad.append('0')
                    }
                    pad.append(raw)
                    pad.toString()
                } else {
                    raw
                }
            }
            2 -> decryptToString(values)
            else -> decodeToString(values)
        }
        return result
    }

    private fun initKeys() {
        keyCharA = '\u0486'
        keyCharB = '\u2a4b'
        keyCharC = '\uf975'
        keyCharD = '\u04f5'
        keyLong = -2105472454418284920L
        keyInt = -1140253654
        keyCharE = '\u3e88'
    }

    @Throws(
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        UnsupportedEncodingException::class
    )
    fun decryptCached(data: ByteArray?, key: SecretKey?): String? {
        if (ivCache.isEmpty()) return null
        val cipher = Cipher.getInstance(cipherTransform())
        val raw = data?.toString(StandardCharsets.UTF_8)
        if (raw == null || !ivCache.containsKey(raw)) return null
        val stored = ivCache[raw]
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(stored))
        return cipher.doFinal(data).toString(StandardCharsets.UTF_8)
    }

    private fun initMethodNames() {
        methodNameBytes = byteArrayOf()
        methodNameSeed = 77
    }

    private fun cipherTransform(): String {
        val decoded = arrayOfNulls<Any>(1)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decryptString(
                "",
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                "",
                TextUtils.getCapsMode("", 0, 0) + 1155080593,
                "",
                decoded
            )
            return (decoded[0] as String).intern()
        }
        decryptString(
            "",
            (signOf(SystemClock.elapsedRealtime()) + 18230).toChar(),
            "",
            940043704 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            "",
            decoded
        )
        return (decoded[0] as String).intern()
    }

    fun randomToken(): String {
        return dispatch(arrayOf<Any?>(), 876236394, -876236394, System.currentTimeMillis().toInt()) as String
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    fun encrypt(value: String?, key: SecretKey?): ByteArray {
        val seed = System.currentTimeMillis().toInt()
        return dispatch(arrayOf<Any?>(value, key), -2127133664, 2127133666, seed) as ByteArray
    }

    fun interleave(secret: String, key: String): String {
        val type = StringBuffer(secret)
        for (i in 0 until 0x40) {
            if (secret.length > (i + 1) shl 0x6) {
                type.insert((i + 1 shl 0x6) + i, key[i])
            } else {
                type.append(key.substring(i))
                break
            }
        }
        return type.toString()
    }

    fun secretKey(): SecretKey {
        val key = buildSecretKey()

        return key
    }

    fun buildSecretKey(): SecretKey {
        val decoded = arrayOfNulls<Any>(1)
        decryptString(
            "",
            (View.MeasureSpec.getSize(0) + 5911).toChar(),
            "",
            ViewConfiguration.getJumpTapTimeout() shr 16,
            "",
            decoded
        )
        return keyFromText((decoded[0] as String).intern())
    }

    @Throws(NoSuchAlgorithmException::class)
    fun digestHex(value: String?): String {
        return dispatch(arrayOf<Any?>(value), -1050866654, 1050866655, System.currentTimeMillis().toInt()) as String
    }

    private fun keyFromText(text: String): SecretKey {
        val algorithm = arrayOfNulls<Any>(1)
        decodeString("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3, algorithm)
        return SecretKeySpec(
            text.toByteArray(Charsets.UTF_8),
            (algorithm[0] as String).intern()
        )
    }

    @Throws(UnsupportedEncodingException::class)
    fun literalBytes(): ByteArray {
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", View.resolveSize(0, 0) + 64, decoded)
        return (decoded[0] as String).intern().toByteArray(StandardCharsets.UTF_8)
    }

    private fun xorBytes(left: ByteArray?, right: ByteArray?): ByteArray? {
        if (left == null || left.isEmpty() || right == null || right.isEmpty()) return left
        val result = ByteArray(left.size)
        for (i in left.indices) {
            val mask = right[i % right.size]
            result[i] = (left[i].toInt() xor mask.toInt() xor (0xFF and i)).toByte()
        }
        return result
    }

    private fun toHex(bytes: ByteArray): String {
        val out = CharArray(bytes.size shl 1)
        bytes.forEachIndexed { index, byte ->
            val unsigned = byte.toInt() and 0xFF
            out[index shl 1] = hexDigits[unsigned ushr 4]
            out[(index shl 1) + 1] = hexDigits[unsigned and 0x0F]
        }
        return String(out)
    }

    private fun decodeToString(values: Array<Any?>): Any {
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 268, decoded)
        val bytes = decodeBase64Xor((decoded[0] as String).intern())
        return String(bytes!!, Charsets.UTF_8)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun decryptToString(values: Array<Any?>): Any {
        val sessionKey = values[0] as String
        val keyToken = values[1] as SecretKey
        val cipher = Cipher.getInstance(cipherTransform())
        val iv = randomBytes(12)
        cipher.init(Cipher.ENCRYPT_MODE, keyToken, IvParameterSpec(iv))
        val encryptedByte = cipher.doFinal(sessionKey.toByteArray(StandardCharsets.UTF_8))

        ivCache[encryptedByte.toString(StandardCharsets.UTF_8)] = iv
        return encryptedByte
    }

    private fun decodeBase64Xor(text: String): ByteArray? {
        val raw = Base64.decode(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val mask = IncodeWelcomeRepository::class.java.simpleName.toByteArray(Charsets.UTF_8)
        return xorBytes(raw, mask)
    }
}
