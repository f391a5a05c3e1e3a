/*
 * Lists the two platforms the app initializer can branch on.
 */
package co.fentetia.global.config.platform

enum class Platform {
    ATLAS,
    LEGACY
}
