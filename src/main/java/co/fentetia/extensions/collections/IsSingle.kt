package co.fentetia.extensions.collections

/** Whether the collection holds exactly one element (no file held it; written from the older instructions screen's call). */
fun <T> Collection<T>.isSingle(): Boolean = size == 1
