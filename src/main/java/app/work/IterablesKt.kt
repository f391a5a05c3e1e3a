/*
 * flatten copies the items of every inner iterable, in order, into one new list; sizeOrDefault
 * returns a Collection's size, or i for anything else.
 */
package app.work

fun flatten(iterable: Iterable<Iterable<*>>): ArrayList<Any?> {
    val result = ArrayList<Any?>()

    for (collection in iterable) {
        PackageList.addAll(result, collection)
    }
    return result
}

fun sizeOrDefault(iterable: Iterable<*>, i: Int): Int {
    return if (iterable is Collection<*>) iterable.size else i
}
