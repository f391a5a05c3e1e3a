package app.work

import sequences.LazySequence
import sequences.ValueIterator

class SwitchIterable(
    @JvmField val type: Int,
    @JvmField val source: Any?
) : LazySequence {
    override fun iterator(): Iterator<*> = when (type) {
        0 -> (source as Array<*>).iterator()
        1 -> (source as Iterable<*>).iterator()
        // The iterator itself is returned, so it can be consumed only once across calls.
        2 -> source as Iterator<*>
        else -> ValueIterator(source)
    }
}
