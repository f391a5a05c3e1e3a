/*
 * Builds the saving details model by branching on the build's country. PH and KE get fixed string
 * resources with every date, amount and day count left null, and MX throws. Only PH looks at the
 * repayment card data, which it uses to pick the saving title.
 */
package co.fentetia.legacy.home.bottomsheets.saving.domain.model

import androidx.annotation.StringRes
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cards.loan.loc.homecard.PhHomeCardAbFTBsProvider
import co.fentetia.legacy.cards.loan.loc.homecard.PhHomeCardAbRepeatsProvider
import co.fentetia.legacy.utilities.TalaBuildConfig
import javax.inject.Inject

class SavingDetailsUiModelProviderImpl @Inject constructor(
    private val phHomeCardAbFTBsProvider: PhHomeCardAbFTBsProvider,
    private val phHomeCardAbRepeatsProvider: PhHomeCardAbRepeatsProvider
) : SavingDetailsUiModelProvider {

    /**
     * The providers are checked in order. If both apply, the first-time-borrower title wins, and
     * if neither applies the generic saving title is used.
     */
    @StringRes
    private fun getSavingsTitleRes(data: LocRepaymentCardModel) =
        when {
            phHomeCardAbFTBsProvider.isApplicable(data) -> StringIds.new_to_loan_saving_title
            phHomeCardAbRepeatsProvider.isApplicable(data) -> StringIds.ph_loan_returning_saving_title
            else -> StringIds.saving_title
        }

    /**
     * Ignores the card data entirely, so every KE caller gets an identical model.
     */
    private fun getUiModelForKe() = SavingDetailsUiModel(
        totalOwedLabelResId = StringIds.assigned_funds_caption,
        totalOwedDate = null,
        totalOwedAmount = null,
        savingLabelResId = StringIds.saving_title,
        daysBeforePayment = null,
        savingResId = StringIds.savings_description,
        savingAmount = null,
        totalAmount = null
    )

    /**
     * Differs from KE only in the subtotal label and the saving title, which depends on the card
     * data.
     */
    private fun getUiModelForPh(data: LocRepaymentCardModel) = SavingDetailsUiModel(
        totalOwedLabelResId = StringIds.loan_details_subtotal,
        totalOwedDate = null,
        totalOwedAmount = null,
        savingLabelResId = getSavingsTitleRes(data),
        daysBeforePayment = null,
        savingResId = StringIds.savings_description,
        savingAmount = null,
        totalAmount = null
    )

    /**
     * With no `else` branch this `when` must cover every `Country` entry, so adding a country
     * stops compilation until a branch is added here.
     */
    override fun getSavingDetailsUiModel(data: LocRepaymentCardModel): SavingDetailsUiModel {
        return when (TalaBuildConfig.getCountry()) {
            TalaBuildConfig.Country.PH -> getUiModelForPh(data)
            TalaBuildConfig.Country.KE -> getUiModelForKe()
            // Any MX build that asks for this model gets an exception instead of a model.
            TalaBuildConfig.Country.MX -> throw IllegalArgumentException("Not implemented for MX country.")
        }
    }
}
