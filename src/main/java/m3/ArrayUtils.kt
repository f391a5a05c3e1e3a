package m3

/** The standard library's asList under the renamed name that the product tour's pages are listed with. */
object ArrayUtils {
    fun <T> asList(items: Array<T>): List<T> = items.asList()
}
