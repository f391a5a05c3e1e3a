package co.fentetia.atlas.lps.presentation.borrowinghistory.details

import co.fentetia.atlas.lps.core.domain.model.LpsAgreement
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.useragreement.domain.models.UserConsents
import kotlinx.collections.immutable.ImmutableList

/**
 * Every field has a default, so the no-argument constructor gives a state with no sections and
 * isLoading false.
 */
data class LpsBorrowingHistoryDetailsUiModel(
    val title: Title? = null,
    val breakdown: Breakdown? = null,
    val agreements: AgreementsUiModel? = null,
    val isLoading: Boolean = false
) {
    data class Title(
        val customer: String,
        val status: String,
        val statusBackground: Int
    )

    data class Breakdown(
        val items: ImmutableList
    ) {
        data class LabelWithValue(
            val label: DisplayText,
            val value: StringDisplayText
        )
    }

    data class Agreement(
        val title: DisplayText,
        val agreementData: AgreementData
    )

    /**
     * The link list and the button agreement are independent, and either may be null.
     */
    data class AgreementsUiModel(
        val agreementsWithLinks: ImmutableList? = null,
        val agreementWithButton: Agreement? = null
    )

    /**
     * Account and Consent are the only AgreementData kinds, so a when over it needs no else
     * branch.
     */
    sealed interface AgreementData {
        data class Account(
            val type: LpsAgreementType,
            val data: LpsAgreement
        ) : AgreementData

        data class Consent(
            val data: UserConsents.Consent
        ) : AgreementData
    }
}
