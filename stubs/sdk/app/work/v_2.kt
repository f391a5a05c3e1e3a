// Kotlin's collection helper (CollectionsKt's toList) under the renamed name that the UXCam upload service imports.
package app.work

object v_2 {
    @JvmStatic
    fun <T> M1(list: Iterable<T>): List<T> = list.toList()
}
