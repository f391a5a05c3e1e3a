/*
 * Pairs one RequiredData entry with the text the user entered for it.
 */
package co.fentetia.atlas.tiab.cashin.domain.validation

import co.fentetia.atlas.tiab.cico.common.api.RequiredData

data class CashInRequiredDataInput(
    val requiredData: RequiredData,
    val input: String,
)
