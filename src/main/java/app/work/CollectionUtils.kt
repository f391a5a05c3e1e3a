package app.work

object CollectionUtils {
    /** The first element of a non-empty list. */
    fun <T> pickElement(list: List<T>): T = list.first()
}
