/*
 * Holds the total page count, current section and terms settings; termsUrl may be null.
 */
package co.fentetia.legacy.survey.common.domain.model

data class Survey(
    val totalPages: Int,
    val section: Section,
    val isTermsApprovalRequired: Boolean,
    val termsUrl: String?
)
