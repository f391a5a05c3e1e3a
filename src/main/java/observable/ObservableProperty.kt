/*
 * Holds a value for a property delegate and lets subclasses react around each write through two
 * empty hooks that setValue calls.
 */
package observable

import reflect.PropertyRef

public abstract class ObservableProperty<V>(@JvmField public var value: V) : ReadWriteDelegate<Any?, V> {

    public open fun beforeChange(property: PropertyRef<*>): Unit {
    }

    public open fun afterChange(property: PropertyRef<*>, oldValue: V, newValue: V): Unit {
    }

    public final override fun getValue(thisRef: Any?, property: PropertyRef<*>): V =
        value

    /**
     * Captures the old value first, then runs beforeChange, the write and afterChange in that
     * order. beforeChange returns nothing, so it cannot veto a write.
     */
    public final override fun setValue(thisRef: Any?, property: PropertyRef<*>, value: V): Unit {
        val oldValue: V = this.value
        beforeChange(property)
        this.value = value
        afterChange(property, oldValue, value)
    }

    final override fun toString(): String =
        "ObservableProperty(value=$value)"
}
