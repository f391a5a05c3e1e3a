/*
 * Splits input.text into the ranges between successive matches from input.nextMatch, then a final
 * range to the end of the text. Each item is computed lazily and cached, so hasNext and next may
 * be mixed freely. nextSearchIndex -1 marks that the tail has been emitted.
 */
package app.dispatch2

import ranges.ArrayUtils

public class MatchSequenceIterator(private val input: RegexInput) : Iterator<IntRange> {

    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: IntRange? = null
    private var emptyCount: Int = 0
    private var nextSearchIndex: Int = 0
    var startIndex: Int = 0; private set

    init {
        startIndex = startIndex.coerceAtLeast(0).coerceAtMost(input.text.length)
        nextSearchIndex = startIndex
    }

    private fun calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }

        val limit = input.limit
        // emptyCount grows only when limit > 0. With text "a,b,c", separator "," and limit 2, the
        // items are 0..0 and then 2..4 unsplit.
        if (limit > 0 && ++emptyCount >= limit || nextSearchIndex  > input.text.length) {
            nextItem = IntRange(startIndex, StringUtils2.lastIndex(input.text))
            nextSearchIndex = -1
        } else {
            val match = input.nextMatch(input.text, nextSearchIndex)
            if (match == null) {
                nextItem = IntRange(startIndex, StringUtils2.lastIndex(input.text))
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                nextItem = ArrayUtils.rangeUntil(startIndex, index)
                startIndex = index + length

                //take empty match in account too
                nextSearchIndex = startIndex + if (length == 0) 1 else 0
            }
        }
        // nextState 1 is reached only after nextItem was assigned, which the cast in next relies
        // on.
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calcNext()

        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calcNext()

        if (nextState == 0)
            throw NoSuchElementException()

        val result = nextItem as IntRange
        nextItem = null
        nextState = -1

        return result
    }
}
