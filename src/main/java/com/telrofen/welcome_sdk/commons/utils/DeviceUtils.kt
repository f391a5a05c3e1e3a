package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.RootDetector
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import java.lang.reflect.Method

object DeviceUtils {
    private val nameBytes = byteArrayOf()
    private val flowNameBytes = byteArrayOf()

    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean {
        val result = try {
            val method = ReflectionHelper.methodCache[-491320125] ?: run {
                val `class` = ReflectionHelper.resolveClass(
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 78,
                    ExpandableListView.getPackedPositionType(0L) + 448
                ) as Class<*>
                val method5 = `class`.getMethod(decodeName(0, 0, 0), Context::class.java, Integer.TYPE, Integer.TYPE)
                ReflectionHelper.methodCache[-491320125] = method5
                method5
            }
            (method as Method).invoke(null, context, 1, 4) as Int
        } catch (t: Throwable) {
            val cause = t.cause ?: t
            if (cause is VerifyError) {
                Timber.e(cause)
                return false
            }
            throw cause
        }
        return result != 1
    }

    @JvmStatic
    fun checkDeviceRootedFlow(context: Context): Flow<Boolean> = callbackFlow {
        val detectionListener = RootDetector.RootDetectionListener { ruleId, rootResult ->
            trySend(ruleId != rootResult)
            close()
        }
        try {
            val method = ReflectionHelper.methodCache[-1388989683] ?: run {
                val length = PointF.length(0.0F, 0.0F)
                val `class` = ReflectionHelper.resolveClass(
                    (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 29,
                    639 - View.MeasureSpec.getSize(0)
                ) as Class<*>
                val seed = (flowNameBytes[7] - 1).toByte()
                val method5 = `class`.getMethod(
                    decodeFlowName(seed, seed.toShort(), seed),
                    Context::class.java,
                    Integer.TYPE,
                    RootDetector.RootDetectionListener::class.java
                )
                ReflectionHelper.methodCache[-1388989683] = method5
                method5
            }
            (method as Method).invoke(null, context, 1, detectionListener)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        awaitClose()
    }

    // Rebuilds the reflective method name used by isDeviceRooted from the stored bytes.
    private fun decodeName(first: Byte, second: Short, third: Byte): String {
        var value = 79 - first * 3
        var index = second * 3 + 4
        val lastIndex = 18 - third * 2
        val out = ByteArray(lastIndex + 1)
        var position = 0
        while (true) {
            out[position] = value.toByte()
            if (position == lastIndex) {
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            val step = nameBytes[index]
            index++
            value = value + step - 4
        }
    }

    // Rebuilds the reflective method name used by checkDeviceRootedFlow from the stored bytes.
    private fun decodeFlowName(first: Byte, second: Short, third: Byte): String {
        var value = 99 - third * 2
        var index = 3 - second * 3
        val lastIndex = first * 3 + 5
        val out = ByteArray(lastIndex + 1)
        var position = 0
        while (true) {
            index++
            out[position] = value.toByte()
            if (position == lastIndex) {
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            value = value + flowNameBytes[index] + 1
        }
    }
}
