/*
 * Two-column table of status benefits, with one header naming both columns and rows labelled by
 * name.
 */
package co.fentetia.engagement.engine.domain.models

data class StatusBenefitsTableData(
    val header: Header,
    val rows: List<Row>
) {
    data class Header(val firstColumn: String, val secondColumn: String)
    data class Row(val name: String, val firstColumn: String, val secondColumn: String)
}
