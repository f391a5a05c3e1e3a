/*
 * Describes a background: an optional fill, an optional image string, a shape, and an optional
 * border.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

data class BackgroundData(
    val backgroundFill: BackgroundFill?,
    val backgroundImage: String?,
    val shape: InternalShape,
    val border: BorderData?,
) {
    data class BorderData(val color: String, val width: Int)
}
