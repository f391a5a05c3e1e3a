/*
 * Builds the late fee row of the saving details section for a drawn account. The row shows only
 * when the repayment status is in the config's late fee filter. Its label is the config's late fee
 * string filled with the account's late fee rate as a percent. Its value is the drawn status's
 * late fee, with its tax added when the config asks for it, formatted for the given product type
 * and shown with a plus sign.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.domain.usecase.LpsSavingCalculationUseCase
import co.fentetia.atlas.lps.presentation.config.LpsSavingDetailsUiConfig
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsSavingDetailsModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utils.ui.formatPercent
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsLineDetailsSavingInformationMapper::class
)
class LpsLineDetailsSavingInformationMapperImpl @Inject constructor(
    val resourceResolver: StringResourceResolver,
    savingCalculationUseCase: LpsSavingCalculationUseCase,
    val savingDetailsUiConfig: LpsSavingDetailsUiConfig,
    val moneyFormatter: LpsMoneyFormatter
) : LpsLineDetailsSavingInformationMapper {

    // Late fee row, shown only for the repayment statuses listed in the config.
    override fun buildLateFeeLabel(
        account: LpsAccount,
        drawnStatus: AccountStatus.Drawn,
        repaymentStatus: LpsRepaymentStatus,
        productType: ProductType
    ): LpsLineDetailsSavingDetailsModel.LabelWithValue? {
        // Membership in lateFeeRepaymentStatusFilter alone decides whether the row exists, so an
        // empty filter means the row never shows.
        return if (with(savingDetailsUiConfig) { repaymentStatus in lateFeeRepaymentStatusFilter }) {
            LpsLineDetailsSavingDetailsModel.LabelWithValue(
                label = resourceResolver.getFormattedString(
                    stringId = savingDetailsUiConfig.lateFeeLabelResId,
                    account.lateFeeRate.formatPercent()
                ),
                value = with(savingDetailsUiConfig) {
                    // Example: a late fee of 50 with tax of 8 shows as plus 58 when
                    // shouldSumTaxOnLateFee is on, and as plus 50 when the flag is off or the tax
                    // is null.
                    val lateFeeMoney = drawnStatus.lateFee.let { balance ->
                        if (shouldSumTaxOnLateFee && drawnStatus.taxOnLateFeeBalance != null) {
                            balance + drawnStatus.taxOnLateFeeBalance
                        } else {
                            balance
                        }
                    }
                    "+${moneyFormatter.formatAmount(lateFeeMoney, productType)}"
                },
                informationType = LpsLineDetailsSavingDetailsModel.InformationType.Important
            )
        } else {
            // The null lets callers drop the row, as LpsLineDetailsUiStateMapperImpl does with
            // listOfNotNull.
            null
        }
    }
}
