/*
 * Wraps a StateList of NavKey values so the list can be serialized with ElementListSerializer. All
 * list operations go to the delegate, and the delegate's state records are exposed as this
 * object's own.
 */
package app.messaging.ui

import iteration.StateListIterator
import serialization.SerializedWith
import serializers.ElementListSerializer
import snapshot.StateList
import snapshot.StateObject
import snapshot.StateRecord
import java.util.RandomAccess

/** Serializable list of [NavKey]s that forwards to [delegate] and shares its state records. */
@SerializedWith(with = ElementListSerializer::class)
class ElementList<T : NavKey>(val delegate: StateList<T>) :
    MutableList<T> by delegate,
    StateObject,
    RandomAccess {

    companion object

    /**
     * A null result means that conflicting records are never merged into a new record.
     */
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? = null

    override fun firstRecord(): StateRecord = delegate.firstRecord()

    override fun prependRecord(value: StateRecord) {
        delegate.prependRecord(value)
    }

    /**
     * Both iterators work on the delegate, and listIterator(index) starts at the given position.
     */
    override fun iterator(): MutableIterator<T> = delegate.listIterator()

    override fun listIterator(index: Int): MutableListIterator<T> = StateListIterator(delegate, index)
}
