/*
 * Models either a list of described agreement links or no agreements.
 */
package co.fentetia.atlas.lps.presentation.linedetails

sealed interface Agreements {

    data class Links(val links: List<AgreementInfoWithLinkDescription>) : Agreements

    data object None : Agreements
}
