/*
 * Runs one of several operations on a single item list, chosen by _kind each time invoke is
 * called.
 */
package app.dispatch5

import app.core2.d0_2
import app.core2.hh_2
import app.core2.j8_2
import app.core2.n2_2
import app.core2.zc
import functions.Supplier2
import reflection.PropertyAccessor

class ListTaskInvoker(
    @JvmField val _items: List<Any?>,
    @JvmField val _kind: Int,
) : Supplier2 {
    override fun invoke(): Any? = when (_kind) {
        0 -> d0_2.b(_items)
        1 -> hh_2.b(_items)
        2 -> hh_2.c(_items)
        3 -> j8_2.a(_items)
        4 -> n2_2.a(_items)
        5 -> zc.c(_items)
        // Needs at least three items, and the third must be a non-null Int.
        6 -> _items[2] as Int
        7 -> "Migration for SDK metadata completed successfully. Migrated " +
            "${_items.size} tags."
        // Kind 8 and every unlisted kind read the first item as a PropertyAccessor and return its
        // value.
        8 -> (_items[0] as PropertyAccessor).get()
        else -> (_items[0] as PropertyAccessor).get()
    }
}
