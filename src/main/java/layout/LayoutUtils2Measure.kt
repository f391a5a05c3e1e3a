package layout

import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import kotlin.KotlinNothingValueException
import m3.o0_2

// Measuring, unit and trace helpers that stood in LayoutUtils2.kt beside the helpers of its object; they
// name renamed Compose and Firebase classes that no file holds.

public fun fail(o: Any?): KotlinNothingValueException {
    kotlin.l_2.b(o)
    return KotlinNothingValueException()
}

public fun finishTrace(source: bq.k_2, trace: com.google.firebase.perf.metrics.e_2, trace1: com.google.firebase.perf.metrics.e_2) {
    trace.i(source.b())
    xp.h_2.c(trace1)
}

public fun isAtOrAfter(b: x1.b_2, l: Long): Boolean {
    // Inclusive, so l equal to b.d() counts.
    return l >= b.d()
}

public fun maxIntrinsicHeight(m: z4.m0, o: z4.o_2, list: List<*>, i: Int): Int {
    val list1 = ArrayList<z4.i_2>(list.size)
    val size = list.size
    for (index in 0 until size) {
        // Each child must be a z4.l0_2, otherwise a ClassCastException is thrown. An empty list
        // still reaches m.f.
        val child = list[index] as z4.l0_2
        list1.add(z4.i_2(child, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height))
    }
    // For height queries, i is the first argument and 0 the second. Width queries swap these.
    val b = z5.c_2.b(i, 0, 13)
    return m.f(z4.q_2(o, o.layoutDirection), list1, b).f()
}

public fun maxIntrinsicWidth(m: z4.m0, o: z4.o_2, list: List<*>, i: Int): Int {
    val list1 = ArrayList<z4.i_2>(list.size)
    val size = list.size
    for (index in 0 until size) {
        val child = list[index] as z4.l0_2
        list1.add(z4.i_2(child, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width))
    }
    // For width queries, i is the second argument and 0 the first.
    val b = z5.c_2.b(0, i, 7)
    return m.f(z4.q_2(o, o.layoutDirection), list1, b).h()
}

public fun minIntrinsicHeight(m: z4.m0, o: z4.o_2, list: List<*>, i: Int): Int {
    val list1 = ArrayList<z4.i_2>(list.size)
    val size = list.size
    for (index in 0 until size) {
        val child = list[index] as z4.l0_2
        list1.add(z4.i_2(child, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height))
    }
    val b = z5.c_2.b(i, 0, 13)
    return m.f(z4.q_2(o, o.layoutDirection), list1, b).f()
}

public fun minIntrinsicWidth(m: z4.m0, o: z4.o_2, list: List<*>, i: Int): Int {
    val list1 = ArrayList<z4.i_2>(list.size)
    val size = list.size
    for (index in 0 until size) {
        val child = list[index] as z4.l0_2
        list1.add(z4.i_2(child, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width))
    }
    val b = z5.c_2.b(0, i, 7)
    return m.f(z4.q_2(o, o.layoutDirection), list1, b).h()
}

public fun toRoundedPx(f: Float, d: z5.d_2): Int {
    val f1 = d.Y(f)
    // Both infinities map to Int.MAX_VALUE. NaN is not caught and rounds to 0. Rounding goes half
    // up, so 2.5 gives 3 and -2.5 gives -2.
    if (java.lang.Float.isInfinite(f1)) {
        return Int.MAX_VALUE
    }
    return Math.round(f1)
}

public fun spToPxFloat(l: Long, d: z5.d_2): Float {
    val type = z5.v_2.b(l)
    if (!z5.x_2.a(type, 4294967296L)) {
        z5.m_2.b("Only Sp can convert to Px")
    }
    val table = a6.b_2.a
    val c1: Float
    val f: Float
    // At or above 1.03f, a converter keyed by d.V() is looked up, and when one is found it alone
    // gives the result. Otherwise the result is linear: V=2 and a value of 10 give 20.
    if (d.V() >= 1.03f) {
        val converter = a6.b_2.a(d.V())
        c1 = z5.v_2.c(l)
        if (converter != null) {
            return converter.b(c1)
        }
        f = d.V()
    } else {
        c1 = z5.v_2.c(l)
        f = d.V()
    }
    return f * c1
}

public fun toDpSize(l: Long, d: z5.d_2): Long {
    // The single value 9205357640488583168L is returned unchanged instead of being unpacked. Any
    // other value holds two floats: the high 32 bits and the low 32 bits, each converted with d.U.
    if (l != 9205357640488583168L) {
        return ls.a_2.c(
            d.U(java.lang.Float.intBitsToFloat((l shr 32).toInt())),
            d.U(java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()))
        )
    }
    return 9205357640488583168L
}

public fun spToPx(l: Long, d: z5.d_2): Float {
    val type = z5.v_2.b(l)
    if (!z5.x_2.a(type, 4294967296L)) {
        z5.m_2.b("Only Sp can convert to Px")
    }
    return d.Y(d.n(l))
}

public fun toPxSize(l: Long, d: z5.d_2): Long {
    // The value 9205357640488583168L passes through as is. Any other value packs both converted
    // floats back into one Long, with b in the high half and a in the low half.
    if (l != 9205357640488583168L) {
        val f1 = d.Y(z5.l_2.b(l))
        val f2 = d.Y(z5.l_2.a(l))
        // The low half is masked because a negative float's raw bits sign-extend when widened to
        // Long and would otherwise overwrite the high half.
        return (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f2).toLong() and 4294967295L)
    }
    return 9205357640488583168L
}

public fun dpToSp(f: Float, d: z5.d_2): Long {
    val table = a6.b_2.a
    // This is the inverse of spToPxFloat. Without a converter the result is f / V, so 20 with V=2
    // gives 10, and V=0 gives an infinite or NaN float rather than an exception.
    if (d.V() >= 1.03f) {
        val converter = a6.b_2.a(d.V())
        return o0_2.a0(4294967296L, if (converter != null) converter.a(f) else f / d.V())
    }
    return o0_2.a0(4294967296L, f / d.V())
}

public fun createLayout(o: z4.o0_2, i: Int, i1: Int, function: Function1<*, *>): z4.n0_2 {
    return o.J(i, i1, kotlin.collections.a_2.m0(), function)
}

public fun createLayoutWithCallbacks(o: z4.o0_2, i: Int, i1: Int, function: Function1<*, *>, function1: Function1<*, *>): z4.n0_2 {
    return o.c0(i, i1, kotlin.collections.a_2.m0(), function, function1)
}

public fun hashWithObject(i: Int, i1: Int, e1: k5.e1_2): Int {
    return (e1.hashCode() + i) * i1
}
