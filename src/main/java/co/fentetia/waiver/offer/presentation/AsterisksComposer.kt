package co.fentetia.waiver.offer.presentation

import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject

class AsterisksComposer @Inject constructor() {

    /**
     * Non-decreasing check, so duplicates still count as sorted; empty lists pass.
     */
    private fun isSorted(list: List<Int>): Boolean = list.asSequence().zipWithNext { a, b -> a <= b }.all { it }

    /**
     * Returns one asterisk more than the number of distinct indexes preceding [index] in [indexes],
     * or an empty string when [index] is null, absent from [indexes], or [indexes] are not sorted.
     */
    fun buildAsterisks(index: Int?, indexes: List<Int>): String {
        val isListSorted = isSorted(indexes)

        return if (index != null && indexes.contains(index) && isListSorted) {
            // Example: index 3 in [1, 1, 3] skips two 1s, counted once, giving "**".
            val asterisksCount = indexes.asSequence()
                .takeWhile { it != index }
                .distinct()
                .count()

            "*".repeat(asterisksCount + 1)
        } else {
            if (!isListSorted) Logger.warning(this, "Indexes are not sorted for asterisks: $indexes")
            ""
        }
    }

}
