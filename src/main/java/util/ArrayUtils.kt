package util

/** The standard library's listOf under the renamed name that the home interruption analytics lists its exit with. */
object ArrayUtils {
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
