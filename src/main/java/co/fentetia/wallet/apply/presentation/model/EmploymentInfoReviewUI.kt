/*
 * Groups employment status, nature of work and company name as non-null strings.
 */
package co.fentetia.wallet.apply.presentation.model

data class EmploymentInfoReviewUI(
    val employmentStatus: String,
    val natureOfWork: String,
    val companyName: String,
)
