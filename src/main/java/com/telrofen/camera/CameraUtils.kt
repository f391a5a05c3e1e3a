/*
 * Stateless static helpers: releasing a resource by its runtime type, mapping an SLF4J level to a
 * logger check, small Int and Long arithmetic that wraps on overflow, reflective field reads and
 * method calls, and string building. The StringBuilder helpers append to the builder passed in and
 * return its whole content, so calls can chain on one builder.
 */
package com.telrofen.camera

import android.app.Activity
import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.compat.d0_2
import kotlin.jvm.internal.Intrinsics
import org.slf4j.event.Level
import java.util.Random
import java.util.concurrent.ExecutorService

object CameraUtils {

    @JvmStatic
    fun closeQuietly(o: Any?) {
        // Branches are tried top to bottom, so a value that is AutoCloseable and also matches a
        // later type is closed rather than released. Null and any unlisted type reach the else
        // branch and throw.
        when (o) {
            is AutoCloseable -> {
                o.close()
            }
            is ExecutorService -> {
                d0_2.a(o)
            }
            is TypedArray -> {
                o.recycle()
            }
            is MediaMetadataRetriever -> {
                o.release()
            }
            is MediaDrm -> {
                o.release()
            }
            is DrmManagerClient -> {
                o.release()
            }
            is ContentProviderClient -> {
                o.release()
            }
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun isLevelEnabled(logger: d60.b_2, level: Level): Boolean {
        // SLF4J numbers its levels TRACE 0, DEBUG 10, INFO 20, WARN 30 and ERROR 40, so
        // Level.INFO, for example, is answered by logger.c().
        return when (level.toInt()) {
            0 -> logger.d()
            10 -> logger.b()
            20 -> logger.c()
            30 -> logger.a()
            40 -> logger.f()
            else -> throw IllegalArgumentException("Level [$level] not recognized.")
        }
    }

    @JvmStatic
    fun checkActivityCreated(activity: Activity) {
    }

    @JvmStatic
    fun checkActivityState(activity: Activity, outState: Bundle) {
    }

    @JvmStatic
    fun checkActivityStarted(activity: Activity) {
    }

    @JvmStatic
    fun checkActivityStopped(activity: Activity) {
    }

    @JvmStatic
    fun checkActivityPaused(activity: Activity) {
    }

    @JvmStatic
    fun isFocusable(input: g4.x_2): Boolean {
        return (input as androidx.compose.ui.focus.d_2).K0(7)
    }

    /**
     * Only the lowest bit of enabled counts, and it is inverted: 1 or 3 pass false, while 0 or 2
     * pass true.
     */
    @JvmStatic
    fun setFocusEnabled(manager: g4.j_2, enabled: Int) {
        (manager as androidx.compose.ui.focus.c_2).a(!(enabled and 1 == 1))
    }

    @JvmStatic
    fun isNotNull(function: lg.b_2?): Boolean {
        return function != null
    }

    @JvmStatic
    fun randomInt(): Int {
        return Random().nextInt()
    }

    @JvmStatic
    fun hashDouble(value: Double): Int {
        val tmp = java.lang.Double.doubleToLongBits(value)
        // The 64 IEEE bits are folded by XORing the high half into the low half, as
        // Double.hashCode does. 1.0 has bits 0x3FF0000000000000 and yields 0x3FF00000, 0.0 gives
        // 0, and -0.0 gives Int.MIN_VALUE.
        return (tmp xor (tmp.ushr(0x20))).toInt()
    }

    @JvmStatic
    fun squareOfLinear(a: Int, b: Int, c: Int): Int {
        // For a=2, b=3, c=1 the inner value is 7 and the result is 49.
        val raw = a * b + c
        return raw * raw
    }

    @JvmStatic
    fun modSum(a: Int, b: Int, c: Int, d: Int): Int {
        // % keeps the dividend's sign, so (1 + 2 - 5) % 4 is -2. A d of 0 throws
        // ArithmeticException.
        return (a + b - c) % d
    }

    @JvmStatic
    fun polynomialHash(a: Int, b: Int, c: Int, d: Int, e: Int): Int {
        val squared = a * b + c
        // For a=1, b=2, c=1, d=3, e=4 the inner value is 3, squared gives 9, and 9 * 3 + 4 gives
        // 31.
        return squared * squared * d + e
    }

    @JvmStatic
    fun hashMap(a: Int, b: Int, map: Map<*, *>): Int {
        return (a + map.hashCode()) * b
    }

    @JvmStatic
    fun combineHash(a: Int, b: Int, c: Int): Int {
        return ew.d_2.a(a) + b + c
    }

    @JvmStatic
    fun hashObject(item: kotlinx.collections.immutable.ImmutableList, b: Int, c: Int): Int {
        return (b + item.hashCode()) * c
    }

    @JvmStatic
    fun rotateMultiply(a: Int, b: Long, c: Long, d: Long): Long {
        // rotateLeft uses only the low six bits of a, so a = 65 acts as 1. With b=1, c=2, a=3,
        // d=5, the product 2 rotates to 16 and the result is 80.
        return java.lang.Long.rotateLeft(b * c, a) * d
    }

    @JvmStatic
    fun linearCombine(a: Int, b: Int, c: Int, d: Int, e: Int): Int {
        return a * b + c + d + e
    }

    @JvmStatic
    fun modMinus(a: Int, b: Int, c: Int, d: Int): Int {
        // This parses as ((a * b) % c) - d. With 3, 4, 5, 1 that is 12 % 5 = 2, minus 1, which
        // gives 1.
        return a * b % c - d
    }

    @JvmStatic
    fun divideByModulo(a: Int, b: Int, c: Int, d: Int, e: Int): Int {
        // With a=5, b=2, c=3, d=4 the divisor is 9 % 4 = 1. A zero d, or a divisor that comes out
        // 0, throws ArithmeticException.
        return e / ((a - b) * c % d)
    }

    @JvmStatic
    fun readStaticField(className: String, fieldName: String, instance: Any?): Any? {
        val frameworkClass = Class.forName(className)
        // getField finds only public fields, inherited ones included. For a static field the
        // instance is ignored; a non-static field needs a matching instance.
        val targetField = frameworkClass.getField(fieldName)
        return targetField.get(instance)
    }

    @JvmStatic
    fun invokeStaticMethod(
        className: String,
        methodName: String,
        parameterTypes: Array<Class<*>>,
        instance: Any?,
        args: Array<out Any?>
    ): Any? {
        val frameworkClass = Class.forName(className)
        // getDeclaredMethod sees only methods declared by that class itself and matches
        // parameterTypes exactly.
        val targetMethod = frameworkClass.getDeclaredMethod(methodName, *parameterTypes)
        return targetMethod.invoke(instance, *args)
    }

    @JvmStatic
    fun invokeFunction(
        function: Function1<Any?, Any?>,
        functionName: String,
        receiver: Any?,
        receiverName: String,
        argument: Any?
    ): Any? {
        // Each check throws NullPointerException naming the given parameter before function runs,
        // and only argument is passed to function.
        Intrinsics.checkNotNullParameter(function, functionName)
        Intrinsics.checkNotNullParameter(receiver, receiverName)
        return function.invoke(argument)
    }

    @JvmStatic
    fun concatWithLabels(
        label1: String,
        first: r9.k_2?,
        label2: String?,
        second: r9.k_2?
    ): String {
        val builder = StringBuilder()
        builder.append(label1)
        // Null parts are appended as the text "null", so label1 "a=" with a null first gives
        // "a=null".
        builder.append(first as Any?)
        builder.append(label2)
        builder.append(second as Any?)
        return builder.toString()
    }

    @JvmStatic
    fun appendWithChar(builder: StringBuilder, link: cs.a2_2?, c: Char): String {
        builder.append(link as Any?)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongWithChar(builder: StringBuilder, value: Long?, c: Char): String {
        builder.append(value as Any?)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, s: String?, s1: String?): String {
        builder.append(s)
        builder.append(s1)
        return builder.toString()
    }

    @JvmStatic
    fun appendClassName(reflection: kotlin.jvm.internal.m_2, cls: Class<*>, builder: StringBuilder, c: Char): String {
        val simple = z50.a_2.a(reflection.b(cls))
        builder.append(simple)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun putAndCreateSet(
        map: HashMap<String, r9.f_2>,
        key: String,
        value: r9.f_2,
        initialCapacity: Int
    ): HashSet<Any?> {
        // put replaces the value of an existing key, and the returned set is new, empty and not
        // tied to map.
        map.put(key, value)
        return HashSet(initialCapacity)
    }

    @JvmStatic
    fun bindSubscriber(source: p50.a_2, target: t50.a_2) {
        target.a(r50.a_2(source))
    }

    @JvmStatic
    fun createAndSubscribe(publisher: p50.a_2, subscriber: t50.a_2): r50.d_2 {
        val held = r50.d_2(publisher)
        subscriber.a(held)
        return held
    }

    @JvmStatic
    fun createWithSize(instance: v5.w_2, size: Int): v5.x_2 {
        return v5.x_2(size)
    }
}
