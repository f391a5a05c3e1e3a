/*
 * Swaps a platform for the other of the two.
 */
package co.fentetia.platform

fun Platform.opposite(): Platform {
    // Throws IllegalArgumentException if the enum ever holds more than two values.
    require(Platform.values().size == 2) { "Only two platforms are supported" }
    return when (this) {
        Platform.ATLAS -> Platform.LEGACY
        Platform.LEGACY -> Platform.ATLAS
    }
}
