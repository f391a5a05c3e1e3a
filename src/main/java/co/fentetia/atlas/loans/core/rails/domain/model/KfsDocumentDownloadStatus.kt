/*
 * Rails loan state holding optional documents; it accepts any railsStatus without checking it.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class KfsDocumentDownloadStatus(
    val documents: RailsLoanModel.Documents? = null,
    override val railsStatus: RailsLoanModel.RailsStatus,
) : RailsLoanModel(railsStatus)
