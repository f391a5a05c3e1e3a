/*
 * Lists cadence options with their starting payments; the default cadence may be null.
 */
package co.fentetia.atlas.lps.core.domain.model

data class CadencePreview(
    val defaultCadence: InstallmentsCadence?,
    val items: List<CadencePreviewItem>
) {
}
