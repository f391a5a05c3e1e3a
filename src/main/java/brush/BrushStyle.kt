/*
 * Immutable value-and-alpha pair implementing f0_2; a() and e() return the fields, b() a fixed
 * constant, and c() hands both styles to c0_2.a.
 */
package brush

import i4.s1_2

public class BrushStyle(public val value: s1_2, public val alpha: Float) : f0_2 {

    public override fun a(): Float {
        return alpha
    }

    public override fun b(): Long {
        return i4.c0_2.i
    }

    public override fun c(other: f0_2): f0_2 {
        return c0_2.a(this, other)
    }

    public override fun d(function: i00.a_2): f0_2 {
        val b = e0_2.a
        // Returns this unless it equals e0_2.a; only then is the function run and its result cast
        // to f0_2.
        return if (!equals(b)) this else function.invoke() as f0_2
    }

    public override fun e(): i4.v_2 {
        return value
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        // Float.compare treats NaN alphas as equal and 0.0f and -0.0f as different, which matches
        // the floatToIntBits used in hashCode.
        return value == other.value && java.lang.Float.compare(alpha, other.alpha) == 0
    }

    public override fun hashCode(): Int {
        return value.hashCode() * 31 + java.lang.Float.floatToIntBits(alpha)
    }

    public override fun toString(): String {
        val sb = StringBuilder("BrushStyle(value=")
        sb.append(value)
        sb.append(", alpha=")
        sb.append(alpha)
        sb.append(')')
        return sb.toString()
    }
}
