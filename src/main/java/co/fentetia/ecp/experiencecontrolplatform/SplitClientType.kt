/*
 * Lists three kinds of Split client: user, anonymous and device.
 */
package co.fentetia.ecp.experiencecontrolplatform

@Suppress("detekt.MaxLineLength")
enum class SplitClientType {
    USER,
    ANONYMOUS,
    DEVICE
}
