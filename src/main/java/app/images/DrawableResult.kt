/*
 * Pairs a drawable with a placeholder flag and compares by value: two results are equal only when
 * both the drawable and the flag match, and hashCode combines both.
 */
package app.images

import android.graphics.drawable.Drawable

class DrawableResult(
    val drawable: Drawable,
    val isPlaceholder: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableResult) return false
        return drawable == other.drawable && isPlaceholder == other.isPlaceholder
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + isPlaceholder.hashCode()
        return result
    }
}
