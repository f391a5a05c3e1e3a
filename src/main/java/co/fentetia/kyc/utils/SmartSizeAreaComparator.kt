/*
 * Orders Size values by pixel area, smallest first; any T that is not a Size fails the cast with
 * ClassCastException.
 */
package co.fentetia.kyc.utils

import android.util.Size

internal class SmartSizeAreaComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // 1920x1080 (2,073,600) sorts after 1280x720 (921,600).
        val area1 = (o1 as Size).width * o1.height
        val area2 = (o2 as Size).width * o2.height
        return compareValues(area1, area2)
    }
}
