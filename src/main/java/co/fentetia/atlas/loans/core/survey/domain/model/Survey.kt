/*
 * Pairs a total page count with one section and its completed pages.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

data class Survey(
    val totalPages: Int,
    val section: Section
)
