/*
 * Contract for converting an InstallmentsCadence into its API string value.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence

interface InstallmentsCadenceToApiValueMapper {
    fun toApiValue(cadence: InstallmentsCadence): String
}
