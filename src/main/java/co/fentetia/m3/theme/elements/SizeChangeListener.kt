package co.fentetia.m3.theme.elements

import l3.w2_2

/**
 * Both branches write to the same state through k: type 0 writes a height, any other type writes a
 * width.
 */
class SizeChangeListener(
    val layoutCoordinates: l3.a1_2,
    val type: Int
) : Function1<Any, Unit> {
    /**
     * p1 must match the type of its branch. Any other type throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val coordinates = p1 as z4.r_2
                // Lower 32 bits of the packed size hold the height
                val height = (coordinates.f() and 0xffffffffL).toInt()
                (layoutCoordinates as w2_2).k(height)
            }

            else -> {
                // Upper 32 bits of the packed size hold the width
                val width = ((p1 as z5.s_2).a shr 32).toInt()
                (layoutCoordinates as w2_2).k(width)
            }
        }
    }
}
