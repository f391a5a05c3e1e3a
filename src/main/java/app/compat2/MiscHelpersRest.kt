package app.compat2

import `j$`.util.DesugarCollections
import androidx.compose.runtime.Composer
import core.Log2
import core.LogRecord
import errors.ErrorReporter
import guidance.SelfieGuideline
import java.util.Date
import java.util.Random
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Ref
import properties.MutableProperty
import providers.Provider

// Helpers that stood in MiscHelpers.kt beside those of its object; they name renamed classes that no file holds.

fun fail(msg: String): KotlinNothingValueException {
    ErrorReporter.report(msg)
    return KotlinNothingValueException()
}

fun appendWithLong(sb: StringBuilder, prefix: String, value: Long, suffix: String) {
    sb.append(prefix).append(value).append(suffix)
}

fun concatWithInt(capacity: Int, a: String, b: String, c: String): String =
    StringBuilder(capacity).append(a).append(b).append(c).toString()

fun objectRef(result: Any?): Ref.ObjectRef<Any?> {
    kotlin.l_2.b(result)
    return Ref.ObjectRef()
}

fun Log2.record(record: LogRecord) {
    logRecord(record)
}

fun Log2.record(event: SelfieGuideline) {
    logGuideline(event)
}

fun randomInt(bound: Int): Int = Random().nextInt(bound)

fun sumIntArrayElements(a: Int, b: Int, c: Int, d: Int): Int = com.google.protobuf.d_2.f(a) + b + c + d

/** Closes the current replace group, opens one with [key] and returns the value remembered there. */
fun Composer.restartGroupAndRemember(key: Int): Any? {
    endReplaceGroup()
    startReplaceGroup(key)
    return rememberedValue()
}

fun mutablePropertyReference(
    declaringClass: Class<*>,
    name: String,
    signature: String,
    index: Int,
    factory: kotlin.jvm.internal.m_2
): MutableProperty =
    factory.f(MutablePropertyReference1Impl(declaringClass, name, signature, index))

fun singletonMap(type: Class<*>, value: Provider): HashMap<Class<*>, Provider> {
    val map = HashMap<Class<*>, Provider>()
    map[type] = value
    return map
}

fun <K, V> toUnmodifiableMap(map: HashMap<K, V>): Map<K, V> =
    DesugarCollections.unmodifiableMap(HashMap(map))

fun appendClassName(factory: kotlin.jvm.internal.m_2, clazz: Class<*>, sb: StringBuilder): String {
    sb.append(factory.b(clazz))
    return sb.toString()
}

fun isNotNull(value: Any?): Boolean = value != null

fun buildLongStrings(x: Long, prefix: String, mid: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(mid).append(suffix).append(x)

fun buildWithInt(a: String, b: String, c: String, d: String, n: Int): StringBuilder =
    StringBuilder(a).append(b).append(c).append(n).append(d)

fun concatStringInt(capacity: Int, value: Int, text: String): String =
    StringBuilder(capacity).append(text).append(value).toString()

fun concatIntChar(prefix: String, value: Int, suffix: Char): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun withMessage(prefix: String, e: Exception): String {
    val sb = StringBuilder(prefix)
    return com.uxcam.ad_2.a(e, sb)
}

fun concatWithTwoParts(prefix: String, suffix: String, value: Any?): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

/** Consumes the next element and returns the error for a failed cast of it. */
fun Iterator<*>.union(): ClassCastException {
    next()
    return ClassCastException()
}

fun concatFour(a: String, b: String, c: String, d: String): String = a + b + c + d

fun appendValue(value: Long, prefix: String): String = StringBuilder(prefix).append(value).toString()

fun StringBuilder.appendStringInt(value: Int, text: String): String = append(text).append(value).toString()

fun StringBuilder.appendIntChar(a: Int, b: Char): String = append(a).append(b).toString()

fun StringBuilder.appendLongChar(a: Long, b: Char): String = append(a).append(b).toString()
