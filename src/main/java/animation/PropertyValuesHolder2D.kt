/*
 * Describes animating two named properties along path data with one interpolator. Two holders are
 * treated as equal when all four constructor fields match.
 */
package animation

import holders.ValuesHolderBase
import interpolation.Interpolator

class PropertyValuesHolder2D(
    val xPropertyName: String,
    val yPropertyName: String,
    val pathData: List<*>,
    val interpolator: Interpolator
) : ValuesHolderBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (other !is PropertyValuesHolder2D) return false
        if (xPropertyName != other.xPropertyName) return false
        if (yPropertyName != other.yPropertyName) return false
        // This uses List equality, so lists with the same elements in the same order match.
        if (pathData != other.pathData) return false
        if (interpolator != other.interpolator) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the field hashes with multiplier 31 in the same order that equals compares them,
        // so equal holders always hash alike.
        var result = xPropertyName.hashCode()
        result = 31 * result + yPropertyName.hashCode()
        result = 31 * result + pathData.hashCode()
        result = 31 * result + interpolator.hashCode()
        return result
    }

    override fun toString(): String {
        return "PropertyValuesHolder2D(" +
                "xPropertyName=$xPropertyName, " +
                "yPropertyName=$yPropertyName, " +
                "pathData=$pathData, " +
                "interpolator=$interpolator)"
    }
}
