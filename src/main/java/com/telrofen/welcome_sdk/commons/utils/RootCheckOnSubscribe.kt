package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.RootDetector
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.reflect.Method

class RootCheckOnSubscribe(private val context: Context) : SingleOnSubscribe<Boolean> {
    override fun subscribe(e: SingleEmitter<Boolean>) {
        val listener = RootCheckListener(e)
        try {
            val method = ReflectionHelper.methodCache[-1388989683] ?: run {
                val uptimeMillis = SystemClock.uptimeMillis()
                val `class` = ReflectionHelper.resolveClass(
                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                    29 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    KeyEvent.normalizeMetaState(0) + 639
                ) as Class<*>
                val seed = nameBytes[7]
                val negatedSeed = (-seed).toByte()
                val method5 = `class`.getMethod(
                    decodeName((seed - 1).toByte().toShort(), negatedSeed, (negatedSeed + 1).toByte()),
                    Context::class.java,
                    Integer.TYPE,
                    RootDetector.RootDetectionListener::class.java
                )
                ReflectionHelper.methodCache[-1388989683] = method5
                method5
            }
            (method as Method).invoke(null, context, 1, listener)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    private companion object {
        private val nameBytes = byteArrayOf()

        // Rebuilds the reflective method name from the stored bytes.
        private fun decodeName(first: Short, second: Byte, third: Byte): String {
            val lastIndex = first * 4 + 5
            var index = second + 4
            var value = third * 2 + 99
            val out = ByteArray(lastIndex + 1)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == lastIndex) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = value + nameBytes[index] + 1
            }
        }
    }
}
