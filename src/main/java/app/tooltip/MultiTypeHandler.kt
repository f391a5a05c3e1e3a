/*
 * Gathers several small callback implementations in one class, where the constructor's kind picks
 * the behavior of matches, e, constructPrimitive and j, and the other overrides ignore it. The
 * companion wraps single platform reads and writes: configuration color mode, standalone
 * capitalization, back-callback casts and the SoC model. constructPrimitive builds an AEAD either
 * from a registry-backed legacy key plus an output prefix, or from AES-CTR and HMAC key material.
 * log forwards HTTP log lines to AppLogger.
 */
package app.tooltip

import aead.AeadPrimitive
import aeadkeys.AesCtrHmacKey
import android.content.res.Configuration
import android.icu.text.DisplayContext
import android.os.Build
import android.os.SystemClock
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import app.conversation.rendering.MatchPolicy
import app.telemetry2.KeyManagerRegistry
import app.telemetry2.LegacyKey
import app.telemetry2.OutputPrefixes
import app.telemetry2.PrimitiveConstructor
import bytes.ByteSequence
import app.dispatch4.MultiTypeCallback
import crypto.AesCtrCipher
import crypto.EncryptThenMac
import crypto.HmacPrf
import crypto.PrefixedAead
import crypto.TruncatedMac
import io.sentry.DataCategory
import io.sentry.SentryOptions
import io.sentry.c4_2
import io.sentry.clientreport.DiscardReason
import io.sentry.h2_2
import io.sentry.k0_2
import io.sentry.k2_2
import io.sentry.y0_2
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.spec.SecretKeySpec
import keys.CryptoKey
import logging.AppLogger
import okhttp3.logging.HttpLoggingInterceptor
import ranges.RangeValue
import runtime.ValueProvider

class MultiTypeHandler(@JvmField val kind: Int) : y0_2, h2_2, io.sentry.util.b_2, io.sentry.transport.f_2, k2_2,
    MatchPolicy, ValueProvider, HttpLoggingInterceptor.Logger, PrimitiveConstructor {

    companion object {
        @JvmStatic
        fun getColorMode(configuration: Configuration): Int {
            return configuration.colorMode
        }

        @JvmStatic
        fun standaloneCapitalization(): DisplayContext {
            return DisplayContext.CAPITALIZATION_FOR_STANDALONE
        }

        @JvmStatic
        fun asOnBackInvokedCallback(o: Any?): OnBackInvokedCallback? {
            return o as OnBackInvokedCallback?
        }

        @JvmStatic
        fun asOnBackInvokedDispatcher(o: Any?): OnBackInvokedDispatcher? {
            return o as OnBackInvokedDispatcher?
        }

        @JvmStatic
        fun socModel(): String {
            return Build.SOC_MODEL
        }

        @JvmStatic
        fun setColorMode(configuration: Configuration, colorMode: Int) {
            configuration.colorMode = colorMode
        }
    }

    override fun a(c4_: c4_2?) {
    }

    /**
     * Argument order matters: for kind 19, first.isSameAs(second) decides, and for every other
     * kind second must accept first's value.
     */
    override fun matches(first: RangeValue, second: RangeValue): Boolean {
        return when (kind) {
            19 -> first.isSameAs(second)
            else -> second.accepts(first.value())
        }
    }

    /**
     * Uptime in milliseconds since boot, not counting deep sleep and unaffected by wall-clock
     * changes.
     */
    override fun c(): Long {
        return SystemClock.uptimeMillis()
    }

    override fun cancel() {
    }

    /**
     * Kinds 5 and 6 return the results of those calls; any other kind builds the counter table
     * below.
     */
    override fun e(): Any {
        return when (kind) {
            5 -> SentryOptions.a()
            6 -> io.sentry.metrics.b_2()
            else -> {
                // One AtomicLong starting at 0 is created per DiscardReason and DataCategory pair,
                // so 3 reasons and 4 categories would give 12 entries.
                val map = ConcurrentHashMap<io.sentry.clientreport.c_2, AtomicLong>()
                for (reason in DiscardReason.values()) {
                    for (category in DataCategory.values()) {
                        val key = io.sentry.clientreport.c_2(reason.reason, category.category)
                        map[key] = AtomicLong(0)
                    }
                }
                // The unmodifiable view fixes the key set, while each AtomicLong can still be
                // incremented in place.
                Collections.unmodifiableMap(map)
            }
        }
    }

    override fun provide(): Any? {
        return null
    }

    @Throws(GeneralSecurityException::class)
    override fun constructPrimitive(key: CryptoKey): Any {
        return when (kind) {
            28 -> {
                // Kind 28 expects a LegacyKey and validates its serialization before the registry
                // lookup creates the primitive.
                val serialization = (key as LegacyKey).serialization
                LegacyKey.validate(serialization)
                val idRequirement = serialization.idRequirement
                val primitive = KeyManagerRegistry.global
                    .getKeyManager(serialization.typeUrl, AeadPrimitive::class.java)
                    .getPrimitive(serialization.value) as AeadPrimitive
                val outputPrefixType = serialization.outputPrefixType
                // The prefix comes from the output prefix ordinal: 1 gives the tinkPrefix of the
                // id requirement, 2 and 4 the legacyPrefix, and 3 no prefix; ordinal 0 or any
                // higher value throws GeneralSecurityException.
                val bArr = when (outputPrefixType.ordinal) {
                    1 -> OutputPrefixes.tinkPrefix(idRequirement).toByteArray()
                    2 -> OutputPrefixes.legacyPrefix(idRequirement).toByteArray()
                    3 -> OutputPrefixes.EMPTY.toByteArray()
                    4 -> OutputPrefixes.legacyPrefix(idRequirement).toByteArray()
                    else -> throw GeneralSecurityException("unknown output prefix type $outputPrefixType")
                }
                PrefixedAead(primitive, bArr)
            }
            else -> {
                // Every kind other than 28 expects an AesCtrHmacKey, and any other key type fails
                // with ClassCastException rather than GeneralSecurityException.
                val aesKey = key as AesCtrHmacKey
                val aesKeyBytes = (aesKey.aesKeyBytes.bytes as ByteSequence).toByteArray()
                val parameters = aesKey.parameters
                val hmacKeyBytes = (aesKey.hmacKeyBytes.bytes as ByteSequence).toByteArray()
                // The same tagSize truncates the HMAC output and is passed to EncryptThenMac, so
                // both agree on tag length. The MAC algorithm name is HMAC followed by the hash
                // type, for example HMACSHA256 when the hash type prints as SHA256.
                val tagSize = parameters.tagSize
                EncryptThenMac(
                    AesCtrCipher(aesKeyBytes, parameters.ivSize),
                    TruncatedMac(HmacPrf("HMAC" + parameters.hashType, SecretKeySpec(hmacKeyBytes, "HMAC")), tagSize),
                    tagSize,
                    aesKey.outputPrefix.toByteArray()
                )
            }
        }
    }

    /**
     * Only kind 8 takes the first branch; all other kinds give the scope a MultiTypeCallback of
     * kind 17 that holds the same scope.
     */
    override fun j(scope: k0_2) {
        when (kind) {
            8 -> {
                scope.b(io.sentry.protocol.r_2.b)
            }
            else -> {
                scope.r(MultiTypeCallback(17, scope))
            }
        }
    }

    /**
     * Each message from the OkHttp logging interceptor is written at debug level under a fixed
     * tag.
     */
    override fun log(message: String) {
        AppLogger.debug("HttpLoggingInterceptor", message)
    }
}
