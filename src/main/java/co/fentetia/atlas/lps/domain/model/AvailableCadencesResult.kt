/*
 * Groups cadence options with a default cadence that may be null.
 */
package co.fentetia.atlas.lps.domain.model

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence

data class AvailableCadencesResult(
    val cadences: List<AvailableCadence>,
    val defaultCadence: InstallmentsCadence?,
)
