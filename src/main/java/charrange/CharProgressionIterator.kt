/*
 * Walks chars from first toward last in steps of step, including last; it tracks the next code and
 * a flag that drops after finalElement is returned.
 */
package charrange

class CharProgressionIterator(first: Char, last: Char, step: Int) : Iterator<Char> {
    private val finalElement = last.code
    /**
     * The iterator is empty when the sign of step disagrees with the order of the bounds.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step = step
    private var next = if (hasNext) first.code else finalElement
    public override fun hasNext(): Boolean { return hasNext }    public override fun next(): Char {
        val value = next
        // Iteration ends on an exact hit; for example, 'a' to 'e' with step 2 yields a, c, e.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
