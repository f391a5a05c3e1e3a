/*
 * The two platforms; the opposite() extension requires exactly two values.
 */
package co.fentetia.platform

enum class Platform {
    ATLAS,
    LEGACY
}
