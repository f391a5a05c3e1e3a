/*
 * Plain-string detail row with an integer color id and a bold flag.
 */
package co.fentetia.ptp.presentation.models

internal data class PtpDetailItem(
    val label: String,
    val value: String,
    val colorId: Int,
    val bold: Boolean,
)
