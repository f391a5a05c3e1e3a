/*
 * Serializable employment record; all three fields are required and non-null.
 */
package co.fentetia.wallet.apply.domain.model

import java.io.Serializable

data class EmploymentInfo(
    val status: EmploymentStatus,
    val natureOfWork: EmploymentType,
    val companyName: String,
) : Serializable
