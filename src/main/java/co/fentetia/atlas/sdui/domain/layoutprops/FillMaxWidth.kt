/*
 * Wraps a single Float fraction used as a fill-max-width layout property.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

data class FillMaxWidth(val fraction: Float)
