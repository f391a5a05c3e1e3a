package com.telrofen.welcome_sdk

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener

import io.reactivex.C_2

import java.lang.reflect.Method

import timber.log.Timber

import tuple.Pair2

internal class DelayedOnboardingSessionListener(
    private val handler: SyncDelayedOnboardingHandler,
    private val sessionConfig: SessionConfigEntity,
    private val observer: C_2<FlowConfigEntity>,
    private val pair: Pair2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
) : OnboardingSessionListener {

    override fun onUserCancelled() {
        observer.onError(IllegalStateException(decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern()))
    }

    override fun onError(error: Throwable) {
        Timber.e(error, decode("", TextUtils.getTrimmedLength("")).intern())
        observer.onError(error)
    }

    override fun onOnboardingSessionCreated(
        token: String?,
        interviewId: String?,
        region: String?
    ) {
        Timber.d(decode("", TextUtils.indexOf("", "", 0, 0)).intern())
        interviewId?.let { handler.delayedOnboardingRepository.saveInterviewId(it, sessionConfig) }
        observer.onSuccess(pair.first.flowId)
    }

    companion object {
        private const val CIPHER_SEED = 7045954168505178132L

        private val nameTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string through the reflective char cipher.
        private fun decode(encoded: String?, key: Int): String {
            val chars = encoded?.toCharArray()
            val cursor = CharCipher()
            val decoded = CharCipher.prepare(CIPHER_SEED xor 0xec5ef1ee8a8567b6uL.toLong(), chars, key)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                val position = cursor.position
                cursor.offset = position - 4
                val value = (decoded[position].code xor decoded[position % 4].code).toLong()
                val offset = (position - 4).toLong()
                try {
                    val methods = MethodCache.methods
                    var transform = methods[1383799024]
                    if (transform == null) {
                        val cipherClass = MethodCache.loadClass(
                            (20579 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 55,
                            TextUtils.indexOf("", '0') + 356
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        transform = cipherClass.getMethod("", longType, longType, longType)
                        methods[1383799024] = transform
                    }
                    decoded[position] = (transform as Method).invoke(null, value, offset, CIPHER_SEED) as Char

                    // Advances the cursor to the next character.
                    var advance = methods[-1783908807]
                    if (advance == null) {
                        val cipherClass = MethodCache.loadClass(
                            TextUtils.indexOf("", "").toChar(),
                            55 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 2028
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        advance = cipherClass.getMethod(
                            decodeName(first.toShort(), second.toInt(), (second + 1).toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        methods[-1783908807] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Rebuilds a reflective method name from the name table.
        private fun decodeName(count: Short, start: Int, seed: Short): String {
            var position = start + 4
            val table = nameTable
            var value = 102 - seed * 2
            val length = count * 3
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var index = -1
            if (table == null) {
                value = position + -last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -table!![position]
            }
        }
    }
}
