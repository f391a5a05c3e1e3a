/*
 * Gives subclasses value-based equality: two instances are equal when their getValue() results are
 * equal, and the cache map plays no part in it.
 */
package app.layout

import java.util.LinkedHashMap

abstract class KeyedValue(@JvmField val value: Any?) {
  open fun getValue(): Any? = value
  val cache: LinkedHashMap<Any?, Any?> = LinkedHashMap()

  final override fun equals(other: Any?): Boolean {
    return this === other || other is KeyedValue && getValue() == other.getValue()
  }

  final override fun hashCode(): Int = getValue()!!.hashCode()
}
