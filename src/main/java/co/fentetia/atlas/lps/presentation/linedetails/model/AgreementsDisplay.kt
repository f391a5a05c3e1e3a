/*
 * Chooses how agreements appear: not at all, as consent links, or as one action keyed by record
 * type and id.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

import co.fentetia.useragreement.domain.models.UserConsents

sealed interface AgreementsDisplay {
    data object None : AgreementsDisplay
    data class Links(val consents: List<UserConsents.Consent>) : AgreementsDisplay
    data class SingleAction(val recordType: String, val recordId: String) : AgreementsDisplay
}
