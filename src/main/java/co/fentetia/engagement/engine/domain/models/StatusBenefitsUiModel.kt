/*
 * Pairs a benefits table with a separate benefit string.
 */
package co.fentetia.engagement.engine.domain.models

data class StatusBenefitsUiModel(
    val tableData: StatusBenefitsTableData,
    val benefit: String
)
