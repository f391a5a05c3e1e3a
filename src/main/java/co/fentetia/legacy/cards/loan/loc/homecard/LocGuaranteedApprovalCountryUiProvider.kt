/*
 * Builds the guaranteed-approval content for the country that TalaBuildConfig reports. Kenya and
 * the Philippines each get fixed string ids, a drawable and a Money amount. Any other country
 * throws IllegalStateException through error(). Each call returns a newly built model.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.loc.presentation.LocGuaranteedApprovalCountryUiModel
import co.fentetia.legacy.utilities.TalaBuildConfig
import javax.inject.Inject

class LocGuaranteedApprovalCountryUiProvider @Inject constructor() {
    /**
     * The Kenya model sets description, message and note strings, while the Philippines model
     * below leaves description and note null.
     */
    private fun getKeUiModel(): LocGuaranteedApprovalCountryUiModel =
        LocGuaranteedApprovalCountryUiModel(
            StringIds.loc_guaranteed_approval_title,
            null,
            StringIds.loc_guaranteed_approval_ke_description,
            StringIds.loc_guaranteed_approval_ke_message,
            StringIds.loc_guaranteed_approval_ke_note,
            null,
            AppDrawables.loc_guaranteed_approval_ke,
            Money.fromMajorUnit(MAX_AMOUNT_KE, CURRENCY_KE)
        )

    private fun getPhUiModel(): LocGuaranteedApprovalCountryUiModel =
        LocGuaranteedApprovalCountryUiModel(
            StringIds.loc_guaranteed_approval_title,
            null,
            null,
            StringIds.loc_guaranteed_approval_ph_message,
            null,
            null,
            AppDrawables.loc_guaranteed_approval_ph,
            Money.fromMajorUnit(MAX_AMOUNT_PH, CURRENCY_PH)
        )

    /**
     * The country is read on every call, so the result follows what TalaBuildConfig returns at
     * that time.
     */
    fun getUiModel(): LocGuaranteedApprovalCountryUiModel {
        return when (TalaBuildConfig.getCountry()) {
            TalaBuildConfig.Country.KE -> getKeUiModel()
            TalaBuildConfig.Country.PH -> getPhUiModel()
            else -> error("Country " + TalaBuildConfig.getCountry().name + " not supported")
        }
    }
}

/**
 * These amounts are in major currency units and go to Money.fromMajorUnit with the matching
 * currency, for example 50000.0 with CURRENCY_KE.
 */
private const val MAX_AMOUNT_KE = 50000.0
private const val MAX_AMOUNT_PH = 25000.0
