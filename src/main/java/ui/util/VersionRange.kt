/*
 * Orders versions by major number, then by minor; the from and to strings never affect ordering.
 */
package ui.util

class VersionRange(val major: Int, val from: String, val minor: Int, val to: String) : Comparable<VersionRange> {
    override fun compareTo(other: VersionRange): Int {
        val majorCompare = major - other.major
        return if (majorCompare == 0) minor - other.minor else majorCompare
    }
}
