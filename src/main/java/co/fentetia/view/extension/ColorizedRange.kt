/*
 * Pairs a text index range with a colour resource name.
 */
package co.fentetia.view.extension

internal data class ColorizedRange(val range: IntRange, val colorResIdName: String)
