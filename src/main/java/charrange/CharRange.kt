/*
 * An inclusive char range in which all empty ranges are equal to each other and share the hashCode
 * -1, so equality and hashing stay consistent.
 */
package charrange

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
    public fun isEmpty(): Boolean { return first > last }
    public override fun equals(other: Any?): Boolean {
        if (other is charrange.CharRange) {
            return isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last
        }
        return false
    }

    public override fun hashCode(): Int {
        if (isEmpty())
            return -1
        return 31 * first.code + last.code
    }

    public override fun toString(): String { return "$first..$last" }

    companion object  {
        /**
         * Its start is one above its end, so it is empty and equals any other empty range.
         */
        public val EMPTY: CharRange = CharRange(start = 1.toChar(), endInclusive = 0.toChar())
    }
}
